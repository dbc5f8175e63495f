/*
 * Registers the destinations of a navigation graph when invoked with a NavGraphBuilder, so an
 * instance can be handed to a NavHost as its builder lambda. Each destination is keyed by a
 * serializable route type. Its screen's callbacks either push or pop on the shared
 * NavHostController, call a handler passed to the constructor (links, ads, errors, app quit, app
 * rating), or switch tabs through the navigator. A few lambdas built at the start of invoke are
 * reused by many destinations, so a change there affects them all. View models come from Koin,
 * scoped to each destination's back stack entry. Where a screen borrows an earlier entry's view
 * model, that entry must be on the stack.
 */
package app.navigation.main

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.toRoute
import app.community.quit.QuitCommunityScreen
import app.community.writepost.CommunityWritePostFormScreen
import writepost.CommunityWritePostFormNavRoute
import app.community7.EditCommunityInfoFormScreen
import app.ui.community.EditCommunityInfoFormNavRoute
import app.farm.ui.CommunityScreen
import app.reward.ui2.QuitCommunityNavRoute
import community.info.navigation.CommunityInfoNavRoute
import app.community.navigation2.CloseCommunityNavRoute
import app.community.ui4.showCommunityScreen
import app.ads4.MainNavigator
import app.ui5.RewardsScreen
import giftbox.GiftBoxNavRoute
import app.protocol.VoteCommentsNavRoute
import app.ui.compose3.VoteCommentsScreen
import app.comment.detail.VoteRepliesScreen
import app.ui.content.VoteRepliesRoute
import app.community.ui5.UserInfoNavRoute
import app.navigation.routes.ShowBlockAndReportScreen
import app.community.ui7.PasstivalNavRoute
import app.event.editor.PunchProjectDetailScreen
import app.serialization.PunchProjectDetailNavRoute
import app.serialization.list.PasstivalScreen
import app.community.ui2.MainTopBar
import app.compose.MainTopBarUiState
import app.fourthtab.FourthTabRoute
import app.hometab.HomeTabRoute
import app.secondtab.SecondTabRoute
import app.home.ui.HomeRoute as VoteTabRoute
import app.mypage.MyPageRoute
import community.info.navigation.InquiryScreen
import app.community.ui4.InquiryRouteArgs
import app.compose.screens.ContentDetailScreen
import inquiries.InquiriesNavRoute
import app.navigation.BackStackResolver
import app.serialization.holders.HomeRoute
import app.thirdtab.ThirdTabRoute
import app.community.moderation.CommunityInvitationScreen
import app.community.navigation.CommunityMainNavRoute
import app.model3.NewsType
import app.popularposts.PopularPostsRoute
import app.progress.PunchHomeScreen
import app.punch.orderdetail.ScreenComponents
import app.punchhome.PunchHomeRoute
import app.screen.compose.showVoteScreen
import app.ui.screens.showViewModelScreen
import app.ui.screens3.NewsListNavRoute
import com.bumptech.glide.MainScreen
import communityhelpers.CommunityScreenHelpers
import kr.landebex.solroro.feature.community.invitation.navigation.CommunityInvitationNavRoute
import kr.landebex.solroro.feature.notification.notication.navigation.NotificationNavRoute
import news.ui.NewsListScreen
import notices.NoticesNavRoute
import notices.NoticesScreen
import newsdetail.navigation.NewsDetailNavRoute
import ralveno.log.nav.RalveNoLogNavRoute
import vote.detail.navigation.VoteDetailNavRoute
import androidx.compose.runtime.remember
import org.koin.androidx.compose.koinViewModel
import app.community.ui8.CommunityPostDetailNavRoute
import app.community.ui6.CommunityPostCommentsNavRoute
import app.community.navigation3.CommunityPostRepliesNavRoute
import app.account.CommunityManagementNavRoute
import app.community.ui6.CommunityInviteScreen
import app.screen.compose.showCommunityComments
import postscreens.CommunityPostScreen
import app.community.ui8.EditPostScreen
import editpost.EditPostFormRoute
import editpost.navigateToCommunityEditPostForm
import ui.CommunityPostRepliesScreen
import app.artist.navigation.ArtistNavRoute
import app.community.myactivity.CommunityPostDetailScreen as CommunityMyActivityScreen
import app.community6.CommunityScreen as ArtistScreen
import app.content.PunchProjectOrderDetailScreen
import app.lightbox.LightBoxScreen
import app.lightbox.navigation.LightBoxNavRoute
import app.nav.ralveno.RalveNoExchangeNavRoute
import app.navigation.RalveNoExchangeScreen
import app.punchnoticedetail.PunchNoticeDetailRoute
import app.punchnoticedetail.PunchNoticeDetailScreen
import app.registration2.PunchProjectOrderDetailNavRoute
import app.ui.screens2.CommunityMyActivityNavRoute
import app.community.searchpost.CommunitySearchPostNavRoute
import app.community.ui5.TorreVelScreen
import app.feature.screens.CommunityTalraRelScreen
import app.serialization.extra.PhotoPostsScreen
import app.serialization.list.CommunityTalraRelDetailNavRoute
import talrarel.CommunityTalraRelNavRoute
import app.community.phototripdetail.navigateToCommunityTalraRelDetail
import app.community.ui2.TermsAndPolicyNavRoute
import b00.termsScreen
import app.community.util.NotificationSettingsScreen
import app.navigation.SearchUserRoute
import app.navigation.SearchUserScreen
import app.navigation.navigateToSearchUser
import app.punch.PunchProjectsScreen
import app.punchnotice.PunchNoticesRoute
import app.punchnotice.navigateToPunchNotices
import app.punchprojects.PunchProjectsRoute
import app.punchprojects.navigateToPunchProjects
import b00.communitySearchScreen
import noticesearch.PunchNoticesScreen
import notificationsetting.NotificationSettingRoute
import notificationsetting.navigateToNotificationSetting
import searchcommunity.SearchCommunityRoute
import searchcommunity.navigateToSearchCommunity
import app.ui.screens3.NoticeDetailRoute
import notice.NoticeRoute
import androidx.navigation.navigation
import app.lanratro.LanraTroRoute
import app.lanratro.navigateToLanraTro
import app.podoschoolgraph.LanraTroGraph
import app.util.LanraTroMainScreen
import app.punch.inquiryresult.LanraTroScreen
import app.ranking.RankingRoute
import app.quizpost.QuizPostScreenRoute
import kr.landebex.solroro.feature.lanratro.post.QuizPostScreen
import app.livecertificate.navigateToLiveCertificate
import app.nav.ralveno.CertificationScreen
import app.navigation.route.CertificationRoute
import artist.ui.CreateCommunityFormNavRoute
import app.createcommunity.CreateCommunityScreens.CreateCommunityFormScreen
import app.serialization.holders.ArtistSearchScreen
import searchartist.SearchArtistRoute
import searchartist.navigateToCreateCommunitySearchArtist
import android.net.Uri
import app.actions2.PostWriteScreen
import app.inquiry.navigateToInquiryForm
import args.InquiryArgs
import app.compose.screens.InviteScreen
import app.community.invite.navigateToCommunityInviteUser
import app.data2.CommunityInviteRoute
import app.community.util.LanraTroLessonResultNavRoute
import kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonScreen
import kr.landebex.solroro.feature.lanratro.quiz.lesson.navigation.LanraTroQuizLessonNavRoute
import kr.landebex.solroro.feature.lanratro.result.LessonResultScreen
import app.community.screen.LanraTroMelvoDexEnterNavRoute
import app.community.util.LanraTroMelvoDexResultNavRoute
import app.fantestloading.MelvoDexLoadingRoute
import app.link.LanraTroRankingRoute as SchoolRankingRoute
import app.link.LanraTroRoute as SchoolRoute
import app.ui.util2.LanraTroQuizMelvoDexNavRoute
import androidx.navigation.navDeepLink
import kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingScreen
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.MelvoDexEnterScreen
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.MelvoDexResultScreen
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexScreen

/**
 * The main screen's graph (the one MainScreenContent hosts): each tab, with the callbacks the tab hands on,
 * and the screens the tabs open (the passtival, a punch project, the news list and an article, a vote's detail,
 * the wallet history, the notification box, the crowdfunding home, the popular posts, a community's home, the invitations, a post,
 * its comments and a comment's replies, the my page's inquiries (and an answer), notices and gift box, a vote's comments, a
 * community's info with its edit, close and leave forms, its management, the write-post form, a community's my activity,
 * the PodoJelly exchange, a crowdfunding notice and order, the light box, an artist's page, the terms and policies, the community
 * search, the user search, the notification settings, the crowdfunding projects and notices, a community's post search and
 * photo trip). The other routes the tabs open are not registered (the callbacks to them do
 * nothing).
 */
internal class MainNavHostBuilder(
    private val navController: NavHostController,
    private val mainTopBarUiState: MainTopBarUiState,
    private val hasTopBar: Boolean,
    private val handleLink: (String) -> Unit,
    private val showAd: () -> Unit,
    private val navigator: MainNavigator,
    private val onAppQuit: () -> Unit,
    private val handleError: (Throwable) -> Unit,
    private val requestAppRating: () -> Unit,
    private val navState: BackStackResolver,
    private val startOfferwall: (String) -> Unit,
) : (NavGraphBuilder) -> Unit {

    /**
     * Every lambda below closes over navController, so the routes they push land on the host that
     * owns this graph.
     */
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // Wraps the id in a PasstivalNavRoute; the home, vote and third tabs all share this one
        // lambda.
        val navigateToPasstival: (String) -> Unit = { navController.navigate(PasstivalNavRoute(it)) }
        // The home and the news list open an article alike (SolroroNavHostBuilder's one newsItemAction for both).
        val navigateToNewsDetail: (String) -> Unit = { navController.navigate(NewsDetailNavRoute(it)) }
        // Pops the top entry and ignores the Boolean result; most screens here use it as their
        // back action.
        val back: () -> Unit = { navController.popBackStack() }
        // NotificationNavRoute is an object route with no arguments, shared by all three tabs and
        // nothing else here.
        val navigateToNotification: () -> Unit = { navController.navigate(NotificationNavRoute) }
        // Built with the route's default arguments; the home and the notification box both open it
        // through this lambda.
        val navigateToRalveNoLog: () -> Unit = { navController.navigate(RalveNoLogNavRoute()) }
        // Takes the project id as text. The home converts its id with toString before calling,
        // while the punch home and the project list pass theirs straight through.
        val navigateToPunchProjectDetail: (String) -> Unit = { navController.navigate(PunchProjectDetailNavRoute(it)) }
        // A user's sheet over the screen that named them, in that community.
        val navigateToUserInfo: (String, String) -> Unit = { userId, communityId -> navController.navigate(UserInfoNavRoute(userId, communityId)) }
        // A picture list opened at one picture, neither zoom nor saving on.
        val navigateToLightBox: (List<String>, Int) -> Unit = { urls, index -> navController.navigate(LightBoxNavRoute(urls, index, false, false)) }
        // The home tab's destination; only the callbacks listed here reach other routes or
        // handlers.
        graphBuilder.composable<HomeTabRoute> {
            // hidePopups receives hasTopBar, so the home's popups are suppressed whenever this
            // builder was created with a top bar. Ids for NoticeRoute, VoteDetailNavRoute and the
            // post detail become text with toString. The post detail also gets fromHome = true,
            // which no other place that opens it sets.
            HomeRoute(
                mainTopBarUiState = mainTopBarUiState,
                hidePopups = hasTopBar,
                navigateToPasstival = navigateToPasstival,
                navigateToLanraTro = navController::navigateToLanraTro,
                navigateToMelmeTiaPackages = {},
                navigateToMelmeTiaFree = {},
                navigateToNotification = navigateToNotification,
                navigateToNotice = { navController.navigate(NoticeRoute(it.toString())) },
                navigateToEditArtist = {},
                navigateToArtist = { navController.navigate(ArtistNavRoute(it.id)) },
                onBannerClick = {},
                onSolroroHelpClick = handleLink,
                navigateToRalveNoLog = navigateToRalveNoLog,
                showAd = showAd,
                moveToVoteTab = navigator::navigateToTopLevelVote,
                navigateToVoteDetail = { navController.navigate(VoteDetailNavRoute(it.toString())) },
                navigateToPunchHome = { navController.navigate(PunchHomeRoute) },
                navigateToPunchProjectDetail = { navigateToPunchProjectDetail(it.toString()) },
                navigateToPopularPosts = { navController.navigate(PopularPostsRoute) },
                navigateToPostDetail = { communityId, postId -> navController.navigate(CommunityPostDetailNavRoute(communityId.toString(), postId.toString(), fromHome = true)) },
                navigateToTermsAndPolicy = { navController.navigate(TermsAndPolicyNavRoute(it)) },
                navigateToAwards = {},
                navigateToNewsWebView = navigateToNewsDetail,
                // The favourite artists' section (true) lists their news, the other the special news.
                navigateToNewsList = { navController.navigate(NewsListNavRoute((if (it) NewsType.Podo else NewsType.PodoIn).name)) },
                navigateToInquiry = navController::navigateToInquiryForm,
                handleLink = handleLink,
                onAppQuit = onAppQuit,
                handleError = handleError,
            )
        }
        // The vote tab's ids go into NoticeRoute and VoteDetailNavRoute without toString. Its logo
        // jumps to the home tab through the navigator rather than by popping.
        graphBuilder.composable<SecondTabRoute> {
            // The vote tab: its hall of fame, MelmeTia, schedules and artist editing open no route here.
            VoteTabRoute(
                mainTopBarUiState = mainTopBarUiState,
                onLogoClick = navigator::navigateToTopLevelHome,
                navigateToPasstival = navigateToPasstival,
                navigateToHallOfFame = {},
                navigateToMelmeTia = {},
                navigateToNotification = navigateToNotification,
                navigateToNotice = { navController.navigate(NoticeRoute(it)) },
                onSolroroHelpClick = handleLink,
                navigateToVoteSchedules = {},
                navigateToVoteDetail = { navController.navigate(VoteDetailNavRoute(it)) },
                navigateToEditArtist = {},
                requestAppRating = requestAppRating,
                handleError = handleError,
            )
        }
        graphBuilder.composable<ThirdTabRoute> {
            // The third tab is the MainTopBar composable itself; its community, invitation, search
            // and create-community taps each push a route on this controller.
            MainTopBar(
                mainTopBarUiState = mainTopBarUiState,
                onLogoClick = navigator::navigateToTopLevelHome,
                navigateToPasstival = navigateToPasstival,
                navigateToCommunitySearch = navController::navigateToSearchCommunity,
                navigateToMelmeTia = {},
                navigateToNotification = navigateToNotification,
                navigateToCommunityMain = { navController.navigate(CommunityMainNavRoute(it)) },
                navigateToCommunityInvitation = { navController.navigate(CommunityInvitationNavRoute) },
                navigateToCreateCommunitySearchArtist = navController::navigateToCreateCommunitySearchArtist,
                handleError = handleError,
            )
        }
        // The passtival closes with back, so it returns to whichever tab opened it.
        graphBuilder.composable<PasstivalNavRoute> {
            PasstivalScreen(onCloseClick = back, handleError = handleError)
        }
        graphBuilder.composable<PunchProjectDetailNavRoute> {
            PunchProjectDetailScreen(viewModel = koinViewModel(), onSelectReward = {})
        }
        // The list closes with back, and its article taps push NewsDetailNavRoute on top, so back
        // from an article returns to the list.
        graphBuilder.composable<NewsListNavRoute> {
            NewsListScreen(onBack = back, onNewsClick = navigateToNewsDetail, handleError = handleError)
        }
        graphBuilder.composable<NewsDetailNavRoute> {
            // The article's view model is scoped to this entry and is released when the article is
            // popped.
            showViewModelScreen(modifier = Modifier, viewModel = koinViewModel(), onBack = back, handleError = handleError)
        }
        graphBuilder.composable<VoteDetailNavRoute> {
            // Comments open with the vote's id and title, the artist's id is turned into text, and
            // the live certificate goes through the navigateToLiveCertificate extension.
            showVoteScreen(
                onNavigationClick = back,
                onLinkClick = handleLink,
                navigateToComments = { id, title -> navController.navigate(VoteCommentsNavRoute(id, title)) },
                navigateToArtist = { navController.navigate(ArtistNavRoute(it.toString())) },
                navigateToMelmeTiaPackage = {},
                navigateToLiveCertificate = { navController.navigateToLiveCertificate(it) },
                handleError = handleError,
            )
        }
        graphBuilder.composable<RalveNoLogNavRoute> {
            // The exchange route carries the tab's name, so RalveNoExchangeNavRoute holds text
            // rather than the enum. The user search goes through the extension beside
            // SearchUserRoute.
            MainScreen(
                onNavigationClick = back,
                navigateToMelmeTiaPackage = {},
                navigateToSearchUser = navController::navigateToSearchUser,
                navigateToExchange = { navController.navigate(RalveNoExchangeNavRoute(it.name)) },
                handleError = handleError,
            )
        }
        graphBuilder.composable<CommunityMainNavRoute> {
            // viewModel, navigator and repository all come from koinViewModel, so all three are
            // scoped to this community's entry and cleared when it is popped. The write form gets
            // grade.name and type?.name, so a missing post category reaches the route as null.
            CommunityScreenHelpers.CommunityMainScreen(
                modifier = Modifier,
                viewModel = koinViewModel(),
                navigator = koinViewModel(),
                repository = koinViewModel(),
                onBack = back,
                navigateToCommunitySearchPost = { id, grade -> navController.navigate(CommunitySearchPostNavRoute(id, grade.name)) },
                navigateToCommunityMyActivity = { navController.navigate(CommunityMyActivityNavRoute(it)) },
                navigateToCommunityInfo = { navController.navigate(CommunityInfoNavRoute(it)) },
                navigateToCommunityManagement = { navController.navigate(CommunityManagementNavRoute(it)) },
                navigateToCommunityTalraRel = { navController.navigate(CommunityTalraRelNavRoute(it)) },
                navigateToCommunityTalraRelDetail = navController::navigateToCommunityTalraRelDetail,
                navigateToCommunityPostDetail = { communityId, postId -> navController.navigate(CommunityPostDetailNavRoute(communityId, postId)) },
                navigateToUserInfoDialog = navigateToUserInfo,
                navigateToCommunityWritePostForm = { id, grade, type -> navController.navigate(CommunityWritePostFormNavRoute(id, grade.name, type?.name)) },
                onCommunityClosed = back,
                handleError = handleError,
            )
        }
        graphBuilder.composable<NotificationNavRoute> {
            // App links arrive as objects, and only their uri string goes to handleLink; the
            // wallet log button reuses navigateToRalveNoLog.
            ScreenComponents.NotificationScreen(
                onNavigationClick = back,
                navigateToNotificationSetting = navController::navigateToNotificationSetting,
                handleAppLink = { handleLink(it.uri) },
                navigateToGift = { navController.navigate(GiftBoxNavRoute) },
                navigateToSyveBex = navigateToRalveNoLog,
                handleError = handleError,
            )
        }
        graphBuilder.composable<PunchHomeRoute> {
            // Project, order and notice taps push their detail routes; the full project and notice
            // lists go through those routes' extension functions.
            PunchHomeScreen(
                viewModel = koinViewModel(),
                onProjectsClick = navController::navigateToPunchProjects,
                onProjectClick = navigateToPunchProjectDetail,
                onOrderClick = { navController.navigate(PunchProjectOrderDetailNavRoute(it)) },
                onNoticesClick = navController::navigateToPunchNotices,
                onNoticeClick = { navController.navigate(PunchNoticeDetailRoute(it)) },
            )
        }
        graphBuilder.composable<PopularPostsRoute> {
            // Post taps open the post detail without fromHome, unlike the same detail opened from
            // the home tab.
            ScreenComponents.PopularPostScreen(
                onNavigationClick = back,
                navigateToPostDetail = { communityId, postId -> navController.navigate(CommunityPostDetailNavRoute(communityId, postId)) },
                handleError = handleError,
            )
        }
        graphBuilder.composable<CommunityInvitationNavRoute> {
            // The invitations screen receives only its view model and the error handler.
            CommunityInvitationScreen(viewModel = koinViewModel(), onError = handleError)
        }
        graphBuilder.composable<FourthTabRoute> {
            // Only these callbacks are wired; the rest keep MyPageRoute's empty defaults. The ad
            // row runs showAd directly instead of pushing a route, and a web link goes to
            // handleLink.
            MyPageRoute(handleError = handleError, onAdClick = showAd, onGiftClick = { navController.navigate(GiftBoxNavRoute) }, onWebLinkClick = handleLink,
                onQnaClick = { navController.navigate(InquiriesNavRoute) },
                onNoticeClick = { navController.navigate(NoticesNavRoute) })
        }
        graphBuilder.composable<InquiriesNavRoute> {
            // An inquiry's result opens InquiryRouteArgs with the id as text, which
            // ContentDetailScreen shows further down.
            InquiryScreen(onNavigationClick = back, navigateToInquiryForm = { navController.navigateToInquiryForm("") }, navigateToInquiryResult = { navController.navigate(InquiryRouteArgs(it.toString())) }, handleError = handleError)
        }
        graphBuilder.composable<GiftBoxNavRoute> {
            // The gift box route shows RewardsScreen, which closes with back.
            RewardsScreen(onNavigationClick = back, handleError = handleError)
        }
        // Replies open with both the vote id and the comment id.
        graphBuilder.composable<VoteCommentsNavRoute> {
            // A vote comment's writer is in no community (the route's empty one; the server's -1: the user alone).
            VoteCommentsScreen(onNavigationClick = back, navigateToUserInfo = { navController.navigate(UserInfoNavRoute(it)) },
                navigateToVoteReplies = { voteId, commentId -> navController.navigate(VoteRepliesRoute(voteId, commentId)) }, handleError = handleError)
        }
        graphBuilder.composable<VoteRepliesRoute> {
            // Beside the comments: back, the user's info, handleError.
            VoteRepliesScreen(onNavigationClick = back, navigateToUserInfo = { navController.navigate(UserInfoNavRoute(it)) }, handleError = handleError)
        }
        // As a dialog destination, the sheet is drawn in its own window over the screen below,
        // which stays visible; back pops only the dialog.
        graphBuilder.dialog<UserInfoNavRoute> {
            // The user's sheet, a dialog over the screen (navigateToUserInfoDialog); its profile and gift buttons' screens stand in
            // no route of this graph.
            ShowBlockAndReportScreen(onCloseClick = back, navigateToCommunityMember = {}, navigateToTransferSolroro = { _, _, _ -> }, handleError = handleError)
        }
        graphBuilder.composable<CommunityPostDetailNavRoute> {
            // The post's view model is scoped to its entry. Comments carry the grade's name,
            // replies carry the comment id, and user taps open the shared sheet.
            CommunityPostScreen(
                viewModel = koinViewModel(),
                onBack = back,
                navigateToCommunityEditPostForm = navController::navigateToCommunityEditPostForm,
                navigateToUserInfo = navigateToUserInfo,
                navigateToCommunityPostComments = { communityId, postId, grade -> navController.navigate(CommunityPostCommentsNavRoute(communityId, postId, grade.name)) },
                navigateToCommunityPostReplies = { communityId, postId, commentId -> navController.navigate(CommunityPostRepliesNavRoute(communityId, postId, commentId)) },
                handleError = handleError,
            )
        }
        // With [.., CommunityPostDetail(A), EditPostForm] on the stack, saving pops up to and
        // including the newest post detail, then pushes a fresh one. The stack becomes [..,
        // CommunityPostDetail(A)], with no form to return to.
        graphBuilder.composable<EditPostFormRoute> {
            // Saved, the post opens again in place of the one it was edited from.
            EditPostScreen(onNavigationClick = back, navigateToLightBox = { _, _ -> }, navigateToCommunityPostDetail = { communityId, postId ->
                navController.navigate(CommunityPostDetailNavRoute(communityId, postId)) { popUpTo<CommunityPostDetailNavRoute> { inclusive = true } }
            }, handleError = handleError)
        }
        graphBuilder.composable<CommunityPostCommentsNavRoute> {
            // The comments screen hands on a whole comment, and only its id goes into the replies
            // route; links in comments go to handleLink.
            showCommunityComments(
                viewModel = koinViewModel(),
                onNavigationClick = back,
                navigateToUserInfo = navigateToUserInfo,
                navigateToCommunityPostReplies = { communityId, postId, comment -> navController.navigate(CommunityPostRepliesNavRoute(communityId, postId, comment.id)) },
                handleUrl = handleLink,
                handleError = handleError,
            )
        }
        graphBuilder.composable<CommunityPostRepliesNavRoute> {
            // Replies take their view model from this entry and open user sheets through the
            // shared lambda.
            CommunityPostRepliesScreen(viewModel = koinViewModel(), onBack = back, navigateToUserInfo = navigateToUserInfo, handleError = handleError)
        }
        graphBuilder.composable<CommunityInfoNavRoute> {
            // The info screen sends its edit, close and leave actions to their own forms, each
            // with the community id.
            CommunityScreen(
                onNavigationClick = back,
                navigateToEditCommunityInfoForm = { navController.navigate(EditCommunityInfoFormNavRoute(it)) },
                navigateToCloseCommunity = { navController.navigate(CloseCommunityNavRoute(it)) },
                navigateToQuitCommunity = { navController.navigate(QuitCommunityNavRoute(it)) },
                navigateToUserInfo = navigateToUserInfo,
                handleError = handleError,
            )
        }
        graphBuilder.composable<EditCommunityInfoFormNavRoute> {
            // A finished edit pops the form just as its back button does.
            EditCommunityInfoFormScreen(onNavigationClick = back, onCommunityEdit = { back() }, handleError = handleError)
        }
        graphBuilder.composable<CommunityWritePostFormNavRoute> {
            // The route is decoded from this entry's arguments, and its three fields are passed to
            // the screen. postCategory is null when the form is opened from the post search.
            val route = it.toRoute<CommunityWritePostFormNavRoute>()
            CommunityWritePostFormScreen(communityId = route.communityId, myGrade = route.myGrade, postCategory = route.postCategory,
                onNavigationClick = back, onPostWritten = { back() }, handleError = handleError)
        }
        // Back to the communities tab, else out of the community's home.
        val leaveCommunity: () -> Unit = {
            if (!navController.popBackStack<ThirdTabRoute>(inclusive = false)) navController.popBackStack<CommunityMainNavRoute>(inclusive = true)
        }
        // From [HomeTab, CommunityMain, CommunityInfo, QuitCommunity], no ThirdTabRoute is on the
        // stack, so the first pop returns false and the second removes CommunityMain and
        // everything above it, leaving [HomeTab]. From [ThirdTab, CommunityMain, ..], the first
        // pop alone leaves [ThirdTab].
        graphBuilder.composable<QuitCommunityNavRoute> {
            QuitCommunityScreen(
                communityId = it.toRoute<QuitCommunityNavRoute>().communityId,
                onNavigationClick = back,
                // Having left, the user goes back to the communities tab (the program's leave screen does the same).
                onQuitCommunity = leaveCommunity,
                handleError = handleError,
            )
        }
        // The close form also ends through leaveCommunity, so closing and leaving land on the same
        // screen.
        graphBuilder.composable<CloseCommunityNavRoute> {
            // Closed, the community is gone: back to the communities tab, as after leaving one.
            showCommunityScreen(onNavigationClick = back, onClose = leaveCommunity, handleError = handleError)
        }
        // The invite form goes through its package's extension function on this controller.
        graphBuilder.composable<CommunityManagementNavRoute> {
            // Back, a member's info (its sheet) and the invite form.
            CommunityInviteScreen(onNavigationClick = back, navigateToUserInfo = navigateToUserInfo, navigateToCommunityInviteUser = navController::navigateToCommunityInviteUser, handleError = handleError)
        }
        graphBuilder.composable<NoticesNavRoute> {
            // Notice taps push NoticeRoute with the id as text, the same route the home tab's
            // notice tap pushes.
            NoticesScreen(onNavigationClick = back, navigateToNoticeDetail = { navController.navigate(NoticeRoute(it.toString())) }, handleError = handleError)
        }
        graphBuilder.composable<InquiryRouteArgs> {
            // The answer's pictures open through the shared light box lambda, at the tapped index.
            ContentDetailScreen(onNavigationClick = back, handleUrl = handleLink, navigateToLightBox = navigateToLightBox, handleError = handleError)
        }
        graphBuilder.composable<CommunityMyActivityNavRoute> {
            // Post taps open the detail without fromHome. If no CommunityMainNavRoute is on the
            // stack, the ban's pop returns false and leaves the stack unchanged.
            CommunityMyActivityScreen(
                onNavigationClick = back,
                navigateToCommunityPostDetail = { communityId, postId -> navController.navigate(CommunityPostDetailNavRoute(communityId, postId)) },
                handleUrl = handleLink,
                // Banned there, the user leaves the community too (its home is popped, inclusive).
                onBanned = { navController.popBackStack<CommunityMainNavRoute>(inclusive = true) },
                handleError = handleError,
            )
        }
        graphBuilder.composable<RalveNoExchangeNavRoute> {
            // The screen hands back the log tab it came from, but here the value is dropped and
            // completion just pops the exchange, returning to the screen that opened it.
            RalveNoExchangeScreen(onNavigationClick = back, onExchangeComplete = { back() }, handleError = handleError)
        }
        graphBuilder.composable<PunchNoticeDetailRoute> {
            // The notice detail takes its view model from its own entry, as the notice list does
            // below.
            PunchNoticeDetailScreen(viewModel = koinViewModel(), onNavigationClick = back, handleError = handleError)
        }
        graphBuilder.composable<PunchProjectOrderDetailNavRoute> {
            // Its delivery and event forms' routes are not registered here.
            PunchProjectOrderDetailScreen(viewModel = koinViewModel(), onDeliveryInfoClick = { _, _ -> })
        }
        graphBuilder.composable<LightBoxNavRoute> {
            // The light box's only callback closes it with back.
            LightBoxScreen(navigator = back)
        }
        graphBuilder.composable<TermsAndPolicyNavRoute> {
            termsScreen(onNavigationClick = back)
        }
        // navigateToArtist pushes another ArtistNavRoute on top, so artist pages stack and back
        // walks them in reverse. Ids arrive here as text, whereas the home passes it.id and the
        // vote detail it.toString().
        graphBuilder.composable<ArtistNavRoute> {
            // The artist's rewards and the community form stand in no registered route.
            ArtistScreen(
                onNavigationClick = back,
                navigateToAlroLio = {},
                navigateToArtist = { navController.navigate(ArtistNavRoute(it)) },
                navigateToCreateCommunityForm = { _, _, _ -> },
                navigateToCommunityMain = { navController.navigate(CommunityMainNavRoute(it)) },
                handleError = handleError,
            )
        }
        // Post taps here also omit fromHome, and the banned pop matches the one in the activity
        // screen.
        graphBuilder.composable<CommunitySearchPostNavRoute> {
            // Back, a writer's info, the checked post, the write form; banned, the community's home goes too.
            TorreVelScreen(
                onNavigationClick = back,
                navigateToUserInfoDialog = navigateToUserInfo,
                navigateToCommunityPostDetail = { communityId, postId -> navController.navigate(CommunityPostDetailNavRoute(communityId, postId)) },
                navigateToCommunityWritePostForm = { id, grade -> navController.navigate(CommunityWritePostFormNavRoute(id, grade.name, null)) },
                onBanned = { navController.popBackStack<CommunityMainNavRoute>(inclusive = true) },
                handleError = handleError,
            )
        }
        // launchSingleTop stops a second tap from stacking another detail while one is already on
        // top; the filter goes into the route as its name.
        graphBuilder.composable<CommunityTalraRelNavRoute> {
            // Back, and a post's tap opens the trip's detail at it.
            CommunityTalraRelScreen(
                onNavigationClick = back,
                navigateToCommunityTalraRelDetail = { communityId, filterType, postIndex, imageIndex ->
                    navController.navigate(CommunityTalraRelDetailNavRoute(communityId, filterType.name, postIndex, imageIndex)) { launchSingleTop = true }
                },
                handleError = handleError,
            )
        }
        // getBackStackEntry throws if no CommunityTalraRelNavRoute entry is on the stack, so this
        // detail must be opened above the list. Keying remember on the entry does the lookup once
        // per detail entry.
        graphBuilder.composable<CommunityTalraRelDetailNavRoute> { entry ->
            // The detail moves the list's position: the list entry's view model.
            val listEntry = remember(entry) { navController.getBackStackEntry<CommunityTalraRelNavRoute>() }
            // With the list entry as owner, koinViewModel stores the view model there. It lives as
            // long as the list entry, and any lookup of the same type in that store gets the same
            // instance.
            PhotoPostsScreen(
                photoPostsViewModel = koinViewModel(viewModelStoreOwner = listEntry),
                onNavigationClick = back,
                // The detail hands on (community, user); the sheet takes (user, community).
                navigateToUserInfo = { communityId, userId -> navigateToUserInfo(userId, communityId) },
                navigateToCommunityPostDetail = { communityId, postId -> navController.navigate(CommunityPostDetailNavRoute(communityId, postId)) },
                onBanned = { navController.popBackStack<CommunityMainNavRoute>(inclusive = true) },
                handleError = handleError,
            )
        }
        graphBuilder.composable<SearchCommunityRoute> {
            // Opening a community or starting creation pushes onto this controller above the
            // search, so back returns to it.
            communitySearchScreen(
                onNavigationClick = back,
                navigateToCommunityMain = { navController.navigate(CommunityMainNavRoute(it)) },
                navigateToCreateCommunitySearchArtist = navController::navigateToCreateCommunitySearchArtist,
                handleError = handleError,
            )
        }
        graphBuilder.composable<SearchUserRoute> {
            // The transfer the found user is handed to stands in no registered route.
            SearchUserScreen(onNavigationClick = back, navigateToTransfer = { _, _, _ -> }, handleError = handleError)
        }
        graphBuilder.composable<NotificationSettingRoute> {
            // The notification settings take only back and the error handler.
            NotificationSettingsScreen(onNavigationClick = back, handleError = handleError)
        }
        graphBuilder.composable<PunchProjectsRoute> {
            // The list takes no back (the system back pops it); its artist search is not registered here.
            PunchProjectsScreen(viewModel = koinViewModel(), onArtistClick = {}, onProjectClick = navigateToPunchProjectDetail)
        }
        graphBuilder.composable<PunchNoticesRoute> {
            // Detail taps push PunchNoticeDetailRoute, the same route the punch home opens.
            PunchNoticesScreen(viewModel = koinViewModel(), onNavigationClick = back, navigateToPunchNoticeDetail = { navController.navigate(PunchNoticeDetailRoute(it)) },
                handleError = handleError)
        }
        graphBuilder.composable<NoticeRoute> {
            // The notice detail is given the back stack entry itself rather than a decoded route,
            // so it reads its arguments from the entry.
            NoticeDetailRoute(backStackEntry = it, onNavigationClick = back, handleError = handleError)
        }
        // The quizzes (LanraTroGraph, its own nested graph starting on LanraTroRoute; the home's
        // navigateToLanraTro): the quiz home over its view models (di.homeModule), its ranking row the weekly ranking (a rank's
        // tap the user's sheet), its question button the question form, a lesson the lesson, its fan test the test's entrance.
        // The home and the ranking open on the app's links (SchoolRoute/SchoolRankingRoute's segments).
        graphBuilder.navigation<LanraTroGraph>(startDestination = LanraTroRoute) {
            // Each segment becomes one uri pattern, so a link matching any of them opens the quiz
            // home inside LanraTroGraph. The as String cast requires every segment to be a String.
            composable<LanraTroRoute>(deepLinks = SchoolRoute.segments.map { navDeepLink { uriPattern = it as String } }) {
                // The three view models are stored on this home entry, which the lesson and
                // fan-test destinations below reach through getBackStackEntry. Ranking, the
                // question form and the fan test entrance are pushed on top of the home.
                LanraTroMainScreen(model = koinViewModel(), lessonViewModel = koinViewModel(), quizViewModel = koinViewModel(), onNavigationClick = back,
                    onRankingClick = { navController.navigate(RankingRoute) }, onQuizPostClick = { navController.navigate(QuizPostScreenRoute) },
                    onMelvoDexClick = { navController.navigate(LanraTroMelvoDexEnterNavRoute(it)) },
                    navigateToQuizLesson = { dailyId, stageId, entryId -> navController.navigate(LanraTroQuizLessonNavRoute(dailyId, stageId, entryId)) })
            }
            // The lesson plays on the quiz home's QuizViewModel, which set the quiz;
            // its finish opens the result, its retry the new entry, its exit the quiz home (as PodoNavHost's).
            composable<LanraTroQuizLessonNavRoute> { entry ->
                val route = entry.toRoute<LanraTroQuizLessonNavRoute>()
                // This lookup requires a LanraTroRoute entry on the stack; remember keeps it to
                // once per lesson entry.
                val homeEntry = remember(entry) { navController.getBackStackEntry<LanraTroRoute>() }
                // popUpTo<LanraTroRoute>() without inclusive clears everything above the quiz home
                // before each push. From [LanraTro, Lesson(e1)], finishing gives [LanraTro,
                // Result], and retrying gives [LanraTro, Lesson(e2)] with the same daily and stage
                // ids and the entry id the retry hands on.
                QuizLessonScreen(viewModel = koinViewModel(), retryViewModel = koinViewModel(), quizViewModel = koinViewModel(viewModelStoreOwner = homeEntry),
                    onNavigate = { dailyId, stageId, entryId -> navController.navigate(LanraTroLessonResultNavRoute(dailyId, stageId, entryId)) { popUpTo<LanraTroRoute>() } },
                    onRetry = { navController.navigate(LanraTroQuizLessonNavRoute(route.dailyId, route.stageId, it)) { popUpTo<LanraTroRoute>() } },
                    onExit = { navController.popBackStack<LanraTroRoute>(inclusive = false) })
            }
            composable<LanraTroLessonResultNavRoute> {
                // The result's exit pops back to the quiz home, which stays on the stack.
                LessonResultScreen(viewModel = koinViewModel(), onExitClick = { navController.popBackStack<LanraTroRoute>(inclusive = false) })
            }
            // The fan test (its entrance, loading, play and result), as PodoNavHost's: the loading and the play on the quiz home's loading and quiz view models.
            composable<LanraTroMelvoDexEnterNavRoute> {
                // As with the lesson, this lookup needs the quiz home entry below the fan test's
                // screens.
                val homeEntry = remember(it) { navController.getBackStackEntry<LanraTroRoute>() }
                // The loading view model is taken from the home entry, the same owner the loading
                // screen uses, so both screens get one instance of that type. Entering replaces
                // everything above the home with the loading screen.
                MelvoDexEnterScreen(viewModel = koinViewModel(), loadingViewModel = koinViewModel(viewModelStoreOwner = homeEntry),
                    onEntered = { navController.navigate(MelvoDexLoadingRoute) { popUpTo<LanraTroRoute>() } })
            }
            composable<MelvoDexLoadingRoute> {
                val homeEntry = remember(it) { navController.getBackStackEntry<LanraTroRoute>() }
                // When ready, the loading screen is replaced above the home by the play screen,
                // carrying the weekly and entry ids; an error pops straight back to the home.
                MelvoDexLoadingScreen(viewModel = koinViewModel(viewModelStoreOwner = homeEntry), quizViewModel = koinViewModel(viewModelStoreOwner = homeEntry),
                    onReady = { weeklyId, entryId -> navController.navigate(LanraTroQuizMelvoDexNavRoute(weeklyId, entryId)) { popUpTo<LanraTroRoute>() } },
                    onError = { navController.popBackStack<LanraTroRoute>(inclusive = false) })
            }
            composable<LanraTroQuizMelvoDexNavRoute> {
                val homeEntry = remember(it) { navController.getBackStackEntry<LanraTroRoute>() }
                // The play screen shares the home's quiz view model, while its own and retry view
                // models belong to its entry. The result replaces it above the home, and exit
                // returns to the home.
                QuizMelvoDexScreen(viewModel = koinViewModel(), quizViewModel = koinViewModel(viewModelStoreOwner = homeEntry), retryViewModel = koinViewModel(),
                    onResult = { weeklyId, entryId -> navController.navigate(LanraTroMelvoDexResultNavRoute(weeklyId, entryId)) { popUpTo<LanraTroRoute>() } },
                    onExit = { navController.popBackStack<LanraTroRoute>(inclusive = false) })
            }
            composable<LanraTroMelvoDexResultNavRoute> {
                // Exiting the result leaves the quiz home on top, as after a lesson.
                MelvoDexResultScreen(viewModel = koinViewModel(), onExitClick = { navController.popBackStack<LanraTroRoute>(inclusive = false) })
            }
            composable<QuizPostScreenRoute> {
                // The question form sits inside the nested graph above the home, and takes only
                // its view model and back.
                QuizPostScreen(viewModel = koinViewModel(), onNavigationClick = back)
            }
            // The weekly ranking also opens from links matching SchoolRankingRoute's segments. A
            // rank's tap opens the user sheet with only the user id, so the community keeps the
            // route's default.
            composable<RankingRoute>(deepLinks = SchoolRankingRoute.segments.map { navDeepLink { uriPattern = it as String } }) {
                LanraTroScreen(onNavigationClick = back, navigateToUserInfo = { navController.navigate(UserInfoNavRoute(it)) }, handleError = handleError)
            }
        }
        // The certificates screen closes with back, returning to the vote that opened it.
        graphBuilder.composable<CertificationRoute> {
            // The vote's live certificates; the reward's raffle tickets stand in no registered route.
            CertificationScreen(onClose = back, onReceiveReward = {}, handleError = handleError)
        }
        // The picked artist's id, image url and name go into the form route.
        graphBuilder.composable<SearchArtistRoute> {
            // Back, the form, handleError: the picked artist opens the form.
            ArtistSearchScreen(onBackClick = back, onTeldeVexClick = { navController.navigate(CreateCommunityFormNavRoute(it.id, it.imageUrl, it.name)) },
                handleError = handleError)
        }
        // From [ThirdTab, SearchArtist, CreateCommunityForm], creation pops the search inclusive,
        // leaving [ThirdTab], then pushes CommunityMain for the new id. If the search is absent,
        // only the form is popped before the push.
        graphBuilder.composable<CreateCommunityFormNavRoute> {
            // Created, the artist search goes too (else the form) and the new community opens.
            CreateCommunityFormScreen(onNavigationClick = back, onCreated = {
                if (!navController.popBackStack<SearchArtistRoute>(inclusive = true)) navController.popBackStack()
                navController.navigate(CommunityMainNavRoute(it))
            }, handleError = handleError)
        }
        // The form's pictures are Uris. The light box gets them as strings and opens at the
        // position indexOf gives for the tapped one, the first match if a Uri repeats. Sending
        // pops the form with the same back as the navigation button.
        graphBuilder.composable<InquiryArgs> {
            // The inquiry form (from the home on its category, from the inquiries on none): sent, back to where it was opened.
            PostWriteScreen(onNavigationClick = back, navigateToLightBox = { uris, uri -> navigateToLightBox(uris.map(Uri::toString), uris.indexOf(uri)) },
                onSendComplete = back, handleError = handleError)
        }
        // User taps in the invite form open the shared sheet with the user and community ids the
        // form hands on.
        graphBuilder.composable<CommunityInviteRoute> {
            // Back, a found user's info (its sheet).
            InviteScreen(onNavigationClick = back, navigateToUserInfo = navigateToUserInfo, handleError = handleError)
        }
    }
}
