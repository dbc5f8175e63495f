package app.giftbox;

import androidx.lifecycle.v0_2;

import app.fragments.ErrorViewModel;

import collections.EmptyList;

import flow.CategoryState;
import flow.MutableStateFlow;

import app.repository.AlarmRepository;
import app.repository.FavoriteArtistRepository;
import app.repository.GiftRepository;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.payment.ui.UiComposablesKt;

import app.stream.SettingsRepository;

import usecase.GiftBoxOpener;
import usecase.GiftBoxSource;

import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;

/**
 * ViewModel backing the gift box list.
 */
public final class GiftBoxViewModel extends ErrorViewModel {
    public final GiftRepository getGiftBoxes;
    public final GiftBoxSource giftBoxRepository;
    public final SettingsRepository timeZoneProvider;
    public final GiftBoxOpener openGiftBox;
    /**
     * gifts and giftsLive are one object, so a value set through one is seen through the other.
     */
    public final v0_2 gifts;
    public final v0_2 giftsLive;
    public final MutableStateFlow loading;
    public final MutableStateFlow uiState;
    public final CategoryState uiStateFlow;

    public GiftBoxViewModel(GiftRepository giftRepository, AlarmRepository giftBoxRepository, SettingsRepository timeZoneProvider, FavoriteArtistRepository openGiftBox) {
        // Only the time zone provider is checked; the other dependencies are stored as given.
        AddressFormKt.checkParameterNotNull(timeZoneProvider, "timeZoneProvider");
        this.getGiftBoxes = giftRepository;
        this.giftBoxRepository = giftBoxRepository;
        this.timeZoneProvider = timeZoneProvider;
        this.openGiftBox = openGiftBox;
        v0_2 giftsData = new v0_2();
        this.gifts = giftsData;
        this.giftsLive = giftsData;
        // loading starts as an empty list and uiState as false, so the screen begins with no
        // items.
        this.loading = ArtistSelectionScreenKt.toOptionalValue(EmptyList.INSTANCE);
        // uiStateFlow is built over loading, so it has to come after loading is assigned.
        this.uiStateFlow = new CategoryState(this.loading);
        this.uiState = ArtistSelectionScreenKt.toOptionalValue(Boolean.FALSE);
    }

    @Override
    public final void onRetry() {
        loadGiftBoxes();
    }

    /** Launches loading of the gift boxes in the view model's scope. */
    public final void loadGiftBoxes() {
        // Each call starts a new job; nothing here cancels one already running.
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new GiftBoxLoadJob(this, null), 3);
    }
}
