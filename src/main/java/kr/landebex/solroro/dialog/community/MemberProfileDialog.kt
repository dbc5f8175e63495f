package kr.landebex.solroro.dialog.community

import android.view.View
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.fragment.app.FragmentManager
import app.binding.NetworkGoodsInquiryResponseSerializer
import app.community.ui.CommunityViewModel
import app.community.ui.MemberProfileBinder
import app.community.ui.MemberProfileClickListener
import app.community.ui.submitCommunityReport
import app.model2.Friend
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.report.DialogReportComment
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.model.ParcelableFriend

/**
 * A community member's profile (MainActivityViewModel.requestFriend: a member's or a writer's tap), on the dialog
 * graph's arguments `friend` and `communityId`: the member as the server has them in that community, with their
 * activity there; close, block, report and a gift (the transfer screen).
 */
class MemberProfileDialog : Hilt_MemberProfileDialog() {
    /** Set by the Hilt base on attach (SwitchingProvider2 id 0). */
    lateinit var viewModel: CommunityViewModel

    /** The member shown, as the tap named them. */
    @JvmField
    val loggedInUser = MutableLiveData<Friend>()

    /** The community the member is shown in. */
    val userId: Long by lazy { requireArguments().getLong("communityId", -1L) }

    override fun onPrepareViews() {
        val friend = BundleCompat.getParcelable(requireArguments(), "friend", ParcelableFriend::class.java)!!
        loggedInUser.value = Friend(friend.id, friend.nickName, friend.thumbnailUrl, friend.cursor)
        val card = NetworkGoodsInquiryResponseSerializer.inflate(layoutInflater, null, false)
        setCustomContent(card)
        card.ivBlock.setOnClickListener(MemberProfileClickListener(this, 0))
        card.btnClose.setOnClickListener(MemberProfileClickListener(this, 1))
        card.tvGivingSolroro.setOnClickListener(MemberProfileClickListener(this, 3))
        // The card carries its own buttons.
        binding.phoneText.visibility = View.GONE
        binding.includedItem.root.visibility = View.GONE

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.communityRepository.fetchGroupInfo(userId, friend.id)
                .onSuccess { viewModel.memberProfileState.value = it; viewModel.isWithdrawn = it.member.isWithdrawn }
                .onFailure { Toast.makeText(requireContext(), it.message.orEmpty(), Toast.LENGTH_SHORT).show() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.memberProfile.collect(MemberProfileBinder(this@MemberProfileDialog, card, 0))
            }
        }
    }

    companion object {
        /**
         * The profile's report: a member already reported gets a notice; else the reasons, and the pick offers the
         * block of the reported member.
         */
        @JvmStatic
        fun showReportDialog(dialog: MemberProfileDialog, isDuplicated: Boolean, userName: String, reportedUserId: Long, fragmentManager: FragmentManager) {
            if (isDuplicated) {
                TitleDialog(dialog.getString(R.string.popup_report_duplicated), subtitle = dialog.getString(R.string.popup_deleted_by_operator))
                    .show(fragmentManager, "userReport")
            } else {
                val activity = dialog.activity as? MainActivity
                // The reason goes to the server (users/{id}/report); once it has the report, the block is offered, and
                // the server's refusal gets the duplicate notice.
                DialogReportComment(userName) { reason, nickName ->
                    // The profile may be closed by now: the report runs in the activity's scope.
                    activity?.lifecycleScope?.launch {
                        submitCommunityReport(dialog.viewModel, reportedUserId, reason.name, reason,
                            onServiceError = {
                                TitleDialog(activity.getString(R.string.popup_report_duplicated), subtitle = activity.getString(R.string.popup_deleted_by_operator))
                                    .show(fragmentManager, "userReport")
                            },
                            onSuccess = { activity.showUserBlockDialog(reportedUserId, nickName, true) })
                    }
                }.show(fragmentManager, "userReport")
            }
        }
    }
}
