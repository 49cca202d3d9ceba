package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * A row item's Quitar: passes the item and the current profile (read from profileRef at call time),
 * along with the captured scope, context, services and states, to RowItemRemoval.removeWatched for
 * variant 0 or to RowItemRemoval.removeContinueWatching otherwise.
 */
public final class ProfileActionLambda implements Function1
{
    public final int variant;
    public final ObjectRef profileRef;
    public final CoroutineScope scope;
    public final Context context;
    public final ServiceProvider services;
    public final MutableState settingsState;
    public final MutableState statusText;

    public ProfileActionLambda(ObjectRef profileRef, CoroutineScope scope, Context context, ServiceProvider services, MutableState settingsState, MutableState statusText, int variant)
    {
        this.variant = variant;
        this.profileRef = profileRef;
        this.scope = scope;
        this.context = context;
        this.services = services;
        this.settingsState = settingsState;
        this.statusText = statusText;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Object result = Unit.INSTANCE;
        ObjectRef profileRef = this.profileRef;
        switch(variant) {
            case 0:
                RowItem item = (RowItem)value;
                item.getClass();
                // profileRef.element is read at call time, so a profile replaced after construction is
                // still picked up.
                ProfileData profile = (ProfileData) profileRef.element;
                RowItemRemoval.removeWatched(this.scope, this.context, this.services, this.settingsState, this.statusText, profile, item);
                break;
            default:
                item = (RowItem)value;
                item.getClass();
                profile = (ProfileData) profileRef.element;
                RowItemRemoval.removeContinueWatching(this.scope, this.context, this.services, this.settingsState, this.statusText, profile, item);
        }

        return result;
    }
}
