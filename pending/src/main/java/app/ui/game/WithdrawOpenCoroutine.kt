/*
 * Opening withdrawal makes the session manager handle auth state with re-login.
 */
package app.ui.game

internal suspend fun PostRef.openWithdraw() {
    sessionManager.handleAuthState(reLogin = true)
}
