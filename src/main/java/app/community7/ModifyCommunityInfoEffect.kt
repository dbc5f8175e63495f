/*
 * Reacts to the event currently in the state: on Saved it shows a toast and then reports the
 * community id. On NoEvent it does nothing.
 */
package app.community7

import android.content.Context
import androidx.compose.runtime.State
import app.community.screen.showFormattedToast
import kr.landebex.solroro.R

suspend fun ModifyCommunityInfoEffect(
    context : Context,
    onCommunityEdit : (String) -> Unit,
    state: State<EditCommunityInfoFromUiState>
){
    // Reads state.value once, so only the event present at call time is handled.
    when(val event = state.value.event){
        is Saved -> {
            context.showFormattedToast(
                resId = R.string.modify_community_info
            )
            onCommunityEdit(event.communityId)
        }
        NoEvent -> {}
    }
}
