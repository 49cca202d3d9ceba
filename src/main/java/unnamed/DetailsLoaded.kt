/*
 * The details screen's loaded state, carrying the model whose fields the screen renders as labels.
 */
package unnamed

class DetailsLoaded(val model: DetailsModel) : DetailsUiState
