/*
 * Keeps an AuthRepository plus two state holders created through w_2.c: one seeded with a
 * RegisterInfo of v_2.a values and empty strings, the other with a SignUpUiState whose two flags
 * start false.
 */
package app.settings;

import androidx.lifecycle.ViewModel;

import app.auth2.AuthRepository;
import app.model3.RegisterInfo;

import app.ui5.v_2;

import app.flow6.e2_2;
import app.flow6.m1_2;
import app.flow6.w_2;

public final class ConfigViewModel extends ViewModel {
    public final AuthRepository repository;
    public final e2_2 uiState;
    public final e2_2 settingsState;
    public final m1_2 settingsFlow;

    public ConfigViewModel(AuthRepository authRepository) {
        this.repository = authRepository;
        v_2 empty = v_2.a;
        e2_2 uiStateFlow = w_2.c(new RegisterInfo(empty, "", empty, ""));
        this.uiState = uiStateFlow;
        e2_2 settingsStateFlow = w_2.c(new SignUpUiState(false, false, empty));
        this.settingsState = settingsStateFlow;
        // Built around settingsStateFlow itself, so this field and settingsState share one holder.
        this.settingsFlow = new m1_2(settingsStateFlow);
    }
}
