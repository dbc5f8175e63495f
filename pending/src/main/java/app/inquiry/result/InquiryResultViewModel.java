package app.inquiry.result;

import app.obritec.ui2.AddressFormKt;

import app.model2.InquiryDetail;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.stream.SettingsRepository;

import app.fragments.ErrorViewModel;

import app.repository.InquiryRepository;

import oj.CategoryState;

import oj.MutableStateFlow;

import app.repository.DefaultInquiryRepository;

public final class InquiryResultViewModel extends ErrorViewModel {
    public final InquiryRepository repository;
    public final SettingsRepository timeZoneProvider;
    public final MutableStateFlow uiStateFlow;
    public final CategoryState uiState;

    /**
     * Only timeZoneProvider is null-checked here; repository is stored as given.
     */
    public InquiryResultViewModel(DefaultInquiryRepository repository, SettingsRepository timeZoneProvider) {
        AddressFormKt.checkParameterNotNull(timeZoneProvider, "timeZoneProvider");
        super();
        this.repository = repository;
        this.timeZoneProvider = timeZoneProvider;
        // The flow starts with an InquiryDetail whose two fields are null, so observers get a
        // value before any load. uiState wraps this same flow instance.
        MutableStateFlow optionalValue = ArtistSelectionScreenKt.toOptionalValue(new InquiryDetail(null, null));
        this.uiStateFlow = optionalValue;
        this.uiState = new CategoryState(optionalValue);
    }
}
