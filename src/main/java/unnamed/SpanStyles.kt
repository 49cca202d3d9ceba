/*
 * Converts between the packed long colors and text units used on the Java side and Compose
 * SpanStyle values. create builds a style from flat arguments and casts the loosely typed font
 * style, synthesis and baseline shift back to their types. merge layers such arguments over an
 * existing wrapper. The readers pull single parts back out in packed form for SpanStyle's
 * constructor.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.SpanStyle as RealSpanStyle

/** Builds, reads and merges Compose SpanStyles with colors and units in packed form. */
object SpanStyles {
    /** A span style with a brush (when given) or else a color. */
    @JvmStatic
    fun create(
        color: Long, brush: Brush?, alpha: Float, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
        fontSynthesis: Any?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long,
        baselineShift: Any?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?,
        background: Long, textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?
    ): RealSpanStyle = if (brush != null) {
        // Brush branch: the color argument is ignored and alpha applies to the brush. The null
        // after shadow is the platform style, so styles built here carry none.
        // Color(background.toULong()) keeps the long's bits, so a color read back by background()
        // survives the round trip.
        RealSpanStyle(
            brush, alpha, TextUnits.toUnit(fontSize), fontWeight, fontStyle as FontStyle?, fontSynthesis as FontSynthesis?,
            fontFamily, fontFeatureSettings, TextUnits.toUnit(letterSpacing), baselineShift as BaselineShift?,
            textGeometricTransform, localeList, Color(background.toULong()), textDecoration, shadow, null, drawStyle
        )
    } else {
        // Color branch: alpha is ignored, and the color is rebuilt from its packed bits the same
        // way as the background.
        RealSpanStyle(
            Color(color.toULong()), TextUnits.toUnit(fontSize), fontWeight, fontStyle as FontStyle?,
            fontSynthesis as FontSynthesis?, fontFamily, fontFeatureSettings, TextUnits.toUnit(letterSpacing),
            baselineShift as BaselineShift?, textGeometricTransform, localeList, Color(background.toULong()),
            textDecoration, shadow, null, drawStyle
        )
    }

    /** The span with the specified arguments merged over it; the same span when nothing changes. */
    @JvmStatic
    fun merge(
        span: SpanStyle, color: Long, brush: Brush?, alpha: Float, fontSize: Long, fontWeight: FontWeight?,
        fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?, fontFeatureSettings: String?,
        letterSpacing: Long, baselineShift: Any?, textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleList?, background: Long, textDecoration: TextDecoration?, shadow: Shadow?,
        drawStyle: TextDrawStyle?
    ): SpanStyle {
        // Compose's merge lets the other style's specified values win, so null or unspecified
        // arguments leave the span's own parts in place.
        val merged = span.style.merge(
            create(
                color, brush, alpha, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
                letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow,
                drawStyle?.style
            )
        )
        // Returning the same wrapper when nothing changed keeps its identity, which hasSameFields
        // short-circuits on with ==.
        return if (merged == span.style) span else SpanStyle(merged)
    }

    /**
     * Reads the color's ULong bits as a signed long; create turns them back with toULong, so the
     * value round-trips unchanged.
     */
    @JvmStatic fun color(style: RealSpanStyle): Long = style.color.value.toLong()

    /**
     * TextUnits.packed gives the long form that TextUnits.toUnit reads back in create.
     */
    @JvmStatic fun fontSize(style: RealSpanStyle): Long = TextUnits.packed(style.fontSize)

    @JvmStatic fun letterSpacing(style: RealSpanStyle): Long = TextUnits.packed(style.letterSpacing)

    @JvmStatic fun background(style: RealSpanStyle): Long = style.background.value.toLong()

    /**
     * Typed Any?, which boxes the FontStyle value class; SpanStyle casts the result back to
     * FontStyle.
     */
    @JvmStatic fun fontStyle(style: RealSpanStyle): Any? = style.fontStyle

    @JvmStatic fun fontSynthesis(style: RealSpanStyle): Any? = style.fontSynthesis

    @JvmStatic fun baselineShift(style: RealSpanStyle): Any? = style.baselineShift
}
