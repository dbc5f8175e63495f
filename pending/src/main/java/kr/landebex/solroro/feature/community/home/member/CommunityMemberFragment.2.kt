// The lines of CommunityMemberFragment.kt (feature/community/home/member) that name what stands in no file: the role
// action (performMemberAction over MemberActionJob and MemberAction; its sheets and dialogs are in the .2 twins of
// app/community/member), and the scroll listener (listener.ScrollChangeListener kind 28, an R8-merged listener whose
// other kinds stand nowhere either). Moved verbatim; they go back when the role actions stand.
package kr.landebex.solroro.feature.community.home.member

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import listener.ScrollChangeListener
import member.MemberActionJob
import app.community.member.MemberActionLambda
import app.community.member.MemberAction

class CommunityMemberFragmentLines {

    companion object {
        /**
         * Launches the action in the view model's scope, so the request keeps running if this
         * fragment's view is destroyed. Handler 0 receives errors and handler 1 receives the
         * result.
         */
        @JvmStatic
        fun performMemberAction(fragment: CommunityMemberFragment, action: MemberAction) {
            val model = fragment.communityViewModel
            val communityId = fragment.communityId
            // The member acted on is read from the view model's memberId, not from the action.
            val memberId = fragment.communityViewModel.memberId
            val onError = MemberActionLambda(fragment, 0)
            val onResult = MemberActionLambda(fragment, 1)
            model.viewModelScope.launch(
                block = MemberActionJob(model, communityId, memberId, action, onResult, onError, null)
            )
            // This is cleared as soon as the job is launched, not when it finishes.
            fragment.searchJob = null
        }
    }

    fun onViewCreated() {
        binding.scrollView.setOnScrollChangeListener(ScrollChangeListener(this, 28))
    }
}
