/*
 * The search load state that carries a found suggestion.
 */
package unnamed

class SuccessState(val suggestion: SearchSuggestion) : SearchLoadState
