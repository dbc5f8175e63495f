package app.community.quit;

import androidx.lifecycle.MutableLiveData;

import app.fragments.ErrorViewModel;
import app.stream.SettingsRepository;
import app.repository.CommunityRepository;

import app.obritec.ui2.AddressFormKt;

public final class QuitCommunityViewModel extends ErrorViewModel {
    public final CommunityRepository communityRepository;
    public final MutableLiveData quitEvent;
    public final MutableLiveData quitState;
    public final SettingsRepository timeZoneProvider;
    /**
     * Field initializers run before the constructor body, so the alias assignments below never see
     * null.
     */
    public final MutableLiveData mutableQuitEvent = new MutableLiveData();
    /**
     * The state starts at None, while the event starts with no value.
     */
    public final MutableLiveData mutableQuitState = new MutableLiveData(QuitCommunityState.None);

    public QuitCommunityViewModel(CommunityRepository communityRepository, SettingsRepository timeZoneProvider) {
        AddressFormKt.checkParameterNotNull(communityRepository, "communityRepository");
        AddressFormKt.checkParameterNotNull(timeZoneProvider, "timeZoneProvider");
        this.communityRepository = communityRepository;
        this.timeZoneProvider = timeZoneProvider;
        // The public fields alias the same objects, so a value set on the mutable one is what
        // observers see.
        this.quitEvent = this.mutableQuitEvent;
        this.quitState = this.mutableQuitState;
    }
}
