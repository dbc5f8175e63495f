/*
 * Starts the initial load by delegating to fetchUser on the view model.
 */
package app.mypage

suspend fun MainViewModel.loadInitial() {
    fetchUser()
}
