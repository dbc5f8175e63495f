package app.community7

import android.content.Context
import androidx.compose.runtime.MutableState
import app.toast.showFormattedToast
import kr.landebex.solroro.R

suspend fun ModifyCommunityInfoEffect(
    context : Context,
    onCommunityEdit : (String) -> Unit,
    state: MutableState<EditCommunityInfoFromUiState>
){
    // Only Saved does work: the toast is shown first, then onCommunityEdit receives the saved
    // community's id.
    when(val event = state.value.event){
        is Saved -> {
            context.showFormattedToast(
                strId = R.string.modify_community_info
            )
            onCommunityEdit(event.communityId)
        }
        NoEvent -> {}
    }
}
