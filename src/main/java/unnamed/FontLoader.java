package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;

/** androidx.core ResourcesCompat.getFont: a font resource as a Typeface. */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface load(Context context, int fontId) {
        return ResourcesCompat.getFont(context, fontId);
    }
}
