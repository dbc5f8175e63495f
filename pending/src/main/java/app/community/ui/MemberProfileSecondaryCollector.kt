/*
 * Sends the view model's memberPages values into the binder that memberProfileSecondaryBinder
 * creates for this binding.
 */
package app.community.ui

import app.binding.MemberProfileBinding
import kr.landebex.solroro.dialog.community.MemberProfileDialog

private suspend fun MemberProfileDialog.collectMemberProfileSecondary(binding: MemberProfileBinding) {
    viewModel.memberPages.collect(memberProfileSecondaryBinder(binding))
}
