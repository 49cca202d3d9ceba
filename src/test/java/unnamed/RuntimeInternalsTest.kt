/*
 * Unit checks of small runtime helpers, each on its own and with no Android runner. The key
 * iterator must yield every key of a MutableScatterMap and report each key's slot. The bitmask
 * emitter must list ids in a fixed order. The flag holder must OR its flags together. A dispatch
 * action must either run its primary action or wait on its secondary. The last check covers
 * IntRef's text form.
 */
package unnamed

import androidx.collection.MutableScatterMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RuntimeInternalsTest {
    @Test
    fun keyIteratorYieldsEveryKeyAndTracksItsSlot() {
        val map = MutableScatterMap<String, Int>()
        for (i in 0 until 20) map[("k$i")] = i
        val view = KeysView(map)
        val cursor = KeyCursor()
        val seen = mutableSetOf<Any?>()
        val it = trackedKeyIterator(view, cursor)
        while (it.hasNext()) {
            val key = it.next()
            // cursor.current is the slot of the key just returned, so reading the map's key array
            // at that slot must give the same key back.
            assertEquals(key, view.map.keys[cursor.current])
            seen += key
        }
        // Every key that was inserted must appear in the keys that were seen.
        assertEquals(map.asMap().keys.toSet(), seen)
    }

    @Test
    fun bitmaskEmitterYieldsIdsThenLowThenHighBits() {
        // First the array's ids 2 and 7 come out. Then the set bits of 5 (bits 0 and 2) are added
        // to the base 10, giving 10 and 12. Last, the set bits of the third value (bits 0 and 63)
        // are added to 10 + 64, giving 74 and 137.
        val ids = BitmaskFlowEmitter(SnapshotIdSet(10, 5, 1L shl 63 or 1L, longArrayOf(2, 7)))().toList()
        assertEquals(listOf(2L, 7L, 10L, 12L, 74L, 137L), ids)
    }

    @Test
    fun flagHolderSetsEachFlagOnce() {
        val holder = object : FlagHolder() {
            // firstStateRecord throws, so setting and reading flags must never touch the state
            // record.
            override val firstStateRecord get() = throw UnsupportedOperationException()
            override fun prependStateRecord(value: androidx.compose.runtime.snapshots.StateRecord) = Unit
        }
        holder.addFlag(2)
        holder.addFlag(2)
        holder.addFlag(8)
        assertTrue(holder.hasFlag(8))
        assertFalse(holder.hasFlag(1))
        // The state is the OR of the flags set: 2 | 8 = 10. Setting 2 a second time leaves it
        // unchanged.
        assertEquals(10, holder.state.get())
    }

    @Test
    fun dispatchActionRunsThePrimaryOrAwaitsTheSecondary() = runBlocking {
        var ran = 0
        val secondary = CompletableDeferred<Unit>()
        val host = DispatchHost(DispatchController({ ran++ }, secondary))
        DispatchAction(host, 0).run()
        // The secondary is completed before kind 1 runs, so its wait returns at once and the test
        // does not hang.
        secondary.complete(Unit)
        DispatchAction(host, 1).run()
        // Only kind 0 runs the primary action, so the counter is 1.
        assertEquals(1, ran)
    }

    @Test
    fun intRefPrintsItsHashInSignedHex() {
        val ref = IntRef()
        ref.element = 5
        // Integer.toString with radix 16 gives a minus sign for a negative hash, where toHexString
        // would give the unsigned form.
        assertEquals("IntRef(element = 5)@" + Integer.toString(ref.hashCode(), 16), ref.toString())
    }
}
