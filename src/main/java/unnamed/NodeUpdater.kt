package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Compose's Updater over the node being emitted (set, reconcile), with the arguments in the code's order. */
object NodeUpdater {
    @JvmStatic
    fun <T, V> set(composer: Composer, setter: (T, V) -> Unit, value: V) = Updater<T>(composer).set(value, setter)

    @JvmStatic
    fun <T> set(composer: Composer, hash: Int, setter: (T, Int) -> Unit) = Updater<T>(composer).set(hash, setter)

    @JvmStatic
    fun <T> reconcile(composer: Composer, block: (T) -> Unit) = Updater<T>(composer).reconcile(block)

    /** The inlined Layout's key-hash step: set(hash, setter), then reconcile(block). */
    @JvmStatic
    fun <T> updateKeyHash(hash: Int, composer: Composer, setter: (T, Int) -> Unit, same: Composer, block: (T) -> Unit) {
        set(composer, hash, setter)
        reconcile(same, block)
    }
}
