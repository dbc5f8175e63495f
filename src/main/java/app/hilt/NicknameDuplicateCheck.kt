/*
 * Asks the repository whether the nickname currently held in the view model's state is a
 * duplicate. On success the state is marked with nicknameChanged = true; on failure the view
 * model's resetState runs instead.
 */
package app.hilt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.profile.ChangeNicknameViewModel
import kr.landebex.solroro.feature.mypage.profile.copy

class NicknameDuplicateCheck(val viewModel: ChangeNicknameViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.checkDuplicate(viewModel.state.value.nickname)
        result.onFailure {
            ChangeNicknameViewModel.resetState(viewModel)
        }.onSuccess {
            viewModel._state.update { it.copy(nicknameChanged = true) }
        }
    }

}
