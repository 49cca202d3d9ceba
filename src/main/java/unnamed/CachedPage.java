package unnamed;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A cached answer: its raw JSON under a key, and when it was saved (Room table cached_pages; CacheEntry is home_sections). */
@Entity(tableName = "cached_pages")
public class CachedPage {
    @PrimaryKey
    @NonNull
    public final String cacheKey;
    public final String rawJson;
    public final long updatedAt;

    public CachedPage(@NonNull String cacheKey, String rawJson, long updatedAt) {
        this.cacheKey = cacheKey;
        this.rawJson = rawJson;
        this.updatedAt = updatedAt;
    }
}
