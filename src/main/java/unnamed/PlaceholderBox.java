/*
 * An empty final subclass adding nothing to PlaceholderBase.
 */
package unnamed;

public final class PlaceholderBox extends PlaceholderBase {
}
