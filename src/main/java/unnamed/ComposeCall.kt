/*
 * Bridges Java callers into Compose and holds the shared TV widgets. run calls a composable lambda
 * with a given composer, Label draws text, and Button puts a label and an optional drawn icon in a
 * focusable box that remote keys drive. await turns a suspend function built in Java into a
 * suspending call. Button's remembered focus flag picks both the box colour and the text colour.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs the app's screens for the Java callers that hand over a composer, and the TV widgets they share. */
object ComposeCall {
    /** Runs composable content with the composer a Java caller passes (the wrapper or the real one). */
    @JvmStatic
    fun run(composer: Composer, content: @Composable () -> Unit) {
        // At runtime a composable lambda takes the composer and its change flags as trailing
        // arguments, and the cast exposes that form; the flags passed are 1, which has only the
        // lowest bit set.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * Size is in whole sp units, 16 by default.
     */
    @Composable
    fun Label(text: String, size: Int = 16, color: Color = Color.White) {
        BasicText(text, style = TextStyle(color = color, fontSize = size.sp))
    }

    /** A focusable button for the remote: Enter or the center key clicks it. */
    @Composable
    fun Button(text: String, modifier: Modifier = Modifier, icon: PatternStyle? = null, onClick: () -> Unit) {
        // onFocusChanged updates this flag, and remember keeps it across recompositions so that it
        // can switch the colours below.
        var focused by remember { mutableStateOf(false) }
        Box(
            modifier.onFocusChanged { focused = it.isFocused }
                .onKeyEvent {
                    // Returning enter consumes both the key down and the key up of these keys, but
                    // onClick fires only on key down, so one press gives one click; other keys
                    // return false and pass on.
                    val enter = it.key == Key.Enter || it.key == Key.DirectionCenter || it.key == Key.NumPadEnter
                    if (enter && it.type == KeyEventType.KeyDown) onClick()
                    enter
                }
                .focusable()
                .semantics { onClick { onClick(); true } }
                .background(if (focused) Color.White else Color(0xFF333333))
                .border(1.dp, Color.Gray)
                .padding(8.dp)
        ) {
            // A drawn icon (BackgroundPatternDrawer) goes before the word.
            if (icon == null) Label(text, color = if (focused) Color.Black else Color.White)
            else Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // The icon takes the same colour as the text, handed over as Compose's packed
                // colour bits in a Long.
                Canvas(Modifier.size(20.dp)) { BackgroundPatternDrawer(icon, (if (focused) Color.Black else Color.White).value.toLong()).invoke(DrawContext(this)) }
                Label(text, color = if (focused) Color.Black else Color.White)
            }
        }
    }

    /** Calls a suspend lambda the Java callers build (its last argument is the continuation). */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> await(f: Any, vararg args: Any?): T = suspendCoroutineUninterceptedOrReturn<T> { cont ->
        when (args.size) {
            // Each branch casts f to the FunctionN whose arity is the argument count plus one,
            // with the continuation last. Whatever f returns, either a value or the suspended
            // marker, goes back to suspendCoroutineUninterceptedOrReturn, which then resumes at
            // once or waits for cont.
            0 -> (f as Function1<Any?, Any?>).invoke(cont)
            1 -> (f as Function2<Any?, Any?, Any?>).invoke(args[0], cont)
            2 -> (f as Function3<Any?, Any?, Any?, Any?>).invoke(args[0], args[1], cont)
            else -> (f as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2], cont)
        }
    }
}
