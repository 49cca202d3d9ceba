/*
 * Declares four lookups, each mapping an int position to an int.
 */
package unnamed;

public interface SpanResolver {
   int resolveEnd(int position);

   int resolveOffset(int position);

   int resolveSpanCount(int position);

   int resolveStart(int position);
}
