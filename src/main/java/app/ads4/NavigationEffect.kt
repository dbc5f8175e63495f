/*
 * Acts on the first pending app event. Two event kinds call the success or failure callback and
 * then close the home navigator. A third opens the Play Store, but only when an activity is
 * present.
 */
package app.ads4

import android.app.Activity
import androidx.compose.runtime.State
import util.openPlayStore

fun navigationEffect(
    onSuccess: () -> Unit,
    navigator: HomeViewModel,
    onFailure: () -> Unit,
    activity: Activity?,
    stateFlow: State<SolroroAppUiState>,
) {
    // first() throws on an empty list, so events must hold at least one item. Unlisted kinds do
    // nothing.
    when (stateFlow.value.events.first()) {
        NetworkCommunityReplySerializer -> {
            onSuccess()
            navigator.close()
        }

        CommunityCommentItemCompanion -> {
            onFailure()
            navigator.close()
        }

        NetworkCommunityReply -> {
            activity?.let { activity.openPlayStore() }
        }
    }
}
