package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Coroutine body with two modes chosen by $basePlaylistIndex. Mode 0 builds the home sections from
 * the home JSON, and any other mode loads through the client.
 */
public final class HomeSectionsLoader extends ContinuationBase implements ContinuationInvoker {
    public final int $basePlaylistIndex;
    public final String endpoint;
    public final String lang;
    public final ServiceProvider repository;

    public HomeSectionsLoader(ServiceProvider repository, String endpoint, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.$basePlaylistIndex = i;
        this.repository = repository;
        this.endpoint = endpoint;
        this.lang = str;
    }

    @Override // unnamed.ContinuationInvoker
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh instance from create rather than on this one.
        switch (this.$basePlaylistIndex) {
            case 0:
                return ((HomeSectionsLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((HomeSectionsLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // unnamed.ContinuationBase
    public final Continuation create(Continuation continuation, Object obj) {
        // The mode is kept: 0 stays 0, and any other value becomes 1.
        switch (this.$basePlaylistIndex) {
            case 0:
                String str = this.lang;
                return new HomeSectionsLoader(this.repository, this.endpoint, str, continuation, 0);
            default:
                String str2 = this.lang;
                return new HomeSectionsLoader(this.repository, this.endpoint, str2, continuation, 1);
        }
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.$basePlaylistIndex) {
                case 0:
                    // Rethrows if the resumed result carries a failure.
                    ResultChecker.throwOnFailure(obj);
                    ServiceProvider serviceProvider = this.repository;
                    JSONObject json = new JSONObject(serviceProvider.getHomeJson(this.endpoint, this.lang));
                    JSONArray rowsArray = json.optJSONArray("rows");
                    // A missing "rows" key counts as an empty array, giving no sections instead of
                    // an exception.
                    if (rowsArray == null) {
                        rowsArray = new JSONArray();
                    }
                    IndexRange indices = DispatcherProvider.until(0, rowsArray.length());
                    ArrayList arrayList = new ArrayList(CollectionSizes.capacityOf(indices));
                    Iterator it = indices.iterator();
                    while (it.hasNext()) {
                        // getJSONObject throws JSONException for a non-object element. The catch
                        // below rethrows it.
                        arrayList.add(rowsArray.getJSONObject(((IndexIterator) it).nextInt()));
                    }
                    JSONArray curatedArray = json.optJSONArray("curated");
                    if (curatedArray == null) {
                        curatedArray = new JSONArray();
                    }
                    IndexRange indices2 = DispatcherProvider.until(0, curatedArray.length());
                    ArrayList arrayList2 = new ArrayList(CollectionSizes.capacityOf(indices2));
                    Iterator it2 = indices2.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(curatedArray.getJSONObject(((IndexIterator) it2).nextInt()));
                    }
                    Set sorterEntries = ListSorter.EMPTY;
                    ArrayList arrayList3 = new ArrayList();
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        JSONObject jsonObject = (JSONObject) arrayList.get(i);
                        jsonObject.getClass();
                        ArrayList arrayList4 = SharedSingletons.jsonItems(jsonObject);
                        ArrayList arrayList5 = new ArrayList(CollectionSizes.capacityOf(arrayList4));
                        int size2 = arrayList4.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            JSONObject jsonObject2 = (JSONObject) arrayList4.get(i2);
                            String optString = jsonObject2.optString("seriesId");
                            if (StringUtils.isEmptyOrBlank(optString)) {
                                optString = jsonObject2.optString("id");
                            }
                            arrayList5.add(optString);
                        }
                        CollectionsKt.addAll(arrayList3, arrayList5);
                    }
                    ListSorter.sortList(arrayList3);
                    ArrayList arrayList6 = new ArrayList();
                    int size3 = arrayList.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        JSONObject jsonObject3 = (JSONObject) arrayList.get(i3);
                        jsonObject3.getClass();
                        ArrayList arrayList7 = SharedSingletons.jsonItems(jsonObject3);
                        // A row with no items produces no section.
                        if (!arrayList7.isEmpty()) {
                            String optString2 = jsonObject3.optString("id");
                            // "mas_vistos" keeps at most its first 10 episodes. "programas"
                            // becomes series items. Any other row keeps its own title and id.
                            if (TextCompare.sameText(optString2, "mas_vistos")) {
                                Iterable topItems = CollectionUtils.take(arrayList7, 10);
                                ArrayList arrayList8 = new ArrayList(CollectionSizes.capacityOf(topItems));
                                Iterator it3 = topItems.iterator();
                                while (it3.hasNext()) {
                                    arrayList8.add(SharedSingletons.parseEpisode((JSONObject) it3.next(), null, null));
                                }
                                arrayList6.add(new TrackInfo("top_podcasts", "horizontal_row", "Top 10 Podcasts", arrayList8, 0, "top", 176));
                            } else if (TextCompare.sameText(optString2, "programas")) {
                                ArrayList arrayList9 = new ArrayList(CollectionSizes.capacityOf(arrayList7));
                                Iterator it4 = arrayList7.iterator();
                                while (it4.hasNext()) {
                                    arrayList9.add(SharedSingletons.parseSeries((JSONObject) it4.next()));
                                }
                                arrayList6.add(new TrackInfo("podcasts", "horizontal_row", "Programas", arrayList9, 0, "programas", 176));
                            } else {
                                String optString3 = jsonObject3.optString("title");
                                optString3.getClass();
                                ArrayList arrayList10 = new ArrayList(CollectionSizes.capacityOf(arrayList7));
                                Iterator it5 = arrayList7.iterator();
                                while (it5.hasNext()) {
                                    arrayList10.add(SharedSingletons.parseEpisode((JSONObject) it5.next(), null, null));
                                }
                                arrayList6.add(new TrackInfo("pod_row", "horizontal_row", optString3, arrayList10, 0, jsonObject3.optString("id"), 176));
                            }
                        }
                    }
                    ArrayList arrayList11 = new ArrayList();
                    int size4 = arrayList.size();
                    for (int i4 = 0; i4 < size4; i4++) {
                        CollectionsKt.addAll(arrayList11, SharedSingletons.jsonItems((JSONObject) arrayList.get(i4)));
                    }
                    ArrayList arrayList12 = new ArrayList();
                    int size5 = arrayList11.size();
                    for (int i5 = 0; i5 < size5; i5++) {
                        Object obj2 = arrayList11.get(i5);
                        // Only items carrying "seriesId" can become moments.
                        if (((JSONObject) obj2).has("seriesId")) {
                            arrayList12.add(obj2);
                        }
                    }
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList13 = new ArrayList();
                    int size6 = arrayList12.size();
                    for (int i6 = 0; i6 < size6; i6++) {
                        Object obj3 = arrayList12.get(i6);
                        // Duplicates by "id" across rows are dropped, and the first occurrence
                        // wins.
                        if (hashSet.add(((JSONObject) obj3).optString("id"))) {
                            arrayList13.add(obj3);
                        }
                    }
                    Iterable<JSONObject> sortedWith = CollectionUtils.sortedWith(arrayList13, new SortKeyComparator(21));
                    ArrayList arrayList14 = new ArrayList();
                    for (JSONObject jSONObject : sortedWith) {
                        JSONArray jSONArray = jSONObject.optJSONArray("chapters");
                        ContentItem contentItem = null;
                        if (jSONArray != null) {
                            IndexRange indices3 = DispatcherProvider.until(0, jSONArray.length());
                            ArrayList arrayList15 = new ArrayList(CollectionSizes.capacityOf(indices3));
                            Iterator it6 = indices3.iterator();
                            while (it6.hasNext()) {
                                arrayList15.add(jSONArray.getJSONObject(((IndexIterator) it6).nextInt()));
                            }
                            ArrayList arrayList16 = new ArrayList();
                            int size7 = arrayList15.size();
                            for (int i7 = 0; i7 < size7; i7++) {
                                JSONObject jsonObject4 = (JSONObject) arrayList15.get(i7);
                                // A chapter counts only if its "start" is at least 60 and its
                                // title is not blank. The first such chapter becomes the moment.
                                // Items with no qualifying chapter are dropped.
                                if (jsonObject4.optInt("start") >= 60 && !StringUtils.isEmptyOrBlank(jsonObject4.optString("title"))) {
                                    arrayList16.add(jsonObject4);
                                }
                            }
                            JSONObject jSONObject2 = (JSONObject) CollectionUtils.firstOrNull(arrayList16);
                            if (jSONObject2 != null) {
                                contentItem = SharedSingletons.parseEpisode(jSONObject, jSONObject2.optString("title"), Integer.valueOf(jSONObject2.optInt("start")));
                            }
                        }
                        if (contentItem != null) {
                            arrayList14.add(contentItem);
                        }
                    }
                    if (!arrayList14.isEmpty()) {
                        // Inserted at index 1, so it follows the first row. Rows [A, B] become [A,
                        // momentos, B]. With no rows it becomes the only entry.
                        arrayList6.add(Math.min(1, arrayList6.size()), new TrackInfo("momentos", "horizontal_row", "\u26a1 Momentos que enganchan", arrayList14, 0, "momentos", 176));
                    }
                    ArrayList arrayList17 = new ArrayList(CollectionSizes.capacityOf(arrayList2));
                    Iterator it7 = arrayList2.iterator();
                    int i8 = 0;
                    while (it7.hasNext()) {
                        JSONObject curatedJson = (JSONObject) it7.next();
                        String curatedTitle = curatedJson.optString("title");
                        curatedTitle.getClass();
                        ArrayList arrayList18 = SharedSingletons.jsonItems(curatedJson);
                        ArrayList arrayList19 = new ArrayList(CollectionSizes.capacityOf(arrayList18));
                        Iterator it8 = arrayList18.iterator();
                        while (it8.hasNext()) {
                            arrayList19.add(SharedSingletons.parseEpisode((JSONObject) it8.next(), null, null));
                        }
                        // The counter also advances for curated entries that are dropped below for
                        // being empty, so keys can skip numbers.
                        arrayList17.add(new TrackInfo("pod_ia", "horizontal_row", curatedTitle, arrayList19, 0, KeyFormatter.format("ia_", i8), 176));
                        i8++;
                    }
                    ArrayList arrayList20 = new ArrayList();
                    int size8 = arrayList17.size();
                    for (int i9 = 0; i9 < size8; i9++) {
                        Object obj4 = arrayList17.get(i9);
                        if (!((TrackInfo) obj4).items.isEmpty()) {
                            arrayList20.add(obj4);
                        }
                    }
                    // Interleave curated sections with the regular rows
                    ItemList buildItemList = Lifecycle.newItemList();
                    // At each index the curated section goes before the regular one, and leftovers
                    // from the longer list follow. Curated [C0, C1] and rows [R0, R1, R2] give C0,
                    // R0, C1, R1, R2.
                    int max = Math.max(arrayList20.size(), arrayList6.size());
                    for (int i10 = 0; i10 < max; i10++) {
                        TrackInfo trackInfo = (TrackInfo) CollectionUtils.getOrNull(i10, arrayList20);
                        if (trackInfo != null) {
                            buildItemList.add(trackInfo);
                        }
                        TrackInfo trackInfo2 = (TrackInfo) CollectionUtils.getOrNull(i10, arrayList6);
                        if (trackInfo2 != null) {
                            buildItemList.add(trackInfo2);
                        }
                    }
                    ItemList copyOf = Lifecycle.copyOf(buildItemList);
                    ArrayList arrayList21 = new ArrayList(CollectionSizes.capacityOf(copyOf));
                    ListIterator it9 = copyOf.listIterator(0);
                    int i11 = 0;
                    while (true) {
                        ItemIterator itemIterator = (ItemIterator) it9;
                        if (!itemIterator.hasNext()) {
                            break;
                        }
                        Object next = itemIterator.next();
                        int i12 = i11 + 1;
                        // The counter turns negative only after int overflow.
                        if (i11 < 0) {
                            Lifecycle.throwIndexOverflow();
                            throw null;
                        }
                        // Each section gets its index plus 10, so the first gets 10 and the second
                        // 11.
                        arrayList21.add(TrackInfo.copy((TrackInfo) next, null, null, null, i11 + 10, 239));
                        i11 = i12;
                    }
                    JSONObject heroJson = json.optJSONObject("hero");
                    // Without a "hero" object there is no hero section.
                    TrackInfo trackInfo3 = heroJson != null ? new TrackInfo("hero", "hero_banner", "Destacado", Lifecycle.listOfOne(SharedSingletons.parseEpisode(heroJson, null, null)), 0, null, 224) : null;
                    JSONArray jSONArray2 = json.optJSONArray("personal");
                    if (jSONArray2 == null) {
                        jSONArray2 = new JSONArray();
                    }
                    IndexRange indices4 = DispatcherProvider.until(0, jSONArray2.length());
                    ArrayList arrayList22 = new ArrayList(CollectionSizes.capacityOf(indices4));
                    Iterator it10 = indices4.iterator();
                    while (it10.hasNext()) {
                        arrayList22.add(jSONArray2.getJSONObject(((IndexIterator) it10).nextInt()));
                    }
                    Object milista = null;
                    Iterator it11 = arrayList22.iterator();
                    while (true) {
                        if (!it11.hasNext()) {
                            break;
                        }
                        Object next2 = it11.next();
                        // Only the first "personal" entry with id "milista" is used.
                        if (TextCompare.sameText(((JSONObject) next2).optString("id"), "milista")) {
                            milista = next2;
                            break;
                        }
                    }
                    JSONObject milistaObj = (JSONObject) milista;
                    TrackInfo trackInfo4 = null;
                    if (milistaObj != null) {
                        ArrayList arrayList23 = SharedSingletons.jsonItems(milistaObj);
                        ArrayList arrayList24 = new ArrayList(CollectionSizes.capacityOf(arrayList23));
                        Iterator it12 = arrayList23.iterator();
                        while (it12.hasNext()) {
                            arrayList24.add(SharedSingletons.parseSeries((JSONObject) it12.next()));
                        }
                        trackInfo4 = new TrackInfo("my_list", "horizontal_row", "Mi lista", arrayList24, 1, null, 224);
                    }
                    // Hero and my list come first. Either slot holds null when its data is absent.
                    return new SearchSuggestion(CollectionUtils.plus(Lifecycle.asList(new TrackInfo[]{trackInfo3, trackInfo4}), arrayList21));
                default:
                    ResultChecker.throwOnFailure(obj);
                    // Mode 1 asks the client for "episode" data.
                    return this.repository.getClient().load(this.endpoint, "episode", this.lang);
            }
        } catch (Throwable thrown) {
            // Any failure, including checked JSON exceptions, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
