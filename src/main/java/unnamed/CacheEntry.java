package unnamed;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/** A CachedPage row of the table home_sections. */
@Entity(tableName = "home_sections")
public class CacheEntry extends CachedPage {
    public CacheEntry(@NonNull String cacheKey, String rawJson, long updatedAt) {
        super(cacheKey, rawJson, updatedAt);
    }
}
