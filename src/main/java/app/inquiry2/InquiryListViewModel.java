/*
 * View model for the inquiry list: it holds the inquiry repository, a settings source, a search
 * keyword and live data for the loaded inquiries, and it reloads the list through a coroutine on
 * reset.
 */
package app.inquiry2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.fragments.ErrorViewModel;
import app.model2.Inquiry;
import app.repository.InquiryRepository;
import app.stream.SettingsRepository;
import java.util.ArrayList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class InquiryListViewModel extends ErrorViewModel {
    public final InquiryRepository inquiryRepository;
    public String keyword;
    public final MutableLiveData<ArrayList<Inquiry>> inquiryList;
    public final SettingsRepository timeZoneProvider;
    public final MutableLiveData<String> mutableKeyword;

    public InquiryListViewModel(InquiryRepository inquiryRepository, SettingsRepository timeZoneProvider) {
        this.inquiryRepository = inquiryRepository;
        this.timeZoneProvider = timeZoneProvider;
        this.keyword = "";
        this.mutableKeyword = new MutableLiveData<>();
        // The pages loaded so far (LoadInquiriesErrorCoroutine replaces them, LoadInquiriesCoroutine adds the next one).
        this.inquiryList = new MutableLiveData<>();
    }

    @Override
    public final void reset() {
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared;
        // each reset call starts a new coroutine, even if an earlier one is still running.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new LoadInquiriesErrorCoroutine(this).run(continuation));
    }
}
