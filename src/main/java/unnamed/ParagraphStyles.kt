/*
 * Converts between Compose's ParagraphStyle and the int-and-long form the Java wrapper holds. The
 * to-functions turn an int into Compose's value class, mapping 0 to the Unspecified constant. The
 * readers do the reverse, so unspecified survives a round trip as 0. create builds a Compose style
 * from that form, merge lays such values over an existing wrapper, and the readers feed the
 * wrapper's constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.ParagraphStyle as RealParagraphStyle

/**
 * Builds, reads and merges Compose ParagraphStyles with align, direction, line break and hyphens as
 * ints (0 for unspecified). Those value classes have no public int constructor, hence the suppression.
 */
object ParagraphStyles {
    fun toTextAlign(value: Int) = if (value == 0) TextAlign.Unspecified else TextAlign(value)

    fun toTextDirection(value: Int) = if (value == 0) TextDirection.Unspecified else TextDirection(value)

    /**
     * Unlike the other converters, 0 gets no special case here: the int goes straight into
     * LineBreak, and lineBreak reads it back from the mask.
     */
    fun toLineBreak(value: Int) = LineBreak(value)

    fun toHyphens(value: Int) = if (value == 0) Hyphens.Unspecified else Hyphens(value)

    @JvmStatic
    fun create(
        textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: TextIndent?,
        platformStyle: PlatformParagraphStyle?, lineHeightStyle: LineHeightStyle?, lineBreak: Int, hyphens: Int,
        textMotion: TextMotion?
    ) = RealParagraphStyle(
        toTextAlign(textAlign), toTextDirection(textDirection), TextUnits.toUnit(lineHeight), textIndent, platformStyle,
        lineHeightStyle, toLineBreak(lineBreak), toHyphens(hyphens), textMotion
    )

    /** The paragraph with the specified arguments merged over it; the same paragraph when nothing changes. */
    @JvmStatic
    fun merge(
        paragraph: ParagraphStyle, textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: TextIndent?,
        platformStyle: PlatformParagraphStyle?, lineHeightStyle: LineHeightStyle?, lineBreak: Int, hyphens: Int,
        textMotion: TextMotion?
    ): ParagraphStyle {
        // The new values are built into a full Compose style first and then merged. Compose's
        // merge keeps the paragraph's own value wherever the incoming field is unspecified or
        // null, so passing all zeros and nulls leaves the style unchanged.
        val merged = paragraph.style.merge(
            create(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion)
        )
        // When the merge changed nothing, the existing wrapper is returned as is, so no new
        // wrapper is built and no fields are copied again.
        return if (merged == paragraph.style) paragraph else ParagraphStyle(merged)
    }

    @JvmStatic
    fun textAlign(style: RealParagraphStyle): Int =
        if (style.textAlign == TextAlign.Unspecified) 0 else style.textAlign.value

    @JvmStatic
    fun textDirection(style: RealParagraphStyle): Int =
        if (style.textDirection == TextDirection.Unspecified) 0 else style.textDirection.value

    @JvmStatic fun lineHeight(style: RealParagraphStyle): Long = TextUnits.packed(style.lineHeight)

    /**
     * The line break is read as its raw mask, with no check for unspecified, matching
     * toLineBreak's direct use of the int.
     */
    @JvmStatic fun lineBreak(style: RealParagraphStyle): Int = style.lineBreak.mask

    @JvmStatic
    fun hyphens(style: RealParagraphStyle): Int = if (style.hyphens == Hyphens.Unspecified) 0 else style.hyphens.value
}
