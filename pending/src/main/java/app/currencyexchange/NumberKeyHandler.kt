package app.currencyexchange

import app.block.CurrencyExchangeState
import kotlin.math.min
import kr.landebex.solroro.feature.bradevex.trade.CurrencyExchangeViewModel

/**
 * 숫자 키패드 입력 핸들러 (입력한 숫자를 금액 뒤에 붙이고 잔액을 넘지 않도록 제한)
 */
public class NumberKeyHandler(private val receiver: CurrencyExchangeViewModel) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        var value: CurrencyExchangeState
        var amount: Long?
        do {
            value = receiver.mutableState.value
            // Digits are appended as text, so 12 plus "3" gives 123 and 0 plus "5" gives "05",
            // which is 5. Text that does not parse, such as a value past Long range, becomes 0.
            // The result is capped at balance.
            amount = (value.amount.toString() + p0).toLongOrNull()
        } while (!(receiver.mutableState.compareAndSet(value, value.copy(amount = min(amount ?: 0L, receiver.userCurrency.value.balance)))))
    }
}
