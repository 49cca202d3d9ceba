/*
 * Drives coroutine pieces one call at a time inside runBlocking and asserts on what each one hands
 * to its collector or its state objects. Each test builds one ScopedFlowJob variant, a mutex run,
 * or a save or search call. It feeds in values in a fixed order and checks the recorded output
 * after the steps. runBlocking runs everything on one thread, so launched work only moves forward
 * when the test suspends, which is why some tests await or join before asserting. The file-level
 * suppression lets the tests read members that are not normally visible from here, such as the
 * mutex's currentMutator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CancellationException

@Suppress("DEPRECATION")
class CoroutinePiecesTest {
    /**
     * Records every emitted value in order, so an assertion can compare the whole emission
     * sequence and also prove that a step emitted nothing.
     */
    private class Sink : FlowCollector<Any> {
        val seen = mutableListOf<Any>()
        override suspend fun emit(value: Any) {
            seen += value
        }
    }

    @Test
    fun invalidationCollectorEmitsAllTablesFirstThenOnlyChangedOnes() = runBlocking {
        val sink = Sink()
        val job = ScopedFlowJob(ObjectRef<Any?>(), sink, arrayOf("a", "b"), intArrayOf(0, 1))
        // Trace: versions [1,2] come first, so both tables are reported; [1,3] changes only slot
        // 1, which the index array gives to b; repeating [1,3] changes nothing and emits nothing,
        // leaving exactly two sets.
        job.emit(intArrayOf(1, 2))
        job.emit(intArrayOf(1, 3))
        job.emit(intArrayOf(1, 3))
        assertEquals(listOf(setOf("a", "b"), setOf("b")), sink.seen)
    }

    @Test
    fun transformLatestCancelsThePreviousTransform() = runBlocking {
        val sink = Sink()
        val scope = object : TaskScope {
            override val coroutineContext = this@runBlocking.coroutineContext
        }
        val transform = TransformFlow { value -> if (value == "slow") awaitCancellation(); emit("$value done") }
        val jobRef = ObjectRef<Any?>()
        val job = ScopedFlowJob(jobRef, scope, transform, sink, 0)
        // The slow value parks in awaitCancellation, so its job stays active in jobRef until the
        // next value arrives.
        job.emit("slow")
        val first = jobRef.element as kotlinx.coroutines.Job
        job.emit("fast")
        (jobRef.element as kotlinx.coroutines.Job).join()
        assertTrue(first.isCancelled)
        assertEquals(listOf<Any>("fast done"), sink.seen)
    }

    @Test
    fun inputSessionStartsOnlyWhenWriteableAndFocused() = runBlocking {
        val events = mutableListOf<String>()
        val platform = object : PlatformTextInputService {
            override fun startInput(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: (List<EditCommand>) -> Unit, onImeActionPerformed: (ImeAction) -> Unit) {
                events += "start ${value.text}"
            }
            override fun stopInput() { events += "stop" }
            override fun showSoftwareKeyboard() {}
            override fun hideSoftwareKeyboard() {}
            override fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) {}
        }
        var focused = false
        val handle = object : SessionHandle {
            // Readiness follows the local focused flag, so the test can flip it between emissions.
            override fun isReady() = focused
            override var inputSession: TextInputSession? = null
            override fun onEditCommands(commands: List<EditCommand>) {}
            override fun onImeAction(action: ImeAction) {}
        }
        val edit = object : EditState {
            override fun currentValue() = TextFieldValue("hola")
            override val options: Any? = null
        }
        val job = ScopedFlowJob(handle, TextInputService(platform), edit, ImeOptions.Default, 1)
        // Not focused yet; the final events list shows that this emission started no input.
        job.emit(true)
        focused = true
        job.emit(true)
        assertTrue(handle.inputSession!!.isOpen)
        // A false emission stops the platform input and clears the handle's session.
        job.emit(false)
        assertNull(handle.inputSession)
        assertEquals(listOf("start hola", "stop"), events)
    }

    @Test
    fun interactionCountsNestAndFlipTheNodeFlags() = runBlocking {
        val node = InteractionStateNode()
        val job = ScopedFlowJob(IntRef(), IntRef(), IntRef(), node, 2)
        val press = PressInteraction.Press(Offset.Zero)
        job.emit(press)
        job.emit(PressInteraction.Press(Offset.Zero))
        // Two presses and one release leave one press open, so pressed is still true.
        job.emit(PressInteraction.Release(press))
        assertTrue(node.pressed)
        // The cancel ends the last open press and drops the count to zero; the focus event then
        // sets focused on its own.
        job.emit(PressInteraction.Cancel(press))
        job.emit(FocusInteraction.Focus())
        assertFalse(node.pressed)
        assertTrue(node.focused)
    }

    @Test
    fun exclusiveRunIsInterruptedByAHigherPriorityOne() = runBlocking {
        val mutex = MutatorMutex()
        val started = CompletableDeferred<Unit>()
        val low = launch {
            coroutineScope {
                // The low-priority block signals that it holds the mutex, then waits until
                // something cancels it.
                runExclusive(this, MutatePriority.Default, mutex, { started.complete(Unit); awaitCancellation() }, null)
            }
        }
        // Waiting here makes sure the low run owns the mutex before the higher-priority run
        // starts; otherwise the second run could find the mutex free and interrupt nothing.
        started.await()
        val result = coroutineScope {
            runExclusive(this, MutatePriority.UserInput, mutex, { "second" }, null)
        }
        assertEquals("second", result)
        assertTrue(low.isCancelled)
        assertNull(mutex.currentMutator.get())
    }

    @Test
    fun nameSaveUpdatesTheProfileOrOnlyTheMessage() = runBlocking {
        val states = List(6) { mutableStateOf("") }
        val editing = mutableStateOf(true)
        val saved = mutableStateOf(false)
        val profile = mutableStateOf(ProfileInput("p1", "Ana"))
        var ok = false
        val repository = object : Repository {
            override suspend fun saveName(id: String, name: String): Result<*> =
                if (ok) Result.success(Unit) else Result.failure<Unit>(IllegalStateException())
        }
        // The repository fails first, so only the message state changes and the profile keeps its
        // old name.
        nameSaveRepository(repository, profile.value, "Eva", states[0], states[1], profile, editing, states[2], saved)
        assertEquals("No se pudo guardar.", states[2].value)
        assertEquals("Ana", profile.value.name)
        ok = true
        // On success both name states take the new name, the profile gets the same id with the new
        // name, editing ends and saved turns true.
        nameSaveRepository(repository, profile.value, "Eva", states[0], states[1], profile, editing, states[2], saved)
        assertEquals(listOf("Eva", "Eva", "Nombre actualizado."), states.take(3).map { it.value })
        assertEquals(ProfileInput("p1", "Eva"), profile.value)
        assertFalse(editing.value)
        assertTrue(saved.value)
    }

    @Test
    fun textSearchDebouncesRunsAndReportsFailure() = runBlocking {
        val calls = mutableListOf<String>()
        val search = object : (Any?, Any?, Any?) -> Any? {
            override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
                // Logs the second argument, a colon and the first, so the expected entry shows how
                // and what was searched; returning false makes the search count as failed.
                calls += "$second:$first"
                return false
            }
        }
        val input = mutableStateOf(" a ")
        val mode = mutableStateOf(SearchMode.TEXT)
        val tag = mutableStateOf<String?>("text:old")
        val error = mutableStateOf<String?>("x")
        val loading = mutableStateOf(true)
        val title = mutableStateOf("")
        // A one-character trimmed query makes no call; the tag is cleared and loading ends, and
        // the calls list later holds only the second query.
        nameSaveSearch(search, input, mode, tag, title, error, mutableStateOf(false), loading)
        assertNull(tag.value)
        assertFalse(loading.value)
        input.value = "  casa "
        // The padded text is trimmed before the call, the tag records mode and query, and the
        // false result sets the failure message while loading still ends.
        nameSaveSearch(search, input, mode, tag, title, error, mutableStateOf(false), loading)
        assertEquals(listOf("text:casa"), calls)
        assertEquals("text:casa", tag.value)
        assertFalse(loading.value)
        assertEquals("No se pudo completar la búsqueda.", error.value)
    }
}
