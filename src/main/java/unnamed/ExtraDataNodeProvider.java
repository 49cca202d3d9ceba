package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ExtraDataNodeProvider extends NodeProviderBase {
    public ExtraDataNodeProvider(NodeProviderCompat provider) {
        super(provider);
    }

    /**
     * wraps the framework node info and hands it, with the virtual view id, key and arguments, to
     * the compat provider.
     */
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo nodeInfo, String extraDataKey, Bundle arguments) {
        NodeInfoWrapper wrapper = new NodeInfoWrapper(nodeInfo);
        provider.addExtraDataToAccessibilityNodeInfo(virtualViewId, wrapper, extraDataKey, arguments);
    }
}
