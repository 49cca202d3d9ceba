package unnamed

/** The profile being edited: its id and the name shown in the editor. */
data class ProfileInput(val id: String, val name: String)
