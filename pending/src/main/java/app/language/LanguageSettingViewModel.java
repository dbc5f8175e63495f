/*
 * Seeds a state flow with the available languages, selects the first one, and exposes the flow
 * through uiState.
 */
package app.language;

import androidx.lifecycle.ViewModel;

import app.flow6.FlowOps;
import app.flow6.MutableFlow;
import app.flow6.MutableStateFlow;
import app.ui5.CollectionUtils;
import app.deeplink.ThemeMode;

import java.util.List;

public final class LanguageSettingViewModel extends ViewModel {

    public final MutableStateFlow stateFlow;
    public final MutableFlow uiState;

    public LanguageSettingViewModel() {
        List languageList = (List) LanguageOptions.availableLanguages;

        // Null when the language list is empty.
        ThemeMode selectedLanguage = (ThemeMode)CollectionUtils.firstOrNull(languageList);
        LanguageSettingsUiState initialState = new LanguageSettingsUiState(languageList, null, selectedLanguage, false);

        this.stateFlow = FlowOps.createStateFlow(initialState);
        // uiState wraps this same stateFlow instance, so writes made through stateFlow, such as
        // those from StateUpdateAction, go to the flow that uiState wraps.
        this.uiState = new MutableFlow(stateFlow);
    }
}
