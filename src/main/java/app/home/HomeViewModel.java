/*
 * Holds state as Kotlin flows built from several repositories and starts the loads that fill it.
 * The constructor does all the wiring: mutable state flows for tab, alarm, list, slide and
 * selection state are each exposed read-only through asStateFlow. Repository flows become
 * StateFlows in the view model scope that run only while collected. loadAll marks the tab state
 * and launches four independent coroutines, and reset just calls loadAll again.
 */
package app.home;

import app.repository.EtcUsersRepository;
import android.os.Parcelable;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.fragments.ErrorViewModel;
import app.model2.UserCurrency;
import app.network.model.GalnenorSource;
import app.repository.ContentActivationRepository;
import app.repository.FavoriteArtistRepository;
import app.repository.PodcastRepository;
import app.repository.TrackRepository;
import app.stream.SettingsRepository;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HomeViewModel extends ErrorViewModel {
    public final MutableStateFlow composerState;
    /**
     * Starts as HomeTabUiState(false, false); loadAll replaces it with HomeTabUiState(true, true).
     */
    public final MutableStateFlow inquiryState;
    public final MutableStateFlow listState;
    public final FavoriteArtistRepository repositoryHandle;
    public long lastUpdatedTimestamp;
    /**
     * Read by RestoreStateRunnable to restore the list's layout manager; the constructor leaves it
     * null.
     */
    public Parcelable savedLayoutState;
    public final TrackRepository trackRepository;
    public final GalnenorSource galnenorSource;
    public final ContentActivationRepository refreshSource;
    public final StateFlow trackState;
    public final SettingsRepository settingsRepository;
    public final StateFlow favoriteState;
    public final StateFlow combinedState;
    public final StateFlow isEmpty;
    public final StateFlow etcUsersState;
    public final EtcUsersRepository etcUsersRepository;
    public final StateFlow currencyState;
    public final CoroutineDispatcher repository;
    public final MutableLiveData exposedLive;
    public final StateFlow listView;
    public final StateFlow composerView;
    public final MutableLiveData liveEvent;
    public final StateFlow networkAlarmView;
    /**
     * Starts as the same empty list instance that seeds the list and slide states.
     */
    public List items;
    /**
     * Starts at null, so collectors of selectedView must handle a null first value.
     */
    public final MutableStateFlow selectedState;
    public final StateFlow selectedView;
    public final MutableStateFlow networkAlarmState;
    public final PodcastRepository podcastRepository;

    /**
     * Parameter names differ from the fields they fill: component goes to repository, helper to
     * refreshSource, repository to galnenorSource, albumDao to trackRepository, dao to
     * podcastRepository, mapper to etcUsersRepository and timeZoneProvider to settingsRepository.
     */
    public HomeViewModel(final CoroutineDispatcher component, final ContentActivationRepository helper, final GalnenorSource repository, final TrackRepository albumDao, final PodcastRepository dao, final FavoriteArtistRepository favoriteArtistRepository, final EtcUsersRepository mapper, final SettingsRepository timeZoneProvider) {
        super();
        this.repository = component;
        this.galnenorSource = repository;
        this.refreshSource = helper;
        this.trackRepository = albumDao;
        this.podcastRepository = dao;
        this.repositoryHandle = favoriteArtistRepository;
        this.settingsRepository = timeZoneProvider;
        // This counter over the favourite artists feeds three consumers: the combined state, the
        // refresh collector and the selection combiner.
        final kotlinx.coroutines.flow.Flow artistsCounter = HomeFlowsKt.artistThemeIds(favoriteArtistRepository.getFavoriteArtistsFlow());
        this.inquiryState = StateFlowKt.MutableStateFlow(new HomeTabUiState(false, false));
        this.networkAlarmState = StateFlowKt.MutableStateFlow(new HomeRootUiState(0));
        this.networkAlarmView = FlowKt.asStateFlow(this.networkAlarmState);
        // One empty list instance seeds listState, composerState and items, and is the initial
        // value of combinedState and etcUsersState.
        final List emptyList = CollectionsKt.emptyList();
        this.listState = StateFlowKt.MutableStateFlow(emptyList);
        this.listView = FlowKt.asStateFlow(this.listState);
        // Favorites start as EvneRen with all fields null until the top-artists flow emits.
        this.favoriteState = FlowKt.stateIn(favoriteArtistRepository.getFavoriteArtistsFlow(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), new app.model.EvneRen(null, null, null));

        this.composerState = StateFlowKt.MutableStateFlow(new HomeTabEventSlidesUiState(emptyList, None.INSTANCE));
        this.composerView = FlowKt.asStateFlow(this.composerState);

        this.items = emptyList;
        this.selectedState = StateFlowKt.MutableStateFlow(null);
        this.selectedView = FlowKt.asStateFlow(this.selectedState);
        // Like every stateIn here, WhileSubscribed(0, Long.MAX_VALUE) stops the upstream as soon
        // as the last collector leaves but keeps the last value cached, so a late subscriber sees
        // the latest value rather than the initial one.
        this.currencyState = FlowKt.stateIn(favoriteArtistRepository.getSortedArtists(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), UserCurrency.defaults);
        this.liveEvent = new MutableLiveData();
        // exposedLive is the same object as liveEvent, so a value posted to one is seen through
        // the other.
        this.exposedLive = this.liveEvent;
        // The tab state is paired with the artists counter, then joined with helper.galnenorReply.
        // The result is an empty list before the first emission.
        this.combinedState = FlowKt.stateIn(HomeFlowsKt.fandings(this, artistsCounter, helper.getGalnenorReply()), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), emptyList);
        // Built from combinedState, so it must come after the line above; until its upstream emits
        // it reads false.
        this.isEmpty = FlowKt.stateIn(HomeFlowsKt.isEmptyList(this.combinedState), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), false);
        this.etcUsersState = FlowKt.stateIn(mapper.getMapper(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), emptyList);
        this.etcUsersRepository = mapper;
        // trackState stays null until the track query flow first emits.
        this.trackState = FlowKt.stateIn(albumDao.getQueryHelper(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), null);
        // Called last, once every final field is assigned, since it receives this along with the
        // same artists flow that feeds combinedState.
        HomeFlowsKt.startCollectors(this, artistsCounter);
    }


    public final void loadAll() {
        // Atomically switch the tab state to loading before the loads start
        MutableStateFlow state;
        Object current;
        // The loop repeats only when the value changed between getValue and compareAndSet. The new
        // state does not depend on the old one, so a single pass is the usual case.
        do {
            state = this.inquiryState;
            current = state.getValue();
        } while (!state.compareAndSet(current, new HomeTabUiState(true, true)));
        // The loads are started one after another without waiting on each other, so their
        // finishing order is not fixed here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadOnceTask(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostsLoadTask(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostsRefreshTask(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(this));
    }

    @Override
    public final void reset() {
        // Reruns the full load: the tab state goes back to (true, true) and all four tasks launch
        // again in the view model scope, alongside any earlier ones still running.
        this.loadAll();
    }
}
