/*
 * Walks an exchange or return request through three steps that share state across view models.
 * SharedGoodsMyOrderViewModel holds the ordered item and pick-up address, and
 * GoodsReturnExchangeFormViewModel holds step one's type, reason, detail and pictures. The two
 * step-3 view models hold fees, pay options and refund data. Step two leads to the return or the
 * exchange final step by the chosen type, and each final step loads on entry, reacts to its event
 * and submits with values read at click time from all three sources.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform

import kr.landebex.solroro.feature.obritec.ui.goodsinquiryform.PostImages
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.goods.Category
import app.goods.DeductionRemit
import app.goods.EnclosedPay
import app.goods.EnclosedRemit
import app.goods.PayOption
import app.goods.Remit
import app.goods.RemitBase
import app.goods.RemitPay
import app.goodsreturn.ApplyReturnAction
import app.goodsreturn.ExchangeStep3Collector
import app.goodsreturn.ExchangeStep3Collector2
import app.goodsreturn.GoodsReturnStep3Collector
import app.briberex.ui.GoodsExchangeFormStep3InitCoroutine
import app.briberex.ui.GoodsReturnFormStep3InitCoroutine
import app.goodsreturn.ApplyReturnEffect
import app.goodsreturn.ShowUpdateDeliveryInfoRegionExceptionAction
import app.goodsreturn.ShowUpdateDeliveryInfoRegionExceptionEffect
import app.goodsreturn.SubmitStep3Coroutine
import app.goodsreturn.UpdatedDeliveryInfoAction
import app.goodsreturn.UpdatedDeliveryInfoEffect
import app.goodsreturn.ViewModelCallbackRef
import androidx.compose.runtime.remember
import app.network.goods.ErcType
import app.payment.ui.NetworkErrorState
import kr.landebex.solroro.R
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.SharedGoodsMyOrderViewModel

/**
 * Every step's top row: a back button calling navigateBack, and the title filling the rest of the
 * width.
 */
@Composable
private fun Header(title: String, navigateBack: () -> Unit) {
    Row(Modifier.fillMaxWidth()) {
        TextButton(onClick = navigateBack) { Text(stringResource(R.string.goods_back)) }
        Text(title, Modifier.weight(1f).padding(12.dp))
    }
}

/** A choice among several: the chosen one is marked. */
@Composable
private fun Choice(label: String, selected: Boolean, onClick: () -> Unit) {
    // The filled or hollow dot before the label is the only sign of selection. The whole width is
    // the tap target.
    Text(if (selected) "● $label" else "○ $label", Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp))
}

/** An exchange's or return's first step: the ordered item, the type, the reason among the server's, its detail, the item's pictures and the type's notes. */
@Composable
internal fun GoodsReturnExchangeFormStep1Screen(
    modifier: Modifier = Modifier,
    viewModel: SharedGoodsMyOrderViewModel,
    viewModelGoodsReturnExchangeForm: GoodsReturnExchangeFormViewModel,
    onClickNext: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // The item comes from the shared order model. Type, reasons and pictures come from the form
    // model's uiState, while the typed detail comes from its separate formState.
    val order by viewModel.pickUp.collectAsState()
    val state by viewModelGoodsReturnExchangeForm.uiState.collectAsState()
    val form by viewModelGoodsReturnExchangeForm.formState.collectAsState()
    Column(modifier) {
        Header(stringResource(R.string.goods_exchange_return), onBackPressed)
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp)) {
            // With no item yet, the item lines are skipped and the rest of the form still draws.
            order.orderedGoods?.let { item ->
                Text(item.goodsName)
                Text(stringResource(R.string.goods_order_item, item.optionName, item.amount))
            }
            // Return and exchange are the only two types offered, and selectTab gets the chosen
            // ErcType.
            Choice(stringResource(R.string.goods_return), state.type == ErcType.Return) { viewModelGoodsReturnExchangeForm.selectTab(ErcType.Return) }
            Choice(stringResource(R.string.goods_exchange), state.type == ErcType.Exchange) { viewModelGoodsReturnExchangeForm.selectTab(ErcType.Exchange) }
            for (reason in state.reasons) {
                // A reason is marked when it equals selectedReason, and a tap passes it to
                // updateReason.
                Choice(reason.label, reason == state.selectedReason) { viewModelGoodsReturnExchangeForm.updateReason(reason) }
            }
            OutlinedTextField(form.reasonDetail, viewModelGoodsReturnExchangeForm::updateContent, label = { Text(stringResource(R.string.goods_erc_detail)) })
            // PostImages gets the picture list, the count and size limits, only the first pending
            // error, and callbacks to add, remove and mark an error shown.
            PostImages(state.postImageUris, state.maxPostImages, state.maximumImageFileSizeMB, state.error.firstOrNull(),
                viewModelGoodsReturnExchangeForm::addPostImage, viewModelGoodsReturnExchangeForm::removePostImage, viewModelGoodsReturnExchangeForm::errorShown)
            // The chosen type's notes under their title.
            val notes = if (state.type == ErcType.Return) listOf(R.string.goods_return_notes_title, R.string.goods_return_note_1, R.string.goods_return_note_2, R.string.goods_return_note_3)
                else listOf(R.string.goods_exchange_notes_title, R.string.goods_exchange_note_1, R.string.goods_exchange_note_2, R.string.goods_exchange_note_3, R.string.goods_exchange_note_4)
            // The first entry is the title and shows plain, and every later note gets a leading
            // mark. So a return shows a title and three marked notes, and an exchange shows a
            // title and four.
            notes.forEachIndexed { i, note -> Text(if (i == 0) stringResource(note) else "\u203b " + stringResource(note)) }
            // OK clears only networkErrorState, through _uiState.update.
            if (state.networkErrorState != NetworkErrorState.None) Row { Text(stringResource(R.string.goods_network_error)); TextButton(onClick = { viewModelGoodsReturnExchangeForm._uiState.update { it.copy(networkErrorState = NetworkErrorState.None) } }) { Text(stringResource(R.string.goods_ok)) } }
        }
        // Next needs only a chosen reason. The detail text and pictures are not required here.
        Button(onClick = onClickNext, enabled = state.selectedReason != null, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.goods_next))
        }
    }
}

/** The second step: how the item goes back, the pick-up address (changed on its own page) and the seller's address. */
@Composable
internal fun GoodsReturnExchangeFormStep2Screen(
    modifier: Modifier = Modifier,
    viewModelGoodsReturnExchangeForm: GoodsReturnExchangeFormViewModel,
    viewModelGoodsMyOrder: SharedGoodsMyOrderViewModel,
    viewModelGoodsReturnFormStep3: GoodsReturnFormStep3ViewModel,
    viewModelGoodsExchangeFormStep3: GoodsExchangeFormStep3ViewModel,
    navigateBack: () -> Unit,
    onClickSubmit: () -> Unit,
    onClickExchangeSubmit: () -> Unit,
    onClickFindDifferentSender: () -> Unit,
) {
    val state by viewModelGoodsReturnExchangeForm.uiState.collectAsState()
    val order by viewModelGoodsMyOrder.pickUp.collectAsState()
    // remember builds the callback holder once, tying the form model and both step-3 models
    // together. Its lambdas serve the pick-up choice here and the pay option and bank fields in
    // the final steps.
    val callbacks = remember { ViewModelCallbackRef(viewModelGoodsReturnExchangeForm, viewModelGoodsReturnFormStep3, viewModelGoodsExchangeFormStep3) }
    Column(modifier) {
        Header(stringResource(R.string.goods_exchange_return), navigateBack)
        Column(Modifier.weight(1f).padding(16.dp)) {
            // Being picked up maps to Category.BUY and sending it oneself to Category.SELL. The
            // choice goes through the callback holder, not straight to the form model.
            Choice(stringResource(R.string.goods_picked_up), state.pickUpOption == Category.BUY) { callbacks.onSelectPickOptionLambda(Category.BUY) }
            Choice(stringResource(R.string.goods_send_myself), state.pickUpOption == Category.SELL) { callbacks.onSelectPickOptionLambda(Category.SELL) }
            // The pick-up address comes from the shared order model, the same one the final steps
            // read when submitting.
            val pickUp = order.pickUpInfo
            Text(stringResource(R.string.goods_erc_pick_up, pickUp.name, pickUp.roadAddress, pickUp.detailAddress))
            TextButton(onClick = onClickFindDifferentSender) { Text(stringResource(R.string.goods_change_pick_up)) }
            Text(stringResource(R.string.goods_seller_address, state.sellerName, state.sellerAddress, state.sellerContact))
        }
        // The target follows step one's type: Return goes to onClickSubmit, and any other type to
        // onClickExchangeSubmit. The button needs a non-blank pick-up name and postal code, and
        // the seller's fields are not checked.
        Button(
            onClick = if (state.type == ErcType.Return) onClickSubmit else onClickExchangeSubmit,
            enabled = order.pickUpInfo.name.isNotBlank() && order.pickUpInfo.postalCode.isNotBlank(),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            Text(stringResource(R.string.goods_next))
        }
    }
}

@Composable
private fun remitLabel(option: RemitBase) = when (option) {
    // DeductionRemit and EnclosedRemit get fixed texts. Any other option must be a Remit, since it
    // is cast to one for the seller's bank and account.
    DeductionRemit -> stringResource(R.string.goods_fee_deducted)
    EnclosedRemit -> stringResource(R.string.goods_fee_enclosed)
    else -> (option as Remit).let { stringResource(R.string.goods_fee_transfer, it.sellerBankName, it.sellerAccountNumber) }
}

@Composable
private fun payLabel(option: PayOption) = when (option) {
    // The exchange counterpart of remitLabel. With no else branch, EnclosedPay and RemitPay must
    // be every kind of PayOption.
    EnclosedPay -> stringResource(R.string.goods_fee_enclosed)
    is RemitPay -> stringResource(R.string.goods_fee_transfer, option.sellerBankName, option.sellerAccountNumber)
}

/**
 * A return's last step: the server prices the refund at the pick-up address; the fee's payment and
 * the refund account are chosen, and the request goes to the server. Once it is taken, onComplete.
 */
@Composable
internal fun GoodsReturnFormStep3Screen(
    modifier: Modifier = Modifier,
    viewModelGoodsMyOrder: SharedGoodsMyOrderViewModel,
    goodsReturnExchangeFormViewModel: GoodsReturnExchangeFormViewModel,
    goodsReturnFormStep3ViewModel: GoodsReturnFormStep3ViewModel,
    goodsExchangeFormStep3ViewModel: GoodsExchangeFormStep3ViewModel,
    navigateBack: () -> Unit,
    onComplete: () -> Unit,
) {
    // order and form are kept as State holders, not delegated values, so SubmitStep3Coroutine and
    // the button read .value at the moment they run.
    val order = viewModelGoodsMyOrder.pickUp.collectAsState()
    val form = goodsReturnExchangeFormViewModel.uiState.collectAsState()
    // Called in composition rather than inside an effect, so it runs on every recomposition with
    // both step-3 models and the two holders.
    SubmitStep3Coroutine(goodsReturnFormStep3ViewModel, goodsExchangeFormStep3ViewModel, form, order)
    val callbacks = remember { ViewModelCallbackRef(goodsReturnExchangeFormViewModel, goodsReturnFormStep3ViewModel, goodsExchangeFormStep3ViewModel) }
    // Keyed on Unit, so the step's loading runs once on entry.
    LaunchedEffect(Unit) { GoodsReturnFormStep3InitCoroutine(goodsReturnFormStep3ViewModel, null).invoke(this, null) }
    val state by goodsReturnFormStep3ViewModel.formStateFlow.collectAsState()
    val event = state.event
    // Keyed on the event. On ApplyReturnEffect the pick-up is cleared before onComplete.
    // UpdatedDeliveryInfoEffect runs the step-3 collector, and any other event does nothing here.
    LaunchedEffect(event) {
        when (event) {
            is ApplyReturnEffect -> { goodsReturnFormStep3ViewModel.clearPickUp(); onComplete() }
            is UpdatedDeliveryInfoEffect -> GoodsReturnStep3Collector(goodsReturnFormStep3ViewModel, null).invoke(this, null)
        }
    }
    Column(modifier) {
        Header(stringResource(R.string.goods_return), navigateBack)
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp)) {
            // The region warning shows only while that exception effect is the current event.
            if (event is ShowUpdateDeliveryInfoRegionExceptionEffect) Text(stringResource(R.string.goods_region_exception))
            Text(stringResource(R.string.goods_return_fee, state.returnDeliveryFee))
            for (option in state.goodsReturnPayOptions) {
                Choice(remitLabel(option), option == state.selectedPayOption) { callbacks.onSelectPayOptionLambda(option) }
            }
            // The refund figure depends on the fee option: DeductionRemit shows the deducted
            // total, and any other choice, or none, shows the normal total.
            val refund = if (state.selectedPayOption == DeductionRemit) state.deductionTotalRefundPrice else state.normalTotalRefundPrice
            Text(stringResource(R.string.goods_erc_refund, refund))
            for (bank in state.banks) {
                Choice(bank.name, bank == state.selectedBank) { callbacks.onSelectBankLambda(bank) }
            }
            // The account fields write through the callback holder's lambdas rather than the model
            // directly.
            OutlinedTextField(state.accountNumber, callbacks.onInputAccNumberLambda, label = { Text(stringResource(R.string.goods_account_number)) })
            OutlinedTextField(state.accountHolder, callbacks.onInputAccHolderLambda, label = { Text(stringResource(R.string.goods_account_holder)) })
            if (state.networkErrorState != NetworkErrorState.None) Text(stringResource(R.string.goods_network_error))
        }
        // With no ordered item the click does nothing. Otherwise submit gets the order id, the
        // item id as text, the reason id or an empty string, the pick-up option, the detail from
        // formState and the pictures. The button is on when not loading, with a fee option chosen
        // or a seller's-fault reason, a non-blank account number and a bank id that is not empty.
        // The account holder is not checked.
        Button(
            onClick = {
                val item = order.value.orderedGoods ?: return@Button
                goodsReturnFormStep3ViewModel.submit(order.value.orderId, item.id.toString(), form.value.selectedReason?.id.orEmpty(),
                    form.value.pickUpOption, goodsReturnExchangeFormViewModel.formState.value.reasonDetail, form.value.postImageUris)
            },
            enabled = !state.isLoading && (state.selectedPayOption != null || form.value.selectedReason?.isSellerReason == true) && state.accountNumber.isNotBlank() && state.selectedBank.id.isNotEmpty(),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            Text(stringResource(R.string.goods_request_return))
        }
    }
}

/**
 * An exchange's last step: the server prices the exchange's delivery at the pick-up address; the
 * fee's payment is chosen, and the request goes to the server. Once it is taken, onComplete.
 */
@Composable
internal fun GoodsExchangeFormStep3Screen(
    modifier: Modifier = Modifier,
    viewModelGoodsMyOrder: SharedGoodsMyOrderViewModel,
    viewModelGoodsReturnExchangeForm: GoodsReturnExchangeFormViewModel,
    viewModelGoodsReturnFormStep3: GoodsReturnFormStep3ViewModel,
    viewModelGoodsReturnExchangeFormStep3: GoodsExchangeFormStep3ViewModel,
    navigateBack: () -> Unit,
    onComplete: () -> Unit,
) {
    // The same State holders as the return step, read at click time.
    val order = viewModelGoodsMyOrder.pickUp.collectAsState()
    val form = viewModelGoodsReturnExchangeForm.uiState.collectAsState()
    // As in the return step, this is called in composition and so runs on every recomposition.
    SubmitStep3Coroutine(viewModelGoodsReturnFormStep3, viewModelGoodsReturnExchangeFormStep3, form, order)
    val callbacks = remember { ViewModelCallbackRef(viewModelGoodsReturnExchangeForm, viewModelGoodsReturnFormStep3, viewModelGoodsReturnExchangeFormStep3) }
    // Only a shorter name for the exchange step-3 model.
    val viewModel = viewModelGoodsReturnExchangeFormStep3
    // Keyed on Unit, so the exchange step's loading runs once on entry.
    LaunchedEffect(Unit) { GoodsExchangeFormStep3InitCoroutine(viewModel, null).invoke(this, null) }
    val state by viewModel.formStateFlow.collectAsState()
    val event = state.event
    // On ApplyReturnAction, ExchangeStep3Collector is invoked before onComplete in the same
    // effect. UpdatedDeliveryInfoAction runs the second collector, and other events do nothing.
    LaunchedEffect(event) {
        when (event) {
            is ApplyReturnAction -> { ExchangeStep3Collector(viewModel, null).invoke(this, null); onComplete() }
            is UpdatedDeliveryInfoAction -> ExchangeStep3Collector2(viewModel, null).invoke(this, null)
        }
    }
    Column(modifier) {
        Header(stringResource(R.string.goods_exchange), navigateBack)
        Column(Modifier.weight(1f).padding(16.dp)) {
            // The region warning shows only while that exception action is the current event.
            if (event is ShowUpdateDeliveryInfoRegionExceptionAction) Text(stringResource(R.string.goods_region_exception))
            Text(stringResource(R.string.goods_exchange_fee, state.exchangeDeliveryFee))
            // A pay option is marked when it equals selectedPayOption, and a tap goes through the
            // callback holder.
            for (option in state.goodsExchangePayOptions) {
                Choice(payLabel(option), option == state.selectedPayOption) { callbacks.onExchangeSelectPayOptionLambda(option) }
            }
            if (state.networkErrorState != NetworkErrorState.None) Text(stringResource(R.string.goods_network_error))
        }
        // The submit arguments match the return step's and are read at click time. Unlike that
        // step, neither loading nor any account field gates this button.
        Button(
            onClick = {
                val item = order.value.orderedGoods ?: return@Button
                viewModel.submit(order.value.orderId, item.id.toString(), form.value.selectedReason?.id.orEmpty(),
                    form.value.pickUpOption, viewModelGoodsReturnExchangeForm.formState.value.reasonDetail, form.value.postImageUris)
            },
            // A seller's fault needs no fee's payment.
            enabled = state.selectedPayOption != null || form.value.selectedReason?.isSellerReason == true,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            Text(stringResource(R.string.goods_request_exchange))
        }
    }
}
