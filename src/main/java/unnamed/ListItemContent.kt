package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The row of item [index] in a picker's lazy list, a button. Kind 0: a key labelled by the map [labels], marked when it
 * is the [current] key; choosing it puts it in state [chosen] and clears state [other]. Kind 1: labelled by the function
 * [labels], marked when the function [current] says so; choosing it calls [other] with it, then [chosen].
 */
class ListItemContent(private val list: List<*>, private val labels: Any?, private val current: Any?, private val chosen: Any?, private val other: Any?, private val kind: Int) :
    (Any?, Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) = ComposeCall.run(composer) {
        val item = list[index as Int]
        val label = if (kind == 0) ((labels as Map<*, *>)[item] ?: item).toString() else (labels as (Any?) -> Any?).invoke(item).toString()
        val marked = if (kind == 0) item == current else (current as (Any?) -> Any?).invoke(item) == true
        ComposeCall.Button(if (marked) "\u2713 $label" else label) {
            if (kind == 0) {
                (chosen as MutableState<Any?>).value = item
                (other as MutableState<Any?>).value = null
            } else {
                (other as (Any?) -> Any?).invoke(item)
                (chosen as () -> Any?).invoke()
            }
        }
    }
}
