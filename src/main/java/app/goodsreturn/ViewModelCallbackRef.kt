/*
 * Binds the form's callbacks to three view models as bound function references, and each property
 * keeps one reference object for the instance's lifetime. Bank, account and pay-option input for
 * exchanges goes to the exchange step 3 view model, and the same input for returns goes to the
 * return step 3 view model. Tab, reason, content and pick-up choices go to the shared form view
 * model. No other state is kept, and each call runs on the view model captured at construction.
 */
package app.goodsreturn

import app.bank.Bank
import app.goods.Category as GoodsExchangeReturnPickUpOption
import app.goods.PayOption as GoodsExchangePayOption
import app.goods.RemitBase as GoodsReturnPayOption
import app.goodsreturn.ExchangeReturnReasonItem as ExchangeReturnReasonDropDownMenuItem
import app.network.goods.ErcType as ReturnExchangeType
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel

// Callbacks bound to the form view models as function references.
internal class ViewModelCallbackRef(
    returnExchangeViewModel: GoodsReturnExchangeFormViewModel,
    returnStep3ViewModel: GoodsReturnFormStep3ViewModel,
    exchangeStep3ViewModel: GoodsExchangeFormStep3ViewModel,
) {
    /**
     * In the exchange flow, each reference passes its argument straight to the exchange step 3
     * view model.
     */
    val onExchangeSelectBankLambda: (Bank) -> Unit = exchangeStep3ViewModel::updateBank
    val onExchangeInputAccNumberLambda: (String) -> Unit = exchangeStep3ViewModel::updateAccountNumber
    val onExchangeInputAccHolderLambda: (String) -> Unit = exchangeStep3ViewModel::updateAccountHolder
    val onExchangeSelectPayOptionLambda: (GoodsExchangePayOption) -> Unit =
        exchangeStep3ViewModel::updateExchangePayOption
    /**
     * The tab, reason, content and pick-up option callbacks (the form sends no image) go to the shared form view
     * model, so the return and exchange flows both use them.
     */
    val onSelectTabLambda: (ReturnExchangeType) -> Unit = returnExchangeViewModel::selectTab
    val onSelectReasonLambda: (ExchangeReturnReasonDropDownMenuItem) -> Unit = returnExchangeViewModel::updateReason
    val onInputContentLambda: (String) -> Unit = returnExchangeViewModel::updateContent
    val onSelectPickOptionLambda: (GoodsExchangeReturnPickUpOption) -> Unit =
        returnExchangeViewModel::updatePickUpOption
    /**
     * These are the return-flow versions of the exchange callbacks, bound to the return step 3
     * view model; GoodsReturnPayOption is an import alias for app.goods.RemitBase.
     */
    val onSelectBankLambda: (Bank) -> Unit = returnStep3ViewModel::updateBank
    val onInputAccNumberLambda: (String) -> Unit = returnStep3ViewModel::updateAccountNumber
    val onInputAccHolderLambda: (String) -> Unit = returnStep3ViewModel::updateAccountHolder
    val onSelectPayOptionLambda: (GoodsReturnPayOption) -> Unit = returnStep3ViewModel::updateReturnPayOption
}
