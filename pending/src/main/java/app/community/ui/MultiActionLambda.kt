/*
 * Wraps eleven unrelated one-argument actions in a single function object: the integer mode picks
 * which body invoke runs, and the four untyped slots primary, secondary, tertiary and callback
 * supply that body's inputs. Each constructor fills the same four slots and either fixes the mode
 * or takes it as an argument, so the meaning of every slot depends on the mode. The invoke
 * argument also changes type by mode: a lazy list scope, a viewer event, a back stack entry, a
 * navigation graph builder, an artist, an ad reward object, a quiz-ready state or a placement
 * scope. The bodies fill lazy lists, forward events, register navigation destinations, start a
 * quiz or place layout children.
 */
package app.community.ui

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.artist.main.ArtistMainNavRoute
import app.model.Artist
import app.artist.model.ArtistSelection
import app.artist.row.ArtistRowItemContent
import selectartist.SelectArtistNavRoute
import app.artist.selection.SelectArtistCallbacks
import app.artist.ui.ItemKeySelector
import app.artist.ui.SheetStateAction
import app.community.navigation2.CloseCommunityNavRoute
import app.community.close.navigateToCloseCommunity
import app.ui.community.EditCommunityInfoFormNavRoute
import app.community.editinfo.navigateToEditCommunityInfoForm
import app.community.event.ViewerEvent
import community.info.navigation.CommunityInfoNavRoute
import app.community.info.navigateToCommunityInfo
import app.data2.CommunityInviteRoute
import app.community.invite.navigateToCommunityInviteUser
import app.account.CommunityManagementNavRoute
import app.community.management.navigateToCommunityManagement
import app.ui.screens2.CommunityMyActivityNavRoute
import app.community.myactivity.navigateToCommunityMyActivity
import app.community.navigation.TorreVelNav
import app.community.navigation.CommunityMainContent
import app.community.navigation.CommunityMainNavRoute
import app.community.navigation.CommunityNavActions
import app.community.navigation.CommunityNavCallbacks
import app.community.navigation.CommunityNavLinks
import app.community.navigation.CommunityPostDetailGraph
import app.community.navigation.LightBoxOpener
import app.community.paging.PagingListSingletons
import talrarel.CommunityTalraRelNavRoute
import app.community.talrarel.navigateToCommunityTalraRel
import app.serialization.list.CommunityTalraRelDetailNavRoute
import app.community.phototripdetail.navigateToCommunityTalraRelDetail
import app.community.ui8.CommunityPostDetailNavRoute
import app.community.postdetail.navigateToCommunityPostDetail
import app.reward.ui2.QuitCommunityNavRoute
import app.community.quit.navigateToQuitCommunity
import app.community.searchpost.CommunitySearchPostNavRoute
import app.community.search.navigateToCommunitySearchPost
import app.community.viewer.InvokeCallbackAction
import app.community.viewer.PagingFooterContent
import app.community.viewer.ViewerController
import app.community.viewer.ViewerUiState
import app.community.WindowLayer
import writepost.CommunityWritePostFormNavRoute
import app.community.writepost.navigateToCommunityWritePostForm
import app.deeplink.CommunityDeepLinks
import app.lightbox.navigateToLightBox
import app.navigation.BackStackEntryProvider
import app.navigation.action.ActionScreenContent
import app.navigation.back.BackScreenContent
import app.navigation.composableDestination
import app.navigation.content.RouteScreenContent
import app.navigation.graph.nestedNavigation
import app.navigation.nested.NestedRouteContent
import app.navigation.screen.ScreenContent
import app.navigation.screens.NavScreenContent
import app.lanratro.LessonViewModel
import app.lanratro.QuizLessonReady
import app.lanratro.QuizStep
import app.combo.ui.QuizViewModel
import app.ui.lazy.ItemContentTypeMapper
import app.ui.lazy.ItemKeyMapper
import app.user.info.navigateToUserInfoDialog
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.fyber.fairbid.mediation.display.NetworkModel
import com.fyber.fairbid.sa_2
import com.fyber.fairbid.sdk.placements.Placement
import com.fyber.fairbid.v0_2
import com.fyber.fairbid.zt_2
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdActionInfoVo
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.PayForAttendVo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import app.ui.compose5.q2

/**
 * Single-argument function shared by several unrelated call sites; [mode] selects which body runs.
 */
class MultiActionLambda : Function1<Any?, Any?> {
  /**
   * Branch selector for invoke: 0 to 10 each have their own body, and any other value falls
   * through to the layout placement body. It never changes after construction.
   */
  val mode: Int

  /**
   * Like the other three slots it is stored untyped, and each branch casts it to the type that
   * branch expects. A mismatch between the constructor used and the mode therefore fails at invoke
   * time with a ClassCastException, not at construction.
   */
  val callback: Any?

  val primary: Any?

  val tertiary: Any?

  val secondary: Any?

  constructor(primary: LazyPagingItems<Any>, callback: Function1<*, *>, tertiary: Function1<*, *>, secondary: Function<*>) {
    // Mode 6 builds a paged list: primary is the paging items, callback the click handler,
    // tertiary the long-click handler and secondary a further action handler.
    mode = 6
    this.primary = primary
    this.callback = callback
    this.tertiary = tertiary
    this.secondary = secondary
  }

  /**
   * General constructor with an explicit mode; note the order primary, secondary, callback,
   * tertiary, which differs from the next constructor where callback comes last.
   */
  constructor(primary: Any?, secondary: Any?, callback: Any?, tertiary: Any?, mode: Int) {
    this.mode = mode
    this.primary = primary
    this.secondary = secondary
    this.callback = callback
    this.tertiary = tertiary
  }

  /**
   * Same as the previous constructor except that callback is the fourth argument and must be a
   * Function1, so callers must match argument order to the slot they mean to fill.
   */
  constructor(primary: Any?, secondary: Any?, tertiary: Any?, callback: Function1<*, *>, mode: Int) {
    this.mode = mode
    this.primary = primary
    this.secondary = secondary
    this.tertiary = tertiary
    this.callback = callback
  }

  /**
   * Mode 4 handles an artist pick: callback receives the artist, primary is the scope that
   * launches the sheet action, secondary is passed to that action and tertiary runs once it
   * finishes.
   */
  constructor(callback: Function1<*, *>, primary: CoroutineScope, secondary: q2, tertiary: Function0<*>) {
    mode = 4
    this.callback = callback
    this.primary = primary
    this.secondary = secondary
    this.tertiary = tertiary
  }

  /**
   * Mode 7 registers the artist screens: primary is the controller used for back navigation and
   * screen actions, callback handles errors, and the back stack entry provider and selection
   * callbacks feed the selection screen.
   */
  constructor(primary: NavController, callback: Function1<*, *>, secondary: BackStackEntryProvider, tertiary: SelectArtistCallbacks) {
    mode = 7
    this.primary = primary
    this.callback = callback
    this.secondary = secondary
    this.tertiary = tertiary
  }

  /**
   * Casts p0 according to mode and runs that branch. Most branches return Unit; modes 3 and 8
   * return whatever their delegated call returns.
   */
  override fun invoke(p0: Any?): Any? {
    return when (mode) {
      0 -> {
        val scope = p0 as LazyListScope
        val headers = secondary as List<*>
        // The header item is added before the empty check, so it appears whether or not the list
        // has rows.
        scope.item(content = l1.b_2(-1968743453, HeaderItemContent(headers, 0), true))
        val items = primary as List<*>
        // An empty list adds one empty-state item and no footer. Otherwise it adds one row per
        // element plus a footer. For example, three items give header, three rows and footer, five
        // entries in all.
        if (items.isEmpty()) {
          scope.item(content = ListContentSingletons.emptyItem)
        } else {
          val size = items.size
          // The same helper is built twice over the list; the second argument, 0 or 1, decides
          // whether it yields the item key or the content type.
          val key = ListItemKeys(items, 0)
          val contentType = ListItemKeys(items, 1)
          val onClick = callback as Function1<*, *>
          val onLongClick = tertiary as Function1<*, *>
          val content = ListItemContent(items, onClick, onLongClick, 1)
          scope.items(size, key, contentType, l1.b_2(389740240, content, true))
          scope.item(content = ListContentSingletons.footerItem)
        }
        Unit
      }
      1 -> {
        val event = p0 as ViewerEvent
        // The callback is launched in the scope only when the current viewer state's layer is
        // TopMost. The event is handed to the controller on the next step in every case, so the
        // controller still sees events when the callback is skipped.
        if (((tertiary as State<*>).value as ViewerUiState).layer == WindowLayer.TopMost) {
          val action = InvokeCallbackAction(callback as Function1<*, *>, null)
          (primary as CoroutineScope).launch(block = action)
        }
        (secondary as ViewerController).handleEvent(event)
        Unit
      }
      2 -> {
        // The shared boolean flag is set to true before the delegated call runs, so the caller can
        // tell afterwards that this entry was handled, even if the call then returns early.
        val entry = p0 as NavBackStackEntry
        (primary as Ref.BooleanRef).element = true
        (secondary as c6.j_2).a(callback as NavDestination, tertiary as Bundle?, entry, emptyList())
        Unit
      }
      3 -> {
        // Delegates to a static helper with the placement, the two other slot values, the adapter
        // and the argument, and returns that helper's result unchanged.
        val adapter = tertiary as NetworkAdapter
        zt_2.a(primary as Placement, secondary as v0_2, callback as NetworkModel, adapter, p0 as sa_2)
      }
      4 -> {
        // Order matters here: the artist is delivered to the callback first, then the sheet action
        // is launched, and tertiary is wrapped as the completion handler so it runs only after
        // that job ends, whether it completes or is cancelled.
        val artist = p0 as Artist
        (callback as (Any?) -> Any?).invoke(artist)
        val sheetState = secondary as q2
        val job = (primary as CoroutineScope).launch(block = SheetStateAction(sheetState, null))
        job.invokeOnCompletion(androidx.room.g0_2(6, tertiary as Function0<*>))
        Unit
      }
      5 -> {
        val scope = p0 as LazyListScope
        // Keys and content types come from mappers over the same artist list, so each row's key
        // stays tied to its artist when the list changes. The row content also gets the current
        // selection, the focus value and the click handler.
        val keySelector = ItemKeySelector(4)
        val artists = primary as List<*>
        val size = artists.size
        val key = ItemKeyMapper(9, keySelector, artists)
        val contentType = ItemContentTypeMapper(artists, 2)
        val focus = tertiary as u1.i_2
        val onClick = callback as Function1<*, *>
        val selection = secondary as ArtistSelection
        val content = ArtistRowItemContent(artists, selection, focus, onClick)
        scope.items(size, key, contentType, l1.b_2(-632812321, content, true))
        Unit
      }
      6 -> {
        val scope = p0 as LazyListScope
        val pagingItems = primary as LazyPagingItems<Any>
        // The empty check uses the count currently loaded, so while the first page is still
        // loading an empty-state item is shown. The footer after the if/else is added in both
        // cases, unlike mode 0, so load-state or retry content stays visible even with no rows.
        if (pagingItems.itemCount == 0) {
          scope.item(content = PagingListSingletons.emptyContent)
        } else {
          val count = pagingItems.itemCount
          // Keys are read through the paging item key helper with a selector, so positions whose
          // items are not loaded yet still get a key.
          val key = pagingItems.itemKey(ItemKeySelector(10))
          val onLongClick = tertiary as Function1<*, *>
          val onAction = secondary as Function<*>
          val onClick = callback as Function1<*, *>
          val content = RouteScreenContent(11, pagingItems, onClick, onLongClick, onAction)
          scope.items(count, key = key, itemContent = l1.b_2(1413158721, content, true))
        }
        val footer = PagingFooterContent(pagingItems, 2)
        scope.item(content = l1.b_2(415935694, footer, true))
        Unit
      }
      7 -> {
        // Registers two destinations on the builder: the artist main screen, whose content pops
        // the back stack or runs one of three controller actions, and the artist selection screen.
        // Both get the same error handler.
        val builder = p0 as NavGraphBuilder
        val navController = primary as NavController
        val handleError = callback as Function1<*, *>
        val mainContent = ScreenContent(
          navController::popBackStack,
          CommunityNavActions(navController, 7),
          CommunityNavActions(navController, 8),
          CommunityNavActions(navController, 9),
          handleError,
          2
        )
        builder.composableDestination(ArtistMainNavRoute::class, emptyList(), l1.b_2(411682851, mainContent, true))
        val backStackEntryProvider = secondary as BackStackEntryProvider
        val selectCallbacks = tertiary as SelectArtistCallbacks
        // The selection screen also gets the back stack entry provider, presumably to reach state
        // from another entry, and the selection callbacks passed at construction.
        val selectContent = RouteScreenContent(backStackEntryProvider, navController::popBackStack, selectCallbacks, handleError, 28)
        builder.composableDestination(SelectArtistNavRoute::class, emptyList(), l1.b_2(-1132401401, selectContent, true))
        Unit
      }
      8 -> {
        // Hands the action info, handler, ad list, listener and the attendance reward object to a
        // static handler method and returns its result.
        val listener = tertiary as AdEventListener
        val vo = p0 as PayForAttendVo
        AdEventHandler.a(primary as AdActionInfoVo, secondary as AdEventHandler, callback as AdListVo, listener, vo)
      }
      9 -> {
        // Registers the whole community section on one builder: ten destinations, then a nested
        // graph for post detail. All of them share one error handler, and the same controller
        // references are reused across screens.
        val builder = p0 as NavGraphBuilder
        val navController = primary as NavController
        val popBackStack: () -> Boolean = navController::popBackStack
        // The lightbox opener is captured once and shared by the edit-info form, the write-post
        // form and the nested post-detail graph.
        val openLightBox: (List<String>, Int, Boolean, Boolean) -> Unit = navController::navigateToLightBox
        // Tertiary is wrapped once and the same wrapper is handed to both the my-activity screen
        // and the nested post-detail content.
        val wrappedCallback = androidx.room.a1_2(tertiary as Function1<*, *>, 17)
        val backStackEntryProvider = secondary as BackStackEntryProvider
        val handleError = callback as Function1<*, *>

        // Deep links are attached only to the community main destination. Every other destination
        // is registered with an empty list, so an external URI can open only the main screen
        // directly.
        val deepLinks = CommunityDeepLinks.uriPatterns.map { uri -> navDeepLink { uriPattern = uri } }
        val mainContent = CommunityMainContent(
          popBackStack,
          navController::navigateToCommunitySearchPost,
          navController::navigateToCommunityMyActivity,
          navController::navigateToCommunityInfo,
          navController::navigateToCommunityManagement,
          navController::navigateToCommunityTalraRel,
          TorreVelNav(navController, 0),
          navController::navigateToCommunityPostDetail,
          navController::navigateToUserInfoDialog,
          navController::navigateToCommunityWritePostForm,
          CommunityNavActions(navController, 0),
          handleError
        )
        builder.composableDestination(CommunityMainNavRoute::class, deepLinks, l1.b_2(686455566, mainContent, true))

        val searchContent = NavScreenContent(
          navController::popBackStack,
          navController::navigateToUserInfoDialog,
          navController::navigateToCommunityPostDetail,
          CommunityNavLinks(navController, 0),
          CommunityNavActions(navController, 1),
          handleError,
          3
        )
        builder.composableDestination(CommunitySearchPostNavRoute::class, emptyList(), l1.b_2(364641427, searchContent, true))

        val myActivityContent = ScreenContent(
          navController::popBackStack,
          navController::navigateToCommunityPostDetail,
          wrappedCallback,
          CommunityNavActions(navController, 2),
          handleError,
          4
        )
        builder.composableDestination(CommunityMyActivityNavRoute::class, emptyList(), l1.b_2(1911137225, myActivityContent, true))

        val infoContent = NavScreenContent(
          navController::popBackStack,
          navController::navigateToEditCommunityInfoForm,
          navController::navigateToCloseCommunity,
          navController::navigateToQuitCommunity,
          navController::navigateToUserInfoDialog,
          handleError,
          7
        )
        builder.composableDestination(CommunityInfoNavRoute::class, emptyList(), l1.b_2(464827010, infoContent, true))

        val editInfoContent = RouteScreenContent(
          navController::popBackStack,
          androidx.room.b0_2(openLightBox, 9),
          CommunityNavCallbacks(navController, 0),
          handleError,
          26
        )
        builder.composableDestination(EditCommunityInfoFormNavRoute::class, emptyList(), l1.b_2(1990637092, editInfoContent, true))

        val closeContent = ActionScreenContent(navController::popBackStack, CommunityNavActions(navController, 3), handleError, 10)
        builder.composableDestination(CloseCommunityNavRoute::class, emptyList(), l1.b_2(-168035989, closeContent, true))

        val quitContent = BackScreenContent(navController::popBackStack, CommunityNavActions(navController, 4), handleError, 12)
        builder.composableDestination(QuitCommunityNavRoute::class, emptyList(), l1.b_2(-183755388, quitContent, true))

        val managementContent = RouteScreenContent(
          navController::popBackStack,
          navController::navigateToUserInfoDialog,
          navController::navigateToCommunityInviteUser,
          handleError,
          9
        )
        builder.composableDestination(CommunityManagementNavRoute::class, emptyList(), l1.b_2(29333309, managementContent, true))

        val inviteContent = BackScreenContent(navController::popBackStack, navController::navigateToUserInfoDialog, handleError, 15)
        builder.composableDestination(CommunityInviteRoute::class, emptyList(), l1.b_2(-195316738, inviteContent, true))

        val talraRelContent = RouteScreenContent(
          popBackStack,
          navController::navigateToCommunityTalraRelDetail,
          CommunityNavActions(navController, 5),
          handleError,
          20
        )
        builder.composableDestination(CommunityTalraRelNavRoute::class, emptyList(), l1.b_2(956840768, talraRelContent, true))

        // Only this destination and the artist selection screen in mode 7 receive the back stack
        // entry provider.
        val talraRelDetailContent = NavScreenContent(
          backStackEntryProvider,
          navController::popBackStack,
          navController::navigateToUserInfoDialog,
          navController::navigateToCommunityPostDetail,
          CommunityNavActions(navController, 6),
          handleError,
          5
        )
        builder.composableDestination(CommunityTalraRelDetailNavRoute::class, emptyList(), l1.b_2(498771005, talraRelDetailContent, true))

        val writePostContent = RouteScreenContent(
          popBackStack,
          LightBoxOpener(openLightBox, 2),
          CommunityNavLinks(navController, 2),
          handleError,
          21
        )
        builder.composableDestination(CommunityWritePostFormNavRoute::class, emptyList(), l1.b_2(1324169108, writePostContent, true))

        val startRoute = CommunityPostDetailNavRoute("", "", false)
        // The post-detail graph is nested rather than a single destination. Its start route is
        // built with two empty strings and false, and its content gets the controller itself so
        // screens inside can navigate further.
        val nestedContent = NestedRouteContent(popBackStack, navController, wrappedCallback, handleError, openLightBox, 3)
        builder.nestedNavigation(CommunityPostDetailGraph::class, startRoute, nestedContent)
        Unit
      }
      10 -> {
        val readyState = p0 as QuizLessonReady
        val period = readyState.period
        // Maps the lesson period to a title string. Periods 1 to 4 have their own strings, and any
        // other value, including 0, negatives or 6 and above, falls to the fifth-period string.
        // For example, period 7 yields the fifth-period title.
        val titleRes = if (period == 1L) R.string.lanratro_first_period
          else if (period == 2L) R.string.lanratro_2nd_period
          else if (period == 3L) R.string.lanratro_3rd_period
          else if (period == 4L) R.string.lanratro_4th_period
          else R.string.lanratro_5th_period
        val title = (secondary as Context).getString(titleRes)
        val questions = readyState.questions
        val quizViewModel = primary as QuizViewModel
        val quiz = readyState.quiz
        // The quiz is started on the quiz view model before the callback hears about it. The
        // callback receives course id, lesson id and quiz id in that order.
        quizViewModel.startQuiz(title, quiz, questions)
        (callback as Function3<Any?, Any?, Any?, Any?>).invoke(readyState.courseId, readyState.lessonId, quiz.id)
        val lessonViewModel = tertiary as LessonViewModel
        // The lesson screen is switched to the quiz step last, through an atomic update of its
        // state flow, so it shows the quiz only after the quiz view model already holds it.
        lessonViewModel.mutableUiState.update { it.copy(step = QuizStep) }
        Unit
      }
      else -> {
        // Any mode outside 0 to 10 places two lists of children at x 0. Every child in the first
        // list gets the vertical offset from the callback int ref minus the value tertiary returns
        // for 8. For example, a ref value of 100 and a result of 20 place them at y 80. Children
        // in the second list go at the origin, and all use zero z-index.
        val placementScope = p0 as m2.w0_2
        for (placeable in primary as ArrayList<*>) {
          placementScope.d(placeable as m2.x0_2, 0, (callback as Ref.IntRef).element - (tertiary as m2.n0_2).D(8), 0.0f)
        }
        for (placeable in secondary as ArrayList<*>) {
          placementScope.d(placeable as m2.x0_2, 0, 0, 0.0f)
        }
        Unit
      }
    }
  }
}
