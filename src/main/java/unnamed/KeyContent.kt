package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/** The label of a keyboard key (kind 10 of the keyboard's content lambdas): dark on the light focused key, light otherwise. */
class KeyContent(kind: Int, private val key: KeyModel) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(focused: Any?, composer: Any?, changed: Any?): Any? {
        ComposeCall.run(composer as Composer) {
            Text(key.label, color = if (focused == true) Color.Black else Color.White, fontSize = 15.sp, fontFamily = FontFamilies.Default)
        }
        return Unit
    }
}
