/*
 * Exposes a read-only StateFlow of LanguageSettingsState, built once from all LanguageCode values,
 * null, the first LanguageCode and false; the mutable flow is private, and no code in this class
 * updates it.
 */
package kr.landebex.solroro.mypage.languagesettings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import language.LanguageCode
import state.LanguageSettingsState

class LanguageSettingsViewModel : ViewModel(){
    private val languageSettingsState: MutableStateFlow<LanguageSettingsState> = MutableStateFlow(
        LanguageSettingsState(
            LanguageCode.values().toList(),
            null,
            LanguageCode.values().first(),
            false
        )
    )
    val settingsActions = languageSettingsState.asStateFlow()
}
