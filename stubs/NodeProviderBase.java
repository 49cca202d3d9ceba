package unnamed;

import android.view.accessibility.AccessibilityNodeProvider;

/** Replaces androidx.core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19 (package-private): a framework provider over a compat one. */
public class NodeProviderBase extends AccessibilityNodeProvider {
    public final NodeProviderCompat provider;

    public NodeProviderBase(NodeProviderCompat provider) {
        this.provider = provider;
    }
}
