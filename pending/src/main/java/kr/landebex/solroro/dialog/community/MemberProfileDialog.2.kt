// The first commit's MemberProfileDialog.kt: another version of the dialog (on community.MemberProfileBase, UserViewModel,
// main.ReportViewModel, popup.ReportDialog, which stand nowhere) than its Hilt base Hilt_MemberProfileDialog. The built
// MemberProfileDialog.kt is the Hilt version, written from its base and its parts (MemberProfileBinder,
// MemberProfileClickListener, UserNickClickListener). Kept verbatim.
package kr.landebex.solroro.dialog.community

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import community.FetchUser
import community.FetchUserWithId
import community.MemberProfileBase
import community.ObserveProfileJob
import community.ObserveStateJob
import community.ObserveUserJob
import community.ProfileClickListener
import community.ProfileViewModel
import community.ReportActionOne
import community.ReportActionTwo
import community.ReportCancelAction
import community.ReportConfirmDialog
import community.ReportOkAction
import community.UserIdLazy
import community.UserViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.ProfileCardBinding
import main.ReportViewModel
import popup.ReportDialog
import theme.CardBackgroundColor

/**
 * Shows a member's profile card inside the MemberProfileBase dialog frame. setupContent builds the
 * card, wires its buttons, starts the user load and three collectors that fill the card, then
 * attaches it in place of the base's own buttons.
 */
class MemberProfileDialog : MemberProfileBase() {
    /**
     * Scoped to this dialog, so the loaded user goes away with it; reportViewModel is shared with
     * the hosting activity instead.
     */
    val userViewModel: UserViewModel by viewModels()
    val reportViewModel: ReportViewModel by activityViewModels()
    val profileViewModel: ProfileViewModel by navArgs()
    val userId: Long by lazy(UserIdLazy(this, 0))
    private val communityId: Long by lazy(UserIdLazy(this, 3))

    /**
     * The base hides its buttons first; cancel and OK are hidden on top of that because the card
     * carries its own close, report and block buttons.
     */
    override fun hideButtons() {
        super.hideButtons()
        binding.tvCancel.visibility = View.GONE
        binding.tvOk.visibility = View.GONE
    }

    override fun setupContent() {
        hasCustomContent = true
        val cardBinding = ProfileCardBinding
            .inflate(layoutInflater, binding.root as ViewGroup, false)
        // The four card views share one listener type, told apart by the index passed with this
        // dialog.
        cardBinding.btnClose.setOnClickListener(ProfileClickListener(this, 0))
        cardBinding.btnReport.setOnClickListener(ProfileClickListener(this, 1))
        cardBinding.btnBlock.setOnClickListener(ProfileClickListener(this, 2))
        cardBinding.ivProfile.setOnClickListener(ProfileClickListener(this, 3))

        // 초기 데이터 로드
        val initialUserId = userId
        val initialCommunityId = communityId
        // A userId of -1 means no member id was given, so only the community id is used; otherwise
        // both go in, e.g. userId 42 starts FetchUserWithId(viewModel, 42, communityId).
        if (initialUserId == -1L) {
            val viewModel = userViewModel
            viewModel.viewModelScope.launch(block = FetchUser(viewModel, initialCommunityId))
        } else {
            val viewModel = userViewModel
            viewModel.viewModelScope.launch(block = FetchUserWithId(viewModel, initialUserId, initialCommunityId))
        }

        // All three collectors run in the view lifecycle's scope, so they stop when the dialog's
        // view is destroyed, and each writes into the same cardBinding.
        viewLifecycleOwner.lifecycleScope.launch(
            block = ObserveUserJob(
                this,
                cardBinding
            )
        )
        viewLifecycleOwner.lifecycleScope.launch(
            block = ObserveStateJob(
                this,
                cardBinding
            )
        )

        viewLifecycleOwner.lifecycleScope.launch(
            block = ObserveProfileJob(
                this,
                cardBinding
            )
        )

        setupBottomActions()

        // The card gets a 30f corner radius and the theme's Compose colour, converted to an ARGB
        // int for the view.
        binding.cardView.apply { radius = 30.0f }.setBackgroundColor(CardBackgroundColor.toArgb())
        attachContent(cardBinding.root)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        fun showReportDialog(
            dialog: MemberProfileDialog,
            isDuplicated: Boolean,
            userName: String,
            reportedUserId: Long,
            fragmentManager: FragmentManager,
            viewModel: UserIdLazy
        ) {
            // A repeat report gets only a notice dialog with the two strings and no actions.
            if (isDuplicated) {
                val ringingButton = dialog.getString(R.string.popup_report_user_duplicated)
                val contentDescription = dialog.getString(R.string.popup_report_check_operator)
                val reportDialog = ReportDialog(
                    title = ringingButton,
                    content = contentDescription
                )
                reportDialog.show(fragmentManager, "userReport")
            } else {
                // The actions reference each other and the dialog, so they are filled in after it is built
                val reportOkAction = Ref.ObjectRef<ReportOkAction>()
                val reportCancelAction = Ref.ObjectRef<ReportCancelAction>()

                val reportDialog = ReportConfirmDialog(
                    dialog.getString(R.string.report_user, userName),
                    ReportActionOne(0, reportOkAction),
                    ReportActionTwo(dialog, fragmentManager, 0),
                    ReportActionTwo(dialog, fragmentManager, 1)
                )
                // Filled only once reportDialog exists, because the OK action takes the dialog
                // itself; it also takes the cancel holder, which is still empty until the next
                // line.
                reportOkAction.element = ReportOkAction(
                    dialog,
                    reportedUserId,
                    fragmentManager,
                    reportDialog,
                    viewModel,
                    reportCancelAction,
                    0
                )
                reportCancelAction.element = ReportCancelAction(reportDialog, 0)
                // Shown only after both holders are set, so neither action can run with an empty
                // reference; both branches use the tag "userReport".
                reportDialog.show(fragmentManager, "userReport")
            }
        }
    }

}
