// The lines of TorreVelFragment.kt (feature/community/home) that name what stands in no file: the post tap's
// join check and dialog (CommunityDialog, the view model's uiState.canJoin/joinStatus, isJoining, joinCommunity,
// onClickProfileSetting; the post screen is out), the member list (MemberListAdapter, members), the waiting
// button's tap (onClickWaiting: its screen is out), the sign-in refresh (loginEvent) and the
// notice toast (noticeMessage). Moved verbatim; each goes back to TorreVelFragment.kt when its target stands.
package kr.landebex.solroro.feature.community.home

import communitymodel.JoinStatus
import kr.landebex.solroro.dialog.community.CommunityDialog
import torrevel.MemberListAdapter

class TorreVelFragmentLines {
    private val memberAdapter by lazy { MemberListAdapter(torreVelViewModel) }

    /**
     * Checks run in order: a community that can't be joined opens a dialog leading to profile
     * settings, a pending request opens a plain dialog, and only otherwise is a join sent.
     */
    fun requestJoin(profileId: Long) {
        if (!torreVelViewModel.uiState.value.canJoin) {
            // Arguments are message, then title, matching showJoinDialog's parameter order.
            showJoinDialog(getString(2132017549), getString(2132017891), true)
        } else if (torreVelViewModel.uiState.value.joinStatus == JoinStatus.Waiting) {
            showJoinDialog(getString(2132017325), getString(2132017456), false)
        } else {
            val viewModel = torreVelViewModel
            val targetCommunityId = communityId
            // 가입 요청 중에는 중복 요청하지 않음
            if (!viewModel.isJoining.value) {
                // Launched in the view model's scope, so the request keeps running if this view is
                // destroyed.
                viewModel.viewModelScope.launch {
                    viewModel.joinCommunity(targetCommunityId, profileId)
                }
            }
        }
    }

    fun showJoinDialog(message: String, title: String, navigateOnConfirm: Boolean) {
        // Example: name "A" and message "B" give the two-line text "A\nB".
        val content = torreVelViewModel.uiState.value.communityName + "\n" + message
        val thumbnailUrl = torreVelViewModel.uiState.value.thumbnailUrl
        // The first callback opens profile settings only when navigateOnConfirm is true; the
        // second does nothing.
        CommunityDialog(title, thumbnailUrl, content, true, {
            if (navigateOnConfirm) {
                torreVelViewModel.onClickProfileSetting()
            }
        }, {}).show(childFragmentManager, null)
    }

    fun onViewCreated() {
        with(binding) {
            fabWaiting.onItemClickListener { torreVelViewModel.onClickWaiting() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                torreVelViewModel.members.collect { members ->
                    memberAdapter.submitList(members)
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                mainActivityViewModel.loginEvent.collect {
                    torreVelViewModel.onHomeRefresh()
                }

            }
        }

        torreVelViewModel.noticeMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }
}
