/*
 * Wraps a Compose SpanStyle and copies its parts into public final fields, with colors and text
 * units in packed long form, so Java can read them directly. The first constructor reads an
 * existing style. The other two build a style through SpanStyles.create and then hand it to the
 * first, so the fields always come from the wrapped style. Equality, hash and text defer to the
 * wrapped style alone, while hasSameFields compares a chosen subset of fields.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;

import java.util.Objects;

/** Compose's SpanStyle (a final class), with its parts readable as fields from Java. */
public final class SpanStyle {
    public final androidx.compose.ui.text.SpanStyle style;
    /**
     * Holds a brush, a color or the unspecified default, chosen in the constructor below.
     */
    public final TextForeground foreground;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    public final long background;
    public final TextDecoration textDecoration;
    public final Shadow shadow;
    public final TextDrawStyle drawStyle;

    public SpanStyle(androidx.compose.ui.text.SpanStyle style) {
        this.style = style;
        Brush brush = style.getBrush();
        long color = SpanStyles.color(style);
        // A brush wins over a color: a style with a brush becomes a BrushForeground carrying the
        // style's alpha. Otherwise a specified color becomes a ColorForeground, and a color equal
        // to ColorValues.UNSPECIFIED falls back to ForegroundDefaults.UNSPECIFIED.
        this.foreground = brush != null ? new BrushForeground(brush, style.getAlpha())
                : color != ColorValues.UNSPECIFIED ? new ColorForeground(color) : ForegroundDefaults.UNSPECIFIED;
        this.fontSize = SpanStyles.fontSize(style);
        this.fontWeight = style.getFontWeight();
        // The SpanStyles readers return Any?, so font style, synthesis and baseline shift are cast
        // back to their Compose types here.
        this.fontStyle = (FontStyle) SpanStyles.fontStyle(style);
        this.fontSynthesis = (FontSynthesis) SpanStyles.fontSynthesis(style);
        this.fontFamily = style.getFontFamily();
        this.fontFeatureSettings = style.getFontFeatureSettings();
        this.letterSpacing = SpanStyles.letterSpacing(style);
        this.baselineShift = (BaselineShift) SpanStyles.baselineShift(style);
        this.textGeometricTransform = style.getTextGeometricTransform();
        this.localeList = style.getLocaleList();
        this.background = SpanStyles.background(style);
        this.textDecoration = style.getTextDecoration();
        this.shadow = style.getShadow();
        // A null draw style stays null instead of being wrapped, so drawStyle is null exactly when
        // the Compose style has none.
        this.drawStyle = style.getDrawStyle() != null ? new TextDrawStyle(style.getDrawStyle()) : null;
    }

    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow) {
        // Color-only form: wraps the color in a ColorForeground and passes no draw style.
        this(new ColorForeground(color), fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, null);
    }

    public SpanStyle(TextForeground foreground, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, TextDrawStyle drawStyle) {
        // Unpacks the foreground into color, brush and alpha for SpanStyles.create, which uses the
        // brush whenever it is non-null and ignores the color then; a null draw style passes on as
        // null.
        this(SpanStyles.create(foreground.getColor(), foreground.getBrush(), foreground.getAlpha(), fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle != null ? drawStyle.style : null));
    }

    /** Whether the parts that affect text layout match (color, decoration, shadow and draw style do not). */
    public boolean hasSameFields(SpanStyle other) {
        // Font size and letter spacing are compared as packed longs. Background and the wrapped
        // styles' platform style, which has no field here, are compared too. other must be
        // non-null, because its fields are read as soon as the two instances differ.
        return this == other || fontSize == other.fontSize && Objects.equals(fontWeight, other.fontWeight)
                && Objects.equals(fontStyle, other.fontStyle) && Objects.equals(fontSynthesis, other.fontSynthesis)
                && Objects.equals(fontFamily, other.fontFamily) && Objects.equals(fontFeatureSettings, other.fontFeatureSettings)
                && letterSpacing == other.letterSpacing && Objects.equals(baselineShift, other.baselineShift)
                && Objects.equals(textGeometricTransform, other.textGeometricTransform)
                && Objects.equals(localeList, other.localeList) && background == other.background
                && Objects.equals(style.getPlatformStyle(), other.style.getPlatformStyle());
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when their Compose styles are equal, whichever constructor built
        // them.
        return other instanceof SpanStyle && style.equals(((SpanStyle) other).style);
    }

    @Override
    public int hashCode() {
        return style.hashCode();
    }

    @Override
    public String toString() {
        return style.toString();
    }
}
