package unnamed

/** A FocusRequester (see Callback2) under another name: requestFocus = request. */
class FocusTarget : Callback2() {
    companion object {
        @JvmStatic
        fun requestFocus(target: Callback2?) = request(target!!)
    }
}
