/*
 * Unit tests cover timeout nodes, coroutine job cancellation, a lifecycle-state flow collector and
 * iterators over scatter maps and sets. Each test builds its own objects and checks what they
 * produce, so no state carries from one test to the next. SlowCall turns the timedOut callback
 * into a one-shot latch, which lets the timing tests wait for it with an upper bound instead of
 * sleeping. Several tests build Kotlin continuations and flow collectors by hand in Java. They
 * call suspend-style functions directly and compare the return value against Unit or the
 * COROUTINE_SUSPENDED marker.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.SharingCommand;
import org.junit.Test;

public class LibraryConcurrencyTest {
    /**
     * Its only change is to count the latch down when the timeout fires, so a test can await the
     * callback with a bound.
     */
    static final class SlowCall extends TimedNode {
        final CountDownLatch fired = new CountDownLatch(1);

        @Override
        public void timedOut() {
            fired.countDown();
        }
    }

    @Test
    public void timedNodeTimesOutASlowOperation() throws Exception {
        SlowCall slow = new SlowCall();
        slow.timeout(50, TimeUnit.MILLISECONDS);
        slow.enter();
        // Entering a node that is already entered, and not yet exited, throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, slow::enter);
        assertTrue(slow.fired.await(5, TimeUnit.SECONDS));
        // exit returns true here because the 50 ms timeout fired while the node was still entered.
        assertTrue(slow.exit());

        SlowCall fast = new SlowCall();
        fast.timeout(5, TimeUnit.SECONDS);
        fast.enter();
        // Exiting well inside the 5 s timeout returns false. The following 100 ms wait then
        // confirms the callback never ran.
        assertFalse(fast.exit());
        assertFalse(fast.fired.await(100, TimeUnit.MILLISECONDS));
    }

    @Test
    public void timedNodeWithDeadlineFiresAtTheEarlierTime() throws Exception {
        SlowCall call = new SlowCall();
        call.timeout(10, TimeUnit.SECONDS);
        // The deadline is 50 ms away but the timeout is 10 s. The 5 s await can only succeed if
        // the earlier of the two limits is the one used.
        call.deadlineNanoTime(System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(50));
        call.enter();
        assertTrue(call.fired.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void jobCancellationExceptionCancelsAJob() {
        Job real = JobKt.Job(null);
        // The proxy forwards every Job method to the real job, so the exception's job is a
        // different object from the job that actually gets cancelled.
        Job job = (Job) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {Job.class}, (proxy, method, args) -> method.invoke(real, args));
        JobCancellationException cause = new JobCancellationException("stopped", job);
        job.cancel(cause);
        assertTrue(real.isCancelled());
        // Cancelling through the proxy reaches the real job with the very same exception instance,
        // and the exception keeps the proxy in its job field.
        assertSame(cause, real.getCancellationException());
        assertSame(job, cause.job);
    }

    @Test
    public void leafNodeHandlesExceptionOnlyUnderAHandlingAncestor() {
        JobSupportBase root = new JobSupportBase(true);
        LeafNode child = new LeafNode(root);
        // A child of a root built with true reports both flags. The orphan and the orphan's child
        // report false, so the flag comes only from a handling ancestor further up.
        assertTrue(child.getHandlesException());
        assertTrue(child.getOnCancelComplete());
        LeafNode orphan = new LeafNode(null);
        assertFalse(orphan.getHandlesException());
        assertFalse(new LeafNode(orphan).getHandlesException());
        // Cancelling the root with a null cause still cancels the child.
        root.cancel(null);
        assertTrue(child.isCancelled());
    }

    @Test
    public void resumeOnCancelResumesWhenTheJobCompletes() {
        List<Object> resumed = new ArrayList<>();
        ys continuation = new ys() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.add(result);
            }
        };
        LeafNode job = new LeafNode(null);
        ResumeOnCancel node = new ResumeOnCancel(continuation);
        // The node is registered on the job before any cancellation, so nothing resumes yet, as
        // the next assertion checks.
        job.invokeOnCompletionInternal$kotlinx_coroutines_core(node.getOnCancelling(), true, node);
        assertTrue(resumed.isEmpty());
        job.cancel(null);
        // Cancellation resumes the continuation once, and the result it passes is Unit.
        assertEquals(List.of(Unit.INSTANCE), resumed);
    }

    @Test
    public void lifecycleStateCollectorEmitsStartOrStopThenWaits() {
        List<Object> emitted = new ArrayList<>();
        kotlinx.coroutines.flow.FlowCollector<Object> collector = (value, c) -> {
            emitted.add(value);
            return Unit.INSTANCE;
        };
        kotlin.coroutines.Continuation<Unit> done = new kotlin.coroutines.Continuation<>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        // With argument 2 the collector emits START and returns Unit, so the call finishes without
        // suspending.
        assertEquals(Unit.INSTANCE, LifecycleStateCollectorKt.lifecycleStateCollector(collector, 2, done));
        assertEquals(List.of(SharingCommand.START), emitted);
        emitted.clear();
        // With 0 it emits STOP and then returns COROUTINE_SUSPENDED, meaning it waits instead of
        // finishing.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), LifecycleStateCollectorKt.lifecycleStateCollector(collector, 0, done));
        assertEquals(List.of(SharingCommand.STOP), emitted);
    }

    @Test
    public void scatterIteratorsVisitEveryLiveSlot() {
        // With an initial capacity of 6, the 20 insertions force the map to grow. Removing k3
        // leaves one dead slot that every iterator must skip, so 19 live entries remain.
        MutableScatterMap<Object, Object> map = new MutableScatterMap<>(6);
        for (int i = 0; i < 20; i++) {
            map.set("k" + i, i);
        }
        map.remove("k3");
        Set<Object> keys = new HashSet<>();
        Set<Object> values = new HashSet<>();
        Set<Object> entries = new HashSet<>();
        MapEntryFlowCoroutineKt.keyIterator(new MapView(new ScatterMap(map))).forEachRemaining(keys::add);
        MapEntryFlowCoroutineKt.valueIterator(new MutableMapView(new ScatterMap(map))).forEachRemaining(values::add);
        MapEntryFlowCoroutineKt.entryIterator(new MapView(new ScatterMap(map))).forEachRemaining(entries::add);
        assertEquals(19, keys.size());
        assertFalse(keys.contains("k3"));
        assertEquals(19, values.size());
        assertTrue(entries.contains(Map.entry("k7", 7)));
        MutableScatterSet<Object> set = new MutableScatterSet<>(0);
        set.add("a");
        set.add("b");
        Set<Object> elements = new HashSet<>();
        MapEntryFlowCoroutineKt.elementIterator(new SetView(new ScatterSetSlots(set))).forEachRemaining(elements::add);
        assertEquals(Set.of("a", "b"), elements);
        // Handing the raw MutableScatterMap to MutableMapView, without the ScatterMap wrapper,
        // fails with ClassCastException as soon as hasNext runs.
        assertThrows(ClassCastException.class,
                () -> MapEntryFlowCoroutineKt.valueIterator(new MutableMapView(map)).hasNext());
    }
}
