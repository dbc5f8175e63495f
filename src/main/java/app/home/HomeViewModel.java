package app.home;

import android.os.Parcelable;

import java.util.List;

import app.galnenor.GalnenorRepository;
import app.fragments.ErrorViewModel;
import app.model.CorporationInfo;
import app.model.EvneRen;
import app.model2.UserCurrency;
import app.queue.AppScopeDispatcher;
import app.repository.ContentActivationRepository;
import app.repository.EtcUsersRepository;
import app.repository.FavoriteArtistRepository;
import app.repository.PodcastRepository;
import app.repository.TrackRepository;
import app.stream.SettingsRepository;
import flows.RefreshCounterLambda;
import handle.RepositoryHandle;
import lambdas.StatusPollingLambda;
import source.FandingSource;

/**
 * Home screen view model. The constructor builds every state holder and starts its collectors, and
 * loadAll fills them.
 */
public final class HomeViewModel extends ErrorViewModel {
    public final oj.z1_2 composerState;
    public final oj.z1_2 inquiryState;
    public final oj.z1_2 listState;
    public final RepositoryHandle repositoryHandle;
    public long lastUpdatedTimestamp;
    public Parcelable savedLayoutState;
    public final TrackRepository trackRepository;
    public final FandingSource galnenorSource;
    public final oj.j1_2 trackState;
    public final SettingsRepository settingsRepository;
    public final oj.j1_2 favoriteState;
    public final lj.z_2 repository;
    public final oj.j1_2 combinedState;
    public final androidx.lifecycle.v0_2 exposedLive;
    public final oj.j1_2 etcUsersState;
    public final oj.j1_2 listView;
    public final oj.j1_2 composerView;
    public final androidx.lifecycle.v0_2 liveEvent;
    public final oj.j1_2 networkAlarmView;
    public List items;
    public final oj.z1_2 selectedState;
    public final oj.j1_2 currencyState;
    public final oj.j1_2 selectedView;
    public final oj.z1_2 networkAlarmState;
    public final PodcastRepository podcastRepository;

    public HomeViewModel(final AppScopeDispatcher component, final ContentActivationRepository helper, final GalnenorRepository repository, final TrackRepository albumDao, final PodcastRepository dao, final FavoriteArtistRepository favoriteArtistRepository, final EtcUsersRepository mapper, final SettingsRepository timeZoneProvider) {
        super();
        this.repository = component;
        this.galnenorSource = repository;
        this.trackRepository = albumDao;
        this.podcastRepository = dao;
        this.repositoryHandle = favoriteArtistRepository;
        this.settingsRepository = timeZoneProvider;
        // This counter over evneRenFlow feeds three consumers: the combined state, the refresh
        // collector and the selection combiner.
        final RefreshCounterLambda artistsCounter = new RefreshCounterLambda(favoriteArtistRepository.evneRenFlow, 7);
        // The tab starts as not loading; loadAll switches it to HomeTabUiState(true, true).
        this.inquiryState = eu.a_2.E(new HomeTabUiState(false, false));
        this.networkAlarmState = eu.a_2.E(new HomeRootUiState(0));
        this.networkAlarmView = new oj.j1_2(this.networkAlarmState);
        // One empty-list instance seeds the list, slides, items, combined and other-users states
        // until data arrives.
        final jg.t_2 emptyList = jg.t_2.c;
        this.listState = eu.a_2.E(emptyList);
        this.listView = new oj.j1_2(this.listState);
        final lj.d0_2 invoke = lj.e0_2.W0(this);
        final oj.w1_2 getCurrencyExchangeRateTask = m3.h_2.r(0L, 3);
        final EvneRen initialArtists = new EvneRen(null, null, null);
        // Favorites start as EvneRen with all fields null until the top-artists flow emits.
        this.favoriteState = nu.a_2.S1(favoriteArtistRepository.topArtistsFlow, invoke, getCurrencyExchangeRateTask, initialArtists);

        this.composerState = eu.a_2.E(new HomeTabEventSlidesUiState(emptyList, None.INSTANCE));
        this.composerView = new oj.j1_2(this.composerState);

        this.items = emptyList;
        this.selectedState = eu.a_2.E(null);
        this.selectedView = new oj.j1_2(this.selectedState);
        final lj.d0_2 invoke2 = lj.e0_2.W0(this);
        final oj.w1_2 getCurrencyExchangeRateTask2 = m3.h_2.r(0L, 3);
        final List defaultCurrencies = UserCurrency.defaults;
        this.currencyState = nu.a_2.S1(favoriteArtistRepository.sortedArtists, invoke2, getCurrencyExchangeRateTask2, defaultCurrencies);
        this.liveEvent = new androidx.lifecycle.v0_2();
        this.exposedLive = this.liveEvent;
        // The tab state is paired with the artists counter, then joined with helper.galnenorReply.
        // The result is an empty list before the first emission.
        final oj.g_2 distinctTabState = nu.a_2.A0(new RefreshCounterLambda(this.inquiryState, 8));
        final CombinedStateTransform transform = new CombinedStateTransform(this, null);
        final oj.g_2[] sources = {distinctTabState, artistsCounter};
        final oj.d1_2 combined = new oj.d1_2(sources, null, transform);
        final oj.k_2 combinedFlow = new oj.k_2(combined);
        final StatusPollingLambda statusTransform = new StatusPollingLambda(15, null);
        this.combinedState = nu.a_2.S1(new oj.c1_2(combinedFlow, helper.galnenorReply, statusTransform), lj.e0_2.W0(this), m3.h_2.r(0L, 3), emptyList);

        this.etcUsersState = nu.a_2.S1(mapper.mapper, lj.e0_2.W0(this), m3.h_2.r(0L, 3), emptyList);
        final lj.d0_2 lifecycleScope = lj.e0_2.W0(this);
        final oj.w1_2 getCurrencyExchangeRateTask3 = m3.h_2.r(0L, 3);
        final CorporationInfo value2 = new CorporationInfo();
        this.trackState = nu.a_2.S1(albumDao.queryHelper, lifecycleScope, getCurrencyExchangeRateTask3, value2);
        // These collectors are started once, here in the constructor, not per load; calling
        // loadAll again does not add more.
        nu.a_2.p1(nu.a_2.x1(new RefreshStateLambda(this, null), artistsCounter), lj.e0_2.W0(this));
        final oj.g_2 distinctTabState2 = nu.a_2.A0(new RefreshCounterLambda(this.inquiryState, 9));
        final SelectionCombiner selectionCombiner = new SelectionCombiner(this, null);
        nu.a_2.p1(new oj.c1_2(distinctTabState2, artistsCounter, selectionCombiner), lj.e0_2.W0(this));
    }


    public final void loadAll() {
        // Atomically switch the tab state to loading before the loads start
        oj.z1_2 state;
        Object current;
        do {
            state = this.inquiryState;
            current = state.getValue();
        } while (!state.j(current, new HomeTabUiState(true, true)));
        // The four loads are started one after another without waiting on each other, so their
        // finishing order is not fixed here.
        mb.c1_2.J(lj.e0_2.W0(this), null, 0, new LoadOnceTask(this, null), 3);
        mb.c1_2.J(lj.e0_2.W0(this), null, 0, new PostsLoadTask(this, null), 3);
        mb.c1_2.J(lj.e0_2.W0(this), null, 0, new PostsRefreshTask(this, null), 3);
        mb.c1_2.J(lj.e0_2.W0(this), null, 0, new RefreshTask(this, null), 3);
    }

    /**
     * Reset does a full reload, which also puts the tab back into its loading state.
     */
    @Override
    public final void reset() {
        this.loadAll();
    }
}
