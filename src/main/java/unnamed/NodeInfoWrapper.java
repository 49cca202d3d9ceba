package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** androidx.core's AccessibilityNodeInfoCompat wrapping a framework node info. */
public class NodeInfoWrapper extends AccessibilityNodeInfoCompat {
    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        super(info);
    }
}
