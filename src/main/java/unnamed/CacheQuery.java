/*
 * Wraps one string key and a numeric branch selector as a single-argument function whose behaviour
 * depends on the selector. Branches 0 to 3 run SQL with one parameter on a database connection
 * passed as the argument. Branch 4 and the default attach the key as a semantics description.
 * Branches 5 and 6 test or join strings. The caller must pass an argument of the type the chosen
 * branch casts to, or the cast throws. Any throwable from a branch, checked or not, leaves invoke
 * unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CacheQuery implements Function1 {
   /**
    * Bound as the only SQL parameter in branches 0 to 3, and used as the text operand in the
    * others.
    */
   public final String cacheKey;
   /**
    * Selects the branch in invoke: 0 to 6 have their own cases, and any other value behaves like
    * 4.
    */
   public final int type;

   public CacheQuery(String cacheKey, int type) {
      this.type = type;
      this.cacheKey = cacheKey;
   }

   /**
    * Returns the row object or null for the reads, Unit for the delete and semantics branches, a
    * Boolean for 5 and a String for 6.
    */
   @Override
   public final Object invoke(Object input) {
      try {
         Object result = null;
         Object done = Unit.INSTANCE;
         switch (this.type) {
            case 0: {
               DbConnection connection = (DbConnection) input;
               DbStatement statement = connection.prepare("SELECT * FROM cached_pages WHERE cacheKey = ?");
               try {
                  // Binds cacheKey with index 1, the query's only placeholder, before the columns
                  // are looked up and the statement is stepped.
                  statement.bindString(this.cacheKey, 1);
                  int keyColumn = CacheEntityInserter.getColumnIndexOrThrow(statement, "cacheKey");
                  int jsonColumn = CacheEntityInserter.getColumnIndexOrThrow(statement, "rawJson");
                  int updatedColumn = CacheEntityInserter.getColumnIndexOrThrow(statement, "updatedAt");
                  // Steps once, so only the first matching row is read; with no match, result
                  // stays null and null is returned.
                  if (statement.step()) {
                     String key = statement.getString(keyColumn);
                     String rawJson = statement.getString(jsonColumn);
                     long updatedAt = statement.getLong(updatedColumn);
                     result = new CachedPage(key, rawJson, updatedAt);
                  }
               } finally {
                  // Closing in finally releases the statement even when binding, a column lookup
                  // or a read throws.
                  statement.close();
               }
               return result;
            }
            case 1: {
               DbConnection connection = (DbConnection) input;
               DbStatement statement = connection.prepare("DELETE FROM cached_pages WHERE cacheKey = ?");
               try {
                  statement.bindString(this.cacheKey, 1);
                  // The value returned by step is ignored, so the delete completes the same way
                  // whether or not any row matched.
                  statement.step();
               } finally {
                  statement.close();
               }
               return done;
            }
            // Cases 2 and 3 run the same home_sections query and build the same CacheEntry.
            case 2: {
               DbConnection connection = (DbConnection) input;
               DbStatement statement = connection.prepare("SELECT * FROM home_sections WHERE cacheKey = ?");
               try {
                  statement.bindString(this.cacheKey, 1);
                  int keyColumn = CacheEntityInserter.getColumnIndexOrThrow(statement, "cacheKey");
                  int jsonColumn = CacheEntityInserter.getColumnIndexOrThrow(statement, "rawJson");
                  int updatedColumn = CacheEntityInserter.getColumnIndexOrThrow(statement, "updatedAt");
                  if (statement.step()) {
                     String key = statement.getString(keyColumn);
                     String rawJson = statement.getString(jsonColumn);
                     long updatedAt = statement.getLong(updatedColumn);
                     result = new CacheEntry(key, rawJson, updatedAt);
                  }
               } finally {
                  statement.close();
               }
               return result;
            }
            case 3: {
               DbConnection connection = (DbConnection) input;
               DbStatement statement = connection.prepare("SELECT * FROM home_sections WHERE cacheKey = ?");
               try {
                  statement.bindString(this.cacheKey, 1);
                  int keyColumn = CacheEntityInserter.getColumnIndexOrThrow(statement, "cacheKey");
                  int jsonColumn = CacheEntityInserter.getColumnIndexOrThrow(statement, "rawJson");
                  int updatedColumn = CacheEntityInserter.getColumnIndexOrThrow(statement, "updatedAt");
                  if (statement.step()) {
                     String key = statement.getString(keyColumn);
                     String rawJson = statement.getString(jsonColumn);
                     long updatedAt = statement.getLong(updatedColumn);
                     result = new CacheEntry(key, rawJson, updatedAt);
                  }
               } finally {
                  statement.close();
               }
               return result;
            }
            case 4: {
               SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
               PropertyRef[] properties = SemanticsSetters.PROPERTIES;
               // Sets the description to a one-element list holding cacheKey, then hands the
               // receiver to SemanticsSetters.finish.
               receiver.set(SemanticsKeys.DESCRIPTION, CollectionsKt.listOf(this.cacheKey));
               SemanticsSetters.finish(receiver);
               return done;
            }
            case 5: {
               String text = (String) input;
               // Case-sensitive because ignoreCase is false: with cacheKey "page", "Home page"
               // gives true and "Home Page" gives false.
               return StringsKt.contains(text, this.cacheKey, false);
            }
            case 6: {
               String suffix = (String) input;
               // Blank input returns the longer of input and cacheKey, and the input wins on equal
               // length; other input is appended to cacheKey. With cacheKey "ab", three spaces
               // give three spaces, one space gives "ab", and "x" gives "abx".
               return StringsKt.isBlank(suffix) ? (suffix.length() >= this.cacheKey.length() ? suffix : this.cacheKey) : this.cacheKey.concat(suffix);
            }
            default: {
               SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
               PropertyRef[] properties = SemanticsSetters.PROPERTIES;
               receiver.set(SemanticsKeys.DESCRIPTION, CollectionsKt.listOf(this.cacheKey));
               SemanticsSetters.finish(receiver);
               return done;
            }
         }
      } catch (Throwable error) {
         // Rethrows the original throwable, so callers see the same exception type that the
         // database call or the cast raised.
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so a checked exception passes through without a throws
      // clause on invoke.
      throw (T) thrown;
   }
}
