/*
 * Scrolls the flow store's list back to its first item when run.
 */
package app.popup

class FlowStoreFlushJob(
    private val flowStore: FlowStore,
) {
    suspend fun run() {
        flowStore.listState.scrollToItem(0)
    }
}
