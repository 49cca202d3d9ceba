/*
 * Calls material3's Text from a flat argument list plus a defaults bitmask, inside ComposeCall.run
 * with the caller's composer. Any argument whose bit is set in the mask is swapped for Text's own
 * default before the call, so raw packed colours and TextUnits only take effect when their bit is
 * clear.
 */
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** material3's Text as the code calls it (no fontStyle or textAlign); defaults is Text's own default mask. */
object Texts {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun label(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, decoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = ComposeCall.run(composer) {
        // given(bit) is true when that bit is clear. For example, defaults = 0x4 makes given(2)
        // false, so color becomes Color.Unspecified whatever was passed.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // Only overflow code 2 maps to Ellipsis; any other code, or a defaulted one, gives Clip.
        // softWrap is true unless given. Defaulted maxLines is Int.MAX_VALUE and minLines is 1. A
        // defaulted or null style falls back to LocalTextStyle.current.
        Text(
            text, modifier ?: Modifier, color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(3)) TextUnits.toUnit(fontSize) else TextUnit.Unspecified, fontWeight = fontWeight,
            fontFamily = fontFamily, letterSpacing = if (given(7)) TextUnits.toUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration = decoration, lineHeight = if (given(10)) TextUnits.toUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(11) && overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip, softWrap = !given(12) || softWrap,
            maxLines = if (given(13)) maxLines else Int.MAX_VALUE, minLines = if (given(14)) minLines else 1,
            onTextLayout = onTextLayout, style = if (given(16) && style != null) style else LocalTextStyle.current,
        )
    }
}
