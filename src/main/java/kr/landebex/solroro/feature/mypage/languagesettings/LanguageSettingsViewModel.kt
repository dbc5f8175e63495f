package kr.landebex.solroro.feature.mypage.languagesettings

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.landebex.solroro.feature.mypage.languagesettings.model.SolroroLanguageType
import app.language.LanguageSettingsUiState

@HiltViewModel
class LanguageSettingsViewModel @Inject constructor() : ViewModel() {
    /**
     * The initial state lists every SolroroLanguageType in declaration order and passes the first one as the
     * third field. first() throws if SolroroLanguageType has no values.
     */
    internal val languageState = MutableStateFlow(
        LanguageSettingsUiState(
            SolroroLanguageType.values().toList(),
            null,
            SolroroLanguageType.values().first(),
            false
        )
    )
    /**
     * A read-only view of languageState, so only this class can emit new states.
     */
    val uiState: StateFlow<LanguageSettingsUiState> = languageState.asStateFlow()

    // The language the app runs in now (LanguageSettingsInitializer): the one whose tag is the app locale's.
    init {
        val tag = AppCompatDelegate.getApplicationLocales().toLanguageTags()
        val current = SolroroLanguageType.values().firstOrNull { it.languageTag == tag } ?: SolroroLanguageType.Default
        languageState.value = languageState.value.copy(currentAppLanguage = current, selectedLanguage = current)
    }

    /** A language's tap (LanguageSelectReference). */
    fun select(language: SolroroLanguageType) = app.mypage.language.LanguageSelectReference(this).invoke(language)

    /** The save button (LanguageSaveAction): the chosen language becomes the app's. */
    fun save() = app.mypage.language.LanguageSaveAction(this).invoke()

    fun toastShown() { languageState.value = languageState.value.copy(showLanguageChangeToast = false) }
}
