/*
 * The details screen's failure state; the screen appends its message to the failure text it shows.
 */
package unnamed

class DetailsFailed(val message: String) : DetailsUiState
