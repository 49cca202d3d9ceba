/*
 * Link annotation value carrying a tag and optional TextLinkStyles, with value equality over both
 * fields and a string form that shows only the tag.
 */
package unnamed;

import androidx.compose.ui.text.TextLinkStyles;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkAnnotation extends LinkAnnotationBase
{
    public final String tag;
    public final TextLinkStyles style;

    public ClickableLinkAnnotation(String tag, TextLinkStyles style)
    {
        this.tag = tag;
        this.style = style;
    }

    /**
     * Equality uses tag and Intrinsics.areEqual on style only, matching the fields hashCode reads.
     */
    @Override
    public final boolean equals(Object other)
    {
        // The same reference returns true without touching the fields; any other object must be a
        // ClickableLinkAnnotation with an equal tag and style.
        if(this != other) {
            if (other instanceof ClickableLinkAnnotation)
            {
                ClickableLinkAnnotation annotation = (ClickableLinkAnnotation) other;
                if (this.tag.equals(annotation.tag) && Intrinsics.areEqual(this.style, annotation.style))
                {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        // tag is dereferenced directly, so a null tag throws here and in equals. Example: tag "a"
        // (hash 97) with a null style gives (97·31 + 0)·31 = 93217.
        int tagHash = this.tag.hashCode();
        TextLinkStyles style = this.style;
        int styleHash;
        if (style != null)
        {
            styleHash = style.hashCode();
        }
        else
        {
            styleHash = 0;
        }

        return (tagHash * 31 + styleHash) * 31;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder("LinkAnnotation.Clickable(tag=");
        return StringBuilders.finish(builder, this.tag, ')');
    }
}
