// The lines of app/home/HomeViewModel.java over sources that stand in no built file yet (GalnenorRepository as FandingSource, ContentActivationRepository.galnenorReply, FavoriteArtistRepository's evneRenFlow/sortedArtists (favoriteState is built over favoriteArtistsFlow), EtcUsersRepository.mapper, RefreshCounterLambda, StatusPollingLambda, CombinedStateTransform, UserCurrency.defaults), verbatim; move them back when those sources are built.
import app.galnenor.GalnenorRepository;
import app.model.EvneRen;
import app.model2.UserCurrency;
import app.queue.AppScopeDispatcher;
import app.repository.ContentActivationRepository;
import app.repository.EtcUsersRepository;
import flows.RefreshCounterLambda;
import handle.RepositoryHandle;
import lambdas.StatusPollingLambda;
import source.FandingSource;

    public final FandingSource galnenorSource;
    public final oj.j1_2 combinedState;
    public final oj.j1_2 etcUsersState;
    public final oj.j1_2 currencyState;

    public HomeViewModel(final AppScopeDispatcher component, final ContentActivationRepository helper, final GalnenorRepository repository, final TrackRepository albumDao, final PodcastRepository dao, final FavoriteArtistRepository favoriteArtistRepository, final EtcUsersRepository mapper, final SettingsRepository timeZoneProvider) {
        this.galnenorSource = repository;
        // This counter over evneRenFlow feeds three consumers: the combined state, the refresh
        // collector and the selection combiner.
        final RefreshCounterLambda artistsCounter = new RefreshCounterLambda(favoriteArtistRepository.evneRenFlow, 7);
        final lj.d0_2 invoke = lj.e0_2.W0(this);
        final oj.w1_2 getCurrencyExchangeRateTask = m3.h_2.r(0L, 3);
        final lj.d0_2 invoke2 = lj.e0_2.W0(this);
        final oj.w1_2 getCurrencyExchangeRateTask2 = m3.h_2.r(0L, 3);
        final List defaultCurrencies = UserCurrency.defaults;
        this.currencyState = nu.a_2.S1(favoriteArtistRepository.sortedArtists, invoke2, getCurrencyExchangeRateTask2, defaultCurrencies);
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
        // These collectors are started once, here in the constructor, not per load; calling
        // loadAll again does not add more.
        nu.a_2.p1(nu.a_2.x1(new RefreshStateLambda(this, null), artistsCounter), lj.e0_2.W0(this));
        final oj.g_2 distinctTabState2 = nu.a_2.A0(new RefreshCounterLambda(this.inquiryState, 9));
        final SelectionCombiner selectionCombiner = new SelectionCombiner(this, null);
        nu.a_2.p1(new oj.c1_2(distinctTabState2, artistsCounter, selectionCombiner), lj.e0_2.W0(this));
    }

    public final void loadAll() {
        mb.c1_2.J(lj.e0_2.W0(this), null, 0, new RefreshTask(this, null), 3);
    }
