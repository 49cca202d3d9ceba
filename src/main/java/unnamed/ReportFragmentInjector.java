/*
 * Attaches androidx lifecycle reporting to a platform Activity and adds lifecycle observers to it.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public abstract class ReportFragmentInjector {

    public static void registerListener(Activity activity, LifecycleObserver listener) {
        listener.getClass();

        // The observer is added only when the activity's lifecycle is a LifecycleRegistry;
        // otherwise the call does nothing.
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner)activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry)
                ((LifecycleRegistry) lifecycle).addObserver(listener);
        }
    }

    public static void injectReportFragment(Activity activity) {
        // From API 29 on, lifecycle callbacks are also registered on the activity itself.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager manager = activity.getFragmentManager();
        // The tag lookup keeps a second call from adding another fragment. Executing pending
        // transactions attaches the fragment at once rather than on a later pass.
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            manager.executePendingTransactions();
        }
    }
}
