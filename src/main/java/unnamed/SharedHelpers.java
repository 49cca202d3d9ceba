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
}
