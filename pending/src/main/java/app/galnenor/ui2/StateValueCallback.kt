package app.galnenor.ui2

import app.payment.ui.UiComposablesKt
import app.result.ResultReportView
import app.sets.MutableStateHolder

class StateValueCallback(
    private val onValue: (Any) -> Unit,
    private val onEmpty: () -> Unit,
    private val state: MutableStateHolder,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        checkState()
    }

    /**
     * Kind 0 reads the state as a StateItem and any other kind as a ResultReportView. A null value
     * calls onEmpty instead of onValue.
     */
    fun checkState() {
        when (kind) {
            0 -> {
                val value = state.value as StateItem?
                if (value != null) onValue(UiComposablesKt.toDomainValue(value)) else onEmpty()
            }
            else -> {
                val value = state.value as ResultReportView?
                if (value != null) onValue(UiComposablesKt.toDomainValue(value)) else onEmpty()
            }
        }
    }
}
