/*
 * Builds a Koin module whose definitions mostly wrap objects taken from the app's AppComponent,
 * either through its static create functions or by casting a provider's get() result to the needed
 * type. Repositories are declared with single, so each is built once on first request and then
 * shared; screen view models are declared with viewModel and built for each owner. Their get()
 * arguments are resolved by parameter type from the loaded definitions. One CommunityRepository
 * instance serves three bound types. Each cast assumes its provider yields that type; a mismatch
 * throws ClassCastException when the definition is first resolved.
 */
package di

import actions.BillingRepository
import analytics.EventTracker
import android.content.Context
import app.api.GiftRemoteSource
import app.api2.CommunityApi2
import app.api.ShopRepository
import app.billing.MelmeTiaServerSources
import app.community.mapping.CommunityRepository
import app.community3.CommunityRepositoryImpl
import app.data3.UsersRepository
import app.data3.PopupsRepository
import app.db.dao.EventPopupDao
import app.feed2.FeedViewModel
import app.giftbox.PageViewModel
import app.remote.ItemRepository
import app.remote.RemoteTransactionService
import app.state3.StateViewModel
import app.ui.compose3.VoteCommentsViewModel
import app.stream.SettingsRepository
import app.ui2.AppComponent
import datasource.PodoalsNetworkDataSource
import domain.EventRepository
import domain.EventSource
import domain.HomeRepository
import domain.HomeSource
import domain.NoticeRepository
import domain.NoticeSource
import domain.PopupRepository
import domain.PopupSource
import domain.UserRepository
import domain.UserSource
import kotlinx.coroutines.Dispatchers
import app.preferences.appPreferencesStore
import kotlinx.coroutines.flow.first
import kr.landebex.solroro.feature.melmetia.serverUrl
import kr.landebex.solroro.feature.melmetia.shopClient
import logging.EventLogger
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import post.PostRepository

/** The Koin definitions of the other version's home (HomeRoute's FeedViewModel) and of the community screens its main graph opens: their sources over the app's Hilt component. */
fun homeModule(context: Context, component: AppComponent): Module = module {
    // Home data combines the favourite-artist, track and users repositories created from the
    // component.
    single<HomeRepository> {
        HomeSource(AppComponent.createFavoriteArtistRepository(component), AppComponent.createTrackRepository(component),
            AppComponent.createEtcUsersRepository(component))
    }
    // The popup source wraps the app's popup repository, which is built from four component
    // pieces: promotions, a time source, the event popup DAO and settings.
    single<PopupRepository> {
        PopupSource(app.repository.PopupRepository(component.promoProvider.get() as PopupsRepository, component.createTimeSource(),
            component.pollProvider.get() as EventPopupDao, component.storageProvider.get() as SettingsRepository))
    }
    // Notices come straight from the component's notice repository.
    single<NoticeRepository> { NoticeSource(AppComponent.createNoticesRepository(component)) }
    // The event source takes no dependencies.
    single<EventRepository> { EventSource() }
    // A single community repository combines a network API with the component's
    // CommunityRepositoryImpl; the next two bindings return this same instance.
    single {
        // The user API supplies the HTTP client and request builder that CommunityApi2 uses, with
        // its work on Dispatchers.IO.
        val users = AppComponent.createUserApi(component)
        CommunityRepository(CommunityApi2(context, Dispatchers.IO, users.client, users.requestBuilder), component.themeProvider.get() as CommunityRepositoryImpl)
    }
    // Binding through get<CommunityRepository>() instead of building a new object keeps
    // PostRepository and domain.CommunityRepository on the concrete single.
    single<PostRepository> { get<CommunityRepository>() }
    single<domain.CommunityRepository> { get<CommunityRepository>() }
    // The user source takes a users repository, favourites, a clock and an amounts source; the
    // amounts source bundles currency, in-app store, shop and billing pieces.
    single<UserRepository> {
        val users = component.apiProvider.get() as UsersRepository
        // The shop repository gets the shop server URL and client from the component.
        val amounts = MelmeTiaServerSources(users, component.podoalsNetworkProvider.get() as PodoalsNetworkDataSource,
            AppComponent.createCurrenciesRepository(component), AppComponent.createInAppStoreRepository(component),
            ShopRepository(serverUrl(component), shopClient(component)), component.lazyPermissionProvider.get() as BillingRepository)
        UserSource(users, AppComponent.createFavoriteArtistRepository(component), component.createTimeSource(), amounts)
    }
    // The feed view model runs on the main dispatcher. Its seven get() arguments are resolved by
    // parameter type, and each creation receives a new EventTracker and EventLogger.
    viewModel {
        FeedViewModel(Dispatchers.Main, get(), AppComponent.createArtistRepository(component), AppComponent.createCurrenciesRepository(component),
            get(), get(), get(), get(), get(), get(), EventTracker(), EventLogger())
    }
    // Two inquiry view models share a class name in different packages; the second one also takes
    // a resolved first argument.
    viewModel { inquiry.InquiryViewModel(AppComponent.createInquiryRepository(component)) }
    viewModel { app.inquiry3.InquiryViewModel(get(), AppComponent.createInquiryRepository(component)) }
    // The item repository reads gifts through the user API's client and request builder and
    // formats times with the component's schedule formatter.
    single { AppComponent.createUserApi(component).let { ItemRepository(GiftRemoteSource(it.client, it.requestBuilder), component.createScheduleFormatter()) } }
    // The UserRepository argument is typed explicitly, so Koin resolves the interface binding
    // declared above.
    viewModel { PageViewModel(get(), component.createScheduleFormatter(), get<UserRepository>()) }
    viewModel {
        // RemoteTransactionService pairs favourites with a friends repository that wraps the
        // component's data-layer one.
        StateViewModel(get(), RemoteTransactionService(AppComponent.createFavoriteArtistRepository(component),
            app.repository.FriendsRepository(component.audioProvider.get() as app.data3.FriendsRepository)), get<UserRepository>())
    }
    // The vote comments view model builds its own ApiRepository, which its error handler and its
    // community repository share within this instance.
    viewModel {
        val users = AppComponent.createUserApi(component)
        val votes = network.api.ApiRepository(users.client, users.requestBuilder)
        // The user id lambda suspends on the first emitted profile each time the handler calls it,
        // rather than when the view model is built.
        VoteCommentsViewModel(get(), api.ApiErrorHandler(votes) { AppComponent.createFavoriteArtistRepository(component).profileFlow.first().id },
            community.CommunityRepository(component.themeProvider.get() as CommunityRepositoryImpl, votes))
    }
    viewModel {
        // A vote comment's replies, over the same sources as the vote's comments.
        val users = AppComponent.createUserApi(component)
        val votes = network.api.ApiRepository(users.client, users.requestBuilder)
        // Uses the same wiring as the vote comments view model, but builds a separate
        // ApiRepository for this screen.
        app.comment.detail.CommentViewModel(get(), api.ApiErrorHandler(votes) { AppComponent.createFavoriteArtistRepository(component).profileFlow.first().id },
            community.CommunityRepository(component.themeProvider.get() as CommunityRepositoryImpl, votes))
    }
    // The vote tab's (app/di3 kind 0): the server's votes, its comment switch (the content activations)
    // and the signed-in account with its favourites.
    viewModel {
        val users = AppComponent.createUserApi(component)
        val votes = network.api.ApiRepository(users.client, users.requestBuilder)
        // The content-activation repository is adapted to ConfigRepository below: activations
        // exposes galnenorReply, and syncActivations triggers a refresh.
        val switches = AppComponent.createContentActivationRepository(component)
        val profiles = AppComponent.createFavoriteArtistRepository(component)
        // Unlike the other error handlers, this one is also given the private preferences named
        // vote_tab.
        app.flow2.PopupViewModel(Dispatchers.IO, object : repository.ConfigRepository {
            override val activations = switches.galnenorReply
            override suspend fun syncActivations() = switches.refreshContentActivations()
        }, api.ApiErrorHandler(votes, context.getSharedPreferences("vote_tab", Context.MODE_PRIVATE)) { profiles.profileFlow.first().id }, object : repository.DataSourceRef {
            // The DataSourceRef adapter exposes the profile and favourite-artist flows of the one
            // repository instance created above.
            override val accountUpdates = profiles.profileFlow
            override val artistUpdates = profiles.favoriteArtistsFlow
        })
    }
    viewModel { app.phoneauth.PhoneAuthViewModel(AppComponent.createFavoriteArtistRepository(component)) }
    // These community screens each take one resolved argument plus the component's
    // CommunityRepositoryImpl cast from themeProvider.
    viewModel { app.chat.ModerationViewModel(get(), component.themeProvider.get() as CommunityRepositoryImpl) }
    viewModel { editpost.EditPostViewModel(get(), component.themeProvider.get() as CommunityRepositoryImpl) }
    viewModel { app.comments2.CommentViewModel(get(), component.themeProvider.get() as CommunityRepositoryImpl) }
    viewModel { comments.CommentsViewModel(get(), component.themeProvider.get() as CommunityRepositoryImpl, AppComponent.createUserApi(component)) }
    viewModel { nickname.NicknameViewModel(AppComponent.createFavoriteArtistRepository(component)) }
    // Recipient search reads through a punch network source built on the shop server URL and
    // client.
    viewModel { app.registration.RecipientSearchLoadViewModel(app.recipient.RecipientLoader(renmenix.flow.PunchNetworkDataSourceImpl(serverUrl(component), shopClient(component)))) }
    viewModel { app.ui.profile.CommunityInfoViewModel(get(), component.themeProvider.get() as CommunityRepositoryImpl) }
    viewModel { app.community.quit.QuitCommunityViewModel(component.themeProvider.get() as CommunityRepositoryImpl, component.storageProvider.get() as SettingsRepository) }
    // Writing a post takes no resolved argument, only the community implementation and favourites.
    viewModel { app.community.posting.WritePostViewModel(component.themeProvider.get() as CommunityRepositoryImpl, AppComponent.createFavoriteArtistRepository(component)) }
    viewModel { app.community7.UserInfoViewModel(get(), component.themeProvider.get() as CommunityRepositoryImpl) }
    viewModel { app.community.userinfo.UserBanViewModel(get(), component.themeProvider.get() as CommunityRepositoryImpl, AppComponent.createUserApi(component)) }
    viewModel {
        val communities = component.themeProvider.get() as CommunityRepositoryImpl
        // getActivationState() is called once, when the view model is created, and its result is
        // exposed as the adapter's fetchArtistsFormFlow.
        app.ui.action.CreateCommunityViewModel(get(), communities, object : jr.DataSourceRef { override val fetchArtistsFormFlow = communities.getActivationState() })
    }
    viewModel { app.community4.CloseCommunityViewModel(get(), component.themeProvider.get() as CommunityRepositoryImpl) }
    // The notices view model wraps the component's notices repository from pageProvider in the
    // data-layer NoticeRepository.
    viewModel { app.flow.ops.NoticesViewModel(app.data.NoticeRepository(component.pageProvider.get() as app.data3.NoticesRepository), AppComponent.createFavoriteArtistRepository(component)) }
    viewModel {
        // Favourites are created twice here: once passed directly, and once inside a
        // UserAuthMonitor running on Dispatchers.IO.
        app.account2.FormViewModel(AppComponent.createFavoriteArtistRepository(component), repositoryimpl.ProfileRepositoryImpl(component.apiProvider.get() as UsersRepository),
            component.themeProvider.get() as CommunityRepositoryImpl, kr.landebex.solroro.util.UserAuthMonitor(Dispatchers.IO, AppComponent.createFavoriteArtistRepository(component)))
    }
    // The community management's tabs (app/di3 ViewModelFactories kinds 13 and 15-18), over the route's community.
    viewModel { app.community3.SubManagerViewModel(get(), component.themeProvider.get() as CommunityRepositoryImpl) }
    viewModel { app.community3.BannedMemberViewModel(get(), component.themeProvider.get() as CommunityRepositoryImpl) }
    viewModel { app.community3.AdminManagementViewModel(get(), component.themeProvider.get() as CommunityRepositoryImpl) }
    viewModel { app.community3.CommunityManagementViewModel(get(), component.themeProvider.get() as CommunityRepositoryImpl) }
    viewModel { app.community3.InvitedMemberViewModel(get(), component.themeProvider.get() as CommunityRepositoryImpl) }
    viewModel { app.community5.CommunityMyActivityViewModel(get(), component.themeProvider.get() as CommunityRepositoryImpl) }
    // The gallery, search and talk view models below are built only from resolved arguments; the
    // terms screen adds the component's users repository.
    viewModel { app.feature.GalleryViewModel(get()) }
    viewModel { app.dispatch2.TermsAndPolicyViewModel(get(), AppComponent.createEtcUsersRepository(component)) }
    viewModel { app.board.ui.CommunitySearchPostViewModel(get(), get()) }
    viewModel { app.feature.screens.CommunityTalraRelViewModel(get(), get()) }
    // Sign-up also receives Dispatchers.IO and the app's preferences store read from the context.
    viewModel { app.community.photo.SignUpViewModel(get(), Dispatchers.IO, get(), context.appPreferencesStore) }
    // The notice route's (NoticeDetailRoute): the program's notice view model, as its Hilt NoticeFragment has it.
    viewModel { app.notice.search.NoticeViewModel(AppComponent.createNoticesRepository(component), component.storageProvider.get() as SettingsRepository) }
    // The quizzes' graph (MainNavHostBuilder's LanraTroGraph): the quiz home's, as the Hilt graph makes them for LanraTroFragment,
    // the weekly ranking's (app/di3 kind 14) and the question form's.
    viewModel { kr.landebex.solroro.feature.lanratro.main.LanraTroMainViewModel(AppComponent.createQuizRepository(component)) }
    // The lesson view model, the retry view models for lessons and the fan test, and the fan
    // test's entry view model also take the ads object cast from lazyRouterProvider.
    viewModel { kr.landebex.solroro.feature.lanratro.main.LessonViewModel(AppComponent.createQuizRepository(component), component.lazyRouterProvider.get() as ads.SolroroAds) }
    // The quiz view model has no constructor dependencies.
    viewModel { kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel() }
    viewModel { app.ranking.RankingViewModel(AppComponent.createQuizRepository(component), component.themeProvider.get() as CommunityRepositoryImpl) }
    viewModel { kr.landebex.solroro.feature.lanratro.post.QuizPostViewModel(AppComponent.createQuizRepository(component)) }
    // The create-community artist search (ArtistSearchScreen): the artist catalogue's search, as the Hilt graph builds it.
    viewModel {
        // The artist search's analytics client and notice repository share one celebs repository
        // instance.
        val celebs = component.authProvider.get() as app.data3.CelebsRepository
        kr.landebex.solroro.feature.searchartist.SearchArtistViewModel(get(), analytics.AnalyticsClient(component.userPrefsProvider.get() as app.data3.ArtistThemesRepository, celebs),
            notices.NoticeRepository(celebs), AppComponent.createFavoriteArtistRepository(component))
    }
    // The other version's inquiry form (app.actions2 PostWriteScreen): the app's inquiry repository and the sign-in's e-mail.
    viewModel { app.inquiry.StateViewModel(get(), AppComponent.createInquiryRepository(component), AppComponent.createFavoriteArtistRepository(component)) }
    // This QuitCommunityViewModel, unlike the community one above, is built only from resolved
    // arguments.
    viewModel { app.invite.QuitCommunityViewModel(get(), get()) }
    // The quizzes' lesson and its result (MainNavHostBuilder's LanraTroGraph): as the Hilt SwitchingProvider makes them, over the route's SavedStateHandle.
    viewModel { kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonViewModel(get(), AppComponent.createQuizRepository(component)) }
    viewModel { kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonRetryViewModel(get(), AppComponent.createQuizRepository(component), component.lazyRouterProvider.get() as ads.SolroroAds) }
    viewModel { kr.landebex.solroro.feature.lanratro.result.LessonResultViewModel(get(), AppComponent.createQuizRepository(component), AppComponent.createFavoriteArtistRepository(component)) }
    // The quizzes' fan test (MainNavHostBuilder's LanraTroGraph): as the Hilt SwitchingProvider makes them, over the route's SavedStateHandle.
    viewModel { kr.landebex.solroro.feature.lanratro.enter.LanraTroMelvoDexEnterViewModel(get(), Dispatchers.Default, AppComponent.createQuizRepository(component), component.lazyRouterProvider.get() as ads.SolroroAds) }
    // The loading screen reads only the quiz repository and takes no resolved arguments.
    viewModel { kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingViewModel(AppComponent.createQuizRepository(component)) }
    viewModel { kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexViewModel(get(), AppComponent.createQuizRepository(component)) }
    viewModel {
        kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexRetryViewModel(get(), AppComponent.createQuizRepository(component), component.lazyRouterProvider.get() as ads.SolroroAds,
            AppComponent.createFavoriteArtistRepository(component))
    }
    // The fan test result view model takes a resolved argument and the quiz repository, but not
    // favourites.
    viewModel { kr.landebex.solroro.feature.lanratro.result.MelvoDexResultViewModel(get(), AppComponent.createQuizRepository(component)) }
}
