/*
 * Holds the nickname change screen's state in a MutableStateFlow and exposes it read-only as
 * state. The companion reset only moves nicknameValidState to ScreenStatus.RESET.
 */
package kr.landebex.solroro.mypage.profile

import androidx.lifecycle.ViewModel

import domain.ProfileRepository

import domainimpl.ProfileRepositoryImpl

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import profile.ChangeNicknameUiState
import profile.NicknameValidation

import runtime.JobHandle

import status.ScreenStatus

class ChangeNicknameViewModel(
    repository: ProfileRepositoryImpl,
) : ViewModel() {
    var checker: JobHandle? = null
    val repository: ProfileRepository = repository
    /**
     * Starts with an empty string, NicknameValidation.NONE, ScreenStatus.INITIAL and both flags
     * false.
     */
    val mutableState = MutableStateFlow(
        ChangeNicknameUiState(
            "",
            NicknameValidation.NONE,
            false,
            ScreenStatus.INITIAL,
            false
        )
    )
    val state = mutableState.asStateFlow()

    companion object {
        @JvmStatic
        fun reset(model: ChangeNicknameViewModel) {
            // update applies copy to the latest value atomically, so every field other than
            // nicknameValidState is kept.
            model.mutableState.update { it.copy(nicknameValidState = ScreenStatus.RESET) }
        }
    }
}
