package unnamed

/** The details screen's load state. */
sealed interface DetailsUiState
