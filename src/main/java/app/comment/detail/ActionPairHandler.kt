/*
 * Runs the given ID-and-nickname action first, then moves focus to the requester.
 */
package app.comment.detail

import androidx.compose.ui.focus.FocusRequester

private class ActionPairHandler(
    private val action: (String, String) -> Unit,
    private val onDone: FocusRequester
) : (String, String) -> Unit {
    override fun invoke(userId: String, nickname: String) {
        action(userId, nickname)
        onDone.requestFocus()
    }
}
