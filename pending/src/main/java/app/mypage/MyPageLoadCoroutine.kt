/*
 * Refreshes the settings cache; a failed result goes to reportError, and success is ignored.
 */
package app.mypage

class MyPageLoadCoroutine(
    private val viewModel: MyPageViewModel
) {

    suspend fun run() {
        val result = viewModel.settings.refreshCache()
        result.exceptionOrNull()?.let(viewModel::reportError)
    }
}
