package melvodex.coroutines

import androidx.lifecycle.viewModelScope
import app.visibility.HideAction
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexRetryViewModel

/**
 * 여러 () -> Unit 콜백을 하나의 어댑터로 통합.
 * [kind] 0: onFreeContinue, 1: notEnoughCurrencyDialogShown, 2: showExitDialog,
 * 3: onExitDialogShown, 그 외: showAd
 */
internal class RetryCallbackAdapter(
    private val kind: Int,
    private val ref: Any
) : () -> Unit {

    /**
     * ref must match kind. Kinds 0, 1 and anything above 3 need a QuizMelvoDexRetryViewModel, and
     * kinds 2 and 3 need a QuizViewModel. Otherwise the cast throws ClassCastException.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val vm = ref as QuizMelvoDexRetryViewModel
                // The flag is read before launching, so taps while a retry request is flagged do
                // nothing.
                if (!vm.state.value.isRetryRequesting) {
                    vm.viewModelScope.launch {
                        retryFetchContinuation(vm)
                    }
                }
            }
            1 -> {
                val vm = ref as QuizMelvoDexRetryViewModel
                vm.mutableState.update {
                    it.copy(notEnoughCurrencyDialogState = HideAction.INSTANCE)
                }
            }
            2 -> {
                val vm = ref as QuizViewModel
                vm.showExitDialog()
            }
            3 -> {
                val vm = ref as QuizViewModel
                vm.onExitDialogShown()
            }
            else -> {
                val vm = ref as QuizMelvoDexRetryViewModel
                // Every kind outside 0 to 3 lands here and starts an ad load.
                if (!vm.state.value.isRetryRequesting) {
                    vm.viewModelScope.launch { RetryAdLoader(vm).load() }
                }
            }
        }
    }
}
