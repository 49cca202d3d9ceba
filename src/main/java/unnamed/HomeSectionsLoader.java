/*
 * Builds the home screen's sections from a JSON document or, in the other mode, asks a client to
 * load them, running as a coroutine body. create copies the repository, tab and profile id into a
 * fresh instance whose mode is 0 or 1, and invoke runs that copy's invokeSuspend. In mode 0, JSON
 * rows become regular sections, curated lists become extra sections interleaved with them, a
 * moments section is built from chapters, and hero and personal list sections are placed first.
 * The result is wrapped in a SearchSuggestion, and any exception, checked or not, escapes through
 * sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Coroutine body with two modes. Mode 0 builds the home sections from
 * the home JSON, and any other mode loads through the client.
 */
public final class HomeSectionsLoader extends ContinuationBase implements Function2<Object, Object, Object> {
    /**
     * 0 selects the JSON-building path, and any other value selects the client load.
     */
    public final int mode;
    public final String tab;
    public final String profileId;
    public final ServiceProvider repository;

    public HomeSectionsLoader(ServiceProvider repository, String tab, String profileId, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.repository = repository;
        this.tab = tab;
        this.profileId = profileId;
    }

    @Override // kotlin.Function2
    public final Object invoke(Object scope, Object completion) {
        switch (this.mode) {
            case 0:
                // Both branches are the same, because the mode difference lives in create, which
                // keeps mode 0 and maps any other mode to 1.
                return ((HomeSectionsLoader) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((HomeSectionsLoader) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // unnamed.ContinuationBase
    public final Continuation create(Continuation continuation, Object scope) {
        switch (this.mode) {
            case 0:
                return new HomeSectionsLoader(this.repository, this.tab, this.profileId, continuation, 0);
            default:
                return new HomeSectionsLoader(this.repository, this.tab, this.profileId, continuation, 1);
        }
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.mode) {
                case 0:
                    CoroutineUtils.throwOnFailure(result);
                    ServiceProvider serviceProvider = this.repository;
                    // The string from getHomeJson must parse as a JSON object; otherwise
                    // JSONObject throws a JSONException, which leaves through the catch at the
                    // end.
                    JSONObject json = new JSONObject(serviceProvider.getHomeJson(this.tab, this.profileId));
                    JSONArray rowsArray = json.optJSONArray("rows");
                    // A missing or non-array "rows" behaves like an empty one, so the method can
                    // still return hero and personal sections.
                    if (rowsArray == null) {
                        rowsArray = new JSONArray();
                    }
                    IndexRange indices = RangeFactory.until(0, rowsArray.length());
                    ArrayList rows = new ArrayList(CollectionSizes.capacityOf(indices));
                    Iterator it = indices.iterator();
                    while (it.hasNext()) {
                        // getJSONObject throws if an element is not an object, which aborts the
                        // whole load.
                        rows.add(rowsArray.getJSONObject(((IndexIterator) it).nextInt()));
                    }
                    JSONArray curatedArray = json.optJSONArray("curated");
                    if (curatedArray == null) {
                        curatedArray = new JSONArray();
                    }
                    IndexRange indices2 = RangeFactory.until(0, curatedArray.length());
                    ArrayList curated = new ArrayList(CollectionSizes.capacityOf(indices2));
                    Iterator it2 = indices2.iterator();
                    while (it2.hasNext()) {
                        curated.add(curatedArray.getJSONObject(((IndexIterator) it2).nextInt()));
                    }
                    Set sorterEntries = ListSorter.EMPTY;
                    ArrayList seriesIds = new ArrayList();
                    int size = rows.size();
                    // Gathers a series id for every item of every row. When seriesId is absent or
                    // blank it falls back to the item's id, since optString yields an empty string
                    // for a missing key.
                    for (int i = 0; i < size; i++) {
                        JSONObject row = (JSONObject) rows.get(i);
                        row.getClass();
                        ArrayList rowItems = SharedSingletons.jsonItems(row);
                        ArrayList rowSeriesIds = new ArrayList(CollectionSizes.capacityOf(rowItems));
                        int size2 = rowItems.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            JSONObject item = (JSONObject) rowItems.get(i2);
                            String seriesId = item.optString("seriesId");
                            if (StringsKt.isBlank(seriesId)) {
                                seriesId = item.optString("id");
                            }
                            rowSeriesIds.add(seriesId);
                        }
                        CollectionsKt.addAll(seriesIds, rowSeriesIds);
                    }
                    ListSorter.sortList(seriesIds);
                    ArrayList sections = new ArrayList();
                    int size3 = rows.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        JSONObject rowJson = (JSONObject) rows.get(i3);
                        rowJson.getClass();
                        ArrayList items = SharedSingletons.jsonItems(rowJson);
                        // Rows without items produce no section, so there can be fewer sections
                        // than rows.
                        if (!items.isEmpty()) {
                            String rowId = rowJson.optString("id");
                            // The row id picks the section kind. "mas_vistos" gives a top ten of
                            // episodes, "programas" gives series entries, and any other id gives
                            // an episode row titled by the row and keyed by its id.
                            if (Intrinsics.areEqual(rowId, "mas_vistos")) {
                                // Keeps at most the first 10 items, and a row of 4 items gives 4.
                                Iterable topItems = CollectionUtils.take(items, 10);
                                ArrayList topEpisodes = new ArrayList(CollectionSizes.capacityOf(topItems));
                                Iterator it3 = topItems.iterator();
                                while (it3.hasNext()) {
                                    topEpisodes.add(SharedSingletons.parseEpisode((JSONObject) it3.next(), null, null));
                                }
                                sections.add(new TrackInfo("top_podcasts", "horizontal_row", "Top 10 Podcasts", topEpisodes, 0, "top", 176));
                            } else if (Intrinsics.areEqual(rowId, "programas")) {
                                ArrayList series = new ArrayList(CollectionSizes.capacityOf(items));
                                Iterator it4 = items.iterator();
                                while (it4.hasNext()) {
                                    series.add(SharedSingletons.parseSeries((JSONObject) it4.next()));
                                }
                                sections.add(new TrackInfo("podcasts", "horizontal_row", "Programas", series, 0, "programas", 176));
                            } else {
                                String rowTitle = rowJson.optString("title");
                                rowTitle.getClass();
                                ArrayList episodes = new ArrayList(CollectionSizes.capacityOf(items));
                                Iterator it5 = items.iterator();
                                while (it5.hasNext()) {
                                    episodes.add(SharedSingletons.parseEpisode((JSONObject) it5.next(), null, null));
                                }
                                sections.add(new TrackInfo("pod_row", "horizontal_row", rowTitle, episodes, 0, rowJson.optString("id"), 176));
                            }
                        }
                    }
                    // Second pass over every row's items, this time to build the moments section.
                    ArrayList allItems = new ArrayList();
                    int size4 = rows.size();
                    for (int i4 = 0; i4 < size4; i4++) {
                        CollectionsKt.addAll(allItems, SharedSingletons.jsonItems((JSONObject) rows.get(i4)));
                    }
                    ArrayList seriesItems = new ArrayList();
                    int size5 = allItems.size();
                    for (int i5 = 0; i5 < size5; i5++) {
                        Object item = allItems.get(i5);
                        // Only items that carry a seriesId key take part, even when its value is
                        // blank.
                        if (((JSONObject) item).has("seriesId")) {
                            seriesItems.add(item);
                        }
                    }
                    HashSet seenIds = new HashSet();
                    ArrayList uniqueItems = new ArrayList();
                    int size6 = seriesItems.size();
                    for (int i6 = 0; i6 < size6; i6++) {
                        Object item = seriesItems.get(i6);
                        // HashSet.add returns false for a repeat, so the first item with a given
                        // id wins. Items lacking an id all share the empty string, and only the
                        // first of them survives.
                        if (seenIds.add(((JSONObject) item).optString("id"))) {
                            uniqueItems.add(item);
                        }
                    }
                    // The unique items are ordered with SortKeyComparator before moments are
                    // picked, so that order also sets the order of the moments.
                    Iterable<JSONObject> byViews = CollectionUtils.sortedWith(uniqueItems, new SortKeyComparator(21));
                    ArrayList moments = new ArrayList();
                    for (JSONObject podcastItem : byViews) {
                        JSONArray chapters = podcastItem.optJSONArray("chapters");
                        ContentItem moment = null;
                        // An item without a chapters array yields no moment.
                        if (chapters != null) {
                            IndexRange indices3 = RangeFactory.until(0, chapters.length());
                            ArrayList chapterList = new ArrayList(CollectionSizes.capacityOf(indices3));
                            Iterator it6 = indices3.iterator();
                            while (it6.hasNext()) {
                                chapterList.add(chapters.getJSONObject(((IndexIterator) it6).nextInt()));
                            }
                            ArrayList longChapters = new ArrayList();
                            int size7 = chapterList.size();
                            for (int i7 = 0; i7 < size7; i7++) {
                                JSONObject chapter = (JSONObject) chapterList.get(i7);
                                // A chapter qualifies when it starts at 60 or later and has a
                                // non-blank title. For titled chapters starting at 0, 45 and 90,
                                // the one at 90 is the first to qualify.
                                if (chapter.optInt("start") >= 60 && !StringsKt.isBlank(chapter.optString("title"))) {
                                    longChapters.add(chapter);
                                }
                            }
                            JSONObject firstChapter = (JSONObject) CollectionUtils.firstOrNull(longChapters);
                            if (firstChapter != null) {
                                // The moment is the item parsed as an episode, with that chapter's
                                // title and start passed along.
                                moment = SharedSingletons.parseEpisode(podcastItem, firstChapter.optString("title"), Integer.valueOf(firstChapter.optInt("start")));
                            }
                        }
                        if (moment != null) {
                            moments.add(moment);
                        }
                    }
                    if (!moments.isEmpty()) {
                        // Inserted at index 1, after the first regular section, or at 0 when there
                        // are none. With sections A and B, the result is A, momentos, B.
                        sections.add(Math.min(1, sections.size()), new TrackInfo("momentos", "horizontal_row", "\u26a1 Momentos que enganchan", moments, 0, "momentos", 176));
                    }
                    ArrayList curatedSections = new ArrayList(CollectionSizes.capacityOf(curated));
                    Iterator it7 = curated.iterator();
                    // Counts every curated entry, including ones dropped below for having no
                    // items, so the keys of kept sections can skip numbers.
                    int curatedIndex = 0;
                    while (it7.hasNext()) {
                        JSONObject curatedJson = (JSONObject) it7.next();
                        String curatedTitle = curatedJson.optString("title");
                        curatedTitle.getClass();
                        ArrayList curatedItems = SharedSingletons.jsonItems(curatedJson);
                        ArrayList curatedEpisodes = new ArrayList(CollectionSizes.capacityOf(curatedItems));
                        Iterator it8 = curatedItems.iterator();
                        while (it8.hasNext()) {
                            curatedEpisodes.add(SharedSingletons.parseEpisode((JSONObject) it8.next(), null, null));
                        }
                        curatedSections.add(new TrackInfo("pod_ia", "horizontal_row", curatedTitle, curatedEpisodes, 0, KeyFormatter.format("ia_", curatedIndex), 176));
                        curatedIndex++;
                    }
                    ArrayList shownCurated = new ArrayList();
                    int size8 = curatedSections.size();
                    for (int i9 = 0; i9 < size8; i9++) {
                        Object section = curatedSections.get(i9);
                        // Curated sections with no episodes are dropped only here, after their
                        // keys were already numbered.
                        if (!((TrackInfo) section).items.isEmpty()) {
                            shownCurated.add(section);
                        }
                    }
                    // Interleave curated sections with the regular rows
                    ItemList interleaved = Lifecycle.newItemList();
                    // Runs to the length of the longer list, taking a curated section and then a
                    // regular one at each index. Curated C0 and C1 with regular S0 gives C0, S0,
                    // C1.
                    int max = Math.max(shownCurated.size(), sections.size());
                    for (int i10 = 0; i10 < max; i10++) {
                        TrackInfo curatedSection = (TrackInfo) CollectionUtils.getOrNull(i10, shownCurated);
                        if (curatedSection != null) {
                            interleaved.add(curatedSection);
                        }
                        TrackInfo rowSection = (TrackInfo) CollectionUtils.getOrNull(i10, sections);
                        if (rowSection != null) {
                            interleaved.add(rowSection);
                        }
                    }
                    ItemList ordered = Lifecycle.copyOf(interleaved);
                    ArrayList numbered = new ArrayList(CollectionSizes.capacityOf(ordered));
                    ListIterator it9 = ordered.listIterator(0);
                    int index = 0;
                    while (true) {
                        ItemIterator itemIterator = (ItemIterator) it9;
                        if (!itemIterator.hasNext()) {
                            break;
                        }
                        Object section = itemIterator.next();
                        int nextIndex = index + 1;
                        // Guards the int counter against wrapping to a negative value.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each section is copied with index + 10 passed in, so the first gets 10
                        // and the third gets 12, following the interleaved order.
                        numbered.add(TrackInfo.copy((TrackInfo) section, null, null, null, index + 10, 239));
                        index = nextIndex;
                    }
                    JSONObject heroJson = json.optJSONObject("hero");
                    // The hero section exists only when "hero" is a JSON object, and it holds
                    // exactly that one parsed episode.
                    TrackInfo hero = heroJson != null ? new TrackInfo("hero", "hero_banner", "Destacado", CollectionsKt.listOf(SharedSingletons.parseEpisode(heroJson, null, null)), 0, null, 224) : null;
                    JSONArray personal = json.optJSONArray("personal");
                    if (personal == null) {
                        personal = new JSONArray();
                    }
                    IndexRange indices4 = RangeFactory.until(0, personal.length());
                    ArrayList personalEntries = new ArrayList(CollectionSizes.capacityOf(indices4));
                    Iterator it10 = indices4.iterator();
                    while (it10.hasNext()) {
                        personalEntries.add(personal.getJSONObject(((IndexIterator) it10).nextInt()));
                    }
                    Object milista = null;
                    // Takes the first personal entry whose id is "milista". Later matches are
                    // ignored, and no match leaves myList null.
                    Iterator it11 = personalEntries.iterator();
                    while (true) {
                        if (!it11.hasNext()) {
                            break;
                        }
                        Object entry = it11.next();
                        if (Intrinsics.areEqual(((JSONObject) entry).optString("id"), "milista")) {
                            milista = entry;
                            break;
                        }
                    }
                    JSONObject milistaObj = (JSONObject) milista;
                    TrackInfo myList = null;
                    if (milistaObj != null) {
                        ArrayList myListItems = SharedSingletons.jsonItems(milistaObj);
                        ArrayList myListSeries = new ArrayList(CollectionSizes.capacityOf(myListItems));
                        Iterator it12 = myListItems.iterator();
                        while (it12.hasNext()) {
                            myListSeries.add(SharedSingletons.parseSeries((JSONObject) it12.next()));
                        }
                        myList = new TrackInfo("my_list", "horizontal_row", "Mi lista", myListSeries, 1, null, 224);
                    }
                    // Hero and my-list are placed ahead of the numbered sections, and each may be
                    // null when its JSON was absent.
                    return new SearchSuggestion(CollectionUtils.plus(Lifecycle.asList(new TrackInfo[]{hero, myList}), numbered));
                default:
                    CoroutineUtils.throwOnFailure(result);
                    // Any mode other than 0 skips parsing and returns what the client's load gives
                    // for this tab, with "episode" as the second argument and the profile id.
                    return this.repository.getClient().load(this.tab, "episode", this.profileId);
            }
        } catch (Throwable thrown) {
            // Any failure, including JSONException, is rethrown as it is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged
        // while the signature declares none.
        throw (T) thrown;
    }
}
