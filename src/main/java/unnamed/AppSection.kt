package unnamed

/** The app's places beside the content sections (ContentType): the settings. */
enum class AppSection(val title: String) {
    Settings("Ajustes")
}
