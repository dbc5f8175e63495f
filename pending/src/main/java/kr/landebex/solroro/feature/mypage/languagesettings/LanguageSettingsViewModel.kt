package kr.landebex.solroro.feature.mypage.languagesettings

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import language.Language
import app.language.LanguageSettingsUiState

@HiltViewModel
class LanguageSettingsViewModel @Inject constructor() : ViewModel() {
    /**
     * The initial state lists every Language in declaration order and passes the first one as the
     * third field. first() throws if Language has no values. Nothing in this class changes the
     * state afterwards.
     */
    private val languageState = MutableStateFlow(
        LanguageSettingsUiState(
            Language.values().toList(),
            null,
            Language.values().first(),
            false
        )
    )
    /**
     * A read-only view of languageState, so only this class can emit new states.
     */
    val languageFlow: StateFlow<LanguageSettingsUiState> = languageState.asStateFlow()

}
