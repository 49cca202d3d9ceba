package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/** The sign-in keyboard's delete key: takes the last character off the chosen field (a function reference to deleteLast). */
public final class DeleteLastAction extends FunctionReferenceImpl implements Function0 {
   public final MutableState errorState;
   public final MutableState fieldState;
   public final MutableState emailState;
   public final MutableState passwordState;

   public DeleteLastAction(MutableState errorState, MutableState fieldState, MutableState emailState, MutableState passwordState) {
      // These super arguments describe the referenced function: its owner class, its name and its
      // JVM signature.
      super(0, PlayerUtils.class, "deleteLast", "TvLoginScreen$deleteLast(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
      this.errorState = errorState;
      this.fieldState = fieldState;
      this.emailState = emailState;
      this.passwordState = passwordState;
   }

   @Override
   public final Object invoke() {
      // The error is cleared before editing. The last character is dropped from the email text
      // when fieldState holds Email, otherwise from the password.
      MutableState state = this.errorState;
      state.setValue((Object)null);
      if ((LoginField)this.fieldState.getValue() == LoginField.Email) {
         state = this.emailState;
         state.setValue(StringUtils.dropLast((String)state.getValue()));
      } else {
         state = this.passwordState;
         state.setValue(StringUtils.dropLast((String)state.getValue()));
      }

      return Unit.INSTANCE;
   }
}
