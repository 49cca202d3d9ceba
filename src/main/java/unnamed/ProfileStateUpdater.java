package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Kind 0: the avatar editor saved the parts (the value): the profile in targetState takes them, the editor
 * (firstState) closes, the status (secondState) says so and the refresh counter (thirdState) goes up. Kind 1:
 * typed text (the value) is appended to the field targetState names (first, second or third state).
 */
public final class ProfileStateUpdater implements Function1
{
    public final int variant;
    public final MutableState targetState;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;


    public ProfileStateUpdater(MutableState targetState, MutableState firstState, MutableState secondState, MutableState thirdState, int variant)
    {
        this.variant = variant;
        this.targetState = targetState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Object result = Unit.INSTANCE;
        MutableState thirdState = this.thirdState;
        MutableState secondState = this.secondState;
        MutableState firstState = this.firstState;
        MutableState targetState = this.targetState;
        switch(variant) {
            case 0:
                AvatarParts avatar = (AvatarParts)value;
                avatar.getClass();
                // Copies the profile with avatar fields a–e, passing 63 as the last argument. It
                // then clears firstState, sets the message and bumps the thirdState counter.
                targetState.setValue(ProfileData.copy((ProfileData)targetState.getValue(), null, avatar.colorId, avatar.eyesId, avatar.lashesId, avatar.browsId, avatar.mouthId, 63));
                firstState.setValue(false);
                secondState.setValue("Avatar actualizado.");
                ProfileScreenContent.increment(thirdState);
                return result;
            default:
                String text = (String)value;
                text.getClass();
                // Appends text to one of three strings, chosen by targetState's KeyboardField ordinal. An
                // ordinal above 2 calls KotlinChecks.noWhenBranchMatched and returns null instead of Unit.INSTANCE.
                switch(((KeyboardField)targetState.getValue()).ordinal()) {
                    case 0:
                        firstState.setValue((String)firstState.getValue() + text);
                        break;
                    case 1:
                        secondState.setValue((String)secondState.getValue() + text);
                        break;
                    case 2:
                        thirdState.setValue((String)thirdState.getValue() + text);
                        break;
                    default:
                        KotlinChecks.noWhenBranchMatched();
                        result = null;
                }

                return result;
        }
    }
}
