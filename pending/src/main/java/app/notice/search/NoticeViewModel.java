package app.notice.search;

import app.date.DateTimeFactory;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.fragments.ErrorViewModel;

import app.obritec.ui2.AddressFormKt;

import app.model2.NoticeCategory;
import app.model2.NoticeDetail;

import app.repository.NoticesRepository;

import app.stream.SettingsRepository;

import flow.CategoryState;
import flow.MutableStateFlow;

import source.DetailFetcherSource;

public final class NoticeViewModel extends ErrorViewModel {
    public final DetailFetcherSource repository;
    public final SettingsRepository timeZoneProvider;
    public final MutableStateFlow mutableState;
    public final CategoryState getUiState;

    public NoticeViewModel(NoticesRepository noticesRepository, SettingsRepository timeZoneProvider2) {
        super();
        AddressFormKt.checkParameterNotNull(timeZoneProvider2, "timeZoneProvider");
        this.repository = noticesRepository;
        this.timeZoneProvider = timeZoneProvider2;
        // State before any detail is set: category All, empty strings, -1 and the epoch instant (0
        // ms).
        MutableStateFlow mutableStateFlow = ArtistSelectionScreenKt.toOptionalValue(new NoticeDetail(NoticeCategory.All, "", -1, DateTimeFactory.fromEpochMillis(0L), ""));
        this.mutableState = mutableStateFlow;
        // Wraps the same flow, so values set on mutableState show through getUiState.
        this.getUiState = new CategoryState(mutableState);
    }
}
