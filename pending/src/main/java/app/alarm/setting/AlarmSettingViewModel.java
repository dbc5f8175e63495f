package app.alarm.setting;

import app.fragments.ErrorViewModel;

import data.DefaultAlarmRepository;

import jg.t_2;

import app.payment.ui.e0_2;

import app.obritec.ui2.c1_2;

import oj.j1_2;
import oj.z1_2;

import app.repository.AlarmRepository;

public final class AlarmSettingViewModel extends ErrorViewModel {
    public final AlarmRepository repository;
    public final j1_2 uiState;
    public final z1_2 mutableUiState;

    public AlarmSettingViewModel(DefaultAlarmRepository defaultAlarmRepository) {
        this.repository = defaultAlarmRepository;
        // Starts from an initial state; uiState exposes the same flow read-only.
        z1_2 stateFlow = eu.a_2.E(t_2.c);
        this.mutableUiState = stateFlow;
        this.uiState = new j1_2(stateFlow);
        // Collection is launched from the constructor, so it starts as soon as the view model
        // exists.
        c1_2.J(e0_2.W0(this), null, 0, new AlarmSettingViewModel$special$$inlined$collectIn$default$1(this, null), 3);
    }
}
