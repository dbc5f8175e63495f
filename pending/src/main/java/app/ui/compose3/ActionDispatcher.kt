/*
 * A single no-argument callback type serves many UI call sites. The `kind` chosen at construction
 * picks the branch that `invoke` runs. `target` is either a callback to forward to or the
 * ViewModel, fragment or activity to act on, and `arg` supplies the value or state that branch
 * reads. Each branch casts both fields to its own expected types, so pairing a kind with the wrong
 * objects fails with ClassCastException only when the callback fires, not when it is built.
 * Nothing is cached: every state value is read at invoke time.
 */
package app.ui.compose3

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import app.model2.AppTerms
import app.model2.Popup
import app.ui2.EventPassUiState
import app.galnenor.detail.QualaNiaDetailUiState
import app.galnenor.detail.ui.detailUiState
import app.galnenor.model.Notice
import app.galnenor.model.QualaNia
import app.galnenor.model.PostContent
import goods.myerc.event.DeliveryEvent
import app.goods.erc.DeliveryTrackingLoader
import goods.myerc.event.GoodsMyERCDetailUiState
import app.goods.erc.ShowDeliveryTrackingDialog
import app.goods.Goods
import app.goods.GoodsMyERC
import app.goods.GoodsMyInquiry
import app.goods.GoodsMyOrder
import app.goods.model.GoodsMyOrderSummary
import app.goods.MyOrderDetail
import app.goods.myorder.ShowDeliveryTrackingDialogEvent
import app.goods.returns.TrackingDialogEvent
import app.navigation5.NavControllerHolder
import app.ui.event.UiEvent
import app.ui.expand.isExpanded
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.detail.QualaNiaNoticeDetailViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmyercdetail.GoodsMyERCDetailViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsordercancel.GoodsOrderCancelViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsOrderFormViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsPhoneAuthViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsupdatedelivery.GoodsUpdateDeliveryViewModel
import kr.landebex.solroro.feature.home.root.HomeFragment
import kr.landebex.solroro.feature.inactive.InactiveIdFragment
import kr.landebex.solroro.feature.mypage.MyPageFragment

// Merged no-argument callbacks; [kind] selects the action run on [target] and [arg].
internal class ActionDispatcher(
    private val kind: Int,
    private val target: Any?,
    private val arg: Any?,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Kinds 0, 3 and 20 forward `arg` unchanged; most other forwarding kinds first pull one
        // field, such as an id, writerId or htmlData, out of `arg`.
        when (kind) {
            0 -> (target as (Any?) -> Unit)(arg)
            1 -> (target as (Any?) -> Unit)((arg as QualaNia).id)
            2 -> {
                // Both values come from the same State at call time, so the callback receives the
                // title and the phone-validity flag from one snapshot.
                val state = arg as State<QualaNiaDetailUiState>
                (target as (Any?, Any?) -> Unit)(detailUiState(state).appBarTitle, state.value.isValidPhoneNumber)
            }
            3 -> (target as (Any?) -> Unit)(arg)
            4 -> (target as (Any?) -> Unit)((arg as Notice).id)
            5 -> {
                val detailModel = target as QualaNiaNoticeDetailViewModel
                // The detail screen's event is reset to NONE before the comments screen's loading
                // indicator is hidden.
                detailModel.uiState.update { it.copy(event = UiEvent.NONE) }
                (arg as QualaNiaNoticeCommentsViewModel).hideLoading()
            }
            6 -> (target as (Any?) -> Unit)((arg as PostContent).writerId)
            7 -> (target as (Any?) -> Unit)((arg as GoodsMyOrderSummary).goods.id)
            8 -> {
                // The first argument receives the current expansion and the second is inverted: if
                // `isExpanded(source)` yields true, `state` becomes true and `source` becomes
                // false.
                val state = arg as MutableState<Boolean>
                val source = target as MutableState<Boolean>
                state.value = isExpanded(source)
                val expandState = source
                expandState.value = !isExpanded(source)
            }
            9 -> {
                val raw = (target as NavBackStackEntry).arguments
                // `!!` throws NullPointerException when the entry has no arguments or no "goodsId"
                // string; a goodsId of "42" navigates to "goodsorderform/42".
                val goodsId = raw?.getString("goodsId")!!
                (arg as NavControllerHolder).navController.navigate("goodsorderform/$goodsId")
            }
            10 -> (target as (Any?) -> Unit)((arg as Goods).id)
            11 -> (target as (Any?) -> Unit)((arg as ShowDeliveryTrackingDialog).htmlData)
            12 -> {
                val viewModel = target as GoodsMyERCDetailViewModel
                val trackingInfo = (arg as State<GoodsMyERCDetailUiState>).value.ercDetail.trackingInfo
                // trackingInfo is read once here and handed to the loader, which runs in
                // viewModelScope and is cancelled when the ViewModel is cleared.
                viewModel.viewModelScope.launch(block = DeliveryTrackingLoader(viewModel, trackingInfo))
            }
            13 -> (target as (Any?) -> Unit)((arg as GoodsMyERC).id)
            14 -> (target as (Any?) -> Unit)((arg as GoodsMyInquiry).id)
            15 -> (target as (Any?) -> Unit)((arg as MyOrderDetail).orderId)
            16 -> (target as (Any?) -> Unit)((arg as ShowDeliveryTrackingDialogEvent).htmlData)
            17 -> (target as (Any?) -> Unit)((arg as GoodsMyOrder).id)
            18 -> (target as (Any?) -> Unit)((arg as TrackingDialogEvent).htmlData)
            // Unlike kinds 0, 3 and 20, this kind requires `arg` to be a String and throws
            // ClassCastException otherwise.
            19 -> (target as (Any?) -> Unit)(arg as String)
            20 -> (target as (Any?) -> Unit)(arg)
            21 -> {
                val viewModel = target as GoodsOrderCancelViewModel
                // The cancel screen's event is cleared first, then the caller's callback in `arg`
                // runs.
                viewModel.cancelState.update { it.copy(event = DeliveryEvent.None) }
                (arg as () -> Unit)()
            }
            22 -> {
                val viewModel = target as GoodsOrderFormViewModel
                // Both the order form and the phone-auth ViewModel have their events reset to
                // NONE, in that order.
                viewModel.formState.update { it.copy(event = UiEvent.NONE) }
                (arg as GoodsPhoneAuthViewModel).authState.update { it.copy(event = UiEvent.NONE) }
            }
            23 -> {
                (target as GoodsReturnFormStep3ViewModel).resetState()
                (arg as () -> Unit)()
            }
            24 -> {
                (target as GoodsUpdateDeliveryViewModel).resetState()
                (arg as () -> Unit)()
            }
            25 -> (target as (Any?) -> Unit)((arg as AppTerms).id)
            26 -> {
                val model = target as HomeFragment
                val current = (arg as State<EventPassUiState>).value
                val eventId = current.eventId
                val navController = model.findNavController()
                val bundle = Bundle()
                // The event id travels under the bundle key "id" to the goods-detail destination.
                bundle.putString("id", eventId)
                navController.navigate(R.id.action_detailHost_to_goodsDetail, bundle, null)
            }
            27 -> {
                val activity = target as MainActivity
                // The tab index is bumped before the deep link is handled, so the handler sees the
                // new index.
                activity.selectedTabIndex = activity.selectedTabIndex + 1
                activity.handleDeepLink(Uri.parse((arg as Popup).link))
            }
            28 -> {
                val state = (arg as State<inactive.screen.InactiveIdUiState>).value
                // While the inactive-id screen is loading, the click does nothing.
                if (!state.isLoading) {
                    val fragment = target as InactiveIdFragment
                    fragment.findNavController().x()
                }
            }
            else -> {
                // Every kind not listed above, not only 29, ends up here and is treated as the My
                // Page case; it repeats kind 26's navigation from MyPageFragment.
                val model = target as MyPageFragment
                val current = (arg as State<EventPassUiState>).value
                val eventId = current.eventId
                val navController = model.findNavController()
                val bundle = Bundle()
                bundle.putString("id", eventId)
                navController.navigate(R.id.action_detailHost_to_goodsDetail, bundle, null)
            }
        }
    }
}
