/*
 * Holds the typed nickname in a state flow and derives a check result from it. Once typing settles
 * for 300 ms, the repository verifies the latest text.
 */
package nickname

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.FavoriteArtistRepository
import app.search.check.CheckOutcome
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * The other version's nickname field (NicknameSettingsScreen): the typed nickname, checked with the
 * server (users/check/nick) once typing pauses; an empty field stays Checking.
 */
class NicknameViewModel(private val repository: FavoriteArtistRepository) : ViewModel() {
    private val _nickname = MutableStateFlow("")
    val nickname: StateFlow<String> = _nickname.asStateFlow()

    /**
     * Debounce drops text that is replaced within 300 ms, so typing "ab" then "abc" quickly checks
     * only "abc". mapLatest cancels a check that is still running when newer text arrives.
     */
    val nicknameCheckOutcome: StateFlow<CheckOutcome> = nickname.debounce(300).mapLatest { nickname ->
        if (nickname.isEmpty()) CheckOutcome.Checking
        else repository.verifyNickname(nickname).fold({ CheckOutcome.Available }, { CheckOutcome.Error(it) })
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), CheckOutcome.Checking)

    /**
     * The typed text is stored exactly as given, with no trimming.
     */
    fun updateNickname(nickname: String) {
        _nickname.value = nickname
    }
}
