package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

/** androidx.core's AccessibilityNodeProviderCompat. */
public class NodeProviderCompat extends AccessibilityNodeProviderCompat {
}
