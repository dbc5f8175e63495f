/*
 * Wraps the link's URI string in an App, navigates there, then pops the view model's current
 * message.
 */
package app.gift

import app.model.App

class LinkOpenAction(
    private val onNavigate: (App) -> Unit,
    private val uri: HandleAppLink,
    private val viewModel: NotificationViewModel,
) {
    suspend operator fun invoke() {
        val destination = App(uri.uri.toString())
        onNavigate(destination)
        viewModel.popMessage()
    }
}
