package app.goodsreturn

import android.net.Uri
import app.bank.Bank
import kr.landebex.solroro.core.model.obritec.GoodsExchangePayOption
import kr.landebex.solroro.core.model.obritec.GoodsExchangeReturnPickUpOption
import kr.landebex.solroro.core.model.obritec.GoodsReturnPayOption
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.ExchangeReturnReasonDropDownMenuItem
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.ReturnExchangeType

// Callbacks bound to the form view models as function references.
internal class ViewModelCallbackRef(
    returnExchangeViewModel: GoodsReturnExchangeFormViewModel,
    returnStep3ViewModel: GoodsReturnFormStep3ViewModel,
    exchangeStep3ViewModel: GoodsExchangeFormStep3ViewModel,
) {
    /**
     * Each bound reference keeps the view model instance given to the constructor.
     * Exchange-prefixed callbacks all go to the exchange step 3 view model.
     */
    val onExchangeSelectBankLambda: (Bank) -> Unit = exchangeStep3ViewModel::updateBank
    val onExchangeInputAccNumberLambda: (String) -> Unit = exchangeStep3ViewModel::updateAccountNumber
    val onExchangeInputAccHolderLambda: (String) -> Unit = exchangeStep3ViewModel::updateAccountHolder
    val onExchangeSelectPayOptionLambda: (GoodsExchangePayOption) -> Unit =
        exchangeStep3ViewModel::updateExchangePayOption
    /**
     * The tab, reason, content, image and pick-up option callbacks go to the shared form view
     * model, so the return and exchange flows both use them.
     */
    val onSelectTabLambda: (ReturnExchangeType) -> Unit = returnExchangeViewModel::selectTab
    val onSelectReasonLambda: (ExchangeReturnReasonDropDownMenuItem) -> Unit = returnExchangeViewModel::updateReason
    val onInputContentLambda: (String) -> Unit = returnExchangeViewModel::updateContent
    val onRemoveImageLambda: (Uri) -> Unit = returnExchangeViewModel::removePostImage
    val onSelectPickOptionLambda: (GoodsExchangeReturnPickUpOption) -> Unit =
        returnExchangeViewModel::updatePickUpOption
    /**
     * Unprefixed bank, account and pay option callbacks go to the return step 3 view model. Its
     * pay option type is GoodsReturnPayOption, not the exchange one.
     */
    val onSelectBankLambda: (Bank) -> Unit = returnStep3ViewModel::updateBank
    val onInputAccNumberLambda: (String) -> Unit = returnStep3ViewModel::updateAccountNumber
    val onInputAccHolderLambda: (String) -> Unit = returnStep3ViewModel::updateAccountHolder
    val onSelectPayOptionLambda: (GoodsReturnPayOption) -> Unit = returnStep3ViewModel::updateReturnPayOption
}
