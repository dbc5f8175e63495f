package app.mypage.language

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.languagesettings.LanguageSettingsViewModel
import kr.landebex.solroro.feature.mypage.languagesettings.model.SolroroLanguageType

/**
 * 언어 변경 레퍼런스
 * 1. 변경하려는 언어가 선택된 언어가 아닌 경우에만 실행합니다.
 * 2. LanguageSettingsUiState 상태를 업데이트하여 선택된 언어를 변경합니다.
 */
internal class LanguageSelectReference(
    private val receiver: LanguageSettingsViewModel,
) : Function1<SolroroLanguageType, Unit> {

    override fun invoke(language: SolroroLanguageType) {
        // Reads the selection from uiState but writes it to languageState; picking the language
        // already selected changes nothing.
        if (language != receiver.uiState.value.selectedLanguage) {
            receiver.languageState.update { state ->
                state.copy(selectedLanguage = language)
            }
        }
    }
}
