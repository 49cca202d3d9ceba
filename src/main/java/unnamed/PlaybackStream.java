package unnamed;

import java.util.List;

/** A started stream (the gateway's pb.start answer). */
public record PlaybackStream(String url, Double score, List subtitles, String licenseUrl, String licenseKey, String sessionId) {
}
