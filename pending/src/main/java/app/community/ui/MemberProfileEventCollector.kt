/*
 * Feeds the view model's userInfo values into a DelegatingCollector built over the member profile
 * binding.
 */
package app.community.ui

import app.binding.MemberProfileBinding
import app.compose.DelegatingCollector
import kr.landebex.solroro.dialog.community.MemberProfileDialog

private suspend fun MemberProfileDialog.collectMemberProfileEvents(binding: MemberProfileBinding) {
    viewModel.userInfo.collect(DelegatingCollector(binding, 12))
}
