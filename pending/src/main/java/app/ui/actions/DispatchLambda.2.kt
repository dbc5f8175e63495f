// The rest of src/main/java/app/ui/actions/DispatchLambda.kt, verbatim: index 10 and its kinds other than 7, 8, 9 and 11 (the certificates' year, guide, a certificate's tap, a filter chip), whose screens wait in pending.
package app.ui.actions

import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.g0_2
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController

import app.auth.ErrorMessageProvider

import app.base.GalnenorLambda

import app.binding.EditScreenBinding
import app.binding.SettingsFormBinding

import app.comment.GalnenorReward
import app.comment.Reply

import app.comment.report.RefreshRepository

import app.community.posting.SortComparator

import app.community2.CommunityComment

import app.compose.MultiLambda

import app.date.TimeZoneInfo

import app.galnenor.certificate.CertificatesUiState
import app.galnenor.certificate.YearSelectHandler

import iq.MonthlyGalnenorCertificates

import app.galnenor.eventpass.EventPassClearCurrenciesCoroutine

import app.galnenor.filter.GalnenorFilterBottomSheet
import app.galnenor.filter.GalnenorFilterUiState

import app.galnenor.open2.GalnenorApplyLoadJob

import app.obritec.ui2.CoroutineLauncher

import app.model.Artist
import app.model.GalnenorCertificate
import app.model.FilterType
import app.model.Gender

import app.model2.EventPassMissionRewardItem

import app.navigation.NavigationGate

import app.reward.state.CanGet
import app.reward.state.RewardState

import app.ui.AddressFormScreenKt

import app.ui.compose.HeaderComposables

import app.ui.compose3.QualaNiaOrderFormUiState

import app.ui2.EventPassUiState

import app.ui5.ComponentsKt

import app.util.ContextActions

import galnenor.fame.FilterBottomSheetFragment
import galnenor.fame.HallOfFameFilterUiState

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.community.CommunityReportDialog
import kr.landebex.solroro.dialog.date.DialogDatePicker
import kr.landebex.solroro.dialog.report.DialogReportConfirm
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment
import kr.landebex.solroro.feature.community.home.posting.CommunityModifyPostFragment
import kr.landebex.solroro.feature.community.home.posting.CommunityWritePostFragment
import kr.landebex.solroro.feature.eventpass.EventPassViewModel
import kr.landebex.solroro.feature.galnenor.certificate.CertificateFragment
import kr.landebex.solroro.feature.galnenor.certificate.model.GalnenorCertificateFilter
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyFragment
import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment
import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyViewModel
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.detail.orderform.QualaNiaOrderFormViewModel
import kr.landebex.solroro.feature.mypage.profile.PhoneAuthViewModel

/**
 * index picks the action, and target and arg are what it works on. Each case casts both to its own
 * types, so a pair built for one index throws ClassCastException under another.
 */
class DispatchLambda(
    val index: Int,
    val target: Any?,
    val arg: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    // Index 10 builds the monthly certificate list; every other index runs an action.
    override fun invoke(): Any? {
        if (index == 10) {
            val galnenorCertificates = target as List<GalnenorCertificate>
            val timeZoneInfo = arg as TimeZoneInfo
            // Keys are createDate formatted as "MM" in the given time zone, so they hold only the
            // two-digit month: certificates from March of two different years both fall under
            // "03". The month groups are then ordered by SortComparator(1), and an empty list
            // gives an empty result.
            val months = galnenorCertificates
                .groupBy { ComponentsKt.formatDateTime(it.createDate, "MM", timeZoneInfo) }
                .toList()
                .sortedWith(SortComparator(1))
            // Positions are assigned after sorting, so the first group in SortComparator(1) order
            // gets 0, the next gets 1, and so on. Each group's certificates are reordered with
            // g0_2(SortComparator(2), 2) before being wrapped.
            return months.mapIndexed { position, (month, certificates) ->
                MonthlyGalnenorCertificates(
                    position,
                    month,
                    certificates.sortedWith(g0_2(SortComparator(2), 2))
                )
            }
        }
        dispatch()
        return Unit
    }

    /**
     * Indexes with no branch here, including 7, 8, 9, 10 and 11, reach the else branch, which
     * casts target and arg to the order-form and phone-auth view models.
     */
    fun dispatch() {
        when (index) {
            0 -> {
                // This updates only the view model's copy of the comment, with no repository call.
                // For example, likeCount 4 becomes 5 and myLike becomes true.
                val communityCommentDep2ViewModel = (target as CommunityCommentDep2Fragment).communityCommentViewModel
                val comment = arg as CommunityComment
                communityCommentDep2ViewModel.updateComment(
                    comment.copy(
                        likeCount = comment.likeCount + 1,
                        myLike = true
                    )
                )
            }
            1 -> {
                // target supplies the child fragment manager that hosts the confirmation, and arg
                // is the report dialog, which is closed right after the confirmation is shown.
                DialogReportConfirm()
                    .show((target as CommunityCommentDep2Fragment).childFragmentManager, "DialogReportConfirm")
                (arg as CommunityReportDialog).dismiss()
            }
            2 -> {
                val target2 = target as CommunityModifyPostFragment
                val string = target2.getString(R.string.cancel)
                val t = arg as EditScreenBinding
                // The confirm action is GalnenorLambda built from the edit binding with kind 8.
                // The next branch pairs the same kind of dialog with the write screen's binding
                // and kind 9.
                val titleDialog = TitleDialog(string, onConfirm = GalnenorLambda(t, 8))
                // runCatching discards any exception from showDialog, so if the dialog can't be
                // shown the tap does nothing and no error surfaces.
                runCatching {
                    target2.showDialog(titleDialog)
                }
            }
            3 -> {
                val target4 = target as CommunityWritePostFragment
                val string2 = target4.getString(R.string.cancel)
                val t2 = arg as SettingsFormBinding
                val titleDialog = TitleDialog(string2, onConfirm = GalnenorLambda(t2, 9))
                // As in the modify-post branch, a failure to show the dialog is swallowed.
                runCatching {
                    target4.showDialog(titleDialog)
                }
            }
            4 -> {
                // This is an unchecked cast: target must be a callback taking
                // EventPassMissionRewardItem, and arg is passed to it unchanged.
                val callback = target as (EventPassMissionRewardItem) -> Unit
                callback.invoke(arg as EventPassMissionRewardItem)
            }
            5 -> {
                (arg as MutableState<Boolean>).value = false
                // The state in arg is set to false before the coroutine starts. The
                // clear-currencies work then runs in viewModelScope, so this call returns before
                // that work finishes, and the work is tied to the view model's lifetime.
                val model = target as EventPassViewModel
                model.viewModelScope.launch(block = EventPassClearCurrenciesCoroutine(model, null))
            }
            6 -> {
                val rewardState = target as RewardState
                // Only a CanGet state carries a reward to hand over. For any other RewardState,
                // arg is never cast and nothing happens.
                if (rewardState is CanGet) {
                    val callback = arg as (Any?) -> Unit
                    callback.invoke(rewardState.reward)
                }
            }
            12 -> {
                val activity = (target as GalnenorReplyFragment).activity
                // as? yields null when the fragment has no activity or its activity isn't a
                // MainActivity; in that case nothing happens and arg is never read.
                val mainActivity = activity as? MainActivity
                if (mainActivity != null) {
                    val reply = arg as Reply
                    mainActivity.showUserBlockDialog(
                        reply.writerId,
                        reply.writerNickName,
                        true
                    )
                }
            }
            13 -> {
                val target6 = target as (Any?) -> Unit
                val galnenorReward = arg as GalnenorReward
                // Only the reward's reviewAppLink reaches the callback; the rest of GalnenorReward
                // is ignored.
                target6.invoke(galnenorReward.reviewAppLink)
            }
            14 -> {
                val p2 = arg as State<GalnenorFilterUiState>
                // The filter is applied only when a theme is selected and onApply is set. The
                // sheet is dismissed in every case, so closing it with no theme discards the
                // selection.
                val term = p2.value.selectedTheme
                if (term != null) {
                    val theme2 = (target as GalnenorFilterBottomSheet).onApply
                    if (theme2 != null) {
                        val filterType = p2.value.selectedFilterType
                        // onApply receives the theme's id, not the theme itself, together with the
                        // selected filter type.
                        theme2.invoke(term.id, filterType)
                    }
                }
                val inst = target as GalnenorFilterBottomSheet
                inst.dismiss()
            }
            15 -> {
                // Relays the chosen FilterType straight to the callback held in target.
                val target4 = target as (FilterType) -> Unit
                target4.invoke(arg as FilterType)
            }
            16 -> {
                val p2 = arg as State<HallOfFameFilterUiState>
                // This follows the same flow as the galnenor filter branch. composeContent
                // receives the whole selected theme and the selected gender, and the sheet is
                // dismissed whether or not a theme was chosen.
                val term = p2.value.selectedTheme
                if (term != null) {
                    val theme2 = (target as FilterBottomSheetFragment).composeContent
                    if (theme2 != null) {
                        theme2.invoke(term, p2.value.selectedGender)
                    }
                }
                val galnenorFilterBottomSheet = target as FilterBottomSheetFragment
                galnenorFilterBottomSheet.dismiss()
            }
            17 -> {
                // Relays the chosen Gender to the callback held in target.
                val target5 = target as (Gender) -> Unit
                val g2 = arg as Gender
                target5.invoke(g2)
            }
            18 -> {
                // The event id is read from the current EventPassUiState and stored in the bundle
                // under the key "id" for the navigation below.
                val id = (arg as State<EventPassUiState>).value.eventId
                val findNavController = (target as GalnenorFragment).findNavController()
                val bundle = Bundle()
                bundle.putString("id", id)
                findNavController.navigate(2131361883, bundle, null)
            }
            19 -> {
                val backStackEntry = target as NavBackStackEntry
                // Navigation happens only while the back stack entry counts as resumed by
                // CoroutineLauncher.isLifecycleResumed; otherwise this branch does nothing.
                if (CoroutineLauncher.isLifecycleResumed(backStackEntry)) {
                    val mainCategoryNavigator = arg as NavHostController
                    mainCategoryNavigator.navigate("apply/selectartist")
                }
            }
            20 -> {
                val target6 = target as Context
                // The message is shown on the context first, and then the controller in arg pops
                // one destination.
                ContextActions.showString(target6, 2132018650, "getString(...)", target6)

                val navController = arg as NavController
                navController.popBackStack()
            }
            21 -> {
                val backStackEntry = target as NavBackStackEntry
                // As in the select-artist branch, the pop happens only while the entry counts as
                // resumed.
                if (CoroutineLauncher.isLifecycleResumed(backStackEntry)) {
                    val action = AddressFormScreenKt.findNavController(arg as ComposeView)
                    action.popBackStack()
                }
            }
            22 -> {
                // The host pops only when the gate's config state reports enabled; otherwise back
                // navigation is ignored.
                if ((target as NavigationGate).config.state.isEnabled()) {
                    (arg as NavHostController).popBackStack()
                }
            }
            23 -> {
                val navigator = target as NavHostController
                // Navigation to the payment web route comes first, and then the detail view model
                // is told the page was opened.
                navigator.navigate("detail/paymentweb")
                val fragment = arg as QualaNiaDetailFragment
                fragment.viewModel.onPaymentWebOpened()
            }
            24 -> {
                val model = target as QualaNiaApplyViewModel
                val addressBookViewState = HeaderComposables.getApplyUiState(arg as State<*>)
                val selectedAddress = addressBookViewState.selectedAddress
                // A selected address id of -1 skips the load and sets showAdCategoryWarning in the
                // UI state instead. Any other id launches GalnenorApplyLoadJob in viewModelScope
                // with that id.
                val id = selectedAddress.id
                if (id != -1L) {
                    model.viewModelScope.launch(block = GalnenorApplyLoadJob(model, id, null))
                } else {
                    model.uiStateFlow.update { current -> current.copy(showAdCategoryWarning = true) }
                }
            }
            25 -> {
                val collector = arg as MutableState<Artist?>
                // target may be null, which clears the selected artist.
                collector.value = target as Artist?
            }
            26 -> {
                val model2 = target as QualaNiaCommentsViewModel
                val commentLoadState = arg as MutableLongState
                // The id is read before the state is reset to -1. Because it is passed to the job
                // as a Long value, the RefreshRepository job keeps the old id, for example 42,
                // even though the state already holds -1.
                val commentId = commentLoadState.longValue
                model2.viewModelScope.launch(block = RefreshRepository(model2, commentId, null))
                commentLoadState.longValue = -1L
            }
            27 -> {
                // The continuation runs first, and the detail view model refreshes afterwards.
                val continuation = target as () -> Unit
                continuation.invoke()
                val target10 = arg as QualaNiaDetailViewModel
                target10.refresh()
            }
            28 -> {
                val orderFormState = target as State<QualaNiaOrderFormUiState>
                val deliveryRequestLength = orderFormState.value.deliveryRequestText.length
                // The flag is only ever set to true here, and only when the delivery request text
                // is non-empty. An empty text leaves the flag as it was.
                if (deliveryRequestLength > 0) {
                    (arg as MutableState<Boolean>).value = true
                }
            }
            else -> {
                // Clears phoneAuthError to ErrorMessageProvider.NONE in the order-form state, then
                // resets the phone-auth view model passed in arg.
                val model3 = target as QualaNiaOrderFormViewModel
                model3.uiStateFlow.update { current ->
                    current.copy(phoneAuthError = ErrorMessageProvider.NONE)
                }
                val target13 = arg as PhoneAuthViewModel
                target13.reset()
            }
        }
    }
}
