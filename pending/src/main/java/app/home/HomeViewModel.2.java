// The lines of app/home/HomeViewModel.java that wait (EtcUsersRepository.mapper: the stored footer terms, with the company
// info, of the footer's termsSection, HomeContentLambda page 4; nothing fetches those terms yet), verbatim; the funding list,
// event banner and currency lines are built (HomeViewModel.java, HomeFlows.kt; the currencies show in HomeBoxCollection).
import app.repository.EtcUsersRepository;

    public final oj.j1_2 etcUsersState;

    public HomeViewModel(..., final FavoriteArtistRepository favoriteArtistRepository, final EtcUsersRepository mapper, ...) {
        this.etcUsersState = nu.a_2.S1(mapper.mapper, lj.e0_2.W0(this), m3.h_2.r(0L, 3), emptyList);
        final lj.d0_2 lifecycleScope = lj.e0_2.W0(this);
        final oj.w1_2 getCurrencyExchangeRateTask3 = m3.h_2.r(0L, 3);
        final CorporationInfo value2 = new CorporationInfo();
    }
