/*
 * adapts the framework accessibility callback to a compat provider. The platform node is wrapped
 * in AccessibilityNodeInfoCompat, and the call goes on with the same view id, key and arguments to
 * the provider held by NodeProviderBase.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

public final class ExtraDataNodeProvider extends NodeProviderBase {
    public ExtraDataNodeProvider(AccessibilityNodeProviderCompat provider) {
        super(provider);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo nodeInfo, String extraDataKey, Bundle arguments) {
        AccessibilityNodeInfoCompat wrapper = AccessibilityNodeInfoCompat.wrap(nodeInfo);
        provider.addExtraDataToAccessibilityNodeInfo(virtualViewId, wrapper, extraDataKey, arguments);
    }
}
