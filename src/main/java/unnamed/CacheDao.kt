package unnamed

import androidx.room.RoomDatabase

/** The cache tables' access: queries run over [database] (CacheQuery, EntryWriter). */
class CacheDao(val database: RoomDatabase)
