package unnamed;

import java.util.List;

/**
 * A title, episode, series or profile card. The 30-argument constructor takes the values and the
 * mask of Kotlin's defaults constructor; every value is passed, so the mask is not needed.
 */
public record ContentItem(String id, String type, String title, String subtitle, String posterUrl, String backdropUrl,
        String thumbnailUrl, String logoUrl, String previewUrl, Double durationSeconds, Double rating, List genres,
        String ageRating, String year, String synopsis, String director, Long position, Long duration,
        String description, Integer season, Integer episodeNumber, String heroBadge, String heroTagline,
        String seriesId, String mediaKind, int newEpisodes, String podcastTitle, String published, long views) implements RowItem {

    public ContentItem(String id, String type, String title, String subtitle, String posterUrl, String backdropUrl,
            String thumbnailUrl, String logoUrl, String previewUrl, Double durationSeconds, Double rating, List genres,
            String ageRating, String year, String synopsis, String director, Long position, Long duration,
            String description, Integer season, Integer episodeNumber, String heroBadge, String heroTagline,
            String seriesId, String mediaKind, int newEpisodes, String podcastTitle, String published, long views,
            int defaults) {
        this(id, type, title, subtitle, posterUrl, backdropUrl, thumbnailUrl, logoUrl, previewUrl, durationSeconds,
                rating, genres, ageRating, year, synopsis, director, position, duration, description, season,
                episodeNumber, heroBadge, heroTagline, seriesId, mediaKind, newEpisodes, podcastTitle, published, views);
    }

    /** A card with only the shown parts (id, type, title, subtitle, poster, backdrop). */
    public static ContentItem of(String id, String type, String title, String subtitle, String posterUrl, String backdropUrl) {
        return new ContentItem(id, type, title, subtitle, posterUrl, backdropUrl, null, null, null, null, null,
                List.of(), null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, 0L);
    }
}
