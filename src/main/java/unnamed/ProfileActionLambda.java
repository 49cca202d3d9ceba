package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * Passes the action and state's current profile, along with the captured scope, context, services
 * and states, to RowItemRemoval.removeWatched for variant 0 or to RowItemRemoval.removeContinueWatching otherwise. Returns op3.a.
 */
public final class ProfileActionLambda implements Function1
{
    public final int variant;
    public final in3 state;
    public final u70 scope;
    public final Context context;
    public final ServiceProvider services;
    public final MutableState firstState;
    public final MutableState secondState;

    public ProfileActionLambda(in3 state, u70 scope, Context context, ServiceProvider services, MutableState firstState, MutableState secondState, int variant)
    {
        this.variant = variant;
        this.state = state;
        this.scope = scope;
        this.context = context;
        this.services = services;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Object result = op3.a;
        in3 state = this.state;
        switch(variant) {
            case 0:
                RowItem action = (RowItem)value;
                action.getClass();
                // state.a is read at call time, so a profile replaced after construction is still
                // picked up.
                ProfileData profile = state.a;
                RowItemRemoval.removeWatched(this.scope, this.context, this.services, this.firstState, this.secondState, profile, action);
                break;
            default:
                action = (RowItem)value;
                action.getClass();
                profile = state.a;
                RowItemRemoval.removeContinueWatching(this.scope, this.context, this.services, this.firstState, this.secondState, profile, action);
        }

        return result;
    }
}
