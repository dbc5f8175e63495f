/*
 * Holds the gift box screen state and starts loading it. The constructor creates a gift list
 * LiveData exposed under two fields, a rewards StateFlow with a read-only view, and a loading
 * flag. Both reset and loadGiftBoxes launch a GiftBoxFetchJob that receives this view model. The
 * repositories are kept for those jobs, and the constructor itself loads nothing.
 */
package app.giftbox;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.fragments.ErrorViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.repository.AlarmRepository;
import app.repository.FavoriteArtistRepository;
import app.repository.GiftRepository;

import app.stream.SettingsRepository;

import app.model2.Gift;
import app.model2.UserCurrency;

import java.util.List;

/**
 * ViewModel backing the gift box list.
 */
public final class GiftBoxViewModel extends ErrorViewModel {
    public final GiftRepository getGiftBoxes;
    public final AlarmRepository giftBoxRepository;
    public final SettingsRepository timeZoneProvider;
    public final FavoriteArtistRepository openGiftBox;
    public final MutableLiveData<List<Gift>> gifts;
    /**
     * This is the same object as gifts: both fields point to one MutableLiveData, so a value set
     * through either is seen through both.
     */
    public final MutableLiveData<List<Gift>> giftsLive;
    public final MutableStateFlow<Boolean> loading;
    public final MutableStateFlow<List<UserCurrency>> uiState;
    public final StateFlow<List<UserCurrency>> uiStateFlow;

    public GiftBoxViewModel(GiftRepository giftRepository, AlarmRepository giftBoxRepository, SettingsRepository timeZoneProvider, FavoriteArtistRepository openGiftBox) {
        // Only timeZoneProvider is null-checked. The other three repositories are stored as given.
        Intrinsics.checkNotNullParameter(timeZoneProvider, "timeZoneProvider");
        this.getGiftBoxes = giftRepository;
        this.giftBoxRepository = giftBoxRepository;
        this.timeZoneProvider = timeZoneProvider;
        this.openGiftBox = openGiftBox;
        MutableLiveData<List<Gift>> giftsData = new MutableLiveData<>();
        this.gifts = giftsData;
        this.giftsLive = giftsData;
        // loading starts false and uiState (the received rewards) as an empty list, so the screen
        // begins with no items.
        this.uiState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        // uiStateFlow is built over uiState, so it has to come after uiState is assigned.
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        this.loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    @Override
    public final void reset() {
        // Resetting reruns the full load rather than clearing the state in place.
        loadGiftBoxes();
    }

    /** Launches loading of the gift boxes in the view model's scope. */
    public final void loadGiftBoxes() {
        // Each call launches a new coroutine, and nothing here prevents two fetches from running
        // at the same time.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new GiftBoxFetchJob(this).invoke(continuation));
    }
}
