/*
 * fetches the home-screen content by posting {"platform":"tv"} through client.postPublic under
 * "o.s" and parsing the JSON reply into a HomeContent. Entries of the "slides" array become
 * HomeSlide objects. Entries of "promoLines" become a list that drops blank strings. Three text
 * fields are read with "" as their default. Exceptions from the client or from JSON parsing reach
 * the caller.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HomeContentFetcher {
    public final DeviceApiClient client;

    public HomeContentFetcher(DeviceApiClient client) {
        this.client = client;
    }

    public final HomeContent fetchHomeContent() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException, ApiException {
        JSONObject request = new JSONObject().put("platform", "tv");
        request.getClass();
        String response = client.postPublic("o.s", request);
        // a reply that is not a JSON object makes this constructor throw JSONException.
        JSONObject root = new JSONObject(response);
        // optJSONArray gives null when a key is missing or not an array, and null selects the
        // IdleState.EMPTY branch.
        JSONArray slidesArray = root.optJSONArray("slides");
        JSONArray promoArray = root.optJSONArray("promoLines");
        List promos = IdleState.EMPTY;
        List slides;
        if (slidesArray != null) {
            // visits indices 0 up to length minus 1. An element that is not an object makes
            // getJSONObject throw, which aborts the whole fetch.
            IndexRange range = RangeFactory.until(0, slidesArray.length());
            ArrayList slideList = new ArrayList<>(CollectionSizes.capacityOf(range));
            Iterator iterator = range.iterator();
            while (true) {
                IndexIterator indices = (IndexIterator) iterator;
                if (!indices.hasNext) {
                    break;
                }
                JSONObject slide = slidesArray.getJSONObject(indices.nextInt());
                // a missing field becomes an empty string; imageUrl, title and subtitle stay empty
                // strings rather than null.
                String imageUrl = slide.optString("imageUrl", "");
                imageUrl.getClass();
                String videoUrl = slide.optString("videoUrl", "");
                String appLogoUrl = slide.optString("appLogoUrl", "");
                String contentLogoUrl = slide.optString("contentLogoUrl", "");
                String title = slide.optString("title", "");
                title.getClass();
                String subtitle = slide.optString("subtitle", "");
                subtitle.getClass();
                // blank URLs are passed on as null
                slideList.add(new HomeSlide(imageUrl,
                        !StringsKt.isBlank(videoUrl) ? videoUrl : null,
                        !StringsKt.isBlank(appLogoUrl) ? appLogoUrl : null,
                        !StringsKt.isBlank(contentLogoUrl) ? contentLogoUrl : null,
                        title, subtitle));
            }
            slides = slideList;
        } else {
            slides = IdleState.EMPTY;
        }
        if (promoArray != null) {
            IndexRange range = RangeFactory.until(0, promoArray.length());
            ArrayList promoList = new ArrayList<>();
            promos = promoList;
            Iterator iterator = range.iterator();
            while (true) {
                IndexIterator indices = (IndexIterator) iterator;
                if (!indices.hasNext) {
                    break;
                }
                // optString returns "" for an unusable index. Blank or whitespace-only lines are
                // dropped, so ["A"," ","B"] gives [A, B].
                String text = promoArray.optString(indices.nextInt());
                text.getClass();
                if (StringsKt.isBlank(text)) {
                    text = null;
                }
                if (text != null) {
                    promoList.add(text);
                }
            }
        }
        // planText, primaryActionText and secondaryActionText fill the first three HomeContent
        // arguments in that order, and a missing key becomes "".
        String subtitle = root.optString("planText", "");
        String title = root.optString("primaryActionText", "");
        String cta = root.optString("secondaryActionText", "");
        return new HomeContent(subtitle, title, cta, slides, promos);
    }
}
