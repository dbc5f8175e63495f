/*
 * View model for one notice's detail. It keeps the notices source and the settings repository and
 * exposes the current NoticeDetail as a read-only StateFlow over mutableState.
 */
package app.notice.search;

import kotlinx.datetime.Instant;

import app.fragments.ErrorViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.model2.NoticeCategory;
import app.model2.NoticeDetail;

import app.repository.NoticesRepository;

import app.stream.SettingsRepository;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.detail.DetailFetcherSource;

public final class NoticeViewModel extends ErrorViewModel {
    public final DetailFetcherSource repository;
    public final SettingsRepository timeZoneProvider;
    public final MutableStateFlow mutableState;
    public final StateFlow noticeFlow;

    public NoticeViewModel(NoticesRepository noticesRepository, SettingsRepository timeZoneProvider2) {
        super();
        Intrinsics.checkNotNullParameter(timeZoneProvider2, "timeZoneProvider");
        this.repository = noticesRepository;
        this.timeZoneProvider = timeZoneProvider2;
        // Starts with a placeholder detail (category All, empty strings, -1 and epoch time 0), so
        // collectors of noticeFlow get a value before any real detail is set.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new NoticeDetail(NoticeCategory.All, "", -1, Instant.Companion.fromEpochMilliseconds(0L), ""));
        this.mutableState = mutableStateFlow;
        // Wraps the same flow, so values set on mutableState show through noticeFlow.
        this.noticeFlow = FlowKt.asStateFlow(mutableState);
    }
}
