// The lines of app/home/HomeViewModel.java over sources that stand in no built file yet (EtcUsersRepository.mapper as the
// other users' state, UserCurrency.defaults over FavoriteArtistRepository.sortedArtists as the currency state: the home shows
// neither), verbatim; the funding list and event banner lines are built (HomeViewModel.java, HomeFlows.kt).
import app.model2.UserCurrency;
import app.repository.EtcUsersRepository;

    public final oj.j1_2 etcUsersState;
    public final oj.j1_2 currencyState;

    public HomeViewModel(..., final FavoriteArtistRepository favoriteArtistRepository, final EtcUsersRepository mapper, ...) {
        final lj.d0_2 invoke2 = lj.e0_2.W0(this);
        final oj.w1_2 getCurrencyExchangeRateTask2 = m3.h_2.r(0L, 3);
        final List defaultCurrencies = UserCurrency.defaults;
        this.currencyState = nu.a_2.S1(favoriteArtistRepository.sortedArtists, invoke2, getCurrencyExchangeRateTask2, defaultCurrencies);
        this.etcUsersState = nu.a_2.S1(mapper.mapper, lj.e0_2.W0(this), m3.h_2.r(0L, 3), emptyList);
        final lj.d0_2 lifecycleScope = lj.e0_2.W0(this);
        final oj.w1_2 getCurrencyExchangeRateTask3 = m3.h_2.r(0L, 3);
        final CorporationInfo value2 = new CorporationInfo();
    }
