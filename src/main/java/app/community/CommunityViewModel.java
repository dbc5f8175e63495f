package app.community;

import android.os.Parcelable;

import app.community.ui.IndexedFlow;
import app.community2.ActivationStep;
import app.community2.CommunityTags;
import app.datastore.DataStoreFactory;
import app.flow.MediaType;
import app.fragments.ErrorViewModel;
import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;
import app.model.Artist;
import app.model.EvneRen;
import app.payment.ui.UiComposablesKt;
import app.repository.ContentActivationRepository;
import app.repository.FavoriteArtistRepository;
import app.repository.TrackRepository;
import app.stream.SettingsRepository;
import app.ui.AddressFormScreenKt;

import collections.CollectionSizes;

import data.CommunityRepository;

import java.util.ArrayList;

import streams.CategoryState;
import streams.EventFlow;
import streams.LiveDataFlow;
import streams.MutableEventFlow;
import streams.SharingPolicy;

import util.DataBindingUtils;

public final class CommunityViewModel extends ErrorViewModel {

    public final CategoryState titleFlow;

    public final androidx.lifecycle.v0_2 pageLiveData;

    public final MutableEventFlow tabChannel;

    public final EventFlow tabFlow;

    public final MutableEventFlow refreshChannel;

    public final EventFlow refreshFlow;

    public final MutableEventFlow actionChannel;

    public final EventFlow actionFlow;

    public final CategoryState feedState;

    public String searchQuery;

    public final androidx.lifecycle.v0_2 tabState;

    public final androidx.lifecycle.k_2 postsState;

    public final androidx.lifecycle.v0_2 tabSelectionView;

    public final SettingsRepository timeZoneProvider;

    public final androidx.lifecycle.k_2 pageState;

    public final androidx.lifecycle.v0_2 tabSelection;

    public final CommunityRepository communityRepository;

    public final androidx.lifecycle.v0_2 postsLiveData;

    public final androidx.lifecycle.v0_2 tabs;

    public final ContentActivationRepository activationRepository;

    public boolean scrollRestored;

    public ActivationStep currentTab;

    public Parcelable primaryScrollState;

    public Parcelable secondaryScrollState;

    public CommunityViewModel(
            ContentActivationRepository contentActivationRepository,
            CommunityRepository communityRepository,
            FavoriteArtistRepository myArtistRepository,
            TrackRepository fandomContentRepository,
            SettingsRepository timeZoneProvider) {

        this.activationRepository = contentActivationRepository;
        this.communityRepository = communityRepository;
        this.timeZoneProvider = timeZoneProvider;

        lj.d0_2 vmScope = UiComposablesKt.getViewModelCoroutineScope(CommunityViewModel.this);
        SharingPolicy sharing = DataStoreFactory.whileSubscribed(0L, 3);
        feedState = DataBindingUtils.stateIn(fandomContentRepository.clockScope, vmScope, sharing, "");

        // tabState and tabs are one instance, so a value set through either is read through both.
        androidx.lifecycle.v0_2 stateLiveData = new androidx.lifecycle.v0_2();
        tabState = stateLiveData;
        tabs = stateLiveData;

        searchQuery = "";

        // tabSelection and tabSelectionView are one instance, constructed with MY_FIRST.
        androidx.lifecycle.v0_2 selectionLiveData = new androidx.lifecycle.v0_2(ActivationStep.MY_FIRST);
        tabSelection = selectionLiveData;
        tabSelectionView = selectionLiveData;

        lj.d0_2 vmScope2 = UiComposablesKt.getViewModelCoroutineScope(CommunityViewModel.this);
        SharingPolicy sharing2 = DataStoreFactory.whileSubscribed(0L, 3);
        titleFlow = DataBindingUtils.stateIn(
                DataBindingUtils.transformLatest(new StateUpdateSuspendLambda(CommunityViewModel.this, null), myArtistRepository.favoriteArtistsFlow),
                vmScope2, sharing2, null);

        postsLiveData = new androidx.lifecycle.v0_2(jg.t_2.c);

        IndexedFlow followedCommunityFlow = new IndexedFlow(com.bumptech.glide.d_2.r(postsLiveData), 3);
        postsState = com.bumptech.glide.d_2.s(followedCommunityFlow);

        pageLiveData = new androidx.lifecycle.v0_2();
        IndexedFlow pageFlow = new IndexedFlow(com.bumptech.glide.d_2.r(pageLiveData), 4);
        pageState = com.bumptech.glide.d_2.s(pageFlow);

        // Each of the three pairs wraps its own channel. The channel field and its EventFlow refer
        // to the same stream, not to copies.
        MutableEventFlow event7 = AddressFormScreenKt.createEventFlow(0, 0, null, 7);
        tabChannel = event7;
        tabFlow = new EventFlow(event7);

        MutableEventFlow event7_2 = AddressFormScreenKt.createEventFlow(0, 0, null, 7);
        refreshChannel = event7_2;
        refreshFlow = new EventFlow(event7_2);

        MutableEventFlow event7_3 = AddressFormScreenKt.createEventFlow(0, 0, null, 7);
        actionChannel = event7_3;
        actionFlow = new EventFlow(event7_3);

        lj.d0_2 vmScope3 = UiComposablesKt.getViewModelCoroutineScope(CommunityViewModel.this);
        DataBindingUtils.launchIn(titleFlow, vmScope3);

        // Only one value of the selection is taken, so StateChangeHandler is not re-run by later
        // tab changes through this pipeline.
        MediaType asFlow = DataBindingUtils.take(com.bumptech.glide.d_2.r(tabSelectionView), 1);
        lj.d0_2 vmScope4 = UiComposablesKt.getViewModelCoroutineScope(CommunityViewModel.this);
        DataBindingUtils.launchIn(DataBindingUtils.transformLatest(new StateChangeHandler(CommunityViewModel.this, null), asFlow), vmScope4);

        LiveDataFlow postsStateFlow = com.bumptech.glide.d_2.r(postsState);
        lj.d0_2 vmScope5 = UiComposablesKt.getViewModelCoroutineScope(CommunityViewModel.this);
        DataBindingUtils.launchIn(DataBindingUtils.transformLatest(new ListLoadHandler(CommunityViewModel.this, null), postsStateFlow), vmScope5);
    }

    /**
     * Returns the id field of the favourite artist in the selected slot, not a display name.
     */
    public static final String getTabTitle(CommunityViewModel communityViewModel) {
        Object selected = communityViewModel.tabSelectionView.d();
        // The selection must be non-null here, or this call fails.
        AddressFormKt.requireNonNull(selected);

        int ordinal = ((ActivationStep) selected).ordinal();
        // Ordinals 0, 1 and 2 map to favorite, secondFavorite and thirdFavorite. Reordering or
        // inserting ActivationStep constants changes which artist is shown.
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
                // Any ordinal above 2 throws.
                throw new androidx.fragment.app.y_2(0);
            }
        }
        // An empty string is returned when favourites are not loaded, the slot is empty or its id
        // is null.
        return "";
    }

    /**
     * Returns the ids of tags with choiced set, in list order. No choiced tags give an empty list.
     */
    public static final ArrayList getSelectedPostIds(CommunityViewModel communityViewModel) {
        Object postList = communityViewModel.postsLiveData.d();
        // A null post list fails here rather than producing an empty result.
        AddressFormKt.requireNonNull(postList);

        Iterable items = (Iterable) postList;
        ArrayList selectedList = new ArrayList();
        for (Object item : items) {
            CommunityTags tag = (CommunityTags) item;
            boolean selected = tag.choiced;
            if (selected)
                selectedList.add(item);
        }

        // Presized from the number of selected tags, because exactly one id is added per selected
        // tag.
        ArrayList idList = new ArrayList(CollectionSizes.collectionSizeOrDefault(selectedList, 10));

        for (Object selectedItem : selectedList) {
            CommunityTags tag = (CommunityTags) selectedItem;
            long communityId = tag.id;
            Long id = Long.valueOf(communityId);
            idList.add(id);
        }
        return idList;
    }

    @Override
    public final void reset() {
        lj.d0_2 vmScope = UiComposablesKt.getViewModelCoroutineScope(CommunityViewModel.this);
        // The reload is launched before the selection below is fed back.
        CoroutineLauncher.launch(vmScope, null, 0, new LoadFollowedCommunities(CommunityViewModel.this, null), 3);

        // Skipped until currentTab has been set. The value read from tabSelectionView is passed
        // back into the same object, because tabSelection is that instance.
        if (currentTab != null) {
            ActivationStep selectedTab = (ActivationStep) tabSelectionView.d();
            if (selectedTab != null)
                tabSelection.l(selectedTab);
        }
    }
}
