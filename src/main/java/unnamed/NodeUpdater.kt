package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Compose's Updater over the node being emitted (set, reconcile), with the arguments in the code's order. */
object NodeUpdater {
    @JvmStatic
    fun <T, V> set(composer: Composer, setter: (T, V) -> Unit, value: V) {
        Updater<T>(composer).set(value, setter)
    }

    @JvmStatic
    fun <T> setKeyHash(composer: Composer, hash: Int, setter: (T, Int) -> Unit) = Updater<T>(composer).set(hash, setter)

    @JvmStatic
    fun <T> apply(composer: Composer, block: (T) -> Unit) = Updater<T>(composer).reconcile(block)

    @JvmStatic
    fun <T> setHash(composer: Composer, hash: Int, setter: (T, Int) -> Unit) = setKeyHash(composer, hash, setter)

    @JvmStatic
    fun <T> applyHook(composer: Composer, block: (T) -> Unit) = apply(composer, block)
}
