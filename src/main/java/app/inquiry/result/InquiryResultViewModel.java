/*
 * ViewModel for the inquiry result screen. It keeps the current inquiry detail in a state flow and
 * exposes an inquiry flow derived from that state and the settings repository. It loads a detail
 * on demand through a coroutine.
 */
package app.inquiry.result;

import androidx.lifecycle.ViewModelKt;

import app.model2.InquiryDetail;

import app.stream.SettingsRepository;

import app.fragments.ErrorViewModel;

import app.repository.InquiryRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class InquiryResultViewModel extends ErrorViewModel {
    public final InquiryRepository repository;
    public final SettingsRepository timeZoneProvider;
    public final MutableStateFlow<InquiryDetail> uiStateFlow;
    public final MutableStateFlow<InquiryDetail> uiState;
    /** The inquiry as the result screen shows it (null until its detail has come). */
    public final Flow<InquiryResult> inquiry;

    /**
     * The repository and the time zone's settings are stored as given.
     */
    public InquiryResultViewModel(InquiryRepository repository, SettingsRepository timeZoneProvider) {
        super();
        this.repository = repository;
        this.timeZoneProvider = timeZoneProvider;
        // One flow backs both uiStateFlow and uiState, so a value written through either one
        // reaches inquiry. It starts from an empty InquiryDetail whose two parts are null.
        MutableStateFlow<InquiryDetail> optionalValue = StateFlowKt.MutableStateFlow(new InquiryDetail(null, null));
        this.uiStateFlow = optionalValue;
        this.uiState = optionalValue;
        this.inquiry = InquiryResultKt.inquiryResults(optionalValue, timeZoneProvider);
    }

    /** Loads the inquiry [inquiryId]'s detail (InquiryResultSubmitCoroutine). */
    public final void submit(int inquiryId) {
        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared. Each
        // call starts a new coroutine, and overlapping calls are not prevented.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new InquiryResultSubmitCoroutine(this, inquiryId).run(continuation));
    }
}
