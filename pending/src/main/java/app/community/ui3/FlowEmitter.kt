/*
 * Emits one Unit into the view model's onInterceptClick flow when run is called from a coroutine.
 */
package app.community.ui3

private class FlowEmitter(
    private val viewModel: NicknameViewModel,
) {
    suspend fun run() {
        viewModel.onInterceptClick.emit(Unit)
    }
}
