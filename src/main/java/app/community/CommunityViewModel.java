/*
 * Holds the community tab's state and wires its flows in the constructor, all collected in the
 * view model scope so they run until it is cleared. Favourite artists are read through titleFlow,
 * whose onEach step sets the selection. Each later selection drives StateChangeHandler, and each
 * posts list drives ListLoadHandler. getTabTitle and getSelectedPostIds read the current values,
 * and ScrollStateListener stores list scroll states here so they outlive the view.
 */
package app.community;

import android.os.Parcelable;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.repository.TrackRepository;
import app.community2.ActivationStep;
import app.community2.CommunityItem;
import app.community2.CommunityTags;
import app.community3.CommunityRepositoryImpl;
import app.fragments.ErrorViewModel;
import app.model.Artist;
import app.model.EvneRen;
import app.repository.ContentActivationRepository;
import app.repository.FavoriteArtistRepository;
import app.stream.SettingsRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The community tab's state: the user's communities (tabState), the favourite artists (titleFlow),
 * and the tags and the communities of the selected artist slot.
 */
public final class CommunityViewModel extends ErrorViewModel {

    /**
     * Latest favourite artists, null until first read; kept live by the launchIn below.
     */
    public final StateFlow titleFlow;

    public final MutableLiveData<List<CommunityItem>> pageLiveData;

    public final MutableSharedFlow tabChannel;

    public final SharedFlow tabFlow;

    public final MutableSharedFlow refreshChannel;

    public final SharedFlow refreshFlow;

    public final MutableSharedFlow actionChannel;

    public final SharedFlow actionFlow;

    public final StateFlow feedState;

    public String searchQuery;

    public final MutableLiveData<List<CommunityItem>> tabState;

    public final LiveData<List<CommunityTags>> postsState;

    public final MutableLiveData<ActivationStep> tabSelectionView;

    public final SettingsRepository timeZoneProvider;

    public final LiveData<List<CommunityItem>> pageState;

    public final MutableLiveData<ActivationStep> tabSelection;

    public final CommunityRepositoryImpl communityRepository;

    public final MutableLiveData<List<CommunityTags>> postsLiveData;

    public final MutableLiveData<List<CommunityItem>> tabs;

    public final ContentActivationRepository activationRepository;

    /**
     * Written by ScrollStateListener for list index 0 on each scroll; null when that list had no
     * layout manager.
     */
    public boolean scrollRestored;

    /**
     * reset() sends the selection again only when this is non-null.
     */
    public ActivationStep currentTab;

    public Parcelable primaryScrollState;

    public Parcelable secondaryScrollState;

    public CommunityViewModel(
            ContentActivationRepository contentActivationRepository,
            CommunityRepositoryImpl communityRepository,
            FavoriteArtistRepository myArtistRepository,
            TrackRepository fandomContentRepository,
            SettingsRepository timeZoneProvider) {

        this.activationRepository = contentActivationRepository;
        this.communityRepository = communityRepository;
        this.timeZoneProvider = timeZoneProvider;

        CoroutineScope vmScope = ViewModelKt.getViewModelScope(this);
        // WhileSubscribed(0, MAX): the upstream stops as soon as the last collector leaves, and
        // the last value is kept without expiry.
        SharingStarted sharing = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
        feedState = FlowKt.stateIn(fandomContentRepository.getClockScope(), vmScope, sharing, "");

        MutableLiveData<List<CommunityItem>> stateLiveData = new MutableLiveData<>();
        tabState = stateLiveData;
        // tabState and tabs are one instance; a value set through either is seen through both.
        tabs = stateLiveData;

        searchQuery = "";

        // Starts at MY_FIRST and is one instance shared with tabSelectionView; that first value is
        // the one dropped further down.
        MutableLiveData<ActivationStep> selectionLiveData = new MutableLiveData<>(ActivationStep.MY_FIRST);
        tabSelection = selectionLiveData;
        tabSelectionView = selectionLiveData;

        CoroutineScope vmScope2 = ViewModelKt.getViewModelScope(this);
        SharingStarted sharing2 = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
        titleFlow = FlowKt.stateIn(
                FlowKt.onEach(myArtistRepository.getFavoriteArtistsFlow(), new StateUpdateSuspendLambda(CommunityViewModel.this, null)),
                vmScope2, sharing2, null);

        // Starts as an empty list, so getSelectedPostIds has a value before any tags load.
        postsLiveData = new MutableLiveData<>(CollectionsKt.emptyList());

        // A separate LiveData fed from postsLiveData; it emits only while something observes it,
        // which the collector at the end of the constructor does.
        postsState = FlowLiveDataConversions.asLiveData(FlowLiveDataConversions.asFlow(postsLiveData));

        pageLiveData = new MutableLiveData<>();
        pageState = FlowLiveDataConversions.asLiveData(FlowLiveDataConversions.asFlow(pageLiveData));

        // Each of the three pairs wraps its own channel. The channel field and its SharedFlow refer
        // to the same stream, not to copies.
        MutableSharedFlow event7 = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // No replay and no buffer: an event reaches only the collectors present when it is sent,
        // emit suspends until each has taken it, and an event sent while none collect is lost.
        tabChannel = event7;
        tabFlow = FlowKt.asSharedFlow(event7);

        MutableSharedFlow event7_2 = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        refreshChannel = event7_2;
        refreshFlow = FlowKt.asSharedFlow(event7_2);

        MutableSharedFlow event7_3 = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        actionChannel = event7_3;
        actionFlow = FlowKt.asSharedFlow(event7_3);

        CoroutineScope vmScope3 = ViewModelKt.getViewModelScope(this);
        // A standing collector keeps titleFlow subscribed, so the favourites are read and the
        // onEach step runs even when no screen collects.
        FlowKt.launchIn(titleFlow, vmScope3);

        // The selection's first value (MY_FIRST, before the favourites are read) is skipped:
        // StateChangeHandler runs for each later selection, the one StateUpdateSuspendLambda sets
        // once the favourites are read, a tab change, and the one reset() sets again.
        Flow asFlow = FlowKt.drop(FlowLiveDataConversions.asFlow(tabSelectionView), 1);
        CoroutineScope vmScope4 = ViewModelKt.getViewModelScope(this);
        FlowKt.launchIn(FlowKt.onEach(asFlow, new StateChangeHandler(CommunityViewModel.this, null)), vmScope4);

        Flow postsStateFlow = FlowLiveDataConversions.asFlow(postsState);
        CoroutineScope vmScope5 = ViewModelKt.getViewModelScope(this);
        // ListLoadHandler runs for each posts list, starting with the initial empty one.
        FlowKt.launchIn(FlowKt.onEach(postsStateFlow, new ListLoadHandler(CommunityViewModel.this, null)), vmScope5);
    }

    public final String getTabTitle() {
        CommunityViewModel communityViewModel = this;
        Object selected = communityViewModel.tabSelectionView.getValue();
        // Throws when no selection is set.
        if (selected == null) {
            throw new NullPointerException();
        }

        // Ordinals 0, 1 and 2 read the first, second and third favourite, and any other ordinal
        // throws. Example: ordinal 1 with no second favourite, or with favourites not yet read,
        // gives an empty string.
        int ordinal = ((ActivationStep) selected).ordinal();
        switch (ordinal) {
            case 0: {
                EvneRen favArtists = (EvneRen) (communityViewModel.titleFlow.getValue());
                if (favArtists != null) {
                    Artist artistFan = favArtists.favorite;
                    if (artistFan != null) {
                        String name = artistFan.id;
                        if (name != null)
                            return name;
                    }
                }
                break;
            }
            case 1: {
                EvneRen favArtists = (EvneRen) (communityViewModel.titleFlow.getValue());
                if (favArtists != null) {
                    Artist artistFan = favArtists.secondFavorite;
                    if (artistFan != null) {
                        String name = artistFan.id;
                        if (name != null)
                            return name;
                    }
                }
                break;
            }
            case 2: {
                EvneRen favArtists = (EvneRen) (communityViewModel.titleFlow.getValue());
                if (favArtists != null) {
                    Artist artistFan = favArtists.thirdFavorite;
                    if (artistFan != null) {
                        String name = artistFan.id;
                        if (name != null)
                            return name;
                    }
                }
                break;
            }
            default: {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return "";
    }

    public final ArrayList getSelectedPostIds() {
        CommunityViewModel communityViewModel = this;
        Object postList = communityViewModel.postsLiveData.getValue();
        // Throws only if the posts list was set to null; it starts as an empty list.
        if (postList == null) {
            throw new NullPointerException();
        }

        Iterable items = (Iterable) postList;
        ArrayList selectedList = new ArrayList();
        // Keeps list order: tags with ids 4 (chosen), 7 (not chosen) and 9 (chosen) give [4, 9];
        // none chosen gives an empty list.
        for (Object item : items) {
            CommunityTags tag = (CommunityTags) item;
            boolean selected = tag.choiced;
            if (selected)
                selectedList.add(item);
        }

        // Capacity is the number of chosen tags.
        ArrayList idList = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedList, 10));

        for (Object selectedItem : selectedList) {
            CommunityTags tag = (CommunityTags) selectedItem;
            long communityId = tag.id;
            Long id = Long.valueOf(communityId);
            idList.add(id);
        }
        return idList;
    }

    /** Emits once a filter pick has changed the selected artist (the tab scrolls its list to the top). */
    public final MutableSharedFlow<Unit> filterChanged = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    /**
     * The filter sheet's pick: the slot of tabState whose artist has that id becomes the selection, which loads
     * that artist's communities; an id in no slot changes nothing.
     */
    public final void selectArtist(EvneRen tabState, String artistId) {
        // Slots are checked first to third and the first match wins, so an id held in two slots
        // selects the earlier one; a null artistId throws.
        ActivationStep step = null;
        if (tabState.favorite != null && artistId.equals(tabState.favorite.id)) {
            step = ActivationStep.MY_FIRST;
        } else if (tabState.secondFavorite != null && artistId.equals(tabState.secondFavorite.id)) {
            step = ActivationStep.MY_SECOND;
        } else if (tabState.thirdFavorite != null && artistId.equals(tabState.thirdFavorite.id)) {
            step = ActivationStep.MY_THIRD;
        }
        if (step != null) {
            // setValue must run on the main thread; the new step reaches StateChangeHandler
            // through the selection flow.
            tabSelection.setValue(step);
            // With one buffered slot and DROP_OLDEST, tryEmit never fails; a signal sent while
            // nobody collects is lost.
            filterChanged.tryEmit(Unit.INSTANCE);
        }
    }

    @Override
    public final void reset() {
        CoroutineScope vmScope = ViewModelKt.getViewModelScope(this);
        // Starts reloading the followed communities without waiting for the load to finish.
        BuildersKt.launch(vmScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadFollowedCommunitiesKt.LoadFollowedCommunities(this, continuation));

        // Skipped until currentTab is recorded; the step sent is the selection already held, not
        // currentTab.
        if (currentTab != null) {
            ActivationStep selectedTab = (ActivationStep) tabSelectionView.getValue();
            if (selectedTab != null)
                tabSelection.setValue(selectedTab);
        }
    }
}
