package unnamed;

import java.util.List;

/** Video player host of one title. */
public record VideoState(String title, String subtitle, String cover, String backdrop, ContentType category, String source,
        String id, Double rating, List genres, String date, String duration, String hls, String dash, Boolean live,
        long startMs, String thumbnailId) implements ScreenState {
}
