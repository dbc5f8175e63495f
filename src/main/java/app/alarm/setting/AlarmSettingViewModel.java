/*
 * Exposes the alarm settings list as a read-only state flow backed by a mutable one. It starts
 * AlarmSettingCategoryCollector on itself when constructed.
 */
package app.alarm.setting;

import androidx.lifecycle.ViewModelKt;

import app.fragments.ErrorViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.model2.AlarmSetting;
import app.repository.AlarmRepository;

import java.util.List;

public final class AlarmSettingViewModel extends ErrorViewModel {
    public final AlarmRepository repository;
    public final StateFlow<List<AlarmSetting>> uiState;
    /**
     * Only this side is writable; uiState is a read-only view of the same flow.
     */
    public final MutableStateFlow<List<AlarmSetting>> mutableUiState;

    public AlarmSettingViewModel(AlarmRepository defaultAlarmRepository) {
        this.repository = defaultAlarmRepository;
        // Starts with an empty list, so observers have a value before anything is loaded.
        MutableStateFlow<List<AlarmSetting>> stateFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.mutableUiState = stateFlow;
        this.uiState = FlowKt.asStateFlow(stateFlow);
        // Launched in viewModelScope, so the collector is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AlarmSettingCategoryCollector(this).run(continuation));
    }
}
