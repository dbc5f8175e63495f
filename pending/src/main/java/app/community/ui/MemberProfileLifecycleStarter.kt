/*
 * Runs the communityPages collection from collectMemberProfileState through k_2.R0, passing the
 * dialog's view lifecycle owner.
 */
package app.community.ui

import app.binding.MemberProfileBinding
import kr.landebex.solroro.dialog.community.MemberProfileDialog
import kotlin.jvm.internal.k_2

internal suspend fun MemberProfileDialog.startMemberProfileLifecycle(binding: MemberProfileBinding) {
    k_2.R0(viewLifecycleOwner) { collectMemberProfileState(binding) }
}
