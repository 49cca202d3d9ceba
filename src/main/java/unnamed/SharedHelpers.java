package unnamed;

import androidx.media3.common.util.Util;

/** Small shared helpers; prepareKeys = Media3 Util.intToStringMaxRadix of each field number (bundle keys). */
public class SharedHelpers {
    public static String[] prepareKeys(int... fields) {
        String[] keys = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            keys[i] = Util.intToStringMaxRadix(fields[i]);
        }
        return keys;
    }

    /** A remembered new MutableInteractionSource (remember { MutableInteractionSource() } after an empty slot). */
    public static SuspendEmitter newInteractionSource(androidx.compose.runtime.Composer composer) {
        SuspendEmitter source = new SuspendEmitter();
        composer.updateRememberedValue(source);
        return source;
    }
}
