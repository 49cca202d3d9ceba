/*
 * Suspend callable that animates the list held by state to the stored index, passing 100 and the
 * current layout density.
 */
package unnamed

class FlowCollectCoroutine(
    private val state: ItemListState,
    private val index: Int,
) : suspend (ItemScrollScope) -> Unit {
    override suspend fun invoke(scope: ItemScrollScope) {
        animateScrollToIndex(
            ItemScrollTarget(scope, 0, state),
            index,
            100,
            state.layoutResult.value.density,
        )
    }
}
