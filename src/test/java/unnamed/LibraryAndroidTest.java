/*
 * Checks small Android-facing helpers under Robolectric, each against a real platform object: a
 * holder of per-type entries, a pooled SQLite statement, a package signature reader, an
 * accessibility provider wrapper, lifecycle event delivery, an executor that posts to a handler or
 * the next frame, a Compose drawable image and a font thread. Most tests check only observable
 * effects; the pool test also reads bindingTypes and queryPool directly.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.activity.ComponentActivity;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryAndroidTest {
    @Test
    public void sparseStateHolderCreatesEachEntryOnce() {
        SparseStateHolder holder = new SparseStateHolder();
        // The same type returns the same entry on every call, and another type gets its own.
        SparseEntry first = holder.getScrapDataForType(3);
        assertSame(first, holder.getScrapDataForType(3));
        assertNotSame(first, holder.getScrapDataForType(4));
    }

    @Test
    public void pooledStatementBindsAndRunsSqlAndIsReused() throws Exception {
        // The configuration has no name, so the helper opens an in-memory database.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                db.execSQL("CREATE TABLE t(id INTEGER, name TEXT, score REAL, note TEXT)");
                                db.execSQL("INSERT INTO t VALUES (1, 'uno', 1.0, NULL), (2, 'dos', 2.5, NULL)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int from, int to) {
                            }
                        }).build());
        PooledStatement statement = PooledStatement.acquire("SELECT name FROM t WHERE score > ? AND name <> ? AND note IS ?", 3);
        statement.bindDouble(1, 1.5);
        statement.bindString(2, "x");
        // Trace: score > 1.5 drops row 1 (1.0), while name <> 'x' and note IS NULL both keep row
        // 2, so only "dos" matches.
        statement.bindNull(3);
        assertEquals(3, statement.getArgCount());
        // The statement itself is passed to query as the query object, so its bound values are
        // applied when the query runs.
        try (Cursor cursor = helper.getWritableDatabase().query(statement)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("dos", cursor.getString(0));
            assertEquals(1, cursor.getCount());
        }
        statement.release();
        // After release, an acquire for a single argument gets the same pooled object back, now
        // holding the new SQL.
        assertSame(statement, PooledStatement.acquire("SELECT ?", 1));
        assertEquals("SELECT ?", statement.getSql());
        helper.close();
    }

    @Test
    public void pooledStatementStopsReplayAtAMissingStringAndTrimsThePool() {
        PooledStatement statement = PooledStatement.acquire("SELECT ?, ?", 2);
        // Sets entry 1 of bindingTypes by hand with no value bound, so replaying onto another
        // statement throws IllegalArgumentException.
        statement.bindingTypes[1] = 4;
        assertThrows(IllegalArgumentException.class, () -> statement.bindTo(new PooledStatement(2)));
        for (int capacity = 100; capacity < 120; capacity++) {
            // Twenty fresh statements with capacities 100 to 119 are released, and the pool still
            // ends with 15 or fewer.
            new PooledStatement(capacity).release();
        }
        assertTrue(PooledStatement.queryPool.size() <= 15);
    }

    @Test
    public void packageSignatureReaderReturnsInstalledSignatures() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = "fonts.provider";
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        shadowOf(pm).installPackage(info);
        PackageSignatureReader reader = new PackageSignatureReader(0);
        // The single installed three-byte signature comes back as an equal array.
        assertArrayEquals(info.signatures, reader.getSigningSignatures(pm, "fonts.provider"));
        // An unknown package throws NameNotFoundException rather than returning an empty result.
        assertThrows(PackageManager.NameNotFoundException.class, () -> reader.getSigningSignatures(pm, "missing"));
    }

    @Test
    public void extraDataNodeProviderHandsTheWrappedNodeToTheCompatProvider() {
        List<Object> seen = new ArrayList<>();
        AccessibilityNodeProviderCompat compat = new AccessibilityNodeProviderCompat() {
            @Override
            public void addExtraDataToAccessibilityNodeInfo(int id, AccessibilityNodeInfoCompat info, String key, Bundle args) {
                seen.add(id);
                seen.add(info.unwrap());
                seen.add(key);
            }
        };
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        // The platform call is forwarded with the same id and key, and unwrapping the compat info
        // gives back the very node passed in.
        new ExtraDataNodeProvider(compat).addExtraDataToAccessibilityNodeInfo(7, node, "extra", null);
        assertEquals(List.of(7, node, "extra"), seen);
    }

    /**
     * Records every lifecycle event it receives, in arrival order.
     */
    static final class Recorder implements LifecycleObserver, EventHandler {
        final List<Event> events = new ArrayList<>();

        @Override
        public void onStateChanged(LifecycleOwner source, Event event) {
            events.add(event);
        }
    }

    @Test
    public void registeredListenerGetsLifecycleEventsThroughEventHandler() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).create().start().get();
        Recorder recorder = new Recorder();
        ReportFragmentInjector.registerListener(activity, recorder);
        // The activity was already created and started before registering, yet the recorder still
        // receives ON_CREATE then ON_START.
        assertEquals(List.of(Event.ON_CREATE, Event.ON_START), recorder.events);
    }

    @Test
    public void injectReportFragmentAddsOneTaggedFragment() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ReportFragmentInjector.injectReportFragment(activity);
        // Injecting twice still leaves only one fragment, the ReportFragment under the
        // LifecycleDispatcher tag.
        ReportFragmentInjector.injectReportFragment(activity);
        assertTrue(activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                instanceof androidx.lifecycle.ReportFragment);
        assertEquals(1, activity.getFragmentManager().getFragments().size());
    }

    @Test
    public void handlerExecutorPostsToTheHandlerOrTheNextFrame() {
        List<String> ran = new ArrayList<>();
        new HandlerExecutor(0, new Handler(Looper.getMainLooper())).execute(() -> ran.add("handler"));
        new HandlerExecutor(2, Choreographer.getInstance()).execute(() -> ran.add("frame"));
        // Neither task runs during execute: with 0 the executor posts to the Handler, and with 2
        // it posts to the Choreographer.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Idling 100 ms of looper time runs the posted task first and the frame callback after it.
        assertEquals(List.of("handler", "frame"), ran);
    }

    /**
     * Native graphics mode makes Robolectric draw real pixels into the bitmap.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void drawableImageDrawsTheDrawableInABox() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        androidx.compose.ui.platform.ComposeView view = new androidx.compose.ui.platform.ComposeView(activity);
        view.setContent((kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> {
            // Calls the drawable image composable directly with a red ColorDrawable and a
            // ComposerWrapper over the view's composer.
            SharedSingletons.KIND_0.drawableImage(new android.graphics.drawable.ColorDrawable(android.graphics.Color.RED), new ComposerWrapper(composer), 0);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(view);
        // Idling runs composition and layout, so the view has a size before the bitmap is made.
        shadowOf(Looper.getMainLooper()).idle();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        assertTrue(view.getWidth() > 0);
        // The centre pixel is red, so the drawable is drawn over the middle of the box.
        assertEquals(android.graphics.Color.RED, bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2));
    }

    @Test
    public void fontThreadRunsItsRunnable() throws Exception {
        List<String> ran = new ArrayList<>();
        FontThread thread = new FontThread(() -> ran.add(Thread.currentThread().getName()));
        thread.start();
        thread.join();
        // The runnable ran once, on a thread named "fonts-androidx".
        assertEquals(List.of("fonts-androidx"), ran);
    }
}
