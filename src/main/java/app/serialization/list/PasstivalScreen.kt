/*
 * The event pass screen reads two state flows from CatalogViewModel and turns the store's pass
 * items into PasstivalProduct. It hands them to PasstivalContent, which fades PasstivalBody in
 * once loading is done. Popups are stacked on top, each one chosen by a flag or state in uiState.
 * Each popup's confirm action calls back into the view model, and the finish popups also scroll
 * the list back to the top. The private AlertDialog wraps ConfirmDialog so that dismissing counts
 * as confirming.
 */
package app.serialization.list

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.catalog.CatalogViewModel
import app.catalog.CompleteDialogShow as MissionFinished
import app.catalog.PasstivalInfoUiState
import app.catalog.ProductSelected as ShowBillingDialog
import app.model2.EventPassItem
import app.model2.EventPassMissionRewardItem as Mission
import app.model2.EventPassSpecialReward as PasstivalSpecialReward
import app.model3.PasstivalProduct
import app.network.model.MissionGrade
import app.reward.dialog.RewardsDialog as UserRewardsDialog
import app.ui.screens3.BillingSheet as PasstivalBillingDialog
import barstyle.DarkSystemBars as DarkSystemBarStyle
import dialog.ConfirmDialog
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import loading.LoadingOverlay as LoadingDialog
import org.koin.androidx.compose.koinViewModel
import passtival.PasstivalBody
import systembar.SystemBarsAppearance

/**
 * The other version's event pass (PasstivalNavRoute). Its
 * state is the view model's: uiState (PasstivalUiState) and the pass's content, listState
 * (PasstivalInfoUiState); its dialogs are LoadingOverlay, RewardsDialog, ConfirmDialog, the billing sheet BillingSheet.
 */
@Composable
fun PasstivalScreen(
    modifier: Modifier = Modifier,
    viewModel: CatalogViewModel = koinViewModel(),
    onCloseClick: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    // Sets the system bars' appearance for this screen using the DarkSystemBars style.
    SystemBarsAppearance(DarkSystemBarStyle, false)
    // Each new emission of either flow recomposes the screen, so every flag-driven popup below is
    // re-checked.
    val uiState by viewModel.uiState.collectAsState()
    val detailState by viewModel.listState.collectAsState()
    val onRewardClick: (PasstivalSpecialReward) -> Unit = { reward -> viewModel.onRewardClick(reward) }
    val onMissionClick: (Mission) -> Unit = { mission -> viewModel.onMissionClick(mission) }
    // LocalActivity can give null when no activity hosts the composition; onPurchaseClick passes
    // that value to purchase unchanged.
    val activity = LocalActivity.current
    val onPurchaseClick: (PasstivalProduct) -> Unit = { product -> viewModel.purchase(activity, product) }
    // The list state is created here rather than inside PasstivalBody, so the finish popups can
    // scroll the same list.
    val listState = rememberLazyListState()

    // The products are mapped again from detailState on every recomposition.
    PasstivalContent(
        modifier,
        listState,
        uiState.isInit,
        detailState,
        detailState.passtivalProducts.map { it.toPasstivalProduct() },
        onCloseClick,
        onRewardClick,
        viewModel::onPasstivalProductClick,
        onMissionClick,
    )

    // Keyed on Unit, so load runs once when the screen enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    // Any of the three requests in flight shows the single loading overlay.
    if (uiState.isRewardRequesting || uiState.isDetailInfoRequesting || uiState.isBillingRequesting) {
        LoadingDialog()
    }
    // While this rewards list is non-empty, the mission-finish and special-reward popups stay
    // hidden, because both check that it is empty.
    if (uiState.receivedUserRewards.isNotEmpty()) {
        UserRewardsDialog(uiState.receivedUserRewards, viewModel::userRewardsDialogShown)
    }

    val billingDialogState = uiState.passtivalBillingDialogState
    // The smart cast to ProductSelected gives access to the product the sheet shows.
    if (billingDialogState is ShowBillingDialog) {
        PasstivalBillingDialog(billingDialogState.product, viewModel::passtivalBillingDialogShown, onPurchaseClick)
    }
    // The popup needs both the flag and a product, because the product's name fills the completion
    // string.
    if (uiState.showPasstivalBillingCompleteDialog && uiState.requestingPasstivalProduct != null) {
        uiState.requestingPasstivalProduct?.let { product ->
            AlertDialog(stringResource(R.string.passtival_billing_complete, product.name), onConfirmClick = viewModel::passtivalBillingCompleteDialogShown)
        }
    }

    val missionFinishState = uiState.passtivalCompleteDialogState
    // This scope is tied to the composition, so a scroll still running is cancelled when the
    // screen leaves.
    val scope = rememberCoroutineScope()
    // Waiting for receivedUserRewards to empty means the rewards popup comes first and this popup
    // follows it.
    if (missionFinishState is MissionFinished && uiState.receivedUserRewards.isEmpty()) {
        val missionTitle = stringResource(R.string.popup_pass_mission_finish, missionFinishState.passtivalName)
        val missionMessage = stringResource(R.string.popup_pass_mission_finish_info, missionFinishState.passtivalName)
        // Confirming reports the popup as shown and then scrolls the list back to its first item.
        AlertDialog(
            title = missionTitle,
            message = missionMessage,
            onConfirmClick = {
                viewModel.missionFinishDialogShown()
                scope.launch { listState.animateScrollToItem(0) }
            },
        )
    }

    // The special reward dialog: every special reward received.
    if (uiState.isAllSpecialRewardReceived && uiState.receivedUserRewards.isEmpty()) {
        // The scroll is launched first and the view model is told second; both steps come from the
        // same tap.
        AlertDialog(
            title = stringResource(R.string.passtival_special_reward_done),
            onConfirmClick = {
                scope.launch { listState.animateScrollToItem(0) }
                viewModel.specialRewardDialogShown()
            },
        )
    }

    // A billing failure shows the store's billing error string.
    if (uiState.hasBillingError) {
        AlertDialog(stringResource(R.string.store_billing_error), onConfirmClick = viewModel::billingErrorDialogShown)
    }
    // The pass-ended popup has a title only; the message falls back to the default empty string.
    if (uiState.hasEndError) {
        AlertDialog(
            title = stringResource(R.string.popup_pass_end),
            onConfirmClick = viewModel::endErrorDialogShown,
        )
    }

    // Only the first error is handled at a time. The effect is keyed on that error, so when
    // errorHandled removes it, the next first error starts a fresh effect.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first() as Throwable
        LaunchedEffect(error) {
            handleError(error)
            viewModel.errorHandled(error)
        }
    }
}

/**
 * Lays the pass's body over a transparent layer that fills the box.
 */
@Composable
fun PasstivalContent(
    modifier: Modifier,
    listState: LazyListState,
    isInit: Boolean,
    detail: PasstivalInfoUiState,
    products: List<PasstivalProduct>,
    onCloseClick: () -> Unit,
    onRewardClick: (PasstivalSpecialReward) -> Unit,
    onPasstivalProductClick: (PasstivalProduct) -> Unit,
    onMissionClick: (Mission) -> Unit,
) {
    // TopCenter alignment places the body at the top, centred horizontally.
    Box(modifier, contentAlignment = Alignment.TopCenter) {
        // matchParentSize makes this layer as large as the box without changing the box's own
        // size.
        Box(Modifier.matchParentSize().background(Color.Transparent))
        // Until isInit is true, only the empty box is drawn; after that, the body fades in.
        AnimatedVisibility(visible = isInit, enter = fadeIn(), exit = fadeOut()) {
            PasstivalBody(
                listState = listState,
                detail = detail,
                onCloseClick = onCloseClick,
                onRewardClick = onRewardClick,
                products = products,
                onPasstivalProductClick = onPasstivalProductClick,
                onMissionClick = onMissionClick,
            )
        }
    }
}

/** The screen's one-button popup (AppAlertDialog): a ConfirmDialog, whose both buttons confirm. */
@Composable
private fun AlertDialog(title: String, message: String = "", onConfirmClick: () -> Unit) =
    ConfirmDialog(title = title, message = message, onDismissRequest = onConfirmClick, onConfirmClick = onConfirmClick)

/** The store's pass in the view model's product form (its billing dialog and purchase take that form). */
private fun EventPassItem.toPasstivalProduct() =
    PasstivalProduct(MissionGrade.valueOf(type.name), name, price.formattedPrice, rewardDescription, itemId, productId, isUserOwned)
