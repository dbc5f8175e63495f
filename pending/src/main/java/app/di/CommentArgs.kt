/*
 * A single function object that does one of several jobs, chosen by the kind fixed at
 * construction: it computes per-entry animation values for navigation transitions, fills lazy
 * lists from a fixed list or from paged items, builds a multipart form, registers groups of
 * screens into a navigation graph, or reacts to an image-crop result. Each constructor writes its
 * arguments into the seven slots first through seventh in its own order and picks the kind. invoke
 * then casts its argument and those slots back to the types that kind's branch expects. A
 * constructor's slot order and its branch's casts must therefore stay in step, because a mismatch
 * only shows up as a ClassCastException when invoke runs.
 */
package app.di

import android.content.Context
import android.net.Uri
import app.animation.AnimationScope
import app.animation.ItemEnterSpec
import app.animation.ItemExitSpec
import app.animation.ItemPlacementSpec
import app.animation.ItemUiState
import app.animation.RouteContentLambda
import app.backstack.BackStackEntryProvider
import app.community.util.CommunityUtils
import app.badge.SwitchingCallback
import app.board.ui.ComposableLambdas
import app.board.ui.ItemsRenderer
import app.board.ui.ListContent
import app.checkout.SheetLambdaC
import app.collection.FloatMap
import app.compose.util.ComposableLambda
import app.lanratro.util.DeepLinkHolder
import app.deeplinkbuilder.NavDeepLinkBuilder
import app.dispatch3.LambdaDispatcher
import app.ui.compose.ItemContentLambda
import app.community.screen.CommunityComposables
import app.melvodex.SchoolMelvoDexEnterNavRoute
import app.fantestcontent.MelvoDexContent
import app.fantestloading.MelvoDexLoadingNavigation
import app.fantestloading.MelvoDexLoadingRoute
import app.form.FormBuilder
import app.inquiry.ImagePartSource
import app.lazyitems.LazyListExtensions
import app.callbacks.LazyListScope
import app.link.SchoolRankingRoute
import app.link.SchoolRoute
import app.link.VoteReplies
import app.link.VotesRoute
import app.livecertificate.LiveCertificateNavigation
import app.solroro.ui.LiveCertificateRoute
import app.navactions.NavBackAction
import app.navactions.NavigationHandler
import app.community.navigation.NoArgNavAction
import app.community.navigation.OneArgNavAction
import app.community.navigation.ThreeArgNavAction
import app.navcontent.NavContentLambda
import app.navigation.NavBackStackEntry
import app.navigation.NavController
import app.navigation.NavController2
import app.navigation.NavDeepLinkItem
import app.navigation.NavGraphBuilder
import app.navigation.solroro.NavControllerActionReference
import app.profile.ui.NavRouteLambda
import app.community5.PageContentLambda
import app.state2.PagingItems
import app.pagingkeys.ItemsKey
import app.pagingstate.PagingStateContent
import app.pricing.model.CropFailure
import app.pricing.model.CropSuccessWithSize
import app.pricing.model.UiResult
import app.pricing.model.UiResultFlag
import app.pricing.model.UiResultNone
import app.quizfantest.QuizMelvoDexRoute
import app.quizfantest.SchoolQuizMelvoDexNavRoute
import app.ui.nav.BannerHelper
import app.quizlesson.QuizLessonContent
import app.quizlesson.SchoolQuizLessonRoute
import app.quizpost.QuizPostScreenRoute
import app.quizpost.SchoolQuizPostRoute
import app.ranking.RankingRoute
import app.result.ResultPageRoute
import app.result.ResultRoute
import app.result.SchoolMelvoDexResultNavRoute
import app.result.SchoolLessonResultNavRoute
import app.routecontent.RouteContent
import app.schoolhome.SchoolHomeRoute
import app.screen.compose.CommunityScreens
import app.screencontent.ScreenContent
import app.settings.PopBackStackAction
import app.sheet.SheetState
import compose.runtime.internal.ComposeState
import compose.runtime.internal.MutableState
import app.upload.FormFiles
import app.vote.VoteRoute
import app.protocol.VoteCommentsNavRoute
import app.votecomments.VoteCommentsRoute
import app.votereplies.VoteRepliesNavigation
import app.ui.content.VoteRepliesRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared lambda whose [kind] selects the body to run; captured values are
 * kept as properties.
 */
class CommentArgs private constructor(val kind: Int) : (Any?) -> Any? {
    /**
     * first through seventh are the captured values. Only the constructors write them (the setters
     * are private), and their meaning depends entirely on kind. For example, in kind 6 seventh
     * holds a Boolean state, while in kind 1 it holds a set of strings.
     */
    var first: Any? = null
        private set
    var second: Any? = null
        private set
    var third: Any? = null
        private set
    var fourth: Any? = null
        private set
    var fifth: Any? = null
        private set
    var sixth: Any? = null
        private set
    var seventh: Any? = null
        private set

    /**
     * Builds a kind 6 instance, which invoke handles in its else branch for crop results. The
     * argument order differs from the slot order: h goes to seventh and c goes to fourth. The else
     * branch sets seventh to true on UiResultFlag and sets fourth to false for other results, so
     * swapping these two would flip which state each result touches.
     */
    constructor(
        d: (Uri, Double?) -> Unit,
        e: Context,
        b: CoroutineScope,
        h: MutableState<Boolean>,
        c: MutableState<Boolean>,
        f: SheetState,
        g: () -> Unit
    ) : this(6) {
        first = d
        second = e
        third = b
        seventh = h
        fourth = c
        fifth = f
        sixth = g
    }

    /**
     * Builds a kind 4 instance for the paged list. The paging items go in first and the string set
     * goes in second. The five callbacks fill third through seventh in the order that kind 4
     * passes them to PageContentLambda.
     */
    constructor(
        d: PagingItems,
        b: (Any?) -> Any?,
        c: (Any?) -> Any?,
        f: (Any?) -> Any?,
        e: Set<String>,
        g: (Any?) -> Any?,
        h: (Any?) -> Any?
    ) : this(4) {
        first = d
        third = b
        fourth = c
        fifth = f
        second = e
        sixth = g
        seventh = h
    }

    /**
     * Stores o through o6 into first through seventh in order, and uses i1 directly as the kind.
     * Kinds 0, 2 and 3 have no typed constructor, so they can only be built here. Any kind other
     * than 0 to 5 falls to the else branch, which expects the crop-result slot layout.
     */
    constructor(
        o: Any?,
        o1: Any?,
        o2: Any?,
        o3: Any?,
        o4: Any?,
        o5: Any?,
        o6: Any?,
        i1: Int
    ) : this(i1) {
        first = o
        second = o1
        third = o2
        fourth = o3
        fifth = o4
        sixth = o5
        seventh = o6
    }

    /**
     * Builds a kind 1 instance. The query string goes in first, the fixed list in second, the two
     * item callbacks in third and fourth, the paged search results in fifth, the empty-state
     * callback in sixth and the string set in seventh.
     */
    constructor(
        d: String,
        e: List<String>,
        f: PagingItems,
        g: () -> Unit,
        h: Set<String>,
        b: (Any?) -> Any?,
        c: (Any?) -> Any?
    ) : this(1) {
        first = d
        second = e
        fifth = f
        sixth = g
        seventh = h
        third = b
        fourth = c
    }

    /**
     * Builds a kind 5 instance for the vote screens. The controller goes in first, the route
     * lambdas in second and sixth, the link-click and error callbacks in third and fourth, the
     * no-arg action in fifth and the back action in seventh.
     */
    constructor(
        d: NavController,
        b: (Any?) -> Any?,
        e: NavRouteLambda,
        f: NoArgNavAction,
        c: (Any?) -> Any?,
        g: NavRouteLambda,
        h: PopBackStackAction
    ) : this(5) {
        first = d
        third = b
        second = e
        fifth = f
        fourth = c
        sixth = g
        seventh = h
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(o: Any?): Any? {
        // Each branch returns a value. Kind 0 returns an item UI state, and the other branches
        // return Unit after working on the builder or scope passed in.
        when (kind) {
            // Kind 0 computes a float position for each back-stack entry during a transition. Only
            // transitions whose initial state is in the list held by sixth get real specs and a
            // value. All others get the None enter and exit specs.
            0 -> {
                val v = o as AnimationScope
                return if ((sixth as ComposeState<List<Any?>>).value.contains(v.initialState())) {
                    // The float for the starting entry's id is looked up in the FloatMap held by
                    // first. If it is missing, 0 is stored and used, so the first entry ever seen
                    // starts at 0.
                    val f = (v.initialState() as NavBackStackEntry).id
                    val d = first as FloatMap
                    val giveIfMissing = d.indexOf(f)
                    val value =
                        if (giveIfMissing >= 0) d.values[giveIfMissing]
                        else { d.put(f, 0f); 0f }
                    // The value changes only when the target entry differs from the initial one.
                    // If the move is neither a pop (second's isPopping) nor flagged by seventh, it
                    // adds 1, and otherwise it subtracts 1. For example, a starting value of 2
                    // becomes 3 on forward navigation and 1 on a pop, and it stays 2 when the ids
                    // match.
                    val target =
                        if ((v.targetState() as NavBackStackEntry).id != (v.initialState() as NavBackStackEntry).id) {
                            val shouldAnimateToEnd = !(second as LocaleState).isPopping.value &&
                                !(seventh as MutableState<Boolean>).value
                            if (shouldAnimateToEnd) value + 1f else value - 1f
                        } else value
                    // The computed value is stored under the target's id. A later transition that
                    // starts from that entry will then read it at the lookup above, so the values
                    // chain from one transition to the next.
                    d.put((v.targetState() as NavBackStackEntry).id, target)
                    // The enter, exit and placement specs come from the lambdas in third, fourth
                    // and fifth, each applied to the same scope. The computed value sits between
                    // the exit and placement specs.
                    ItemUiState(
                        (third as (Any?) -> ItemEnterSpec).invoke(v),
                        (fourth as (Any?) -> ItemExitSpec).invoke(v),
                        target,
                        (fifth as (Any?) -> ItemPlacementSpec).invoke(v)
                    )
                } else androidx.compose.animation.a_2.c(ItemEnterSpec.None, ItemExitSpec.None)
            }
            // Kind 1 fills a lazy list. An empty query string shows the fixed list from second. A
            // non-empty query shows the paged search results from fifth.
            1 -> {
                val h = o as LazyListScope
                val d = first as String
                val length = d.length
                val g = sixth as () -> Unit
                val h2 = seventh as Set<String>
                val b = third as (Any?) -> Any?
                val c = fourth as (Any?) -> Any?
                if (length == 0) {
                    // The section title is added before the fixed list's items, whether that list
                    // is empty or not.
                    LazyListExtensions.item(h, null, "SectionTitle", ComposableLambdas.sectionTitle, 1)
                    val e = second as List<Any?>
                    // When the fixed list is empty, a single "Empty" item is shown, built with the
                    // callback from sixth, and no spacer follows.
                    if (e.isEmpty()) {
                        val x = ItemContentLambda(1, g)
                        LazyListExtensions.item(h, "Empty", null, ComposableLambda(-397043625, x, true), 2)
                    } else {
                        // The two dispatchers supply item keys and content types for the fixed
                        // list. The item count equals the list size, and ListContent draws each
                        // row with the string set and both item callbacks.
                        val d2 = LambdaDispatcher(21)
                        val d1 = LambdaDispatcher(22)
                        val size = e.size
                        val e2 = RouteContentLambda(2, d2, e)
                        val e1 = RouteContentLambda(3, d1, e)
                        val m = ListContent(e, h2, b, c)
                        h.items(size, e2, e1, ComposableLambda(-632812321, m, true))
                        // The trailing spacer is added only after a non-empty fixed list.
                        LazyListExtensions.item(h, null, "Spacer", ComposableLambdas.spacer, 1)
                    }
                } else {
                    // The search branch adds no section title. It reads the paged items from fifth
                    // instead of the list in second.
                    val f = fifth as PagingItems
                    // A paged source with zero items shows a single "SearchedEmpty" item, again
                    // built with the callback from sixth.
                    if (f.itemCount() == 0) {
                        val x = ItemContentLambda(2, g)
                        LazyListExtensions.item(h, "SearchedEmpty", null, ComposableLambda(1102066670, x, true), 2)
                    } else {
                        val c1 = f.itemCount()
                        // Keys come from the paged items through a dispatcher. ItemsRenderer also
                        // receives the query string d along with the string set and the callbacks.
                        val key = ItemsKey.itemKey(f, LambdaDispatcher(23))
                        val contentType = LambdaDispatcher(24)
                        val l2 = ItemsRenderer(f, h2, d, b, c)
                        h.items(c1, key, contentType, ComposableLambda(-408594276, l2, true))
                    }
                }
                return Unit
            }
            // Kind 2 appends form fields in this order: order_id, one file part per image, then
            // title, email, content and category. The image parts are named by position, so two
            // Uris become images_0 and images_1. An empty list adds no image parts.
            2 -> {
                val a = o as FormBuilder
                FormBuilder.append(a, "order_id", first as String)
                (second as List<Any?>).forEachIndexed { i1, item ->
                    val uri = item as Uri
                    // The Context used to read each image's Uri is taken from the ImagePartSource
                    // in seventh.
                    val context = (seventh as ImagePartSource).context
                    FormFiles.appendFile(a, "images_$i1", context, uri)
                }
                FormBuilder.append(a, "title", third as String)
                FormBuilder.append(a, "email", fourth as String)
                FormBuilder.append(a, "content", fifth as String)
                FormBuilder.append(a, "category", sixth as String)
                return Unit
            }
            // Kind 3 registers nine school screens on the graph builder passed in. All navigation
            // actions are bound to the NavController2 in first. second supplies a navigation
            // handler, third the shared error callback, fourth a back-stack provider, fifth a
            // terminate callback, sixth a no-arg action and seventh the ranking route lambda.
            3 -> {
                val v = o as NavGraphBuilder
                val d = first as NavController2
                // Each action reference wraps one named navigation function on the controller,
                // such as popBackStack. Separate popBackStack references are created for different
                // screens.
                val b = NavControllerActionReference(0, d, NavController2::class.java, "popBackStack", "popBackStack()Z", 8, 20)
                val b1 = NavControllerActionReference(0, d, androidx.datastore.preferences.protobuf.q1_2::class.java, "navigateToLanraTroRanking", "navigateToLanraTroRanking(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;)V", 1, 21)
                val e = OneArgNavAction(1, d, CommunityComposables::class.java, "navigateToMelvoDexEnter", "navigateToMelvoDexEnter(Landroidx/navigation/NavController;Ljava/lang/String;Landroidx/navigation/NavOptions;)V", 1, 14)
                val f = ThreeArgNavAction(3, d, BannerHelper::class.java, "navigateToLanraTroQuizLesson", "navigateToLanraTroQuizLesson(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroidx/navigation/NavOptions;)V", 1, 5)
                val b3 = NavControllerActionReference(0, d, SchoolQuizPostRoute::class.java, "navigateToLanraTroQuizPost", "navigateToLanraTroQuizPost(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;)V", 1, 22)
                val e2 = second as NavigationHandler
                val handleError = third as (Any?) -> Any?
                val b2 = SchoolRoute.deepLinks
                val list = ArrayList<NavDeepLinkItem>(b2.size)
                for (s in b2) {
                    val holder = DeepLinkHolder(26)
                    holder.uriPattern = s
                    if ((holder.uriPattern as String?) == null) throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                    val g2 = holder.builder as NavDeepLinkBuilder
                    g2.uriPattern = holder.uriPattern as String?
                    list.add(NavDeepLinkItem(g2.uriPattern))
                }
                // The home screen's content gets the back, ranking, melvodex-enter, quiz-lesson
                // and quiz-post actions, along with the handler from second and the error
                // callback.
                val i = PageContentLambda(b, b1, e2, e, f, b3, handleError, 1)
                val contentLambda = ComposableLambda(-1458229760, i, true)
                CommunityScreens.registerScreen(v, SchoolHomeRoute::class, list, contentLambda)
                val b5 = NavControllerActionReference(0, d, NavController2::class.java, "popBackStack", "popBackStack()Z", 8, 23)
                val h = NavBackAction(d, 1)
                val f1 = ThreeArgNavAction(3, d, SchoolLessonResultNavRoute::class.java, "navigateToLanraTroLessonResult", "navigateToLanraTroLessonResult(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroidx/navigation/NavOptions;)V", 1, 6)
                // The provider in fourth is shared by the quiz-lesson, melvodex-loading and
                // quiz-melvodex screens.
                val c = fourth as BackStackEntryProvider
                val onTerminateApp = fifth as () -> Unit
                val d3 = QuizLessonContent(c, b5, h, f1, onTerminateApp, handleError, 0)
                val b6 = ComposableLambda(-90141807, d3, true)
                // This single empty list is reused for every screen in kind 3 that has no deep
                // links.
                val a1 = emptyList<NavDeepLinkItem>()
                CommunityScreens.registerScreen(v, SchoolQuizLessonRoute::class, a1, b6)
                val b7 = NavControllerActionReference(0, d, NavController2::class.java, "popBackStack", "popBackStack()Z", 8, 24)
                val b8 = NavControllerActionReference(0, d, MelvoDexLoadingNavigation::class.java, "navigateToLanraTroMelvoDexLoading", "navigateToLanraTroMelvoDexLoading(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;)V", 1, 16)
                // The no-arg action in sixth is used by both the melvodex-enter screen and the
                // quiz-melvodex screen.
                val g = sixth as NoArgNavAction
                val f3 = MelvoDexContent(b7, g, b8, handleError, 29)
                val b9 = ComposableLambda(-539087208, f3, true)
                CommunityScreens.registerScreen(v, SchoolMelvoDexEnterNavRoute::class, a1, b9)
                val b10 = NavControllerActionReference(0, d, NavController2::class.java, "popBackStack", "popBackStack()Z", 8, 17)
                val g1 = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2(2, d, SchoolQuizMelvoDexNavRoute::class.java, "navigateToLanraTroQuizMelvoDex", "navigateToLanraTroQuizMelvoDex(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;Landroidx/navigation/NavOptions;)V", 1, 18)
                val c3 = RouteContent(c, b10, g1, handleError, 2)
                val b11 = ComposableLambda(341156710, c3, true)
                CommunityScreens.registerScreen(v, MelvoDexLoadingRoute::class, a1, b11)
                val d1 = NoArgNavAction(d, 10)
                val g2 = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2(2, d, SchoolMelvoDexResultNavRoute::class.java, "navigateToLanraTroMelvoDexResult", "navigateToLanraTroMelvoDexResult(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;Landroidx/navigation/NavOptions;)V", 1, 19)
                // The quiz-melvodex screen gets the back-stack provider, a no-arg action, the
                // action from sixth, the result navigation, the error callback and the terminate
                // callback.
                val d4 = QuizLessonContent(c, d1, g, g2, handleError, onTerminateApp)
                val b12 = ComposableLambda(-287453548, d4, true)
                CommunityScreens.registerScreen(v, QuizMelvoDexRoute::class, a1, b12)
                val d5 = NoArgNavAction(d, 11)
                val b13 = ScreenContent(7, d5, handleError)
                val b14 = ComposableLambda(1374543177, b13, true)
                CommunityScreens.registerScreen(v, ResultRoute::class, a1, b14)
                val d6 = NoArgNavAction(d, 12)
                val b15 = ScreenContent(8, d6, handleError)
                val b16 = ComposableLambda(-640510643, b15, true)
                CommunityScreens.registerScreen(v, ResultPageRoute::class, a1, b16)
                val b17 = NavControllerActionReference(0, d, NavController2::class.java, "popBackStack", "popBackStack()Z", 8, 18)
                val routeLambda = seventh as NavRouteLambda
                // The ranking screen builds its deep links in the same way as the home screen, and
                // a null pattern throws here as well.
                val rankingLinks = SchoolRankingRoute.deepLinks
                val list1 = ArrayList<NavDeepLinkItem>(rankingLinks.size)
                for (s in rankingLinks) {
                    val holder = DeepLinkHolder(26)
                    holder.uriPattern = s
                    if ((holder.uriPattern as String?) == null) throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                    val builder = holder.builder as NavDeepLinkBuilder
                    builder.uriPattern = holder.uriPattern as String?
                    list1.add(NavDeepLinkItem(builder.uriPattern))
                }
                // The ranking content combines a popBackStack reference, the route lambda from
                // seventh and the error callback.
                val b18 = NavContentLambda(b17 as Any, routeLambda as Any, handleError as Function<*>, 6)
                val b19 = ComposableLambda(-1678412843, b18, true)
                CommunityScreens.registerScreen(v, RankingRoute::class, list1, b19)
                // The quiz-post screen is registered last, with its own popBackStack reference and
                // no deep links.
                val b20 = NavControllerActionReference(0, d, NavController2::class.java, "popBackStack", "popBackStack()Z", 8, 19)
                val b21 = ScreenContent(24, b20, handleError)
                val b22 = ComposableLambda(-912801616, b21, true)
                CommunityScreens.registerScreen(v, QuizPostScreenRoute::class, a1, b22)
                return Unit
            }
            // Kind 4 wraps the paged items with one state item before them and one after them,
            // built by PagingStateContent with different modes. Keys and content types are derived
            // per item from the paged source.
            4 -> {
                val h = o as LazyListScope
                val d = first as PagingItems
                val z0 = PagingStateContent(d, 7)
                LazyListExtensions.item(h, null, null, ComposableLambda(1468663098, z0, true), 3)
                val c = d.itemCount()
                val a = ItemsKey.itemKey(d, CommunityUtils(6))
                val k2 = ItemsKey.itemContentType(d, CommunityUtils(5))
                val g = sixth as (Any?) -> Any?
                val h2 = seventh as (Any?) -> Any?
                val b = third as (Any?) -> Any?
                val c1 = fourth as (Any?) -> Any?
                val f = fifth as (Any?) -> Any?
                val e = second as Set<String>
                // Each page row receives the paging items, the string set from second and the five
                // callbacks from third through seventh.
                val i = PageContentLambda(d, b, c1, f, e, g, h2)
                h.items(c, a, k2, ComposableLambda(-2051910909, i, true))
                val z1 = PagingStateContent(d, 8)
                LazyListExtensions.item(h, null, null, ComposableLambda(-1702144271, z1, true), 3)
                return Unit
            }
            // Kind 5 registers four vote screens on the graph builder: votes, comments, replies
            // and live certificate. All actions are bound to the NavController in first, and the
            // error callback in fourth is shared by every screen.
            5 -> {
                val v = o as NavGraphBuilder
                val d = first as NavController
                val c = PopBackStackAction(0, d, NavController::class.java, "popBackStack", "popBackStack()Z", 8, 23)
                val f = ThreeArgNavAction(3, d, VoteCommentsNavRoute::class.java, "navigateToVoteComments", "navigateToVoteComments(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroidx/navigation/NavOptions;)V", 1, 11)
                val f1 = ThreeArgNavAction(3, d, LiveCertificateNavigation::class.java, "navigateToLiveCertificate", "navigateToLiveCertificate(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;ZLandroidx/navigation/NavOptions;)V", 1, 12)
                val onLinkClick = third as (Any?) -> Any?
                val e = second as NavRouteLambda
                val f2 = fifth as NoArgNavAction
                val handleError = fourth as (Any?) -> Any?
                val b2 = VotesRoute.deepLinks
                val list = ArrayList<NavDeepLinkItem>(b2.size)
                // The votes screen's deep links come from VotesRoute. A null pattern throws
                // IllegalStateException before that screen is registered.
                for (s in b2) {
                    val holder = DeepLinkHolder(26)
                    holder.uriPattern = s
                    if ((holder.uriPattern as String?) == null) throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                    val builder = holder.builder as NavDeepLinkBuilder
                    builder.uriPattern = holder.uriPattern as String?
                    list.add(NavDeepLinkItem(builder.uriPattern))
                }
                // The votes content gets a back action, the link-click callback, comment and
                // certificate navigation, the route lambda from second and the action from fifth.
                val i = PageContentLambda(c, onLinkClick, f, e, f2, f1, handleError)
                val b = ComposableLambda(-2105814911, i, true)
                CommunityScreens.registerScreen(v, VoteRoute::class, list, b)
                val c1 = PopBackStackAction(0, d, NavController::class.java, "popBackStack", "popBackStack()Z", 8, 24)
                val g = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2(2, d, VoteRepliesNavigation::class.java, "navigateToVoteReplies", "navigateToVoteReplies(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;Landroidx/navigation/NavOptions;)V", 1, 24)
                // The route lambda in sixth is shared by the comments screen and the replies
                // screen.
                val routeLambda = sixth as NavRouteLambda
                val c3 = RouteContent(c1, routeLambda, g, handleError, 7)
                val b1 = ComposableLambda(-1128086169, c3, true)
                val a1 = emptyList<NavDeepLinkItem>()
                CommunityScreens.registerScreen(v, VoteCommentsRoute::class, a1, b1)
                val c4 = PopBackStackAction(0, d, NavController::class.java, "popBackStack", "popBackStack()Z", 8, 25)
                val replyLinks = VoteReplies.deepLinks
                val list1 = ArrayList<NavDeepLinkItem>(replyLinks.size)
                // The replies screen gets its own deep-link list from VoteReplies, built and
                // checked the same way as the votes list.
                for (s in replyLinks) {
                    val holder = DeepLinkHolder(26)
                    holder.uriPattern = s
                    if ((holder.uriPattern as String?) == null) throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                    val builder = holder.builder as NavDeepLinkBuilder
                    builder.uriPattern = holder.uriPattern as String?
                    list1.add(NavDeepLinkItem(builder.uriPattern))
                }
                val b3 = NavContentLambda(c4 as Any, routeLambda as Any, handleError as Function<*>, 7)
                val b4 = ComposableLambda(-363010229, b3, true)
                CommunityScreens.registerScreen(v, VoteRepliesRoute::class, list1, b4)
                val c5 = PopBackStackAction(0, d, NavController::class.java, "popBackStack", "popBackStack()Z", 8, 26)
                // The live-certificate screen takes the back action stored in seventh together
                // with a fresh popBackStack reference.
                val h = seventh as PopBackStackAction
                val b5 = NavContentLambda(c5, h, handleError, 5)
                val b6 = ComposableLambda(-1771515697, b5, true)
                CommunityScreens.registerScreen(v, LiveCertificateRoute::class, a1, b6)
                return Unit
            }
            else -> {
                // Handles a crop result. Success passes its Uri and size to the callback in first.
                // UiResultNone does nothing at this step, and UiResultFlag sets the Boolean state
                // in seventh to true. CropFailure shows its message using the Context in second.
                // Any other result type throws.
                val m = o as UiResult
                if (m is CropSuccessWithSize) {
                    val d = m.size
                    val a = m.uri
                    (first as (Uri, Double?) -> Unit).invoke(a, d)
                } else if (m == UiResultNone) {
                    // no-op
                } else if (m == UiResultFlag) {
                    (seventh as MutableState<Boolean>).value = true
                } else {
                    if (m !is CropFailure) throw androidx.fragment.app.g0_2(0)
                    val a = m.message
                    CommunityComposables.showMessage(second as Context, a)
                }
                // Every result except UiResultFlag then sets the state in fourth to false and
                // launches SheetLambdaC over the sheet state in fifth on the scope in third. When
                // that job completes, a callback built from sixth runs. A flag result therefore
                // leaves the sheet and the fourth state as they were.
                if (m !is UiResultFlag) {
                    (fourth as MutableState<Boolean>).value = false
                    val f = fifth as SheetState
                    val i = SheetLambdaC(f, null)
                    val x1 = (third as CoroutineScope).launch(block = i)
                    val g = sixth as () -> Unit
                    x1.invokeOnCompletion(SwitchingCallback(6, g))
                }
                return Unit
            }
        }
    }
}
