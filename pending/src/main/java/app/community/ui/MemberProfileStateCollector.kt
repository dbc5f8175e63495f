/*
 * Sends the view model's communityPages values into the binder that memberProfileBinder creates
 * for this binding.
 */
package app.community.ui

import app.binding.MemberProfileBinding
import kr.landebex.solroro.dialog.community.MemberProfileDialog

private suspend fun MemberProfileDialog.collectMemberProfileState(binding: MemberProfileBinding) {
    viewModel.communityPages.collect(memberProfileBinder(binding))
}
