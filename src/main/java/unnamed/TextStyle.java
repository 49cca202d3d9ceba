package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;

/**
 * Bundles a span style, a paragraph style and an optional platform style. Equality and hashing use
 * all three parts.
 */
public final class TextStyle {
    /**
     * The mask 16777215 is 2^24 - 1, which sets every bit the masked constructor checks. So all
     * arguments given here are ignored and every field takes its default.
     */
    public static final TextStyle DEFAULT = new TextStyle(0L, 0L, null, null, 0L, 0, 0L, null, null, 16777215);
    public final ParagraphStyle paragraphStyle;
    public final PlatformTextStyle platformStyle;
    public final SpanStyle spanStyle;

    public TextStyle(SpanStyle spanStyle, ParagraphStyle paragraphStyle) {
        // Fails with NullPointerException on a null span style. The next line does the same for a
        // null paragraph style.
        spanStyle.getClass();
        PlatformParagraphStyle platformParagraphStyle = paragraphStyle.platformStyle;
        // A platform text style exists only when the paragraph style carries a platform part.
        // Otherwise it stays null.
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformParagraphStyle == null ? null : new PlatformTextStyle(platformParagraphStyle);
    }

    public TextStyle(SpanStyle spanStyle, ParagraphStyle paragraphStyle, PlatformTextStyle platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }

    // Each set bit in mask selects the default value of the matching argument.
    public TextStyle(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, int textAlign, long lineHeight, PlatformTextStyle platformStyle, LineHeightStyle lineHeightStyle, int mask) {
        // Mask bits used here: 1 color, 2 fontSize, 4 fontWeight, 32 fontFamily, 128
        // letterSpacing, 32768 textAlign, 131072 lineHeight, 524288 platformStyle and 1048576
        // lineHeightStyle. Any other bits have no effect in this constructor.
        long resolvedColor = (mask & 1) != 0 ? ColorValues.UNSPECIFIED : color;
        long resolvedFontSize = (mask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize;
        FontWeight resolvedFontWeight = (mask & 4) != 0 ? null : fontWeight;
        FontFamily resolvedFontFamily = (mask & 32) != 0 ? null : fontFamily;
        long resolvedLetterSpacing = (mask & 128) != 0 ? TextUnits.UNSPECIFIED : letterSpacing;
        // Background is not an argument here, so it is always unspecified.
        long background = ColorValues.UNSPECIFIED;
        int resolvedTextAlign = (32768 & mask) != 0 ? 0 : textAlign;
        long resolvedLineHeight = (131072 & mask) != 0 ? TextUnits.UNSPECIFIED : lineHeight;
        LineHeightStyle resolvedLineHeightStyle = (mask & 1048576) != 0 ? null : lineHeightStyle;
        // The paragraph style takes its platform part from this value, which keeps both halves
        // consistent.
        PlatformTextStyle resolvedPlatformStyle = (524288 & mask) != 0 ? null : platformStyle;
        this.spanStyle = new SpanStyle(resolvedColor, resolvedFontSize, resolvedFontWeight, null, null, resolvedFontFamily, null, resolvedLetterSpacing, null, null, null, background, null, null);
        this.paragraphStyle = new ParagraphStyle(resolvedTextAlign, 0, resolvedLineHeight, null, resolvedPlatformStyle != null ? resolvedPlatformStyle.paragraphStyle : null, resolvedLineHeightStyle, 0, 0, null);
        this.platformStyle = resolvedPlatformStyle;
    }

    /**
     * Swaps the foreground for the given brush and sets the draw style. Every other span and
     * paragraph field is copied unchanged.
     */
    public static TextStyle merge(TextStyle textStyle, Brush brush, TextDrawStyle drawStyle) {
        SpanStyle span = textStyle.spanStyle;
        // The brush keeps the alpha of the current foreground, so opacity survives the swap.
        float alpha = span.foreground.getAlpha();
        ParagraphStyle paragraph = textStyle.paragraphStyle;
        PlatformTextStyle platformStyle = textStyle.platformStyle;
        return new TextStyle(new SpanStyle(new BrushForeground(brush, alpha), span.fontSize, span.fontWeight, span.fontStyle, span.fontSynthesis, span.fontFamily, span.fontFeatureSettings, span.letterSpacing, span.baselineShift, span.textGeometricTransform, span.localeList, span.background, span.textDecoration, span.shadow, drawStyle), new ParagraphStyle(paragraph.textAlign, paragraph.textDirection, paragraph.lineHeight, paragraph.textIndent, platformStyle != null ? platformStyle.paragraphStyle : null, paragraph.lineHeightStyle, paragraph.lineBreak, paragraph.hyphens, paragraph.textMotion), platformStyle);
    }

    public final long getColor() {
        return this.spanStyle.foreground.getColor();
    }

    /**
     * Compares paragraph styles with full equality but span styles only through hasSameFields. The
     * platform style is not compared.
     */
    public final boolean hasSameFields(TextStyle textStyle) {
        if (this == textStyle) {
            return true;
        }
        return Intrinsics.areEqual(this.paragraphStyle, textStyle.paragraphStyle) && this.spanStyle.hasSameFields(textStyle.spanStyle);
    }

    public final int hashCode() {
        // Parts combine in a fixed order with factor 31. A null platform style adds 0.
        int hash = (this.spanStyle.hashCode() * 31) + this.paragraphStyle.hashCode();
        PlatformTextStyle platformStyle = this.platformStyle;
        return (hash * 31) + (platformStyle != null ? platformStyle.hashCode() : 0);
    }

    public final String toString() {
        SpanStyle span = this.spanStyle;
        ParagraphStyle paragraph = this.paragraphStyle;
        StringBuilder sb = new StringBuilder("TextStyle(color=");
        sb.append(ColorValues.toDisplayString(getColor()));
        sb.append(", brush=");
        sb.append(span.foreground.getBrush());
        sb.append(", alpha=");
        sb.append(span.foreground.getAlpha());
        sb.append(", fontSize=");
        sb.append(TextUnits.toDisplayString(span.fontSize));
        sb.append(", fontWeight=");
        sb.append(span.fontWeight);
        sb.append(", fontStyle=");
        sb.append(span.fontStyle);
        sb.append(", fontSynthesis=");
        sb.append(span.fontSynthesis);
        sb.append(", fontFamily=");
        sb.append(span.fontFamily);
        sb.append(", fontFeatureSettings=");
        sb.append(span.fontFeatureSettings);
        sb.append(", letterSpacing=");
        sb.append(TextUnits.toDisplayString(span.letterSpacing));
        sb.append(", baselineShift=");
        sb.append(span.baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(span.textGeometricTransform);
        sb.append(", localeList=");
        sb.append(span.localeList);
        sb.append(", background=");
        // appendColor also receives the ", textDecoration=" label, so that label is not appended
        // separately below.
        StringHelpers.appendColor(span.background, sb, ", textDecoration=");
        sb.append(span.textDecoration);
        sb.append(", shadow=");
        sb.append(span.shadow);
        sb.append(", drawStyle=");
        sb.append(span.drawStyle);
        sb.append(", textAlign=");
        sb.append(TextAlignValues.toDisplayString(paragraph.textAlign));
        sb.append(", textDirection=");
        sb.append(TextDirectionValues.toDisplayString(paragraph.textDirection));
        sb.append(", lineHeight=");
        sb.append(TextUnits.toDisplayString(paragraph.lineHeight));
        sb.append(", textIndent=");
        sb.append(paragraph.textIndent);
        sb.append(", platformStyle=");
        sb.append(this.platformStyle);
        sb.append(", lineHeightStyle=");
        sb.append(paragraph.lineHeightStyle);
        sb.append(", lineBreak=");
        sb.append(LineBreakValues.toDisplayString(paragraph.lineBreak));
        sb.append(", hyphens=");
        sb.append(HyphensValues.toDisplayString(paragraph.hyphens));
        sb.append(", textMotion=");
        sb.append(paragraph.textMotion);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Here a set mask bit keeps the current value, the reverse of the masked constructor. Bits: 1
     * color, 2 fontSize, 4 fontWeight, 32 fontFamily, 128 letterSpacing, 8192 shadow, 131072
     * lineHeight and 524288 platformStyle. All other fields are always copied.
     */
    public static TextStyle copy$default(TextStyle textStyle, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, Shadow shadow, long lineHeight, PlatformTextStyle platformStyle, int mask) {
        if ((mask & 1) != 0) {
            color = textStyle.spanStyle.foreground.getColor();
        }
        SpanStyle span = textStyle.spanStyle;
        long newFontSize = (mask & 2) != 0 ? span.fontSize : fontSize;
        FontWeight newFontWeight = (mask & 4) != 0 ? span.fontWeight : fontWeight;
        FontStyle fontStyle = span.fontStyle;
        FontSynthesis fontSynthesis = span.fontSynthesis;
        FontFamily newFontFamily = (mask & 32) != 0 ? span.fontFamily : fontFamily;
        String fontFeatureSettings = span.fontFeatureSettings;
        long newLetterSpacing = (mask & 128) != 0 ? span.letterSpacing : letterSpacing;
        BaselineShift baselineShift = span.baselineShift;
        TextGeometricTransform textGeometricTransform = span.textGeometricTransform;
        LocaleList localeList = span.localeList;
        long background = span.background;
        TextDecoration textDecoration = span.textDecoration;
        Shadow newShadow = (mask & 8192) != 0 ? span.shadow : shadow;
        TextDrawStyle drawStyle = span.drawStyle;
        ParagraphStyle paragraph = textStyle.paragraphStyle;
        int textAlign = paragraph.textAlign;
        int textDirection = paragraph.textDirection;
        long newLineHeight = (mask & 131072) != 0 ? paragraph.lineHeight : lineHeight;
        TextIndent textIndent = paragraph.textIndent;
        // The new paragraph style below takes its platform part from this value, so a replaced
        // platform style also changes the paragraph.
        PlatformTextStyle newPlatformStyle = (mask & 524288) != 0 ? textStyle.platformStyle : platformStyle;
        LineHeightStyle lineHeightStyle = paragraph.lineHeightStyle;
        int lineBreak = paragraph.lineBreak;
        int hyphens = paragraph.hyphens;
        TextMotion textMotion = paragraph.textMotion;
        // The current foreground is reused for an unchanged color.
        SpanStyle newSpan = new SpanStyle(ColorValues.sameColor(color, span.foreground.getColor()) ? span.foreground : color != ColorValues.UNSPECIFIED ? new ColorForeground(color) : ForegroundDefaults.UNSPECIFIED, newFontSize, newFontWeight, fontStyle, fontSynthesis, newFontFamily, fontFeatureSettings, newLetterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, newShadow, drawStyle);
        ParagraphStyle newParagraph = new ParagraphStyle(textAlign, textDirection, newLineHeight, textIndent, newPlatformStyle != null ? newPlatformStyle.paragraphStyle : null, lineHeightStyle, lineBreak, hyphens, textMotion);
        return new TextStyle(newSpan, newParagraph, newPlatformStyle);
    }

    /**
     * Color has no mask bit and is always passed on. Masked arguments are replaced by the
     * unspecified or null values before merging.
     */
    public static TextStyle copyWithColor$default(TextStyle textStyle, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        if ((mask & 2) != 0) {
            fontSize = TextUnits.UNSPECIFIED;
        }
        long newFontSize = fontSize;
        if ((mask & 4) != 0) {
            fontWeight = null;
        }
        FontWeight newFontWeight = fontWeight;
        if ((mask & 32) != 0) {
            fontFamily = null;
        }
        FontFamily newFontFamily = fontFamily;
        if ((mask & 128) != 0) {
            letterSpacing = TextUnits.UNSPECIFIED;
        }
        long newLetterSpacing = letterSpacing;
        long background = ColorValues.UNSPECIFIED;
        if ((32768 & mask) != 0) {
            textAlign = 0;
        }
        if ((mask & 131072) != 0) {
            lineHeight = TextUnits.UNSPECIFIED;
        }
        SpanStyle mergedSpan = SpanStyles.merge(textStyle.spanStyle, color, null, Float.NaN, newFontSize, newFontWeight, null, null, newFontFamily, null, newLetterSpacing, null, null, null, background, null, null, null);
        ParagraphStyle mergedParagraph = ParagraphStyles.merge(textStyle.paragraphStyle, textAlign, 0, lineHeight, null, null, null, 0, 0, null);
        // Reference comparison: if both merges hand back their inputs, the original instance is
        // returned and nothing is allocated.
        return (textStyle.spanStyle == mergedSpan && textStyle.paragraphStyle == mergedParagraph) ? textStyle : new TextStyle(mergedSpan, mergedParagraph);
    }

    /**
     * Equal only when span, paragraph and platform styles all match, with a null platform style
     * matching only null.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyle)) {
            return false;
        }
        TextStyle textStyle = (TextStyle) obj;
        return Intrinsics.areEqual(this.spanStyle, textStyle.spanStyle) && Intrinsics.areEqual(this.paragraphStyle, textStyle.paragraphStyle) && Intrinsics.areEqual(this.platformStyle, textStyle.platformStyle);
    }
}
