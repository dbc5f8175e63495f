/*
 * Turns one exchange-screen action, fixed by mode at construction, into a no-argument callback on
 * the view model. State edits read the view model's mutable state, build a copy with one field
 * changed, and retry compareAndSet until no other write has landed in between. The exchange itself
 * is handed to a coroutine in the view model's scope, so invoke returns without waiting for it.
 */
package app.currencyexchange

import androidx.lifecycle.viewModelScope
import app.block.CurrencyExchangeState
import app.block.CurrencyExchangeTask
import kotlin.math.min
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.bradevex.trade.CurrencyExchangeViewModel

/**
 * 환전 화면 액션 핸들러
 *
 * mode 0: 환전 실패 다이얼로그 닫기, 1: 입력 금액 초기화, 2: 마지막 자리 삭제, 그 외: 환전 실행
 */
public class ExchangeActionHandler(
    private val receiver: CurrencyExchangeViewModel,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                var value: CurrencyExchangeState
                do {
                    value = receiver.mutableState.value
                } while (!(receiver.mutableState.compareAndSet(value, value.copy(showExchangeFailDialog = false))))
            }
            1 -> {
                var value: CurrencyExchangeState
                do {
                    value = receiver.mutableState.value
                } while (!(receiver.mutableState.compareAndSet(value, value.copy(amount = 0L))))
            }
            2 -> {
                val f = receiver.mutableState
                var value: CurrencyExchangeState
                do {
                    value = f.value
                    // 마지막 자리를 지우고, 한 자리뿐이면 0으로 되돌린다
                    val amountText = value.amount.toString()
                    // For example, 1234 becomes 123 and 5 becomes 0. The result is then capped at
                    // the user's current balance before it is stored.
                    val amount = if (amountText.length != 1) amountText.dropLast(1).toLongOrNull() ?: 0L else 0L
                } while (!(f.compareAndSet(value, value.copy(amount = min(amount, receiver.userCurrency.value.balance)))))
            }
            else -> {
                // The task is launched only when uiState does not report an exchange in progress,
                // so a tap during an exchange does nothing.
                if (!receiver.uiState.value.isExchanging) {
                    receiver.viewModelScope.launch(block = CurrencyExchangeTask(receiver))
                }
            }
        }
    }
}
