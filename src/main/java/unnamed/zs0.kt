package unnamed

/** A FocusRequester (see Callback2) under its short name: a = requestFocus. */
class zs0 : Callback2() {
    companion object {
        @JvmStatic
        fun a(target: Callback2) = request(target)
    }
}
