package app.community.close;

import androidx.lifecycle.v0_2;

import app.fragments.ErrorViewModel;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.obritec.ui2.AddressFormKt;

import app.stream.SettingsRepository;

import oj.CategoryState;
import oj.z1_2;

import repository.CommunityRepository;

/**
 * Close-screen state. It starts in CloseCommunityState.None with submitting false.
 */
public final class CloseCommunityViewModel extends ErrorViewModel {
    public final CommunityRepository communityRepository;
    public final v0_2 event;
    public final z1_2 isSubmitting;
    public final v0_2 state;
    public final CategoryState submitting;
    public final SettingsRepository timeZoneProvider;
    public final v0_2 mutableEvent = new v0_2();
    public final v0_2 mutableState = new v0_2(CloseCommunityState.None);

    public CloseCommunityViewModel(CommunityRepository communityRepository, SettingsRepository settingsRepository) {
        AddressFormKt.checkParameterNotNull(communityRepository, "communityRepository");
        AddressFormKt.checkParameterNotNull(settingsRepository, "timeZoneProvider");
        this.communityRepository = communityRepository;
        this.timeZoneProvider = settingsRepository;
        z1_2 optionalValue = ArtistSelectionScreenKt.toOptionalValue(Boolean.FALSE);
        this.isSubmitting = optionalValue;
        // submitting is built over the same isSubmitting holder, so both read one value.
        this.submitting = new CategoryState(optionalValue);
        // The public event and state fields refer to the same objects as the mutable fields.
        this.event = this.mutableEvent;
        this.state = this.mutableState;
    }
}
