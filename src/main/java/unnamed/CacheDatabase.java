package unnamed;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/** The cache tables (CacheDao's database); room-compiler generates CacheDatabase_Impl. */
@Database(entities = {CachedPage.class, CacheEntry.class}, version = 1, exportSchema = false)
public abstract class CacheDatabase extends RoomDatabase {
}
