package app.mypage.language

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.languagesettings.LanguageSettingsViewModel

/**
 * 언어 변경을 저장하는 액션 구현체이다.
 * 사용자가 선택한 언어를 앱 로케일로 적용하고, LanguageSettingsUiState 상태를 업데이트한다.
 */
internal class LanguageSaveAction(
    private val receiver: LanguageSettingsViewModel,
) : Function0<Unit> {

    override fun invoke() {
        val lang = receiver.uiState.value.selectedLanguage

        // The locale is applied before the state update, so the toast flag is set only after
        // setApplicationLocales returns.
        lang.languageTag.apply {
            val appCompatLocales = LocaleListCompat.forLanguageTags(this)
            AppCompatDelegate.setApplicationLocales(appCompatLocales)
        }

        // currentAppLanguage records the saved choice; selectedLanguage keeps its value.
        receiver.languageState.update { state ->
            state.copy(
                currentAppLanguage = lang,
                showLanguageChangeToast = true
            )
        }
    }
}
