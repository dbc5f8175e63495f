/*
 * Assembles the app's navigation graph. An instance is itself a function of NavGraphBuilder, so it
 * can be handed to a nav host as its graph-building block, and each invoke call registers all the
 * destinations below on the builder it receives. For each screen it first binds navigation
 * callbacks: mostly bound references to extension functions on the shared NavHostController, plus
 * helper objects that wrap it. It then registers the route class with its deep links and a tracked
 * composable lambda holding those callbacks. Top-level tab switches go through the MainNavigator
 * rather than the controller, and the constructor's callbacks for errors, help, ads, quit and
 * rating are forwarded unchanged to the screens that take them.
 */
package app.navigation.solroro

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.DialogNavigatorDestinationBuilder
import androidx.navigation.get
import androidx.navigation.navDeepLink
import app.actionscreen.actionScreen
import app.addreward.AddRewardRoute
import app.addreward.navigateToPunchProjectAddReward
import app.ralveno.ralveNoLogScreen
import app.ralveno.navigateToRalveNoLog
import app.artist.ArtistNavAction
import app.artist.artistScreen
import app.artist.navigateToArtist
import app.certificate.navigateToCertificate
import app.common.StaticAction
import app.compose.MainTopBarUiState
import app.countryform.CountryFormRoute
import app.couponbox.navigateToCouponBox
import app.defaultdelivery.DefaultDeliveryInfoFormRoute
import app.defaultdelivery.defaultDeliveryInfoFormScreen
import app.defaultdelivery.navigateToPunchProjectDefaultDeliveryInfoForm
import app.deliveryinfo.DeliveryInfoFormRoute
import app.deliveryinfo.navigateToPunchProjectPaymentDeliveryInfoForm
import app.dialog.AppDialogRoute
import app.editartist.EditArtistGraph
import app.editartist.EditArtistRoute
import app.editartist.navigateToEditArtist
import app.eventinfo.navigateToPunchProjectPaymentEventInfoForm
import app.extrascreen.extraScreen
import app.forms.FormScreenContent
import app.giftbox.giftBoxScreen
import app.giftbox.navigateToGiftBox
import app.halloffame.HallOfFameRoute
import app.halloffame.RouteScreenContent
import app.halloffame.navigateToHallOfFame
import app.home.HomeRoute
import app.home.HomeScreenContent
import app.inquiry.navigateToInquiryForm
import app.lightbox.lightBoxScreen
import app.lightbox.navigateToLightBox
import app.link.HomeTabRoute
import app.link.VoteTab
import app.ads4.MainNavigator
import app.menu.PunchMenuScreenContent
import app.navactions.NavControllerAction
import app.navactions.NavControllerCallback
import app.navactions.NavControllerHandler
import app.navactions.NavControllerLambda
import app.navcontent.DialogContent
import app.navcontent.NavScreenContent
import app.navigation.BackStackEntryProvider
import app.navscreen.navControllerScreen
import app.news.NewsListRoute
import app.news.navigateToNewsList
import app.news.newsScreen
import app.notification.navigateToNotification
import app.notification.notificationScreen
import app.ordercomplete.OrderCompleteRoute
import app.orderdetail.OrderDetailRoute
import app.orderdetail.OrderScreenContent
import app.orderdetail.navigateToPunchProjectOrderDetail
import app.orderdetaildelivery.OrderDetailDeliveryInfoFormRoute
import app.orderdetaildelivery.navigateToPunchProjectOrderDetailDeliveryInfoForm
import app.orderdetaildelivery.orderDetailDeliveryScreen
import app.orderdetailevent.OrderDetailEventInfoFormRoute
import app.orderdetailevent.navigateToPunchProjectOrderDetailEventInfoForm
import app.orderdetailevent.nestedGraph
import app.orderdetailorderer.OrderDetailOrdererInfoFormRoute
import app.orderdetailorderer.navigateToPunchProjectOrderDetailOrdererInfoForm
import app.ordererinfo.OrdererInfoFormRoute
import app.ordererinfo.navigateToPunchProjectPaymentOrdererInfoForm
import app.orderhistory.OrderHistoriesRoute
import app.orderhistory.navigateToPunchProjectOrderHistories
import app.passtival.navigateToPasstival
import app.passtival.passtivalDetailScreen
import app.passtival.passtivalScreen
import app.payment.PaymentRoute
import app.paymentnav.navigateToPunchProjectPayment
import app.paymentscreen.PaymentScreenContent
import app.lanratro.LanraTroRoute
import app.lanratro.navigateToLanraTro
import app.podoschoolgraph.LanraTroGraph
import app.popularposts.PopularPostsRoute
import app.popularposts.navigateToPopularPosts
import app.profile.profileScreen
import app.projectterms.ProjectTermsRoute
import app.projectterms.navigateToPunchProjectTerms
import app.punchhome.LightBoxAction
import app.punchhome.PunchHomeRoute
import app.punchhome.PunchNavAction
import app.punchhome.PunchNavCallback
import app.punchhome.PunchNoArgAction
import app.punchhome.PunchOneArgAction
import app.punchhome.navigateToPunchHome
import app.zenvirex.InquiryScreenContent
import app.zenvirex.PunchInquiriesRoute
import app.zenvirex.navigateToPunchInquiries
import app.punchinquiryform.ZenviRexFormRoute
import app.punchinquiryform.navigateToZenviRexForm
import app.punchinquiryresult.ZenviRexResultRoute
import app.punchinquiryresult.navigateToZenviRexResult
import app.punchmenu.PunchMenuRoute
import app.punchmenu.navigateToPunchMenu
import app.punchnotice.PunchNoticesRoute
import app.punchnotice.navigateToPunchNotices
import app.punchnoticedetail.PunchNoticeDetailRoute
import app.punchnoticedetail.navigateToPunchNoticeDetail
import app.punchproject.PunchProjectDetailRoute
import app.punchproject.PunchScreenContent
import app.punchproject.navigateToPunchProjectDetail
import app.punchprojects.PunchProjectsRoute
import app.punchprojects.navigateToPunchProjects
import app.quitscreen.quitScreen
import app.raffle.navigateToRaffleTicketBox
import app.routes.composableScreen
import app.screens.ScreenContent
import app.searchaddress.SearchAddressRoute
import app.searchaddress.navigateToPunchProjectSearchAddress
import app.selectartist.SelectArtistRoute
import app.selectartist.navigateToJalreDexArtist
import app.selectcountry.SelectCountryRoute
import app.selectcountry.navigateToPunchProjectSelectCountry
import app.selectcoupon.SelectCouponRoute
import app.selectcoupon.navigateToPunchProjectSelectCoupon
import app.selectreward.SelectRewardRoute
import app.toplevel.TopLevelAction
import app.vote.VoteRoute
import app.vote.VoteScreenContent
import app.votedetail.navigateToVoteDetail
import app.votedetail.voteDetailScreen
import app.votegroup.navigateToVoteGroup
import app.votegroup.voteGroupScreen
import app.voteschedule.VoteSchedulesRoute
import app.voteschedule.navigateToVoteSchedules
import app.webpayment.WebPaymentRoute
import app.webpayment.navigateToPunchProjectWebPayment
import kotlinx.datetime.Instant
import kr.landebex.solroro.core.model.common.Artist
import kr.landebex.solroro.core.model.solroro.NewsType

/**
 * Builds the navigation graph of the Solroro nav host: registers every screen route,
 * its deep links and its composable content.
 */
class SolroroNavHostBuilder(
    private val navController: NavHostController,
    private val mainTopBarUiState: MainTopBarUiState,
    private val hasTopBar: Boolean,
    private val onSolroroHelpClick: (Any?) -> Unit,
    private val showAd: () -> Unit,
    private val topLevelNavigator: MainNavigator,
    private val onAppQuit: () -> Unit,
    private val handleError: (Throwable) -> Unit,
    private val requestAppRating: () -> Unit,
    private val backStackEntryProvider: BackStackEntryProvider,
    private val onPunchBack: (Any?) -> Unit
) : (NavGraphBuilder) -> Unit {
    /**
     * Runs once per call and creates fresh callback objects each time; nothing is cached between
     * calls. Every lambda captures the navController given to the constructor, so the graph is
     * only usable with that controller. Blocks run top to bottom, one per destination. A value is
     * declared ahead of its block only when a later registration reuses it.
     */
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // The explicit function types pick the signature each bound reference adapts to. For
        // example, homeArtist takes an Artist while artistById in the vote block takes a String,
        // so the two bind different overloads of navigateToArtist. Each call goes straight to the
        // extension function on navController.
        val homePasstival: (String) -> Unit = navController::navigateToPasstival
        val homeLanraTro: () -> Unit = navController::navigateToLanraTro
        val homeNotification: () -> Unit = navController::navigateToNotification
        val homeEditArtist: () -> Unit = navController::navigateToEditArtist
        val homeArtist: (Artist) -> Unit = navController::navigateToArtist
        val homeHelp = androidx.room.a1_2(onSolroroHelpClick, 16)
        val homeRalveNoLog: () -> Unit = navController::navigateToRalveNoLog
        val homeTopLevelVote: () -> Unit = topLevelNavigator::navigateToTopLevelVote
        val homePunchHome: () -> Unit = navController::navigateToPunchHome
        val homePunchProjectDetail: (String) -> Unit = navController::navigateToPunchProjectDetail
        // Held in vals because the same two instances are passed again to the PopularPosts and
        // NewsList routes. Tapping an item on home and in the full list therefore runs through one
        // object each.
        val popularPostAction = NavControllerCallback(navController, 4)
        val newsItemAction = NavControllerHandler(navController, 9)
        val homeInquiryForm: (String) -> Unit = navController::navigateToInquiryForm
        val homePopularPosts: () -> Unit = navController::navigateToPopularPosts
        val homeNewsList: (NewsType) -> Unit = navController::navigateToNewsList
        // Each path string in HomeTabRoute.paths becomes one deep link whose uriPattern is that
        // string. An empty list yields no deep links, and the route stays reachable only by in-app
        // navigation. Only the home and vote routes get deep links; every other composableScreen
        // call passes emptyList().
        val homeDeepLinks = HomeTabRoute.paths.map { path -> navDeepLink { uriPattern = path } }
        // Arguments are positional, and many share the type () -> Unit or (String) -> Unit, so
        // swapping two of them still compiles. onSolroroHelpClick is deliberately passed in several
        // positions, so one callback serves several help entry points.
        val homeContent = HomeScreenContent(
            mainTopBarUiState,
            hasTopBar,
            homePasstival,
            homeLanraTro,
            NavControllerAction(navController, 18),
            NavControllerAction(navController, 13),
            homeNotification,
            NavControllerHandler(navController, 6),
            homeEditArtist,
            homeArtist,
            homeHelp,
            onSolroroHelpClick,
            homeRalveNoLog,
            showAd,
            homeTopLevelVote,
            NavControllerHandler(navController, 7),
            homePunchHome,
            homePunchProjectDetail,
            homePopularPosts,
            popularPostAction,
            NavControllerHandler(navController, 8),
            onSolroroHelpClick,
            newsItemAction,
            homeNewsList,
            homeInquiryForm,
            onSolroroHelpClick,
            onAppQuit,
            handleError
        )
        // The composable content is wrapped with composableLambdaInstance, with tracked set to
        // true. Each call in this method passes a different integer key, so a new registration
        // needs its own key.
        graphBuilder.composableScreen(
            HomeRoute::class,
            homeDeepLinks,
            composableLambdaInstance(1286597927, true, homeContent)
        )

        // popBackStack returns a Boolean, and adapting the reference to () -> Unit discards it.
        // The screen cannot tell whether anything was popped, for example when it is the only
        // entry on the stack. Every later "Back" val is built the same way, each as its own
        // reference.
        val newsListBack: () -> Unit = navController::popBackStack
        graphBuilder.composableScreen(
            NewsListRoute::class,
            emptyList(),
            composableLambdaInstance(-229176160, true, RouteScreenContent(newsListBack, newsItemAction, handleError, 19))
        )

        // The list screen receives popularPostAction, the instance already handed to the home
        // content, so both entry points navigate the same way.
        val popularPostsBack: () -> Unit = navController::popBackStack
        graphBuilder.composableScreen(
            PopularPostsRoute::class,
            emptyList(),
            composableLambdaInstance(866266541, true, RouteScreenContent(popularPostsBack, popularPostAction, handleError, 25))
        )

        // The vote tab returns home through topLevelNavigator, not navController. This mirrors
        // homeTopLevelVote above, so switching between the two tabs always goes through
        // MainNavigator.
        val voteTopLevelHome: () -> Unit = topLevelNavigator::navigateToTopLevelHome
        val votePasstival: (String) -> Unit = navController::navigateToPasstival
        val voteNotification: () -> Unit = navController::navigateToNotification
        val voteDetail: (String) -> Unit = navController::navigateToVoteDetail
        val voteEditArtist: () -> Unit = navController::navigateToEditArtist
        // Not passed to the vote content. It is declared in this block but used only by the
        // HallOfFame registration below, where a String argument identifies the artist.
        val artistById: (String) -> Unit = navController::navigateToArtist
        val voteHallOfFame: () -> Unit = navController::navigateToHallOfFame
        val voteSchedules: () -> Unit = navController::navigateToVoteSchedules
        val voteDeepLinks = VoteTab.paths.map { path -> navDeepLink { uriPattern = path } }
        // Positional like the home content. requestAppRating reaches only this screen, and
        // onSolroroHelpClick appears once here against three times in the home content.
        val voteContent = VoteScreenContent(
            mainTopBarUiState,
            voteTopLevelHome,
            votePasstival,
            voteHallOfFame,
            NavControllerAction(navController, 19),
            voteNotification,
            NavControllerHandler(navController, 10),
            onSolroroHelpClick,
            voteSchedules,
            voteDetail,
            voteEditArtist,
            requestAppRating,
            handleError
        )
        graphBuilder.composableScreen(
            VoteRoute::class,
            voteDeepLinks,
            composableLambdaInstance(-1585924293, true, voteContent)
        )

        // Hall of fame gets back plus artistById, so choosing an entry pushes the artist screen
        // with a String argument.
        val hallOfFameBack: () -> Unit = navController::popBackStack
        graphBuilder.composableScreen(
            HallOfFameRoute::class,
            emptyList(),
            composableLambdaInstance(-613876902, true, RouteScreenContent(hallOfFameBack, artistById, handleError, 0))
        )

        val voteSchedulesBack: () -> Unit = navController::popBackStack
        graphBuilder.composableScreen(
            VoteSchedulesRoute::class,
            emptyList(),
            composableLambdaInstance(856217628, true, ScreenContent(9, voteSchedulesBack, handleError))
        )

        // couponBox and lightBox belong to no screen in this block. The punch menu takes
        // couponBox, and the two inquiry routes take lightBox wrapped in LightBoxAction. The
        // lightBox reference takes a list of strings, an Int and two Booleans, matching the
        // overload of navigateToLightBox that it adapts.
        val couponBox: () -> Unit = navController::navigateToCouponBox
        val lightBox: (List<String>, Int, Boolean, Boolean) -> Unit = navController::navigateToLightBox
        val punchHomeBack: () -> Unit = navController::popBackStack
        val punchHomeMenu: () -> Unit = navController::navigateToPunchMenu
        val punchHomeProjects: () -> Unit = navController::navigateToPunchProjects
        val punchHomeProjectDetail: (String) -> Unit = navController::navigateToPunchProjectDetail
        val punchHomeOrderDetail: (String) -> Unit = navController::navigateToPunchProjectOrderDetail
        val punchHomeNotices: () -> Unit = navController::navigateToPunchNotices
        val punchHomeNoticeDetail: (String) -> Unit = navController::navigateToPunchNoticeDetail
        // OrderScreenContent is called here with a trailing Int and a StaticAction. The
        // order-detail block calls it with a different argument list, so the two registrations do
        // not share a shape.
        val punchHomeContent = OrderScreenContent(
            punchHomeBack,
            StaticAction(27),
            punchHomeMenu,
            punchHomeProjects,
            punchHomeProjectDetail,
            punchHomeOrderDetail,
            punchHomeNotices,
            punchHomeNoticeDetail,
            handleError,
            1
        )
        graphBuilder.composableScreen(
            PunchHomeRoute::class,
            emptyList(),
            composableLambdaInstance(1071144680, true, punchHomeContent)
        )

        // Every menu entry is a no-argument navigation, and couponBox is the instance declared in
        // the punch-home block.
        val punchMenuBack: () -> Unit = navController::popBackStack
        val punchMenuProjects: () -> Unit = navController::navigateToPunchProjects
        val punchMenuOrderHistories: () -> Unit = navController::navigateToPunchProjectOrderHistories
        val punchMenuDefaultDelivery: () -> Unit = navController::navigateToPunchProjectDefaultDeliveryInfoForm
        val punchMenuNotices: () -> Unit = navController::navigateToPunchNotices
        val punchMenuInquiries: () -> Unit = navController::navigateToPunchInquiries
        val punchMenuContent = PunchMenuScreenContent(
            punchMenuBack,
            punchMenuProjects,
            punchMenuOrderHistories,
            couponBox,
            punchMenuDefaultDelivery,
            punchMenuNotices,
            punchMenuInquiries
        )
        graphBuilder.composableScreen(
            PunchMenuRoute::class,
            emptyList(),
            composableLambdaInstance(46254047, true, punchMenuContent)
        )

        // navigateToPunchProjectSelectCountry is bound here as () -> Unit. The delivery, country,
        // order-detail delivery and order-detail event forms bind it as (String) -> Unit, so the
        // declared type decides which signature each form uses.
        val defaultDeliveryBack: () -> Unit = navController::popBackStack
        val defaultDeliverySelectCountry: () -> Unit = navController::navigateToPunchProjectSelectCountry
        val defaultDeliverySearchAddress: () -> Unit = navController::navigateToPunchProjectSearchAddress
        graphBuilder.composableScreen(
            DefaultDeliveryInfoFormRoute::class,
            emptyList(),
            composableLambdaInstance(
                -897802873,
                true,
                PunchScreenContent(defaultDeliveryBack, defaultDeliverySelectCountry, defaultDeliverySearchAddress, handleError, 17)
            )
        )

        // Selecting an artist pushes SelectArtistRoute, registered next, and picking a project
        // pushes its detail screen by a String argument.
        val punchProjectsBack: () -> Unit = navController::popBackStack
        val punchProjectsSelectArtist: () -> Unit = navController::navigateToJalreDexArtist
        val punchProjectsDetail: (String) -> Unit = navController::navigateToPunchProjectDetail
        graphBuilder.composableScreen(
            PunchProjectsRoute::class,
            emptyList(),
            composableLambdaInstance(
                -246004043,
                true,
                PunchScreenContent(punchProjectsBack, punchProjectsSelectArtist, punchProjectsDetail, handleError, 2)
            )
        )

        val selectArtistBack: () -> Unit = navController::popBackStack
        graphBuilder.composableScreen(
            SelectArtistRoute::class,
            emptyList(),
            composableLambdaInstance(1414822557, true, RouteScreenContent(backStackEntryProvider, selectArtistBack, handleError, 14))
        )

        // The terms navigation needs a String, a kotlinx.datetime Instant and a List<String>, so
        // the detail screen must supply all three when it opens the terms screen.
        val projectDetailBack: () -> Unit = navController::popBackStack
        val projectDetailTerms: (String, Instant, List<String>) -> Unit = navController::navigateToPunchProjectTerms
        graphBuilder.composableScreen(
            PunchProjectDetailRoute::class,
            emptyList(),
            composableLambdaInstance(
                731693564,
                true,
                PunchScreenContent(projectDetailBack, projectDetailTerms, onSolroroHelpClick, handleError, 0)
            )
        )

        val projectTermsBack: () -> Unit = navController::popBackStack
        graphBuilder.composableScreen(
            ProjectTermsRoute::class,
            emptyList(),
            composableLambdaInstance(-1675056974, true, ScreenContent(5, projectTermsBack, PunchNavAction(navController, 0)))
        )

        // Start of the purchase chain. Select reward can open add reward with no argument, or
        // payment with two Strings. Payment then fans out to the orderer, delivery and event
        // forms, coupon selection and web payment, whose routes are registered after it.
        val selectRewardBack: () -> Unit = navController::popBackStack
        val selectRewardAddReward: () -> Unit = navController::navigateToPunchProjectAddReward
        val selectRewardPayment: (String, String) -> Unit = navController::navigateToPunchProjectPayment
        graphBuilder.composableScreen(
            SelectRewardRoute::class,
            emptyList(),
            composableLambdaInstance(
                1547658237,
                true,
                PunchScreenContent(selectRewardBack, selectRewardAddReward, selectRewardPayment, handleError, 27)
            )
        )

        // Add reward is the first route here built with backStackEntryProvider. The same provider
        // instance is then passed to most of the form and picker routes below.
        val addRewardBack: () -> Unit = navController::popBackStack
        graphBuilder.composableScreen(
            AddRewardRoute::class,
            emptyList(),
            composableLambdaInstance(-1844530649, true, ScreenContent(11, backStackEntryProvider, addRewardBack))
        )

        // Only the orderer form opens without an argument. Delivery, event, coupon and web payment
        // each take one String from the payment screen.
        val paymentBack: () -> Unit = navController::popBackStack
        val paymentOrdererInfo: () -> Unit = navController::navigateToPunchProjectPaymentOrdererInfoForm
        val paymentDeliveryInfo: (String) -> Unit = navController::navigateToPunchProjectPaymentDeliveryInfoForm
        val paymentEventInfo: (String) -> Unit = navController::navigateToPunchProjectPaymentEventInfoForm
        val paymentSelectCoupon: (String) -> Unit = navController::navigateToPunchProjectSelectCoupon
        val paymentWebPayment: (String) -> Unit = navController::navigateToPunchProjectWebPayment
        val paymentContent = PaymentScreenContent(
            paymentBack,
            paymentOrdererInfo,
            paymentDeliveryInfo,
            paymentEventInfo,
            paymentSelectCoupon,
            paymentWebPayment,
            PunchNavCallback(navController, 0),
            handleError
        )
        graphBuilder.composableScreen(
            PaymentRoute::class,
            emptyList(),
            composableLambdaInstance(2114723676, true, paymentContent)
        )

        val ordererInfoBack: () -> Unit = navController::popBackStack
        graphBuilder.composableScreen(
            OrdererInfoFormRoute::class,
            emptyList(),
            composableLambdaInstance(1578134450, true, ScreenContent(25, backStackEntryProvider, ordererInfoBack))
        )

        // The delivery form needs the String variant of select country and the no-argument search
        // address. The order-detail delivery form repeats this argument shape with a different
        // trailing Int.
        val deliveryInfoBack: () -> Unit = navController::popBackStack
        val deliveryInfoSelectCountry: (String) -> Unit = navController::navigateToPunchProjectSelectCountry
        val deliveryInfoSearchAddress: () -> Unit = navController::navigateToPunchProjectSearchAddress
        graphBuilder.composableScreen(
            DeliveryInfoFormRoute::class,
            emptyList(),
            composableLambdaInstance(
                188840953,
                true,
                a6.h0_2(backStackEntryProvider, deliveryInfoBack, deliveryInfoSelectCountry, deliveryInfoSearchAddress, handleError, 8)
            )
        )

        val searchAddressBack: () -> Unit = navController::popBackStack
        graphBuilder.composableScreen(
            SearchAddressRoute::class,
            emptyList(),
            composableLambdaInstance(630856448, true, RouteScreenContent(backStackEntryProvider, searchAddressBack, handleError, 9))
        )

        // The country form reaches select country with a String, like the delivery forms, and
        // receives backStackEntryProvider first.
        val countryFormBack: () -> Unit = navController::popBackStack
        val countryFormSelectCountry: (String) -> Unit = navController::navigateToPunchProjectSelectCountry
        graphBuilder.composableScreen(
            CountryFormRoute::class,
            emptyList(),
            composableLambdaInstance(
                -514808960,
                true,
                FormScreenContent(backStackEntryProvider, countryFormBack, countryFormSelectCountry, 8)
            )
        )

        val selectCountryBack: () -> Unit = navController::popBackStack
        graphBuilder.composableScreen(
            SelectCountryRoute::class,
            emptyList(),
            composableLambdaInstance(156142166, true, RouteScreenContent(backStackEntryProvider, selectCountryBack, handleError, 17))
        )

        // Unlike the other pickers in this chain, coupon selection is registered without
        // backStackEntryProvider and gets only back and handleError.
        val selectCouponBack: () -> Unit = navController::popBackStack
        graphBuilder.composableScreen(
            SelectCouponRoute::class,
            emptyList(),
            composableLambdaInstance(-1075253894, true, ScreenContent(16, selectCouponBack, handleError))
        )

        // Web payment receives backStackEntryProvider and back, but its third argument is
        // a6.k_2(navController, 10) instead of handleError.
        val webPaymentBack: () -> Unit = navController::popBackStack
        graphBuilder.composableScreen(
            WebPaymentRoute::class,
            emptyList(),
            composableLambdaInstance(
                510254581,
                true,
                RouteScreenContent(backStackEntryProvider, webPaymentBack, a6.k_2(navController, 10), 29)
            )
        )

        // The order-complete screen gets back and a PunchNavCallback rather than handleError.
        val orderCompleteBack: () -> Unit = navController::popBackStack
        graphBuilder.composableScreen(
            OrderCompleteRoute::class,
            emptyList(),
            composableLambdaInstance(319366286, true, ScreenContent(4, orderCompleteBack, PunchNavCallback(navController, 1)))
        )

        // Order histories open the order detail by a String argument, the same signature punch
        // home uses for its order-detail entry.
        val orderHistoriesBack: () -> Unit = navController::popBackStack
        val orderHistoriesOrderDetail: (String) -> Unit = navController::navigateToPunchProjectOrderDetail
        graphBuilder.composableScreen(
            OrderHistoriesRoute::class,
            emptyList(),
            composableLambdaInstance(
                69426057,
                true,
                RouteScreenContent(orderHistoriesBack, orderHistoriesOrderDetail, handleError, 26)
            )
        )

        // The order detail opens its own three edit forms, separate from the payment-time forms.
        // The orderer form takes one String, and the delivery and event forms take two each.
        val orderDetailBack: () -> Unit = navController::popBackStack
        val orderDetailProjectDetail: (String) -> Unit = navController::navigateToPunchProjectDetail
        // This is the three-String overload of navigateToZenviRexForm. The inquiries list at
        // punchInquiriesForm binds the no-argument overload.
        val orderDetailInquiryForm: (String, String, String) -> Unit = navController::navigateToZenviRexForm
        val orderDetailOrdererInfo: (String) -> Unit = navController::navigateToPunchProjectOrderDetailOrdererInfoForm
        val orderDetailDeliveryInfo: (String, String) -> Unit =
            navController::navigateToPunchProjectOrderDetailDeliveryInfoForm
        val orderDetailEventInfo: (String, String) -> Unit = navController::navigateToPunchProjectOrderDetailEventInfoForm
        // onSolroroHelpClick is passed in second-to-last position and handleError last. Both are
        // untyped callbacks or lambdas with different signatures, so a swap would not compile.
        val orderDetailContent = OrderScreenContent(
            orderDetailBack,
            orderDetailProjectDetail,
            orderDetailInquiryForm,
            orderDetailOrdererInfo,
            orderDetailDeliveryInfo,
            orderDetailEventInfo,
            PunchNavCallback(navController, 2),
            onSolroroHelpClick,
            handleError
        )
        graphBuilder.composableScreen(
            OrderDetailRoute::class,
            emptyList(),
            composableLambdaInstance(558079445, true, orderDetailContent)
        )

        // The order-detail orderer form follows the same provider, back and handleError shape as
        // the other form routes that open without navigating further.
        val orderDetailOrdererBack: () -> Unit = navController::popBackStack
        graphBuilder.composableScreen(
            OrderDetailOrdererInfoFormRoute::class,
            emptyList(),
            composableLambdaInstance(
                -432462280,
                true,
                RouteScreenContent(backStackEntryProvider, orderDetailOrdererBack, handleError, 21)
            )
        )

        val orderDetailDeliveryBack: () -> Unit = navController::popBackStack
        val orderDetailDeliverySelectCountry: (String) -> Unit = navController::navigateToPunchProjectSelectCountry
        val orderDetailDeliverySearchAddress: () -> Unit = navController::navigateToPunchProjectSearchAddress
        graphBuilder.composableScreen(
            OrderDetailDeliveryInfoFormRoute::class,
            emptyList(),
            composableLambdaInstance(
                1613456718,
                true,
                a6.h0_2(
                    backStackEntryProvider,
                    orderDetailDeliveryBack,
                    orderDetailDeliverySelectCountry,
                    orderDetailDeliverySearchAddress,
                    handleError,
                    3
                )
            )
        )

        // The order-detail event form can open select country with a String, but it has no
        // search-address callback.
        val orderDetailEventBack: () -> Unit = navController::popBackStack
        val orderDetailEventSelectCountry: (String) -> Unit = navController::navigateToPunchProjectSelectCountry
        graphBuilder.composableScreen(
            OrderDetailEventInfoFormRoute::class,
            emptyList(),
            composableLambdaInstance(
                -453287258,
                true,
                PunchScreenContent(backStackEntryProvider, orderDetailEventBack, orderDetailEventSelectCountry, handleError, 18)
            )
        )

        // The inquiries list binds the no-argument navigateToZenviRexForm, while the order detail
        // binds the three-String one. The result screen is opened by a String.
        val punchInquiriesBack: () -> Unit = navController::popBackStack
        val punchInquiriesForm: () -> Unit = navController::navigateToZenviRexForm
        val punchInquiriesResult: (String) -> Unit = navController::navigateToZenviRexResult
        graphBuilder.composableScreen(
            PunchInquiriesRoute::class,
            emptyList(),
            composableLambdaInstance(
                -1600468508,
                true,
                InquiryScreenContent(punchInquiriesBack, punchInquiriesForm, punchInquiriesResult, handleError, 0)
            )
        )

        // The inquiry form and the inquiry result each wrap the shared lightBox reference in their
        // own LightBoxAction, with different Int arguments.
        val zenviRexFormBack: () -> Unit = navController::popBackStack
        graphBuilder.composableScreen(
            ZenviRexFormRoute::class,
            emptyList(),
            composableLambdaInstance(
                2027886493,
                true,
                InquiryScreenContent(
                    zenviRexFormBack,
                    LightBoxAction(lightBox, 0),
                    PunchNavCallback(navController, 3),
                    handleError,
                    3
                )
            )
        )

        // InquiryScreenContent here takes an Int first and LightBoxAction last, the reverse of the
        // two previous calls, and it also receives onSolroroHelpClick.
        val zenviRexResultBack: () -> Unit = navController::popBackStack
        graphBuilder.composableScreen(
            ZenviRexResultRoute::class,
            emptyList(),
            composableLambdaInstance(
                1447626595,
                true,
                InquiryScreenContent(6, zenviRexResultBack, onSolroroHelpClick, handleError, LightBoxAction(lightBox, 1))
            )
        )

        // The notices list opens a notice detail by String, the same signature punch home and the
        // punch menu use.
        val punchNoticesBack: () -> Unit = navController::popBackStack
        val punchNoticesDetail: (String) -> Unit = navController::navigateToPunchNoticeDetail
        graphBuilder.composableScreen(
            PunchNoticesRoute::class,
            emptyList(),
            composableLambdaInstance(1776631674, true, RouteScreenContent(punchNoticesBack, punchNoticesDetail, handleError, 4))
        )

        val punchNoticeDetailBack: () -> Unit = navController::popBackStack
        graphBuilder.composableScreen(
            PunchNoticeDetailRoute::class,
            emptyList(),
            composableLambdaInstance(2144621761, true, ScreenContent(26, punchNoticeDetailBack, handleError))
        )

        // Registration moves here to extension functions from the feature packages, which receive
        // the controller and callbacks and declare their own routes. handleError is passed
        // directly and also wrapped in NavHostErrorAction.
        graphBuilder.passtivalScreen(
            navController,
            mainTopBarUiState,
            topLevelNavigator::navigateToTopLevelHome,
            navController::navigateToPasstival,
            NavControllerAction(navController, 22),
            navController::navigateToNotification,
            onSolroroHelpClick,
            handleError,
            NavHostErrorAction(navController, handleError, 3),
            NavScreenContent(navController, backStackEntryProvider, handleError, onSolroroHelpClick, 9)
        )

        // Every argument is positional and many share a function type, so the order must match
        // profileScreen's parameter list exactly. The bound references here are created inline
        // rather than held in vals because nothing else reuses them.
        graphBuilder.profileScreen(
            navController,
            backStackEntryProvider,
            mainTopBarUiState,
            topLevelNavigator::navigateToTopLevelHome,
            navController::navigateToPasstival,
            NavControllerAction(navController, 23),
            navController::navigateToVoteGroup,
            NavControllerAction(navController, 24),
            navController::navigateToNotification,
            navController::navigateToRalveNoLog,
            navController::navigateToCouponBox,
            navController::navigateToGiftBox,
            navController::navigateToRaffleTicketBox,
            navController::navigateToCertificate,
            showAd,
            PunchNoArgAction(navController, 24),
            PunchNoArgAction(navController, 25),
            PunchNoArgAction(navController, 26),
            onSolroroHelpClick,
            NavControllerHandler(navController, 13),
            PunchNoArgAction(navController, 27),
            NavControllerLambda(navController),
            androidx.room.a1_2(onSolroroHelpClick, 18),
            NavHostErrorAction(navController, handleError, 0),
            NavHostErrorAction(navController, handleError, 1),
            handleError
        )

        // Dialog destination with default dialog properties and no deep links.
        val dialogContent = DialogContent(
            NavHostAction(navController, 0),
            NavControllerHandler(navController, 3),
            ArtistNavAction(navController),
            handleError,
            6
        )
        // provider[DialogNavigator::class] throws if the builder's provider has no
        // DialogNavigator, so the host must register one. emptyMap() is the custom NavType map, so
        // AppDialogRoute can only use argument types that Navigation supports by default.
        graphBuilder.destination(
            DialogNavigatorDestinationBuilder(
                graphBuilder.provider[DialogNavigator::class],
                AppDialogRoute::class,
                emptyMap(),
                DialogProperties(),
                composableLambdaInstance(-1864027221, true, dialogContent)
            )
        )

        // Notifications receive navController directly, plus two NavHostAction instances built
        // with different Int arguments.
        graphBuilder.notificationScreen(
            navController,
            onSolroroHelpClick,
            NavHostAction(navController, 1),
            NavHostAction(navController, 2),
            handleError
        )
        graphBuilder.giftBoxScreen(NavHostAction(navController, 4), handleError)

        // The edit-artist flow is a nested graph keyed by EditArtistGraph, with EditArtistRoute
        // passed alongside. Its content is built in the call, and PunchOneArgAction is wrapped
        // inside NavScreenContent.
        graphBuilder.nestedGraph(
            EditArtistGraph::class,
            EditArtistRoute,
            NavScreenContent(navController, handleError, backStackEntryProvider, PunchOneArgAction(navController, 11))
        )

        graphBuilder.artistScreen(navController, PunchOneArgAction(navController, 12), onSolroroHelpClick, handleError)
        // Vote detail mixes three action kinds on the same controller, each built with its own Int
        // argument.
        graphBuilder.voteDetailScreen(
            navController,
            onSolroroHelpClick,
            PunchOneArgAction(navController, 13),
            NavControllerAction(navController, 14),
            PunchOneArgAction(navController, 14),
            NavHostAction(navController, 5),
            handleError
        )
        graphBuilder.ralveNoLogScreen(
            navController,
            NavControllerAction(navController, 15),
            handleError,
            NavHostErrorAction(navController, handleError, 2)
        )
        // onPunchBack from the constructor is used only here, forwarded unchanged.
        graphBuilder.orderDetailDeliveryScreen(navController, androidx.room.a1_2(onSolroroHelpClick, 15), onPunchBack, handleError)
        graphBuilder.passtivalDetailScreen(NavHostAction(navController, 7), onSolroroHelpClick, handleError)
        android.support.v4.media.session.b_2.k(graphBuilder, navController, backStackEntryProvider, onSolroroHelpClick, handleError)
        // The vote-group screen is the only one here that gets TopLevelAction, which takes both
        // topLevelNavigator and navController.
        graphBuilder.voteGroupScreen(
            NavHostAction(navController, 8),
            TopLevelAction(10, topLevelNavigator, navController),
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2(navController),
            NavControllerHandler(navController, 4),
            handleError
        )

        // The LanraTro content is built before registration because nestedGraph takes it as a
        // finished value, just like the edit-artist graph above.
        val lanraTroContent = a6.z_2(
            navController,
            NavControllerHandler(navController, 5),
            handleError,
            backStackEntryProvider,
            onAppQuit,
            NavControllerAction(navController, 16),
            PunchOneArgAction(navController, 15),
            3
        )
        // Like EditArtistGraph, LanraTroGraph is its own nested graph keyed by class, with
        // LanraTroRoute passed alongside.
        graphBuilder.nestedGraph(LanraTroGraph::class, LanraTroRoute, lanraTroContent)

        // The remaining registrations take only NavHostAction instances, plus handleError or
        // onAppQuit where shown. Each NavHostAction in this method gets a different Int, so an
        // added one needs an unused value.
        graphBuilder.navControllerScreen(navController, NavControllerAction(navController, 17), handleError)
        graphBuilder.actionScreen(NavHostAction(navController, 9))
        // onAppQuit reaches this screen directly, as it does the home content and the LanraTro
        // graph.
        graphBuilder.quitScreen(NavControllerCallback(navController, 3), onAppQuit, NavHostAction(navController, 11), handleError)
        graphBuilder.newsScreen(NavHostAction(navController, 12), handleError)
        graphBuilder.defaultDeliveryInfoFormScreen(NavHostAction(navController, 13), handleError)
        graphBuilder.lightBoxScreen(NavHostAction(navController, 14))
        graphBuilder.extraScreen(NavHostAction(navController, 15))
    }
}
