/*
 * Shows the push-notification dialog for each value that promptFlow emits.
 */
package app.ui2

import kr.landebex.solroro.MainActivity

internal suspend fun MainActivity.runMainActivityNotification() {
    mainActivityViewModel.promptFlow.collect { showPushNotificationDialog(it) }
}
