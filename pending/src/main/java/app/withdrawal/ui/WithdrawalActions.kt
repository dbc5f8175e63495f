package app.withdrawal.ui

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.mypage.withdrawal.WithdrawalFragment

/**
 * factoryId 0 and 1 run an action and return Unit. Any other value builds the reason adapter.
 */
internal class WithdrawalActions(private val fragment: WithdrawalFragment, private val factoryId: Int) : () -> Any {
    override fun invoke(): Any {
        return when (factoryId) {
            0 -> {
                runAction()
                Unit
            }
            1 -> {
                runAction()
                Unit
            }
            else -> WithdrawalReasonAdapter(fragment, fragment.viewModel)
        }
    }

    fun runAction() {
        when (factoryId) {
            0 -> {
                // Signs out and switches the screen into the loading state
                val viewModel = fragment.viewModel
                viewModel.authClient.signOut()
                viewModel.mutableLoading.update { true }
            }
            else -> {
                // Any non-zero id shows a confirmation whose confirm runs the id 0 sign-out
                // action.
                val title = fragment.getString(2132018644)
                val message = fragment.getString(2132018637)
                val titleDialog = TitleDialog(
                    title,
                    message = message,
                    onConfirm = WithdrawalActions(fragment, 0)::runAction,
                )
                // A failure while showing the dialog is swallowed, and no dialog appears.
                runCatching {
                    fragment.showDialog(titleDialog)
                }
            }
        }
    }
}
