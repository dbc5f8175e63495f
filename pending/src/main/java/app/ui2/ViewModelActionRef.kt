/*
 * Function reference that pairs a view model with a type code from 0 to 5 and runs the matching
 * action on invoke. The companion helpers derive the owner class, function name and JVM signature
 * for the reflective metadata from the same code. Codes 0 and 1 start AdViewCountUpdater in a
 * coroutine, 2 and 3 reset fields of MainAdViewModel's uiState, and 4 and 5 call
 * appLinkErrorDialogShown on VerifyAlarmViewModel.
 */
package app.ui2

import androidx.lifecycle.ViewModel
import app.payment.ui.getViewModelCoroutineScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainAdViewModel
import kr.landebex.solroro.VerifyAlarmViewModel
import messages.ErrorMessageProvider

/**
 * The helpers are called before the instance exists, so the metadata depends only on type; arity
 * is 0.
 */
class ViewModelActionRef(private val viewModel: ViewModel, private val type: Int)
    : FunctionReferenceImpl(
        0,
        viewModel,
        ViewModelActionRef.ownerClass(type),
        ViewModelActionRef.functionName(type),
        ViewModelActionRef.functionSignature(type),
        0
    ), Function0<Any?> {

    override fun invoke(): Any? {
        val target = viewModel
        // type picks the target class as well as the action, so a mismatched viewModel throws
        // ClassCastException at the cast.
        when (type) {
            0, 1 -> {
                val adViewModel = target as MainAdViewModel
                // Codes 0 and 1 only launch the work and return at once; the counter update runs
                // later in the view model's scope.
                adViewModel.getViewModelCoroutineScope().launch {
                    AdViewCountUpdater(adViewModel)
                }
            }
            // update retries the copy until it is set atomically, so concurrent changes to other
            // fields are kept.
            2 -> (target as MainAdViewModel).uiState.update { it.copy(showAdLoadingDialog = false) }
            3 -> (target as MainAdViewModel).uiState.update { it.copy(networkError = ErrorMessageProvider.NONE) }
            4 -> {
                val alarmViewModel = target as VerifyAlarmViewModel
                alarmViewModel.appLinkErrorDialogShown()
            }
            else -> {
                val alarmViewModel = target as VerifyAlarmViewModel
                alarmViewModel.appLinkErrorDialogShown()
            }
        }
        // Always returns Unit, matching the ()V signatures.
        return Unit
    }

    companion object {

        /**
         * Example: type 4 or 5 gives VerifyAlarmViewModel, and 0 to 3 give MainAdViewModel.
         */
        private fun ownerClass(type: Int): Class<*> {
            return if (type == 4 || type == 5) {
                VerifyAlarmViewModel::class.java
            } else {
                MainAdViewModel::class.java
            }
        }

        private fun functionName(type: Int): String {
            return when (type) {
                2 -> "adLoadingDialogShown"
                3 -> "clearNetworkErrorState"
                4 -> "appLinkErrorDialogShown"
                5 -> "appLinkErrorDialogShown"
                else -> "onAdRewardDialogShown"
            }
        }

        /**
         * Descriptors in JVM form, each with no parameters and a void return.
         */
        private fun functionSignature(type: Int): String {
            return when (type) {
                2 -> "adLoadingDialogShown()V"
                3 -> "clearNetworkErrorState()V"
                4 -> "appLinkErrorDialogShown()V"
                5 -> "appLinkErrorDialogShown()V"
                else -> "onAdRewardDialogShown()V"
            }
        }
    }
}
