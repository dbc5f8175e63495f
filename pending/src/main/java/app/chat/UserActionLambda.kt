/*
 * Starts an action on the shown user when invoked: kind 0 launches deleteUserContent and any other
 * kind launches clearAllPostEvents, each with the user's id in the view model's scope.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import popup.ShowUser

/**
 * 대상 사용자에 대한 작업을 시작하는 람다 구현입니다.
 */
class UserActionLambda(
    private val viewModel: ModerationViewModel,
    private val userInfo: ShowUser,
    private val kind: Int
) : () -> Unit {

    /**
     * Returns at once; the work runs in the launched coroutine.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val targetUserId = userInfo.userId
                viewModel.viewModelScope.launch { deleteUserContent(viewModel, targetUserId) }
            }
            else -> {
                val targetUserId = userInfo.userId
                viewModel.viewModelScope.launch { clearAllPostEvents(viewModel, targetUserId) }
            }
        }
    }
}
