package unnamed

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Replaces foundation's internal InputMethodManagerImpl: the input method manager for [view]. */
class ViewHandle(val view: View) {
    private val manager get() = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun startStylusHandwriting() {
        if (Build.VERSION.SDK_INT >= 33) manager.startStylusHandwriting(view)
    }
}
