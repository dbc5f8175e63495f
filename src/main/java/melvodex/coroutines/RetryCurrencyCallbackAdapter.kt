package melvodex.coroutines

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.model.CurrencyAmount
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexRetryViewModel

/**
 * 두 개의 (Any?) -> Unit 콜백을 하나의 어댑터로 통합.
 * [kind] 0: onCurrencyContinue (CurrencyAmount 인자), 그 외: onAnswerSelect (Int 인자)
 */
internal class RetryCurrencyCallbackAdapter(
    private val kind: Int,
    private val ref: Any
) : (Any?) -> Unit {

    /**
     * Kind 0 needs a CurrencyAmount arg and a QuizMelvoDexRetryViewModel ref. Every other kind
     * needs a Number arg and a QuizViewModel ref.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val count = arg as CurrencyAmount
                val vm = ref as QuizMelvoDexRetryViewModel
                // Taps made while a retry request is flagged are dropped without launching.
                if (!vm.state.value.isRetryRequesting) {
                    vm.viewModelScope.launch {
                        retryLoadContinuation(this, vm, count)
                    }
                }
            }
            else -> {
                // Any Number is accepted, and toInt() truncates, e.g. 2.7 selects index 2.
                val idx = (arg as Number).toInt()
                val vm = ref as QuizViewModel
                vm.onAnswerSelect(idx)
            }
        }
    }
}
