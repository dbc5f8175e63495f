package app.inquiry2;

import androidx.lifecycle.k_2;
import androidx.lifecycle.v0_2;

import app.comment.report.IndexedFlowCollector;
import app.coroutines.KeywordTransform;
import app.flow.TransformLatestFlow;
import app.fragments.ErrorViewModel;
import app.obritec.ui2.CoroutineLauncher;
import app.payment.ui.UiComposablesKt;
import app.repository.InquiryRepository;
import app.repository.source.InquiryRepositoryBase;
import app.stream.SettingsRepository;

/**
 * keyword is a plain string field and is separate from mutableKeyword, which inquiryList is built
 * from.
 */
public final class InquiryListViewModel extends ErrorViewModel {
    public final InquiryRepositoryBase inquiryRepository;
    public String keyword;
    public final k_2 inquiryList;
    public final SettingsRepository timeZoneProvider;
    public final v0_2 mutableKeyword;

    public InquiryListViewModel(InquiryRepository inquiryRepository, SettingsRepository timeZoneProvider) {
        this.inquiryRepository = inquiryRepository;
        this.timeZoneProvider = timeZoneProvider;
        // keyword starts as the empty string, never null.
        this.keyword = "";
        this.mutableKeyword = new v0_2();
        this.inquiryList = com.bumptech.glide.d_2.s(new IndexedFlowCollector(new TransformLatestFlow(com.bumptech.glide.d_2.r(this.mutableKeyword), new KeywordTransform(this, null, 6)), 13));
    }

    @Override
    public final void reset() {
        // There is no loaded guard here, so every reset launches another load coroutine.
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new LoadInquiriesErrorCoroutine(this, null), 3);
    }
}
