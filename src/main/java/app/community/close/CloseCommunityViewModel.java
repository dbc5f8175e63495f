/*
 * Keeps the close-community screen's observable state on top of ErrorViewModel. The state LiveData
 * starts at CloseCommunityState.None, the event LiveData starts with no value, and the submitting
 * StateFlow starts false. event and state are the same objects as mutableEvent and mutableState,
 * and submitting is a read-only view of isSubmitting, so observers see whatever is written to the
 * mutable side.
 */
package app.community.close;

import androidx.lifecycle.MutableLiveData;
import app.community3.CommunityRepositoryImpl;
import app.fragments.ErrorViewModel;
import app.stream.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CloseCommunityViewModel extends ErrorViewModel {
    public final CommunityRepositoryImpl communityRepository;
    public final MutableLiveData event;
    public final MutableStateFlow isSubmitting;
    public final MutableLiveData state;
    public final StateFlow submitting;
    public final SettingsRepository timeZoneProvider;
    public final MutableLiveData mutableEvent = new MutableLiveData();
    public final MutableLiveData mutableState = new MutableLiveData(CloseCommunityState.None);

    public CloseCommunityViewModel(CommunityRepositoryImpl communityRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        // Checked under the name timeZoneProvider, which is the name a null-failure message
        // reports.
        Intrinsics.checkNotNullParameter(settingsRepository, "timeZoneProvider");
        this.communityRepository = communityRepository;
        this.timeZoneProvider = settingsRepository;
        MutableStateFlow optionalValue = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isSubmitting = optionalValue;
        this.submitting = FlowKt.asStateFlow(optionalValue);
        // mutableEvent and mutableState are built by their initializers before this body runs, so
        // event and state are never null.
        this.event = this.mutableEvent;
        this.state = this.mutableState;
    }
}
