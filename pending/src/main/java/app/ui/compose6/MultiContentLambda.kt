/*
 * Stores six untyped arguments and casts them by kind only when invoked: kind 0 places measured
 * children, kind 1 adds bottom-sheet semantics actions, kind 2 builds a WebView inside a
 * FrameLayout, kinds 3 and 4 add navigation destinations, and any other kind emits paged list
 * items. The constructor checks nothing, so an argument of the wrong type shows up only as a
 * failed cast the first time its kind runs. invoke returns the FrameLayout for kind 2 and Unit for
 * every other kind.
 */
package app.ui.compose6

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.p1_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import androidx.paging.compose.LazyPagingItems
import actions.RouteKeyLambda
import com.bumptech.glide.e_2
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebViewState
import components.KeyedLambda
import components.bottomSheet
import detailargs.DetailNavArguments
import detailmain.DetailMainLambda
import detailroutes.DetailCommentsLambda
import detailroutes.DetailFragmentLambda
import detailroutes.DetailNavLambda
import detailroutes.DetailSheetLambda
import detailstate.DetailScreenState
import keys.ItemKeySelectors
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref.IntRef
import kr.landebex.solroro.extension.ui.composableLambda
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment
import kr.landebex.solroro.feature.mypage.qualania.MyQualaNiaFragment
import myargs.MyNavArguments
import myroutes.MyOpenFandingLambda
import navlambdas.FragmentNavLambda
import orderdetail.OrderDetailLambda
import paged.PagedItemLambda
import pagingkeys.pagingItemKey
import sheet.BottomSheetController

// Several single-argument callbacks sharing the captured arguments; [kind] selects which one runs.
class MultiContentLambda(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * kind 3 builds the detail routes from an QualaNiaDetailFragment, and any other kind builds
     * the my/ routes from a MyQualaNiaFragment. The args must hold the types cast in the
     * matching branch, or a cast throws.
     */
    fun addDestinations(builder: NavGraphBuilder) {
        when (kind) {
            3 -> {
                val fragment = arg0 as QualaNiaDetailFragment
                val navController = arg1 as NavHostController
                // Each e_2.F call gets the builder, a route pattern, an argument list or null,
                // null, a content lambda wrapped by composableLambda with a fixed key and true,
                // and an int; routes without placeholders pass null for the argument list.
                e_2.F(
                    builder, "detail/main", null, null,
                    composableLambda(-1117599137, DetailMainLambda(fragment, arg2 as DetailScreenState, navController, arg3 as ComposeView, 1), true),
                    126
                )
                // Each placeholder such as {id} has a matching navArgument built from
                // DetailNavArguments; a single argument goes through e_2.y0, and a pair goes
                // inside arrayOf through e_2.z0.
                e_2.F(
                    builder, "detail/{id}/notices",
                    e_2.y0(navArgument("id", DetailNavArguments.noticesId)), null,
                    composableLambda(-390060408, DetailNavLambda(fragment, navController, 4), true),
                    124
                )
                e_2.F(
                    builder, "detail/{id}/writenotice",
                    e_2.y0(navArgument("id", DetailNavArguments.writeNoticeId)), null,
                    composableLambda(425827239, DetailNavLambda(fragment, navController, 5), true),
                    124
                )
                // The notice and comments routes use e_2.E0 instead of e_2.F, with a second
                // pattern that repeats the route behind a nav: prefix, and their content lambda is
                // passed directly rather than wrapped by composableLambda.
                e_2.E0(
                    builder, "detail/{qualaNiaId}/notice/{noticeId}",
                    "nav:detail/{qualaNiaId}/notice/{noticeId}",
                    e_2.z0(
                        arrayOf(
                            navArgument("qualaNiaId", DetailNavArguments.noticeQualaNiaId),
                            navArgument("noticeId", DetailNavArguments.noticeId)
                        )
                    ),
                    FragmentNavLambda(9, fragment, navController),
                    248
                )
                // DetailFragmentLambda captures only the fragment, without the NavHostController;
                // its kind number is 1 here, 2 for the about route and 0 for the privacy route.
                e_2.F(
                    builder, "detail/addetail/{adId}",
                    e_2.y0(navArgument("adId", DetailNavArguments.adId)), null,
                    composableLambda(1241714886, DetailFragmentLambda(fragment, 1), true),
                    124
                )
                e_2.F(
                    builder, "detail/about/{data}", null, null,
                    composableLambda(2057602533, DetailFragmentLambda(fragment, 2), true),
                    126
                )
                // arg4 and arg5 are cast only at this point, after six destinations have already
                // been added, so a wrong type here fails with the builder partly filled.
                val coroutineScope = arg4 as CoroutineScope
                val sheetController = arg5 as BottomSheetController
                // Sheet routes go through bottomSheet rather than e_2.F, and each sheet content
                // captures the coroutine scope and the sheet controller; DetailSheetLambda kinds
                // 2, 0 and 1 serve rewardbuy, fandingguide and prepayment.
                bottomSheet(
                    builder, "detail/rewardbuy", null,
                    composableLambda(934161538, DetailSheetLambda(fragment, coroutineScope, sheetController, navController, 2), true),
                    6
                )
                bottomSheet(
                    builder, "detail/fandingguide", null,
                    composableLambda(-38040597, DetailSheetLambda(fragment, coroutineScope, sheetController, navController, 0), true),
                    6
                )
                // prepaymentguide is the only sheet whose content does not capture the fragment;
                // r_2 gets kind 4 with the scope, controller and navController.
                bottomSheet(
                    builder, "detail/prepaymentguide", null,
                    composableLambda(777847050, androidx.navigation.compose.r_2(4, coroutineScope, sheetController, navController), true),
                    6
                )
                bottomSheet(
                    builder, "detail/prepayment", null,
                    composableLambda(1593734697, DetailSheetLambda(fragment, coroutineScope, sheetController, navController, 1), true),
                    6
                )
                // DetailNavLambda is shared by notices (4), writenotice (5), orderform (0) and
                // paymentweb (1), and each instance captures the fragment and the navController.
                e_2.F(
                    builder, "detail/orderform", null, null,
                    composableLambda(-1421477116, DetailNavLambda(fragment, navController, 0), true),
                    126
                )
                e_2.F(
                    builder, "detail/privacy", null, null,
                    composableLambda(-605589469, DetailFragmentLambda(fragment, 0), true),
                    126
                )
                e_2.F(
                    builder, "detail/paymentweb", null, null,
                    composableLambda(210298178, DetailNavLambda(fragment, navController, 1), true),
                    126
                )
                e_2.E0(
                    builder, "detail/{qualaNiaId}/comments",
                    "nav:detail/{qualaNiaId}/comments",
                    e_2.y0(navArgument("qualaNiaId", DetailNavArguments.commentsQualaNiaId)),
                    DetailCommentsLambda(fragment, navController, 1),
                    248
                )
            }
            else -> {
                // In this branch the slots shift: arg1 is a MutableState and arg2 the
                // NavHostController, and arg3, arg4 and arg5 are cast inline only by the inquiry
                // and tracking routes.
                val fragment = arg0 as MyQualaNiaFragment
                val state = arg1 as MutableState<*>
                val navController = arg2 as NavHostController
                // The first three my/ routes share MyOpenFandingLambda with kinds 0, 1 and 2, and
                // each one captures the fragment, the state and the navController.
                e_2.F(
                    builder, "my/qualania", null, null,
                    composableLambda(-174192868, MyOpenFandingLambda(fragment, state, navController, 0), true),
                    126
                )
                e_2.F(
                    builder, "my/orders/{id}",
                    e_2.y0(navArgument("id", MyNavArguments.ordersId)), null,
                    composableLambda(-4970747, MyOpenFandingLambda(fragment, state, navController, 1), true),
                    124
                )
                e_2.F(
                    builder, "my/{qualaNiaId}/orderdetail/{orderId}",
                    e_2.z0(
                        arrayOf(
                            navArgument("qualaNiaId", MyNavArguments.orderDetailQualaNiaId),
                            navArgument("orderId", MyNavArguments.orderId)
                        )
                    ), null,
                    composableLambda(-1467550108, MyOpenFandingLambda(fragment, state, navController, 2), true),
                    124
                )
                // The policy route uses the other MyOpenFandingLambda constructor, which takes
                // navController first and has no kind.
                e_2.F(
                    builder, "my/orderdetail/about/policy", null, null,
                    composableLambda(1364837827, MyOpenFandingLambda(navController, fragment, state), true),
                    126
                )
                // The updateshippinginfo content captures the state and the navController but not
                // the fragment.
                e_2.F(
                    builder, "my/orderdetail/updateshippinginfo", null, null,
                    composableLambda(-97741534, OrderDetailLambda(state, navController), true),
                    126
                )
                // The inquiry sheet is the only my/ route added through bottomSheet, and the only
                // one with an argument list passed there; its content captures the scope and
                // controller from arg3 and arg4 instead of the fragment.
                bottomSheet(
                    builder, "my/orderdetail/inquiry/{id}",
                    e_2.y0(navArgument("id", MyNavArguments.inquiryId)),
                    composableLambda(613546623, OrderDetailLambda(6, arg3 as CoroutineScope, arg4 as BottomSheetController), true),
                    4
                )
                // Tracking is the only route that reads arg5, cast to a read-only State and passed
                // alongside the fragment and the mutable state.
                e_2.F(
                    builder, "my/qualania/tracking", null, null,
                    composableLambda(-1560320895, androidx.navigation.compose.r_2(6, fragment, state, arg5 as State<*>), true),
                    126
                )
            }
        }
    }

    /**
     * Each branch casts p1 to the receiver its callback expects, so the caller must pass the scope
     * or object type that matches this instance's kind.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as Placeable.PlacementScope
                val placeables = arg0 as Array<Placeable?>
                val measurables = arg1 as List<Measurable>
                val measureScope = arg2 as MeasureScope
                // Width and height are IntRefs whose element is read when placement runs, not when
                // the lambda is built, so the latest value stored in them is used.
                val currentWidth = arg3 as IntRef
                val currentHeight = arg4 as IntRef
                val alignment = arg5 as Alignment
                var i = 0
                // i walks measurables in step with placeables, so measurables needs at least as
                // many entries as placeables, and every slot must already hold a Placeable or the
                // cast throws.
                for (value in placeables) {
                    placeWithAlignment(
                        scope,
                        value as Placeable,
                        measurables[i],
                        measureScope.layoutDirection,
                        currentWidth.element,
                        currentHeight.element,
                        alignment
                    )
                    i++
                }
            }
            1 -> {
                val scope = p1 as SemanticsPropertyReceiver
                val sheetState = arg0 as SheetState
                val dismissLabel = arg1 as String
                val expandLabel = arg2 as String
                val collapseLabel = arg3 as String
                val onDismiss = arg4 as () -> Unit
                val coroutineScope = arg5 as CoroutineScope
                // The dismiss action is always added, with KeyedLambda built from kind 4 and
                // onDismiss as its handler.
                scope.dismiss(dismissLabel, KeyedLambda(4, onDismiss))
                // Expand is added only when sheetState.c.f() equals PartiallyExpanded; otherwise
                // collapse is added only if sheetState.c.e() has a PartiallyExpanded key, so a
                // sheet with no such key gets neither action.
                if (sheetState.c.f() == SheetValue.PartiallyExpanded) {
                    scope.expand(expandLabel, RouteKeyLambda(4, sheetState, coroutineScope, sheetState))
                } else if (sheetState.c.e().containsKey(SheetValue.PartiallyExpanded)) {
                    scope.collapse(collapseLabel, p1_2(sheetState, coroutineScope))
                }
            }
            2 -> {
                val context = p1 as Context
                // A null factory and a factory that returns null both fall back to a plain
                // WebView(context).
                val factory = arg0 as ((Context) -> WebView?)?
                val webView = factory?.invoke(context) ?: WebView(context)
                val update = arg2 as (WebView) -> Unit
                val params = arg1 as FrameLayout.LayoutParams
                val state = arg3 as WebViewState
                val chromeClient = arg4 as AccompanistWebChromeClient
                val clientApps = arg5 as AccompanistWebViewClient
                // update runs before the params and clients are assigned, so any layoutParams,
                // chrome client or view client it sets on the WebView is replaced by the captured
                // ones.
                update(webView)
                webView.layoutParams = params
                // restoreState is skipped when state.g is null.
                state.g?.let { webView.restoreState(it) }
                webView.webChromeClient = chromeClient
                webView.webViewClient = clientApps
                // The same WebView instance that is added to the wrapper below is stored in
                // state.h.value.
                state.h.value = webView
                // The wrapper gets the same params as the WebView, and it is the only non-Unit
                // value invoke returns.
                return FrameLayout(context).apply {
                    layoutParams = params
                    addView(webView)
                }
            }
            // addDestinations checks only for kind 3, so kind 3 builds the detail/ routes and kind
            // 4 builds the my/ routes.
            3 -> addDestinations(p1 as NavGraphBuilder)
            4 -> addDestinations(p1 as NavGraphBuilder)
            else -> {
                // Every kind above 4, and any negative kind, ends here and adds paged items to a
                // LazyListScope.
                val scope = p1 as LazyListScope
                val pagingItems = arg0 as LazyPagingItems<*>
                // itemCount is read once per invocation, so the number of items emitted is fixed
                // for this call.
                val count = pagingItems.itemCount
                // Keys come from pagingItemKey with ItemKeySelectors.defaultKey, and the five
                // callbacks in arg1 to arg5 are handed unchanged to PagedItemLambda with kind 1.
                val itemKey = pagingItemKey(pagingItems, ItemKeySelectors.defaultKey)
                val itemContent = PagedItemLambda(
                    pagingItems,
                    arg1 as (Any?) -> Unit,
                    arg2 as (Any?) -> Unit,
                    arg3 as (Any?) -> Unit,
                    arg4 as (Any?) -> Unit,
                    arg5 as (Any?) -> Unit,
                    1
                )
                // The item content is wrapped by composableLambda with a fixed key and true, then
                // passed to LazyItems.items together with the count and the key function.
                LazyItems.items(scope, count, itemKey, composableLambda(1468462843, itemContent, true), 4)
            }
        }
        return Unit
    }
}
