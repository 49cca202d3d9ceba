/*
 * Sends a pb.start request carrying content id, type and title through ApiClient and parses the
 * JSON reply into one outcome. An error of STREAM_LIMIT_REACHED returns the stream limit with the
 * active streams; otherwise the reply must carry playbackUrl, while subtitles, duration,
 * thumbnails, sprite and chapters are optional. Every throwable, checked or not, leaves
 * requestPlayback unchanged through rethrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns a "pb.start" response into either LimitReached or PlaybackReady.
 */
public final class PlaybackRequestParser {
    public final ApiClient client;

    public PlaybackRequestParser(ApiClient client) {
        this.client = client;
    }

    public final PlaybackOutcome requestPlayback(String contentId, String contentType, String title) {
        try {
            // Each getClass call throws NullPointerException for a null argument before any
            // request is sent.
            contentId.getClass();
            contentType.getClass();
            title.getClass();
            JSONObject request = new JSONObject().put("contentId", contentId).put("contentType", contentType).put("title", title);
            request.getClass();
            JSONObject body = new JSONObject(this.client.request("pb.start", request, true));
            String error = body.optString("error");
            // items starts empty and is reused: it holds active streams in the limit case and
            // subtitles otherwise, and stays empty when the array is absent.
            List items = EmptyItems.LIST;
            if (Intrinsics.areEqual(error, "STREAM_LIMIT_REACHED")) {
                JSONArray streams = body.optJSONArray("streams");
                if (streams != null) {
                    IndexRange streamIndices = RangeFactory.until(0, streams.length());
                    List activeStreams = new ArrayList(SizeHints.sizeOf(streamIndices));
                    Iterator iterator = streamIndices.iterator();
                    while (((IndexIterator) iterator).hasMore) {
                        // getJSONObject throws for an entry that is not an object, so one bad
                        // stream fails the whole call.
                        JSONObject stream = streams.getJSONObject(((IndexIterator) iterator).nextInt());
                        stream.getClass();
                        String deviceId = stream.optString("deviceId");
                        deviceId.getClass();
                        String contentTitle = stream.optString("contentTitle");
                        contentTitle.getClass();
                        String startedAt = stream.optString("startedAt");
                        startedAt.getClass();
                        activeStreams.add(new ActiveStream(deviceId, contentTitle, startedAt));
                    }
                    items = activeStreams;
                }
                // maxStreams falls back to 2 when it is absent or not a number.
                return new LimitReached(new StreamLimit(body.optInt("maxStreams", 2), items));
            }

            JSONArray subtitles = body.optJSONArray("subtitles");
            if (subtitles != null) {
                items = new ArrayList();
                IndexRange subtitleIndices = RangeFactory.until(0, subtitles.length());
                Iterator iterator = subtitleIndices.iterator();
                while (((IndexIterator) iterator).hasMore) {
                    // Unlike streams, a non-object subtitle entry gives null here and is skipped.
                    JSONObject entry = subtitles.optJSONObject(((IndexIterator) iterator).nextInt());
                    SubtitleTrack subtitle = null;
                    if (entry != null) {
                        // optString gives an empty string for a missing key and optBoolean gives
                        // false, so partial entries still produce a track.
                        String language = entry.optString("language");
                        language.getClass();
                        boolean isForced = entry.optBoolean("isForced");
                        String url = entry.optString("url");
                        url.getClass();
                        subtitle = new SubtitleTrack(language, url, isForced);
                    }
                    if (subtitle != null) {
                        items.add(subtitle);
                    }
                }
            }

            // playbackUrl is the only required field; getString throws JSONException when it is
            // missing.
            String playbackUrl = body.getString("playbackUrl");
            playbackUrl.getClass();
            // An absent key or JSON null gives a null duration; a present non-numeric value gives
            // NaN from optDouble.
            Double duration = body.has("durationSeconds") && !body.isNull("durationSeconds")
                    ? Double.valueOf(body.optDouble("durationSeconds"))
                    : null;
            String thumbnailsUrl = body.optString("thumbnailsUrl");
            thumbnailsUrl.getClass();
            // Blank or missing URLs become null rather than empty strings.
            String thumbnails = !StringsKt.isBlank(thumbnailsUrl) ? thumbnailsUrl : null;
            String spriteUrl = body.optString("thumbnailsSpriteUrl");
            spriteUrl.getClass();
            String sprite = !StringsKt.isBlank(spriteUrl) ? spriteUrl : null;
            JSONArray chapters = body.optJSONArray("chapters");
            // Chapters stay raw JSON text, null when the array is absent or empty.
            String chaptersJson = (chapters == null || chapters.length() <= 0) ? null : chapters.toString();
            return new PlaybackReady(new VideoDetails(
                    playbackUrl,
                    duration,
                    items,
                    thumbnails,
                    sprite,
                    chaptersJson
            ));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter is erased at run time, so the same throwable is thrown as is, without
        // wrapping, even when it is checked.
        throw (T) thrown;
    }
}
