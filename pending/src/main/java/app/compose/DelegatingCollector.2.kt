// The kinds of app/app/compose/DelegatingCollector.kt that wait for their screens (kind 15, the notification
// settings, kind 16, the create-community form, and kind 27, the notice, are built).
package app.compose

import ads.AdClosedEvent
import ads.AdEvent
import ads.AdFailedEvent
import ads.AdImpressionEvent
import ads.AdRewardedEvent
import ads.AdShowEvent
import ads.AdTimeoutEvent
import android.content.pm.ActivityInfo
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.binding.CommunityInfoEditFragmentBinding
import binding.CountryFormBinding
import binding.DialogAttendanceBinding
import binding.InquiryResultFragmentBinding
import binding.VersionFragmentBinding
import bottomsheet.BaseBottomSheetDialog
import app.ui3.BottomSheetItem
import chat.ChatListHost
import coil.load
import app.community.close.CloseCommunityCallback
import community.info.edit.CommunityInfoEditUiState
import community.info.edit.CommunityInfoEditViewModel
import dateformat.formatDateTime
import emptystate.EmptyListHost
import errors.ErrorHandlingScreen
import galnenor.GalnenorDetailEvent
import app.ui3.FilterDialogFragment
import app.inquiry.result.InquiryResultViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.Event
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.MainAdViewModel
import kr.landebex.solroro.core.ads.SolroroAdEntryViewModel
import kr.landebex.solroro.dialog.attendance.AttendanceDialog
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.dialog.userblock.UserBlockDialog
import kr.landebex.solroro.dialog.userblock.UserBlockViewModel
import kr.landebex.solroro.extension.ui.loadHtml
import kr.landebex.solroro.extension.ui.setInquiryState
import kr.landebex.solroro.feature.community.home.close.CloseCommunityFragment
import kr.landebex.solroro.feature.community.home.info.edit.CommunityInfoEditFragment
import kr.landebex.solroro.feature.community.home.posting.PostCategorySelectDialog
import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailFragment
import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailViewModel
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameFragment
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameViewModel
import kr.landebex.solroro.feature.home.newsTab.WebViewFragment
import kr.landebex.solroro.feature.mypage.inquiry.result.InquiryResultFragment
import kr.landebex.solroro.feature.mypage.loginInfo.LoginInfoFragment
import kr.landebex.solroro.feature.mypage.version.VersionFragment
import kr.landebex.solroro.feature.mypage.withdrawal.WithdrawalFragment
import kr.landebex.solroro.model.Pics
import model.Country
import app.model2.InquiryCategory
import app.model2.InquiryDetail
import model.InquiryState
import app.news.AutoOrientation
import app.news.DefaultOrientation
import app.news.LandscapeOrientation
import app.news.WebViewOrientation
import app.block.UserBlockUiState

/**
 * Flow collector whose behaviour on each emitted value is selected by [kind];
 * [target] is the object that kind acts on.
 */
@Suppress("UNCHECKED_CAST")
class DelegatingCollector(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * The secondary constructor fixes kind 3, so every emitted value goes unchanged to the given
     * object through the kind 3 branch.
     */
    constructor(channel: h4.q3_2<*>) : this(channel, 3)

    /**
     * Each kind casts value to the one type it expects and sends it to a branch here or to a
     * helper. Several helpers (onToggle, onString, onError, onList, onAdEvent) branch on kind
     * again, so a kind must reach the helper whose inner when names it. Any kind not listed falls
     * to onToggle, which has no branch for it: a Boolean is then ignored and any other value
     * throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> onToggle(value as Boolean)
            // Any Number, whether Int, Long or Double, is converted to Float before it is passed
            // on.
            1 -> (target as androidx.compose.ui.platform.r1_2).c.h((value as Number).toFloat())
            2 -> {
                // The emitted value is ignored here; only the state reached through the listener's
                // reference decides what runs.
                val listener = target as androidx.databinding.q_2
                val reference = listener.e
                val binding = reference.get() as androidx.databinding.n_2?
                if (binding == null) {
                    reference.a()
                }
                // This is checked again rather than put in an else branch, so the null case and
                // the non-null case stay separate steps.
                if (binding != null) {
                    val current = listener.e
                    binding.h(current.b, 0, current.c)
                }
            }
            3 -> (target as nj.y_2<Any?>).x(value)
            4 -> (target as nj.k_2<Unit>).q(value as Unit)
            5 -> {
                (target as i4.e_2).d.value = value as h4.q_2
            }
            // A null value is sent as the channel's null placeholder.
            6 -> (target as nj.u_2<Any?>).x(value ?: mb.c1_2.b)
            // Kinds 7 and 9 share onAdEvent, which branches on kind again. Kind 7 drives
            // MainAdViewModel and any other kind drives SolroroAdEntryViewModel.
            7 -> onAdEvent(value as AdEvent)
            // Kinds 8 and 22 share onError, which picks the screen by kind.
            8 -> onError(value as Throwable?)
            9 -> onAdEvent(value as AdEvent)
            // Kinds 10 and 11 share onString: kind 10 passes the string to a callback and kind 11
            // uses it as an image source.
            10 -> onString(value as String)
            11 -> onString(value as String)
            // A null country still shows the group, because null is not equal to Country.Korea.
            12 -> onCountry(value as Country?)
            13 -> onList(value as List<*>)
            17 -> onToggle(value as Boolean)
            18 -> onCommunityInfoEditUi(value as CommunityInfoEditUiState)
            19 -> onToggle(value as Boolean)
            20 -> {
                // The cast only checks the type; any Event dismisses the dialog, whatever it
                // holds.
                value as Event
                (target as PostCategorySelectDialog).dismiss()
            }
            21 -> {
                // The event content is not inspected; any GalnenorDetailEvent starts a retry in the
                // view model's scope.
                value as GalnenorDetailEvent
                val f = target as OfficialGalnenorDetailFragment
                val vm: OfficialGalnenorDetailViewModel = f.detailViewModel
                vm.viewModelScope.launch { vm.retry() }
            }
            22 -> onError(value as Throwable?)
            23 -> onList(value as List<*>)
            // Only Auto, Default and Landscape change the activity; any other orientation value is
            // ignored.
            24 -> onOrientation(value as WebViewOrientation)
            25 -> onInquiryDetail(value as InquiryDetail)
            26 -> onToggle(value as Boolean)
            else -> onToggle(value as Boolean)
        }
    }

    /**
     * For kind 10 the target must be a (String) -> Unit. Any other kind that reaches here treats
     * the target as an AttendanceDialog.
     */
    fun onString(v: String) {
        when (kind) {
            10 -> (target as (String) -> Unit)(v)
            else -> {
                // The string is handed to Coil's load as the image source for ivMain.
                val b = (target as AttendanceDialog).binding as DialogAttendanceBinding
                b.ivMain.load(v)
            }
        }
    }

    /**
     * A null error is skipped. Otherwise the error goes to the main view model's handleError and
     * then a related flow is set to null. For kind 8 that flow is the screen's error, so a later
     * collection of the same StateFlow does not report the same error again. For any other kind it
     * is the HallOfFame view model's isLoading.
     */
    fun onError(ex: Throwable?) {
        when (kind) {
            8 -> ex?.let {
                val screen = target as ErrorHandlingScreen
                screen.mainViewModel.handleError(it)
                screen.viewModel.error.update { null }
            }
            else -> ex?.let {
                val f = target as HallOfFameFragment
                (f.mainActivityViewModel.value as MainActivityViewModel).handleError(it)
                (f.hallOfFameViewModel.value as HallOfFameViewModel).isLoading.update { null }
            }
        }
    }

    /**
     * Kind 13 turns inquiry categories into bottom sheet items. Any other kind only shows the
     * binding's empty view exactly when the list is empty.
     */
    fun onList(list: List<*>) {
        when (kind) {
            13 -> {
                val categories = list as List<InquiryCategory>
                // Each item takes the category name as its label and the id as a string. The same
                // string is later matched against the selection's typeName.
                val items = categories.map { BottomSheetItem(it.name, it.id.toString(), 6) }
                val f: BaseBottomSheetDialog = target as FilterDialogFragment
                f.selectedItem?.let { current ->
                    val adapter = f.adapter
                    // The selection is restored by matching ids. For example, with ids 3, 5 and 7
                    // and typeName "5", the position becomes 1. When nothing matches, indexOfLast
                    // gives -1. With no current selection, the position is left as it was.
                    adapter.selectedPosition = categories.indexOfLast { it.id.toString() == current.typeName }
                }
                f.adapter.c(items)
            }
            else -> {
                val empty = (target as EmptyListHost).binding.empty
                empty.isVisible = list.isEmpty()
            }
        }
    }

    /**
     * For kind 7 each ad event type gets its own reaction. Any other kind only appends the event
     * to the entry view model's adEvents.
     */
    suspend fun onAdEvent(event: AdEvent) {
        when (kind) {
            7 -> when (event) {
                is AdShowEvent -> (target as MainAdViewModel).adClosed = false
                is AdImpressionEvent, is AdFailedEvent, is AdTimeoutEvent -> Unit
                is AdRewardedEvent -> {
                    val model = target as MainAdViewModel
                    val reward = event.reward
                    // The reward is granted in a coroutine in the view model's scope, so emit
                    // returns without waiting for grantReward.
                    model.viewModelScope.launch { model.grantReward(reward) }
                }
                is AdClosedEvent -> {
                    val model = target as MainAdViewModel
                    // Both the UI state flag and the adClosed field are set, so readers of either
                    // one see that the ad closed.
                    model.uiState.update { it.copy(isAdClosed = true) }
                    model.adClosed = true
                }
                else -> Unit
            }
            else -> (target as SolroroAdEntryViewModel).adEvents.update { it + event }
        }
    }

    /**
     * The meaning of the Boolean depends on the kind. Kinds other than 0, 17, 19 and 26 do nothing
     * here.
     */
    fun onToggle(paused: Boolean) {
        when (kind) {
            0 -> {
                (target as k0.i1_2<Boolean>).value = paused
            }
            // Only true opens the confirmation dialog; false does nothing, and a dialog that is
            // already shown stays open.
            17 -> if (paused) {
                val fragment = target as CloseCommunityFragment
                val title = fragment.getString(2132017765)
                val content = fragment.getString(2132017766)
                val callback = CloseCommunityCallback(fragment, 3)
                TitleDialog(
                    title = title,
                    content = content,
                    onConfirmClick = callback
                ).show(fragment.childFragmentManager, "TitleDialog")
            }
            19 -> {
                val emptyChat = (target as ChatListHost).binding.emptyChat
                emptyChat.isVisible = paused
            }
            // Loading is shown for true and hidden for false. With no MainActivity available, the
            // call is skipped.
            26 -> if (paused) {
                val activity: MainActivity? = (target as LoginInfoFragment).mainActivity
                activity?.showLoading()
            } else {
                val activity: MainActivity? = (target as LoginInfoFragment).mainActivity
                activity?.hideLoading()
            }
        }
    }

    /**
     * The name hint is refreshed on every state using titleLengthLimit. Warning ordinals 0, 1 and
     * 2 each show a message, clear the warning and focus the matching input: name, description or
     * URL. runCatching drops any exception from showDialog, so clearing the warning and moving
     * focus still happen.
     */
    private fun onCommunityInfoEditUi(ui: CommunityInfoEditUiState) {
        val f = target as CommunityInfoEditFragment
        val b = f.binding as CommunityInfoEditFragmentBinding
        b.nameInput.setHint(f.getString(2132017784, ui.titleLengthLimit.toString()))
        when (ui.editWarning.ordinal) {
            0 -> {
                val dialog = TitleDialog(f.getString(2132018591))
                runCatching { f.showDialog(dialog) }
                (f.viewModel as CommunityInfoEditViewModel).clearEditWarning()
                (f.binding as CommunityInfoEditFragmentBinding).nameInput.requestFocus()
            }
            1 -> {
                val dialog = TitleDialog(f.getString(2132018575))
                runCatching { f.showDialog(dialog) }
                (f.viewModel as CommunityInfoEditViewModel).clearEditWarning()
                (f.binding as CommunityInfoEditFragmentBinding).descriptionInput.requestFocus()
            }
            2 -> {
                val dialog = TitleDialog(f.getString(2132018629))
                runCatching { f.showDialog(dialog) }
                (f.viewModel as CommunityInfoEditViewModel).clearEditWarning()
                (f.binding as CommunityInfoEditFragmentBinding).urlInput.requestFocus()
            }
        }
    }

    /**
     * The country group is hidden only for Country.Korea and shown for every other value,
     * including null.
     */
    private fun onCountry(country: Country?) {
        val countryGroup = (target as CountryFormBinding).countryGroup
        countryGroup.isVisible = country != Country.Korea
    }

    /**
     * The user's part of the inquiry is filled only when inquiryData is present. The admin's
     * answer is filled only when the state is Complete and a response exists.
     */
    private fun onInquiryDetail(detail: InquiryDetail) {
        val f = target as InquiryResultFragment
        val binding = f.binding as InquiryResultFragmentBinding
        val zone = (f.viewModel as InquiryResultViewModel).timeZoneProvider.get()
        detail.inquiryData?.let {
            setInquiryState(binding.tvState, it.state)
            val formatter = binding.root.context.getString(2132017498)
            binding.tvDate.setText(formatDateTime(it.createDateTime, formatter, zone))
            binding.tvTitle.setText(it.title)
            binding.tvType.setText(it.string)
            binding.tvContent.setText(it.content)
            it.inquiryImageList?.let { images ->
                images.map { img -> img.fullImageUrl }.let { urls -> f.pics = Pics(urls, 0) }
                images.forEachIndexed { idx, img ->
                    when (idx) {
                        0 -> f.loadPicView(binding.ivUserImg1, img.imageUrl, idx)
                        1 -> f.loadPicView(binding.ivUserImg2, img.imageUrl, idx)
                        2 -> f.loadPicView(binding.ivUserImg3, img.imageUrl, idx)
                    }
                }
            }
        }
        // Without inquiryData this comparison is false, so the answer section is left unchanged.
        if (detail.inquiryData?.state == InquiryState.Complete) {
            val tz2 = (f.viewModel as InquiryResultViewModel).timeZoneProvider.get()
            detail.inquiryResponseData?.let { resp ->
                val formatter2 = binding.root.context.getString(2132017498)
                binding.tvAnswerDate.setText(formatDateTime(resp.createDateTime, formatter2, tz2))
                val content = resp.content
                // The empty view and the web view are toggled in opposite directions. An empty
                // answer shows llEmpty and hides wvAdminContent, and loadHtml still runs with the
                // empty content.
                binding.llEmpty.isVisible = content.isEmpty()
                binding.wvAdminContent.isVisible = content.isNotEmpty()
                loadHtml(binding.wvAdminContent, content)
                resp.inquiryImageList?.let { images ->
                    images.map { img -> img.fullImageUrl }.let { urls -> f.otherPics = Pics(urls, 0) }
                    images.forEachIndexed { idx, img ->
                        when (idx) {
                            0 -> f.loadPicViewAlt(binding.ivAdminImg1, img.imageUrl, idx)
                            1 -> f.loadPicViewAlt(binding.ivAdminImg2, img.imageUrl, idx)
                            2 -> f.loadPicViewAlt(binding.ivAdminImg3, img.imageUrl, idx)
                        }
                    }
                }
            }
        }
    }

    private fun onOrientation(orientation: WebViewOrientation) {
        when (orientation) {
            AutoOrientation -> {
                (target as WebViewFragment).requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            }
            DefaultOrientation -> {
                val f = target as WebViewFragment
                // DefaultOrientation restores a saved value, converted with toInt. When nothing
                // was saved, the current orientation is kept.
                f.orientationViewModel.savedOrientation?.let { saved ->
                    f.requireActivity().requestedOrientation = saved.toInt()
                }
            }
            LandscapeOrientation -> {
                (target as WebViewFragment).requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
            else -> Unit
        }
    }
}
