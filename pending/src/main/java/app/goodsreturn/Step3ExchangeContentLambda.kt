/*
 * Forwards every exchange step 3 value and callback to AdDialog unchanged, adding no state or
 * logic of its own.
 */
package app.goodsreturn

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui5.AdDialog
import app.bank.Bank
import app.goods.DeliveryFeeInfo
import kr.landebex.solroro.core.model.obritec.GoodsExchangePayOption

@Composable
fun Step3ExchangeContentLambda(
  modifier: Modifier,
  bankName: String,
  accountNumber: String,
  accountHolder: String,
  accountEnabled: Boolean,
  payOption: GoodsExchangePayOption,
  banks: List<Bank>,
  deliveryFee: Long,
  deliveryFeeInfo: DeliveryFeeInfo,
  submitEnabled: Boolean,
  onBankClick: () -> Unit,
  onBankSelect: (Bank) -> Unit,
  onAccountNumberChange: (String) -> Unit,
  onAccountHolderChange: (String) -> Unit,
  onBackClick: () -> Unit,
  onSubmitClick: () -> Unit,
) {
  // Arguments go by position, so they must match AdDialog's parameter order exactly; swapping two
  // same-typed values, such as accountNumber and accountHolder, would still compile.
  AdDialog(
    modifier,
    bankName,
    accountNumber,
    accountHolder,
    accountEnabled,
    payOption,
    banks,
    deliveryFee,
    deliveryFeeInfo,
    submitEnabled,
    onBankClick,
    onBankSelect,
    onAccountNumberChange,
    onAccountHolderChange,
    onBackClick,
    onSubmitClick,
  )
}
