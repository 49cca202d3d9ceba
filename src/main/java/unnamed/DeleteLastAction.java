package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class DeleteLastAction extends FunctionReferenceImpl implements Function0 {
   public final MutableState errorState;
   public final MutableState fieldState;
   public final MutableState emailState;
   public final MutableState otherInputState;

   public DeleteLastAction(MutableState errorState, MutableState fieldState, MutableState emailState, MutableState otherInputState) {
      // These super arguments describe the referenced function: its owner class, its name and its
      // JVM signature.
      super(0, PlayerUtils.class, "deleteLast", "TvLoginScreen$deleteLast(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
      this.errorState = errorState;
      this.fieldState = fieldState;
      this.emailState = emailState;
      this.otherInputState = otherInputState;
   }

   @Override
   public final Object invoke() {
      // The error is cleared before editing. The last character is dropped from the email text
      // when fieldState holds Email, otherwise from the other input.
      MutableState state = this.errorState;
      state.setValue((Object)null);
      if ((LoginField)this.fieldState.getValue() == LoginField.Email) {
         state = this.emailState;
         state.setValue(StringUtils.dropLast((String)state.getValue()));
      } else {
         state = this.otherInputState;
         state.setValue(StringUtils.dropLast((String)state.getValue()));
      }

      return op3.a;
   }
}
