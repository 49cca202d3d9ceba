package unnamed

/** The tabs of the top bar. */
enum class HomeTab(val label: String) {
    Search("Buscar"), Home("Inicio"), Movies("Pel\u00edculas"), Series("Series"), Podcasts("Podcasts"),
    MyList("Mi lista"), New("Novedades"), Settings("Ajustes"),
}
