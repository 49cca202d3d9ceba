package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The row of item [index] in a picker's lazy list, a button. Kind 0: a key labelled by the map [a], marked when it is
 * the current key [b]; choosing it puts it in state [c] and clears state [d]. Kind 1: labelled by action [a], marked when
 * action [b] says so; choosing it calls [d] with it, then [c].
 */
class ListItemContent(private val list: List<*>, private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Int) :
    (Any?, Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) = ComposeCall.run(composer) {
        val item = list[index as Int]
        val label = if (kind == 0) ((a as Map<*, *>)[item] ?: item).toString() else (a as (Any?) -> Any?).invoke(item).toString()
        val marked = if (kind == 0) item == b else (b as (Any?) -> Any?).invoke(item) == true
        ComposeCall.Button(if (marked) "\u2713 $label" else label) {
            if (kind == 0) {
                (c as MutableState<Any?>).value = item
                (d as MutableState<Any?>).value = null
            } else {
                (d as (Any?) -> Any?).invoke(item)
                (c as () -> Any?).invoke()
            }
        }
    }
}
