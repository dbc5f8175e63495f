/*
 * Loads a duration from profileStore; a failure goes to reportError, while a success value is
 * passed to mutableState.l.
 */
package app.mypage

class MyPageObserveCoroutine(
    private val viewModel: MyPageViewModel
) {

    suspend fun run() {
        val result = viewModel.profileStore.loadDuration()
        result.exceptionOrNull()?.let(viewModel::reportError)
        result.onSuccess {
            viewModel.mutableState.l(it)
        }
    }
}
