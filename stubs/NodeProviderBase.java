package unnamed;

import android.view.accessibility.AccessibilityNodeProvider;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

/** Replaces androidx.core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19 (package-private): a framework provider over a compat one. */
public class NodeProviderBase extends AccessibilityNodeProvider {
    public final AccessibilityNodeProviderCompat provider;

    public NodeProviderBase(AccessibilityNodeProviderCompat provider) {
        this.provider = provider;
    }
}
