package unnamed

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.compose.ui.platform.PlatformTextInputMethodRequest

/** Replaces foundation's internal LegacyTextInputMethodRequest: the platform input method request of [view]. */
class InputSession(val view: View, val callback: SessionCallback, val handle: ViewHandle) : PlatformTextInputMethodRequest {
    override fun createInputConnection(outAttributes: EditorInfo): InputConnection = BaseInputConnection(view, false)
}
