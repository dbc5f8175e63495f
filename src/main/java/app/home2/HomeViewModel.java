/*
 * Exposes home screen state as three StateFlows built from the two repositories and refreshes the
 * session in the background. Each flow is shared in viewModelScope with WhileSubscribed(0,
 * Long.MAX_VALUE), so the upstream starts with the first collector and stops as soon as the last
 * one leaves. The last value is kept, so a returning collector sees it at once. The scope ties
 * every flow and job to the view model's lifetime.
 */
package app.home2;

import androidx.lifecycle.ViewModelKt;

import app.fragments.ErrorViewModel;
import app.model.Off;
import app.repository.ContentActivationRepository;
import app.repository.TrackRepository;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import source.ContentActivationSource;

public final class HomeViewModel extends ErrorViewModel {
    public final TrackRepository argsHolder;
    public final StateFlow goodsStateFlow;
    public final StateFlow userStateFlow;
    public final StateFlow logoFlow;
    public final ContentActivationSource dataSource;

    public HomeViewModel(ContentActivationRepository obriTecRepo, TrackRepository argsHolder) {
        this.dataSource = obriTecRepo;
        this.argsHolder = argsHolder;
        // Collectors see an Off value until the upstream emits its first item.
        this.goodsStateFlow = FlowKt.stateIn(obriTecRepo.getObriTecService(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), new Off());
        this.userStateFlow = FlowKt.stateIn(obriTecRepo.getQuizService(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), new Off());
        this.logoFlow = FlowKt.stateIn(argsHolder.getClockScope(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), "");
        // Launched from the constructor, so the refresh starts as soon as the view model is
        // created.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionRefreshJob(this));
    }

    @Override
    public final void reset() {
        // Each reset call launches a new check job; earlier jobs are not cancelled here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionCheckJob(this));
    }
}
