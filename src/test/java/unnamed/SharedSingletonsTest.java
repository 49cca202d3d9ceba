/*
 * Plain JVM tests of SharedSingletons. parseEpisode and parseSeries build ContentItems from JSON,
 * and jsonItems reads an items array. The equality policies compare by identity or by value. The
 * arrangements place children along a given length, for both layout directions.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class SharedSingletonsTest {
    @Test
    public void parsesEpisodesWithChapterTitleAndPosition() throws JSONException {
        JSONObject json = new JSONObject("{\"seriesId\":\"abc\",\"id\":\"9\",\"title\":\"Episodio\",\"durationSeconds\":90.5,"
                + "\"imageUrl\":\"null\",\"podcast\":{\"categoria\":\"Humor\",\"publicado\":\"2024\",\"vistas\":5}}");
        // The chapter title argument becomes the item's title, and the JSON title moves to the
        // description. The position argument is in seconds.
        ContentItem item = SharedSingletons.parseEpisode(json, "Capitulo", 12);
        // The id joins seriesId, 1 and the episode id.
        assertEquals("abc/1/9", item.id());
        assertEquals("Capitulo", item.title());
        assertEquals("Episodio", item.description());
        assertEquals(List.of("Humor"), item.genres());
        // A position of 12 s becomes 12000 ms, and 90.5 s of duration becomes 90500 ms.
        assertEquals(Long.valueOf(12000), item.position());
        assertEquals(Long.valueOf(90500), item.duration());
        // The text "null" in imageUrl gives no poster. The genre list and the view count come from
        // the podcast object.
        assertNull(item.posterUrl());
        assertEquals(5L, item.views());
        // With no chapter title the JSON title is used, and with no duration both duration fields
        // stay null.
        ContentItem plain = SharedSingletons.parseEpisode(new JSONObject("{\"id\":\"1\",\"title\":\"T\"}"), null, null);
        assertEquals("T", plain.title());
        assertNull(plain.duration());
        assertNull(plain.durationSeconds());
    }

    @Test
    public void parsesSeriesAndItemArrays() throws JSONException {
        // The blank id is skipped in favour of contentId, and posterPath becomes the backdrop URL.
        ContentItem series = SharedSingletons.parseSeries(new JSONObject("{\"id\":\" \",\"contentId\":\"s1\",\"title\":\"Serie\",\"posterPath\":\"/p.jpg\",\"newEpisodes\":2}"));
        assertEquals("s1", series.id());
        assertEquals("/p.jpg", series.backdropUrl());
        assertEquals(2, series.newEpisodes());
        assertEquals(2, SharedSingletons.jsonItems(new JSONObject("{\"items\":[{\"id\":1},{\"id\":2}]}")).size());
        // A JSON object with no items array gives an empty list.
        assertTrue(SharedSingletons.jsonItems(new JSONObject()).isEmpty());
        // Each entry must be an object, so the number 1 raises JSONException.
        assertThrows(JSONException.class, () -> SharedSingletons.jsonItems(new JSONObject("{\"items\":[1]}")));
    }

    @Test
    public void equalityPoliciesCompareByIdentityOrValue() {
        // new String makes a distinct object that is equal to the literal "x".
        String a = new String("x");
        assertFalse(SharedSingletons.REFERENTIAL_EQUALITY_POLICY.equivalent(a, "x"));
        assertTrue(SharedSingletons.STRUCTURAL_EQUALITY_POLICY.equivalent(a, "x"));
        assertEquals("StructuralEqualityPolicy", SharedSingletons.STRUCTURAL_EQUALITY_POLICY.toString());
    }

    @Test
    public void arrangementsPlaceChildrenForEachDirection() {
        int[] out = new int[2];
        SharedSingletons.CENTER.arrange(DensityKt.Density(1f, 1f), 100, new int[] {20, 20}, LayoutDirection.Ltr, out);
        // 100 minus 40 leaves 60 free, half of which is 30, so the children start at 30 and 50.
        assertArrayEquals(new int[] {30, 50}, out);
        SharedSingletons.CENTER.arrange(DensityKt.Density(1f, 1f), 100, new int[] {20, 20}, LayoutDirection.Rtl, out);
        // Right to left mirrors the placement, so the first child is at 50 and the second at 30.
        assertArrayEquals(new int[] {50, 30}, out);
        SharedSingletons.SPACE_BETWEEN.arrange(DensityKt.Density(1f, 1f), 100, new int[] {20, 20}, out);
        // All 60 free pixels go between the two children.
        assertArrayEquals(new int[] {0, 80}, out);
        SharedSingletons.SPACE_EVENLY.arrange(DensityKt.Density(1f, 1f), 100, new int[] {20, 20}, out);
        // The 60 free pixels are split into three gaps of 20, at the start, between the children
        // and at the end, so the children start at 20 and 60.
        assertArrayEquals(new int[] {20, 60}, out);
        assertEquals("Arrangement#SpaceBetween", SharedSingletons.SPACE_BETWEEN.toString());
    }

}
