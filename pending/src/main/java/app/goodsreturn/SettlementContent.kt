/*
 * Renders a scrollable settlement screen whose state all comes from the caller: a points section,
 * then (only while showDetails is false) a payment-method dropdown, an amount row and, for an
 * account option, bank details with a copy action, then a bottom button. The caller passes the
 * selection in as selectedOption and receives changes through onOptionPicked. The screen does not
 * update the selection itself, so the dropdown shows a new choice only after the caller recomposes
 * with it. The only state kept here is the scroll position from rememberScrollState.
 */
package app.goodsreturn

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.components.BottomActionButton
import app.components.ExchangePayOptionDropdown
import app.goods.AccountPayOption
import app.goods.CardPayOption
import app.goods.DeliveryFeeInfo
import app.goods.PayOption
import app.ui.divider.LineDivider
import app.ui.theme.AccountDividerColor
import app.ui.theme.AmountTextColor
import app.ui.theme.CopyButtonContentColor
import app.ui.theme.DividerColor
import app.ui.theme.LabelTextColor
import app.ui.theme.NoticeTextColor
import app.ui.theme.ThickDividerColor
import app.ui.typography.appTypography
import kr.landebex.solroro.R
import kr.landebex.solroro.util.getKoreanCurrency

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SettlementContent(
    padding: PaddingValues,
    showDetails: Boolean,
    selectedOption: PayOption?,
    onDismiss: () -> Unit,
    isEnabled: Boolean,
    title: String,
    subtitle: String,
    actionLabel: String,
    onConfirm: () -> Unit,
    onSelect: (String) -> Unit,
    onItemClick: (String) -> Unit,
    allOptions: List<PayOption>,
    onOptionPicked: (PayOption) -> Unit,
    deliveryFeeInfo: DeliveryFeeInfo,
    deductPoint: Long
) {
    // The padding is applied and then consumed, so nested composables that read window insets do
    // not add the same space a second time. The scroll modifier comes before fillMaxSize, so the
    // content can grow taller than the viewport and still scroll.
    Column(
        modifier = Modifier
            .padding(padding)
            .consumeWindowInsets(padding)
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
    ) {
        Column(modifier = Modifier.padding(horizontal = 15.dp)) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 3.dp)
                    .padding(top = 20.dp, bottom = 14.dp)
            ) {
                Text(
                    text = stringResource(R.string.settlement_point_title),
                    style = MaterialTheme.typography.titleMedium
                )
            }
            LineDivider(color = DividerColor)
            Spacer(modifier = Modifier.height(14.dp))
            kotlin.jvm.internal.c(Modifier, title, subtitle, actionLabel, onConfirm, onSelect, onItemClick)
            Spacer(modifier = Modifier.height(10.dp))
            Box(modifier = Modifier.padding(horizontal = 3.dp)) {
                Text(
                    text = stringResource(R.string.settlement_point_notice),
                    color = NoticeTextColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        // The whole payment section, including the dropdown, amount and account rows, is composed
        // only when showDetails is false; when it is true, the points block is followed directly
        // by the bottom button.
        if (!showDetails) {
            Spacer(modifier = Modifier.height(26.dp))
            LineDivider(thickness = 6.dp, color = ThickDividerColor)
            Box(
                modifier = Modifier
                    .padding(horizontal = 18.dp)
                    .padding(top = 20.dp, bottom = 14.dp)
            ) {
                Text(
                    text = stringResource(R.string.settlement_pay_method_title),
                    style = MaterialTheme.typography.titleMedium
                )
            }
            LineDivider(modifier = Modifier.padding(horizontal = 15.dp), color = DividerColor)
            Spacer(modifier = Modifier.height(14.dp))

            // The context is captured once here so the labels inside the map lambdas below can be
            // resolved with getString.
            val context = LocalContext.current
            // 통합 결제 수단 선택 옵션
            Box(modifier = Modifier.padding(horizontal = 15.dp)) {
                // Each PayOption is wrapped with a label chosen by its runtime type. The when has
                // no else, so it compiles only while CardPayOption and AccountPayOption cover
                // every PayOption subtype; adding a subtype will require a branch here and in the
                // copy below.
                val options = allOptions.map {
                    ExchangePayOptionItem(
                        option = it,
                        displayLabel = context.getString(
                            when (it) {
                                is CardPayOption -> R.string.pay_option_card
                                is AccountPayOption -> R.string.pay_option_account
                            }
                        )
                    )
                }
                // This repeats the label mapping for the current selection and yields null when
                // nothing is selected, which the dropdown receives as its selectedOption. Keep it
                // in step with the mapping above so the selected label matches the list entry.
                val selectedItem = selectedOption?.let {
                    ExchangePayOptionItem(
                        option = it,
                        displayLabel = context.getString(
                            when (it) {
                                is CardPayOption -> R.string.pay_option_card
                                is AccountPayOption -> R.string.pay_option_account
                            }
                        )
                    )
                }
                ExchangePayOptionDropdown(
                    modifier = Modifier,
                    selectedOption = selectedItem,
                    title = stringResource(R.string.pay_option_hint),
                    options = options,
                    onOptionPicked = { item: ExchangePayOptionItem -> onOptionPicked(item.option) }
                )
            }

            Spacer(modifier = Modifier.height(20.dp))
            Row(modifier = Modifier.padding(horizontal = 18.dp)) {
                Text(
                    text = stringResource(R.string.settlement_amount_label),
                    color = LabelTextColor,
                    style = appTypography().body
                )
                Spacer(modifier = Modifier.weight(1f))
                // 금액이 있으면 요금 유형에 맞는 안내 문구를 괄호로 덧붙인다
                val feeSuffix = if (deliveryFeeInfo.amount > 0L) {
                    // The note is chosen by the enum ordinal, so reordering the fee type constants
                    // changes the wording. Ordinals 0 and 2 both give the flat note. For ordinal
                    // 1, with min 3000 and max 5000, an amount of 3000 gives the min note, 5000
                    // gives the max note and 4000 gives the range note. When min equals max, the
                    // range note wins before the amount is compared. Any other ordinal throws.
                    val feeNote = when (deliveryFeeInfo.type.ordinal) {
                        0 -> stringResource(R.string.fee_note_flat)
                        1 -> when {
                            deliveryFeeInfo.minAmount == deliveryFeeInfo.maxAmount -> stringResource(R.string.fee_note_range)
                            deliveryFeeInfo.amount == deliveryFeeInfo.minAmount -> stringResource(R.string.fee_note_min)
                            deliveryFeeInfo.amount == deliveryFeeInfo.maxAmount -> stringResource(R.string.fee_note_max)
                            else -> stringResource(R.string.fee_note_range)
                        }
                        2 -> stringResource(R.string.fee_note_flat)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    "($feeNote)"
                } else {
                    ""
                }
                // The shown figure is deductPoint, not the delivery fee amount. For example, a
                // positive fee yields the formatted points followed by the parenthesised note.
                Text(
                    text = "${getKoreanCurrency(deductPoint)}$feeSuffix",
                    color = AmountTextColor,
                    style = appTypography().body
                )
            }

            // settlement 섹션에 선택된 계좌 정보 표시
            if (selectedOption != null && selectedOption is AccountPayOption) {
                Spacer(modifier = Modifier.height(16.dp)) // 구분선 여백
                LineDivider(modifier = Modifier.padding(horizontal = 15.dp), color = AccountDividerColor)
                Spacer(modifier = Modifier.height(14.dp))
                Row(
                    modifier = Modifier.padding(horizontal = 18.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.account_bank_label),
                        color = LabelTextColor,
                        style = appTypography().body
                    )
                    // The fixed 10dp spacer keeps at least that gap between label and value, and
                    // the weighted spacer then pushes the value to the right edge. The same pair
                    // repeats in the next two rows.
                    Spacer(modifier = Modifier.width(10.dp))
                    Spacer(modifier = Modifier.weight(1f))
                    Text(text = selectedOption.bankName, style = appTypography().body)
                }
                Spacer(modifier = Modifier.height(14.dp))
                Row(
                    modifier = Modifier.padding(horizontal = 18.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.account_number_label),
                        color = LabelTextColor,
                        style = appTypography().body
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Spacer(modifier = Modifier.weight(1f))
                    Text(text = selectedOption.accountNumber, style = appTypography().body)
                }
                Spacer(modifier = Modifier.height(14.dp))
                Row(
                    modifier = Modifier.padding(horizontal = 18.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.account_copy_label),
                        color = LabelTextColor,
                        style = appTypography().body
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Spacer(modifier = Modifier.weight(1f))
                    val clipboardManager = LocalClipboardManager.current
                    Surface(contentColor = CopyButtonContentColor) {
                        Text(
                            text = "복사",
                            modifier = Modifier.clickable {
                                // Only the raw account number is placed on the clipboard, without
                                // the bank name. The captured clipboardManager is read during
                                // composition, because a CompositionLocal cannot be read inside
                                // the click lambda.
                                clipboardManager.setText(AnnotatedString(selectedOption.accountNumber))
                            }
                        )
                    }
                }
            }
        }

        // 하단 액션 버튼
        Spacer(modifier = Modifier.height(30.dp))
        // Tapping the button calls onDismiss, not onConfirm, and isEnabled alone decides whether
        // it can be pressed, whatever option is selected.
        BottomActionButton(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .padding(bottom = 20.dp),
            text = stringResource(R.string.settlement_submit),
            onClick = onDismiss,
            enabled = isEnabled
        )
    }
}
