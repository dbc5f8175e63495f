/*
 * Acts as one reusable callback whose body is chosen by the kind fixed at construction. The five
 * untyped captured fields are read differently for each kind, so whoever creates an instance must
 * pass values in the order that branch casts them. Kind 0 re-adds a back stack entry along with
 * the run of entries before it, and kind 3 registers the post, edit form, comments and replies
 * screens on a navigation graph. Kinds 1 and 2 forward the captured values plus the argument to
 * static helpers and return their result. Every other kind fills a lazy search result list.
 */
package app.navigation2

import android.os.Bundle
import androidx.room.a1_2
import appstate.AppState
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.cq
import com.fyber.fairbid.internal.Constants
import com.fyber.fairbid.me_2
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.fyber.fairbid.mediation.request.MediationRequest
import com.fyber.fairbid.sdk.placements.Placement
import com.fyber.fairbid.u8
import com.fyber.fairbid.z3_2
import com.fyber.fairbid.zt_2
import comments.PostCommentsRoute
import comments.navigateToCommunityPostComments
import community.ControllerAction
import community.ControllerCallback
import community.ReferenceCallback
import community.RouteReference
import communitypost.CommunityPostRoute
import composition.ContentLambda
import deeplink.UriPatternBuilder
import deeplinkdsl.DeepLinkDslBuilder
import deeplinks.PostDeepLinks
import deeplinks.ReplyDeepLinks
import editpost.EditPostFormRoute
import editpost.navigateToCommunityEditPostForm
import graphcontent.GraphScreenContent
import keys.KeySelector
import lazyitems.addItem
import lazyitems.addItems
import app.callbacks.LazyListScope
import listing.ListingState
import navcompose.addComposable
import app.state2.PagingItems
import pagingkeys.pagingKey
import postcontent.PostScreenContent
import replies.PostRepliesRoute
import replies.navigateToCommunityPostReplies
import routing.NavBackStackEntry
import routing.NavController
import routing.NavDeepLink
import routing.NavGraphBuilder
import screencontent.ScreenContent
import search.SearchSingletons
import userinfo.navigateToUserInfoDialog
import kotlin.jvm.internal.Ref

/** Shared one-argument callback; [kind] selects which body runs on the captured values. */
class RouteBuilderLambda(
    val owner: Any?,
    val list: Any?,
    val callbacks: Any?,
    val handler: Any?,
    val extra: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Any kind other than 0 to 3 falls into the search list branch, which casts owner to String.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val entry = p1 as NavBackStackEntry
            val flag = owner as Ref.BooleanRef
            // Sets the shared flag to true so the code that built this callback can see, after the
            // call, that it ran.
            flag.element = true
            val list = list as ArrayList<NavBackStackEntry>
            // The shared counter marks where the previous call stopped. The slice from there up to
            // and including this entry is passed on, and the counter moves past it. For example,
            // with the counter at 2 and the entry at index 4, entries 2 to 4 are taken and the
            // counter becomes 5. If the entry is found before the counter position, subList throws
            // IllegalArgumentException.
            val index = list.indexOf(entry)
            val sub = if (index != -1) {
                val counter = callbacks as Ref.IntRef
                val start = counter.element
                counter.element = index + 1
                list.subList(start, index + 1)
            } else {
                // An entry missing from the list gets an empty slice and leaves the counter
                // unchanged.
                emptyList()
            }
            (handler as NavControllerImpl).addEntryToBackStack(entry.destination, extra as Bundle?, entry, sub)
            Unit
        }
        1 -> {
            val callback = extra as cq
            val display = p1 as AdDisplay
            NetworkAdapter.a(owner as NetworkAdapter, list as Constants.AdType, callbacks as String, handler as Int?, callback, display)
        }
        2 -> {
            val request = extra as me_2
            zt_2.a(owner as zt_2, list as Placement, callbacks as u8, handler as MediationRequest, request, p1 as z3_2)
        }
        3 -> {
            val builder = p1 as NavGraphBuilder
            val navController = list as NavController
            val navigateBack = ControllerCallback(navController, 1)
            val reference = extra as RouteReference
            val referenceCallback = ReferenceCallback(reference, 0)
            val state = owner as AppState
            val store = callbacks as a1_2
            val handleError = handler as Function1<*, *>
            // Each post link URI becomes a NavDeepLink. A null pattern throws
            // IllegalStateException before any screen in this branch is registered.
            val postDeepLinks = PostDeepLinks.uris.map { uri ->
                val dsl = DeepLinkDslBuilder(26)
                dsl.uriPattern = uri
                val pattern = dsl.uriPattern as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val linkBuilder = dsl.builder as UriPatternBuilder
                linkBuilder.uriPattern = pattern
                NavDeepLink(linkBuilder.uriPattern)
            }
            // The post screen gets back navigation, the edit form, user info, comments and replies
            // navigators all bound to the same controller, plus the shared store and error
            // handler.
            val postContent = PostScreenContent(
                state,
                navigateBack,
                navController::navigateToCommunityEditPostForm,
                navController::navigateToUserInfoDialog,
                referenceCallback,
                store,
                navController::navigateToCommunityPostComments,
                navController::navigateToCommunityPostReplies,
                handleError,
                2,
            )
            // Screens are registered in the order post, edit form, comments, replies, and only the
            // post and replies screens get deep links.
            addComposable(builder, CommunityPostRoute::class, postDeepLinks, ContentLambda(-2123686165, postContent, true))
            val formCallback = ReferenceCallback(reference, 1)
            val controllerAction = ControllerAction(navController, 1)
            val formContent = GraphScreenContent(state, formCallback, controllerAction, handleError, 1)
            addComposable(builder, EditPostFormRoute::class, emptyList(), ContentLambda(655400635, formContent, true))
            val commentsContent = ScreenContent(
                state,
                navController::navigateToUserInfoDialog,
                navController::navigateToCommunityPostReplies,
                store,
                handleError,
                6,
            )
            addComposable(builder, PostCommentsRoute::class, emptyList(), ContentLambda(-1821163717, commentsContent, true))
            // Reply links are built the same way as post links, so a null pattern here also
            // throws, but only after the first three screens are already added.
            val replyDeepLinks = ReplyDeepLinks.uris.map { uri ->
                val dsl = DeepLinkDslBuilder(26)
                dsl.uriPattern = uri
                val pattern = dsl.uriPattern as String?
                    ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
                val linkBuilder = dsl.builder as UriPatternBuilder
                linkBuilder.uriPattern = pattern
                NavDeepLink(linkBuilder.uriPattern)
            }
            val repliesContent = GraphScreenContent(state, navController::navigateToUserInfoDialog, store, handleError, 4)
            addComposable(builder, PostRepliesRoute::class, replyDeepLinks, ContentLambda(-1094781424, repliesContent, true))
            Unit
        }
        else -> {
            val scope = p1 as LazyListScope
            val query = owner as String
            // An empty query shows only the fixed empty-query item and never reads the paging
            // items.
            if (query.length == 0) {
                addItem(scope, null, null, SearchSingletons.emptyQuery, 3)
            } else {
                val items = list as PagingItems
                // A non-empty query with zero items shows a single no-results item instead of
                // rows.
                if (items.itemCount() == 0) {
                    addItem(scope, null, null, SearchSingletons.noResults, 3)
                } else {
                    val count = items.itemCount()
                    // Row keys come from pagingKey with selector 24. Each row's content captures
                    // the items, the query, the selected set, the item handler and the listing
                    // state.
                    val key = pagingKey(items, KeySelector(24))
                    val onItem = handler as Function1<*, *>
                    val listing = extra as ListingState
                    val selected = callbacks as Set<*>
                    val content = ScreenContent(items, query, selected, onItem, listing, 9)
                    // Adds one row for each item counted just above.
                    addItems(scope, count, key, null, ContentLambda(395286705, content, true), 4)
                }
            }
            Unit
        }
    }
}
