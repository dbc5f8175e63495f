/*
 * Passes the return step 3 form values, fee and refund amounts, and callbacks unchanged to
 * NavigationDialogFactory.GoodsReturnFormStep3Content, and holds no state itself.
 */
package app.goodsreturn

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bank.Bank
import app.goods.DeliveryFeeInfo
import kr.landebex.solroro.core.model.obritec.GoodsReturnPayOption

@Composable
fun Step3ReturnContentLambda(
  modifier: Modifier,
  bankName: String,
  accountNumber: String,
  accountHolder: String,
  accountEnabled: Boolean,
  payOption: GoodsReturnPayOption,
  banks: List<Bank>,
  initialDeliveryFee: Long,
  returnDeliveryFee: Long,
  deliveryFeeInfo: DeliveryFeeInfo,
  goodsAmount: Long,
  usedPoint: Long,
  deductedAmount: Long,
  refundAmount: Long,
  submitEnabled: Boolean,
  refundVisible: Boolean,
  onBankClick: () -> Unit,
  onBackClick: () -> Unit,
  onBankSelect: (Bank) -> Unit,
  onAccountNumberChange: (String) -> Unit,
  onAccountHolderChange: (String) -> Unit,
  onSubmitClick: () -> Unit,
) {
  // Arguments go by position, and the six Long amounts and the String and lambda parameters share
  // types, so a change in the callee's parameter order would still compile but swap values. Here
  // onBackClick comes before onBankSelect, unlike in the exchange wrapper.
  NavigationDialogFactory.GoodsReturnFormStep3Content(
    modifier,
    bankName,
    accountNumber,
    accountHolder,
    accountEnabled,
    payOption,
    banks,
    initialDeliveryFee,
    returnDeliveryFee,
    deliveryFeeInfo,
    goodsAmount,
    usedPoint,
    deductedAmount,
    refundAmount,
    submitEnabled,
    refundVisible,
    onBankClick,
    onBackClick,
    onBankSelect,
    onAccountNumberChange,
    onAccountHolderChange,
    onSubmitClick,
  )
}
