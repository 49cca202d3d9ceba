/*
 * Gathers several unrelated behaviours in one class, each shared instance picking its behaviour by
 * kind: kinds 2 and 8 are snapshot equality policies, kinds 22 to 24 are horizontal and vertical
 * arrangements, and the socket adapter factory matches sockets by class-name prefix. Static
 * helpers keep a watchdog queue of timeouts: scheduleTimeout inserts nodes into the TimedNode.head
 * list in deadline order and awaitTimeout removes them once due. Other helpers turn JSON objects
 * into ContentItem episodes and series, and two composable functions draw a Drawable or an Icon at
 * a fixed icon size.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.functions.Function1;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.foundation.layout.BoxKt;

public final class SharedSingletons implements SnapshotMutationPolicy, HorizontalOrVerticalArrangement, DeferredSocketAdapter.Factory, wg, yg {
    public static Object holder;
    public static final SharedSingletons KIND_0 = new SharedSingletons(0);
    public static final SharedSingletons KIND_1 = new SharedSingletons(1);
    /**
     * Its equivalent uses identity (==) rather than equals.
     */
    public static final SharedSingletons REFERENTIAL_EQUALITY_POLICY = new SharedSingletons(2);
    public static final SharedSingletons KIND_3 = new SharedSingletons(3);
    public static final SharedSingletons KIND_4 = new SharedSingletons(4);
    public static final SharedSingletons KIND_5 = new SharedSingletons(5);
    public static final KindSingleton SHARED_13 = new KindSingleton(13);
    public static final KindSingleton SHARED_14 = new KindSingleton(14);
    public static final KindSingleton SHARED_15 = new KindSingleton(15);
    public static final KindSingleton SHARED_16 = new KindSingleton(16);
    public static final SharedSingletons KIND_7 = new SharedSingletons(7);
    /**
     * Its equivalent uses Intrinsics.areEqual, which treats two nulls as equal and otherwise calls
     * equals.
     */
    public static final SharedSingletons STRUCTURAL_EQUALITY_POLICY = new SharedSingletons(8);
    public static final SharedSingletons KIND_9 = new SharedSingletons(9);
    public static final SharedSingletons KIND_10 = new SharedSingletons(10);
    public static final SharedSingletons KIND_11 = new SharedSingletons(11);
    public static final KindSingleton SHARED_18 = new KindSingleton(18);
    public static final KindSingleton SHARED_19 = new KindSingleton(19);
    public static final SharedSingletons KIND_14 = new SharedSingletons(14);
    public static final KindSingleton SHARED_25 = new KindSingleton(25);
    /**
     * Kinds 22, 23 and 24 drive arrange and toString; any other kind passed to arrange is laid out
     * as space-evenly.
     */
    public static final SharedSingletons CENTER = new SharedSingletons(22);
    public static final SharedSingletons SPACE_BETWEEN = new SharedSingletons(23);
    public static final SharedSingletons SPACE_EVENLY = new SharedSingletons(24);
    public static final Object SHARED_DEFAULT = new Object();
    /**
     * Chooses the branch in each switch below; a kind a method does not handle gets that method's
     * default branch.
     */
    public final int kind;

    public SharedSingletons(int kind) {
        this.kind = kind;
    }

    // Inserts the timeout into the watchdog queue, ordered by remaining time.
    public static final void scheduleTimeout(TimedNode timeout, long timeoutNanos, boolean hasDeadline) {
        // The lock is only read here; Condition.signal below requires the caller to already hold
        // the lock that TimedNode.condition belongs to.
        ReentrantLock lock = TimedNode.lock;
        // The first call creates the sentinel head and starts one daemon watchdog thread; later
        // calls reuse both, and as a daemon the thread does not keep the JVM from exiting.
        if (TimedNode.head == null) {
            TimedNode.head = new TimedNode();
            Thread thread = new mi("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long nanoTime = System.nanoTime();
        // With both a timeout and a deadline the earlier wins: a 5 ms timeout with a deadline 3 ms
        // away sets timeoutAt to now + 3 ms.
        if (timeoutNanos != 0L && hasDeadline) {
            timeout.timeoutAt = Math.min(timeoutNanos, timeout.deadlineNanoTime() - nanoTime) + nanoTime;
        } else if (timeoutNanos != 0L) {
            timeout.timeoutAt = timeoutNanos + nanoTime;
        } else {
            // Having neither a timeout nor a deadline leaves nothing to schedule, which this
            // method treats as a broken precondition.
            if (!hasDeadline) {
                throw new AssertionError();
            }
            timeout.timeoutAt = timeout.deadlineNanoTime();
        }
        // Nodes are compared by time left from this nanoTime rather than by raw timeoutAt, so the
        // order survives System.nanoTime wrapping.
        long remainingNanos = timeout.timeoutAt - nanoTime;
        TimedNode previous = TimedNode.head;
        TimedNode next;
        while (true) {
            next = previous.next;
            // Walks past every node due no later than this one, so equal deadlines keep insertion
            // order: with nodes 2 ms and 6 ms away, a 3 ms timeout goes between them.
            if (next == null || remainingNanos < next.timeoutAt - nanoTime) {
                break;
            }
            previous = next;
        }
        timeout.next = next;
        previous.next = timeout;
        // Only a new front node can shorten the watchdog's current wait, so only then is the
        // waiting thread woken.
        if (previous == TimedNode.head) {
            TimedNode.condition.signal();
        }
    }

    // Returns the expired timeout, the head when the queue stayed idle, or null after waiting.
    public static TimedNode awaitTimeout() throws InterruptedException {
        // TimedNode.head must already exist, which scheduleTimeout ensures. Condition.await needs the caller
        // to hold the lock behind TimedNode.condition.
        TimedNode head = TimedNode.head;
        // The first real node is the one due soonest, because scheduleTimeout keeps the list
        // sorted.
        TimedNode node = head.next;
        // When the queue is empty, wait up to TimedNode.IDLE_TIMEOUT_MILLIS ms. Return the head only if the queue is still
        // empty and at least TimedNode.IDLE_TIMEOUT_NANOS ns have passed.
        if (node == null) {
            long startNanos = System.nanoTime();
            TimedNode.condition.await(TimedNode.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            TimedNode currentHead = TimedNode.head;
            if (currentHead.next == null && System.nanoTime() - startNanos >= TimedNode.IDLE_TIMEOUT_NANOS) {
                return TimedNode.head;
            }
            // Null tells the caller to check again: either the wait ended early or a node arrived
            // meanwhile.
            return null;
        }
        long nanoTime = System.nanoTime();
        long waitNanos = node.timeoutAt - nanoTime;
        // Not yet due: wait at most until its deadline, then return null because the queue may
        // have changed while waiting.
        if (waitNanos > 0L) {
            TimedNode.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        TimedNode currentHead = TimedNode.head;
        // Unlinks the due node from the front and clears its next pointer before handing it back,
        // with state set to 2.
        currentHead.next = node.next;
        node.next = null;
        node.state = 2;
        return node;
    }

    /**
     * Builds an episode ContentItem from an episode JSON object and its optional podcast object; a
     * caller-supplied title becomes the display title and pushes the JSON title into the
     * description.
     */
    public static ContentItem parseEpisode(JSONObject json, String title, Integer positionSeconds) {
        JSONObject podcast = json.optJSONObject("podcast");
        // A missing seasonNumber or episodeNumber defaults to 1.
        int seasonNumber = json.optInt("seasonNumber", 1);
        String imageUrl = optionalString("imageUrl", json);
        double durationSeconds = json.optDouble("durationSeconds");
        Double duration = durationSeconds;
        // optDouble yields NaN for a missing or non-numeric durationSeconds, which becomes a null
        // duration.
        boolean isNaN = Double.isNaN(durationSeconds);
        String missing = null;
        if (isNaN) {
            duration = null;
        }
        // The id joins seriesId, season and episode id with slashes: seriesId "s1", season 2 and
        // id "e5" give "s1/2/e5"; a missing seriesId or id contributes an empty string.
        String id = json.optString("seriesId") + "/" + seasonNumber + "/" + json.optString("id");
        String displayTitle;
        if (title == null) {
            displayTitle = json.optString("title");
        } else {
            displayTitle = title;
        }
        String previewUrl = optionalString("previewUrl", json);
        String category;
        if (podcast != null) {
            category = optionalString("categoria", podcast);
        } else {
            category = null;
        }
        // Only the podcast's categoria, when present, becomes the single category; otherwise the
        // list is empty.
        List categories = category != null ? CollectionsKt.listOf(category) : EmptyList.INSTANCE;
        String ageRating = optionalString("ageRating", json);
        // Seconds become milliseconds in long arithmetic, so 90 gives 90000 without int overflow.
        Long positionMs = positionSeconds != null ? Long.valueOf(positionSeconds.intValue() * 1000L) : null;
        // The duration in milliseconds is filled only alongside a position: 1234.5 s becomes
        // 1234500 ms, truncated toward zero.
        Long durationMs = positionSeconds != null && duration != null
                ? Long.valueOf((long) (duration.doubleValue() * 1000.0)) : null;
        // Without a caller title, resumenCapitulo serves as the description and may be null.
        String description = title != null ? json.optString("title") : optionalString("resumenCapitulo", json);
        Integer season = seasonNumber;
        Integer episodeNumber = json.optInt("episodeNumber", 1);
        String heroBadge = optionalString("heroBadge", json);
        String heroTagline = optionalString("heroTagline", json);
        String podcastTitle = optionalString("podcastTitle", json);
        String published = podcast != null ? optionalString("publicado", podcast) : missing;
        // Views default to 0 when there is no podcast object or it lacks a numeric vistas.
        long views = podcast != null ? podcast.optLong("vistas") : 0L;
        // The same imageUrl fills all three image slots.
        return new ContentItem(id, "episode", displayTitle, null, imageUrl, imageUrl, imageUrl, null, previewUrl,
                duration, null, categories, ageRating, null, null, null, positionMs, durationMs, description,
                season, episodeNumber, heroBadge, heroTagline, null, "PODCAST", 0, podcastTitle, published, views,
                41943168);
    }

    /**
     * Collects the objects of the items array in order; a missing or non-array items yields an
     * empty list, while an element that is not a JSON object makes getJSONObject throw
     * JSONException.
     */
    public static ArrayList jsonItems(JSONObject json) throws JSONException {
        JSONArray array = json.optJSONArray("items");
        if (array == null) {
            array = new JSONArray();
        }
        // The range covers indices 0 up to but not including the array length, so an empty array
        // adds nothing.
        IndexRange range = RangeFactory.until(0, array.length());
        ArrayList list = new ArrayList<>(iy.f0(range));
        Iterator iterator = range.iterator();
        while (true) {
            IndexIterator rangeIterator = (IndexIterator) iterator;
            if (!rangeIterator.hasNext) {
                return list;
            }
            list.add(array.getJSONObject(rangeIterator.nextInt()));
        }
    }

    public static ContentItem parseSeries(JSONObject json) {
        String id = json.optString("id");
        // When id is rejected by StringsKt.isBlank, contentId is used instead.
        String contentId = StringsKt.isBlank(id) ? json.optString("contentId") : id;
        String title = json.optString("title");
        String posterPath = optionalString("posterPath", json);
        String backdropPath = optionalString("backdropPath", json);
        // When backdropPath is absent the poster doubles as the backdrop, so the backdrop is null
        // only if posterPath is absent as well.
        String backdrop = backdropPath == null ? optionalString("posterPath", json) : backdropPath;
        String trailerPath = optionalString("trailerManifestPath", json);
        String ageRating = optionalString("ageRating", json);
        // newEpisodes defaults to 0 and goes into the slot that parseEpisode fills with 0.
        int newEpisodes = json.optInt("newEpisodes", 0);
        return new ContentItem(contentId, "series", title, null, posterPath, backdrop, null, null, trailerPath, null,
                null, EmptyList.INSTANCE, ageRating, null, null, null, null, null, null, null, null, null, null, null,
                "PODCAST", newEpisodes, null, null, 0L, 486473920);
    }

    // Returns the value for the key, or null when it is missing, blank or the text "null".
    public static String optionalString(String key, JSONObject json) {
        // isNull is true both for a missing key and for JSON null, so either case returns null
        // before optString runs.
        if (!json.isNull(key)) {
            String value = json.optString(key);
            if (!StringsKt.isBlank(value) && !value.equals("null")) {
                return value;
            }
        }
        return null;
    }

    /**
     * Every kind reports zero spacing; all branches return the same value.
     */
    @Override
    public float getSpacing() {
        switch (kind) {
            case 22:
                return 0.0F;
            case 23:
                return 0.0F;
            default:
                return 0.0F;
        }
    }

    @Override
    public float getAlpha() {
        return Float.NaN;
    }

    /**
     * Matches sockets whose class name starts with the given package prefix, case-sensitively
     * since ignoreCase is false.
     */
    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return StringsKt.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public boolean equivalent(Object first, Object second) {
        switch (kind) {
            case 2:
                return first == second;
            default:
                return Intrinsics.areEqual(first, second);
        }
    }

    @Override
    public long getColor() {
        return ColorValues.UNSPECIFIED;
    }

    /**
     * Walks up from the socket's class to the first class whose simple name is OpenSSLSocketImpl
     * and adapts that class; reaching the top of the hierarchy without one throws AssertionError
     * naming the original class.
     */
    @Override
    public SocketAdapter create(SSLSocket socket) {
        Class socketClass;
        Class originalClass = socketClass = socket.getClass();
        while (!socketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
            socketClass = socketClass.getSuperclass();
            if (socketClass == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + originalClass);
            }
        }
        return new AndroidSocketAdapter(socketClass);
    }

    /**
     * Horizontal arrangement: any layout direction other than Ltr passes true as the last argument
     * to the placement helper.
     */
    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int kind = this.kind;
        LayoutDirection ltr = LayoutDirection.Ltr;
        switch (kind) {
            case 22:
                if (layoutDirection == ltr) {
                    Arrangements.placeCenter(totalSize, sizes, outPositions, false);
                } else {
                    Arrangements.placeCenter(totalSize, sizes, outPositions, true);
                }
                return;
            case 23:
                if (layoutDirection == ltr) {
                    Arrangements.placeSpaceBetween(totalSize, sizes, outPositions, false);
                } else {
                    Arrangements.placeSpaceBetween(totalSize, sizes, outPositions, true);
                }
                return;
            default:
                if (layoutDirection == ltr) {
                    Arrangements.placeSpaceEvenly(totalSize, sizes, outPositions, false);
                } else {
                    Arrangements.placeSpaceEvenly(totalSize, sizes, outPositions, true);
                }
                return;
        }
    }

    @Override
    public qq getBrush() {
        return null;
    }

    /**
     * Vertical arrangement with the same kind mapping as the horizontal one, always passing false
     * since there is no layout direction.
     */
    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        switch (kind) {
            case 22:
                Arrangements.placeCenter(totalSize, sizes, outPositions, false);
                return;
            case 23:
                Arrangements.placeSpaceBetween(totalSize, sizes, outPositions, false);
                return;
            default:
                Arrangements.placeSpaceEvenly(totalSize, sizes, outPositions, false);
                return;
        }
    }

    /**
     * Composable that draws the drawable behind a Box of the fixed icon size, remembering the draw
     * callback between recompositions.
     */
    public void drawableImage(Drawable drawable, ComposerWrapper composer, int changed) {
        composer.startRestartGroup(257732500);
        // The flags mark the drawable as changed (4) or unchanged (2) and merge the caller's
        // flags; with changed 0 and the same drawable, dirty is 2, so the composer may skip the
        // body.
        int dirty = (composer.changedInstance(drawable) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = SizeModifiers.size(Modifier.Companion, IconSizes.ICON_SIZE);
            boolean drawableChanged = composer.changedInstance(drawable);
            Object cached = composer.rememberedValue();
            // The wrapper is rebuilt only when the drawable changed or the slot still holds the
            // empty marker ComposeSentinels.EMPTY.
            if (drawableChanged || cached == ComposeSentinels.EMPTY) {
                cached = new DrawableBackground(5, drawable);
                composer.updateRememberedValue(cached);
            }
            BoxKt.Box(DrawModifierKt.drawBehind(modifier, (Function1) cached), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the same arguments so the composer can rerun this function
        // for this scope alone.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DrawableImageRestart(changed, 12, this, drawable);
        }
    }

    /**
     * Composable that loads the Icon's drawable with the local Context and hands it to
     * drawableImage; nothing is drawn when loading yields null.
     */
    public void iconImage(Icon icon, ComposerWrapper composer, int changed) {
        composer.startRestartGroup(2116504409);
        int dirty = (composer.changedInstance(icon) ? 4 : 2) | changed;
        ScopeUpdate scope;
        IconImageRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A non-short-circuit OR is used, so both calls to changed run and record their
            // inputs.
            boolean inputsChanged = composer.changed(icon) | composer.changed(context);
            Object cached = composer.rememberedValue();
            if (inputsChanged || cached == ComposeSentinels.EMPTY) {
                // loadDrawable runs only when the icon or context changed or nothing is remembered
                // yet, so repeated compositions reuse the cached drawable.
                cached = icon.loadDrawable(context);
                composer.updateRememberedValue(cached);
            }
            Drawable drawable = (Drawable) cached;
            // A null drawable ends the group early, still registering a restart block so a later
            // recomposition can try again.
            if (drawable == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new IconImageRestart(this, icon, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            drawableImage(drawable, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new IconImageRestart(this, icon, changed, 1);
        scope.block = restart;
    }

    /**
     * Only kinds 2, 8, 22, 23 and 24 have names; every other kind falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 2:
                return "ReferentialEqualityPolicy";
            case 8:
                return "StructuralEqualityPolicy";
            case 22:
                return "Arrangement#Center";
            case 23:
                return "Arrangement#SpaceBetween";
            case 24:
                return "Arrangement#SpaceEvenly";
            default:
                return super.toString();
        }
    }
}
