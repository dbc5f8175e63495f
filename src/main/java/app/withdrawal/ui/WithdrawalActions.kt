/*
 * A callable whose behaviour is fixed by factoryId. Ids 0 and 1 perform runAction and return Unit,
 * and any other id builds a ReasonAdapter for the fragment's view model. In runAction, id 0 signs
 * out and marks the screen as loading. Every other id opens the confirmation dialog instead.
 */
package app.withdrawal.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.mypage.withdrawal.WithdrawalFragment
import kr.landebex.solroro.R

internal class WithdrawalActions(private val fragment: WithdrawalFragment, private val factoryId: Int) : () -> Any {
    override fun invoke(): Any {
        // The return type is Any so one class can serve both as a Unit-returning action and as an
        // adapter factory.
        return when (factoryId) {
            0 -> {
                runAction()
                Unit
            }
            1 -> {
                runAction()
                Unit
            }
            else -> ReasonAdapter(fragment, fragment.viewModel)
        }
    }

    fun runAction() {
        when (factoryId) {
            0 -> {
                // Signs out and switches the screen into the loading state
                val viewModel = fragment.viewModel
                viewModel.authMonitor.signOut()
                viewModel.mutableLoading.update { true }
            }
            else -> {
                // Any non-zero id shows a confirmation whose confirm sends the withdrawal
                // (WithdrawalRequestCoroutine); once the server has ended the account, the id 0
                // sign-out action runs.
                val title = fragment.getString(R.string.withdrawal_confirm_title)
                val message = fragment.getString(R.string.withdrawal_confirm_message)
                val viewModel = fragment.viewModel
                val titleDialog = TitleDialog(
                    title,
                    dialogMessage = message,
                    onPositive = { viewModel.viewModelScope.launch { WithdrawalRequestCoroutine(viewModel, WithdrawalActions(fragment, 0)::runAction).run() } },
                )
                // runCatching drops any exception from showDialog, so a failed show leaves no
                // dialog and reports nothing.
                runCatching {
                    fragment.showDialog(titleDialog)
                }
            }
        }
    }
}
