/*
 * Packs several unrelated callbacks into one four-argument function object. The integer id given
 * at construction picks its behavior, and the captured value is cast to whatever type that id
 * expects. invoke is the entry point. Ids 3 to 7, and any id outside 0 to 8, pass their first
 * three arguments to composeRoute, which switches on the same id again to draw a navigation
 * destination. Ids 0, 1, 2 and 8 are handled inline. The id and the captured object must be paired
 * correctly at construction, because every branch casts captured without checking and a mismatch
 * fails with ClassCastException only when the function is called.
 */
package app.navigation.destinations

import actions.TripleArgAction
import agreement.AgreementCallback
import alignments.Alignments
import android.content.Context
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import boxlayout.BoxPolicies
import common.HolderAction
import composehelpers.ComposeHelpers
import contentscreens.ContentScreens
import contentviews.ContentViews
import entries.EntryCallback
import fandingroute.GalnenorEntryAction
import fandingroute.GalnenorRoute
import fandingroute.GalnenorRouteAction
import fandingroute.GalnenorRouteCallback
import fandingroute.GalnenorRouteEvent
import fandingstate.GalnenorUiState
import featurescreens.FeatureScreens
import flows.FlowStates
import font.ImmutableTypefaceResult
import font.TypefaceFamily
import font.TypefaceResolver
import font.TypefaceStyle
import font.TypefaceSynthesis
import font.TypefaceWeight
import functions.FourArgFunction
import handlers.ViewModelAction
import itemviews.ItemViews
import items.ListItem
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.feature.galnenor.main.GalnenorViewModel
import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel
import kr.landebex.solroro.feature.terms.TermsAgreementFragment
import kr.landebex.solroro.feature.terms.TermsAgreementViewModel
import kr.landebex.solroro.ui.lightbox.LightBoxViewModel
import kr.landebex.solroro.ui.webview.WebViewViewModel
import lang.UnitValue
import lightboxroute.LightBoxRoute
import lightboxroute.LightBoxRouteAction
import lightboxui.LightBoxScreens
import modifiers.ModifierRoot
import navactions.EntryAction
import navigation.BackStackEntry
import pages.InfoPages
import paragraph.ParagraphTypefaces
import routing.RouteAction
import runtime.NodeApplier
import runtime.NodeUpdater
import runtime.UiComposer
import runtime.UiComposerImpl
import simpleroute.SimpleRoute
import simpleroute.SimpleRouteAction
import sqlite.SqlQuery
import sqliteframework.QueryProgram
import support.TypefaceLink
import support.ViewModelHelpers
import transitions.TransitionScope
import uinode.NodeSetters
import viewmodelcompose.ViewModelOwners
import webcontentroute.WebContentLinkAction
import webcontentroute.WebContentRoute
import webcontentroute.WebContentRouteAction
import webroute.WebRoute
import webroute.WebRouteAction
import webroute.WebRouteCallback
import webroute.WebRouteLinkAction

/**
 * Four-argument lambda shared by several composable routes and callbacks;
 * [id] selects which body runs on the [captured] value.
 */
class ComposableRouteLambda(
    @JvmField val captured: Any?,
    @JvmField val id: Int,
) : Lambda<Any?>(4), FourArgFunction {

    /**
     * Draws the destination for ids 3 to 7, and any other id falls through to the terms-agreement
     * screen. Each branch wraps the captured route or fragment in small action objects, told apart
     * by an integer selector, and hands them with the composer to a screen function.
     */
    fun composeRoute(scope: TransitionScope, entry: BackStackEntry, composer: UiComposer) {
        when (id) {
            3 -> {
                val route = captured as GalnenorRoute
                // Collects the view model's uiState as compose state, so the screen recomposes
                // when the state emits. Only its type field is read, and it is turned into the
                // boolean type == 1.
                val state = FlowStates.collectAsState((route.galnenorViewModel.value as GalnenorViewModel).uiState, composer)
                FeatureScreens.qualaNiaMainScreen(
                    route.qualaNiaMainViewModel.value as QualaNiaMainViewModel, RouteAction(route, 18),
                    (state.value as GalnenorUiState).type == 1, GalnenorEntryAction(entry, route, 0), GalnenorRouteAction(route, 0),
                    GalnenorRouteEvent(route, 7), GalnenorRouteCallback(route, 1), GalnenorEntryAction(entry, route, 1), composer, 8, 0
                )
                return
            }
            4 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                // With no ViewModelStoreOwner provided, the branch throws IllegalStateException
                // instead of building a screen.
                val owner = ViewModelOwners.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val model = ViewModelHelpers.obtainViewModel(
                    owner, composerImpl, 564614654, LightBoxViewModel::class.java,
                    owner, composerImpl, false, false
                ) as LightBoxViewModel
                composerImpl.startGroup(-550968255)
                // A second owner lookup supplies the WebViewViewModel, so this destination works
                // with both a lightbox model and a web view model.
                val webOwner = ViewModelOwners.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val webViewModel = ViewModelHelpers.obtainViewModel(
                    webOwner, composerImpl, 564614654, WebViewViewModel::class.java,
                    webOwner, composerImpl, false, false
                ) as WebViewViewModel
                // The consumed value is passed, with the route and the web view model, into the
                // action built with selector 5.
                val uriHandler = composerImpl.consume(androidx.compose.ui.platform.e1_2.o) as androidx.compose.ui.platform.i2_2
                val route = captured as LightBoxRoute
                LightBoxScreens.lightBoxScreen(
                    null, null, LightBoxRouteAction(route, 0), ViewModelAction(2, model, route),
                    TripleArgAction(5, route, webViewModel, uriHandler), EntryAction(9, entry, route), composerImpl, 0, 3
                )
                return
            }
            5 -> {
                val route = captured as SimpleRoute
                ContentScreens.simpleScreen(null, SimpleRouteAction(route, 0), HolderAction(route, 14), null, composer, 0, 9)
                return
            }
            6 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewModelOwners.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val model = ViewModelHelpers.obtainViewModel(
                    owner, composerImpl, 564614654, WebViewViewModel::class.java, owner,
                    composerImpl, false, false
                ) as WebViewViewModel
                // The Context read from the composition is handed to the link action together with
                // the view model and the route.
                val context = composerImpl.consume(androidx.compose.ui.platform.m0_2.b) as Context
                val route = captured as WebRoute
                InfoPages.infoPage(
                    null, null, WebRouteAction(route, 0), WebRouteCallback(route, 0),
                    WebRouteLinkAction(model, context, route, 0), composerImpl, 0, 3
                )
                return
            }
            7 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-550968255)
                val owner = ViewModelOwners.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val model = ViewModelHelpers.obtainViewModel(
                    owner, composerImpl, 564614654, WebViewViewModel::class.java, owner,
                    composerImpl, false, false
                ) as WebViewViewModel
                val context = composerImpl.consume(androidx.compose.ui.platform.m0_2.b) as Context
                val route = captured as WebContentRoute
                // Five of the actions wrap the same route and differ only by selectors 0 to 4. The
                // link actions differ by selectors 0 and 1.
                ContentScreens.webContentScreen(
                    null, WebContentRouteAction(route, 0), WebContentRouteAction(route, 1), WebContentRouteAction(route, 2),
                    WebContentRouteAction(route, 3), TripleArgAction(9, model, context, route), WebContentRouteAction(route, 4),
                    ViewModelAction(8, model, route), WebContentLinkAction(model, context, route, 0),
                    WebContentLinkAction(model, context, route, 1), null, composerImpl, 0, 0, 1025
                )
                return
            }
            else -> {
                // Reached for every id other than 3 to 7, including every id outside 0 to 8 that
                // invoke forwards, so captured must then be a TermsAgreementFragment.
                val fragment = captured as TermsAgreementFragment
                FeatureScreens.termsAgreementScreen(
                    fragment.viewModel.value as TermsAgreementViewModel, AgreementCallback(fragment),
                    EntryCallback(26, entry, fragment), composer, 8
                )
                return
            }
        }
    }

    /**
     * The return type depends on id. The composable branches return UnitValue.INSTANCE, id 1
     * returns a Typeface and id 2 returns a SQLiteCursor, so a caller must know which id it holds.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (id) {
            0 -> {
                val composer = third as UiComposer
                // Skip check: the group is skipped only when the masked flags equal 2 and the
                // composer reports skipping. For example, fourth = 2 gives 2 and 0xb = 2, so
                // skipping is possible, while fourth = 3 gives 3 and always renders.
                if (((fourth as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // Renders the captured holder's content, passing null and default flags for the
                // remaining parameters.
                ContentViews.contentView((captured as ContentHolder).content, null, composer, 0, 2)
                return unit
            }
            1 -> {
                val family = first as TypefaceFamily
                val weight = second as TypefaceWeight
                val style = (third as TypefaceStyle).value
                val synthesis = (fourth as TypefaceSynthesis).value
                val intrinsics = captured as ParagraphTypefaces
                // Resolves the four font parameters through the captured resolver. Whether the
                // result is immutable decides if it is added to the chain below.
                val result = (intrinsics.fontFamilyResolver as TypefaceResolver).resolve(family, weight, style, synthesis)
                val typeface: Typeface
                if (result !is ImmutableTypefaceResult) {
                    // Mutable results are chained so later changes can be observed
                    val previous = intrinsics.resolvedTypefaces
                    // The new link becomes the head and points to the earlier chain. Each mutable
                    // resolution therefore adds one entry, and nothing here removes entries.
                    val link = TypefaceLink(result, previous)
                    intrinsics.resolvedTypefaces = link
                    typeface = link.typeface as Typeface
                } else {
                    // Immutable results are returned directly and leave resolvedTypefaces
                    // unchanged.
                    typeface = result.value as Typeface
                }
                return typeface
            }
            2 -> {
                val driver = second as SQLiteCursorDriver?
                val editTable = third as String?
                val query = fourth as SQLiteQuery?
                val supportQuery = captured as SqlQuery
                // Binds the captured query's arguments into the SQLiteQuery before the cursor is
                // built, so the cursor runs with them. A null query throws NullPointerException at
                // the !!. The first argument is not read.
                supportQuery.bindTo(QueryProgram(query!!))
                return SQLiteCursor(driver, editTable, query)
            }
            3 -> {
                // Ids 3 to 7 all forward with identical casts. composeRoute then switches on id
                // again to choose the screen, so a forwarded argument of the wrong type fails
                // here.
                composeRoute(first as TransitionScope, second as BackStackEntry, third as UiComposer)
                return unit
            }
            4 -> {
                composeRoute(first as TransitionScope, second as BackStackEntry, third as UiComposer)
                return unit
            }
            5 -> {
                composeRoute(first as TransitionScope, second as BackStackEntry, third as UiComposer)
                return unit
            }
            6 -> {
                composeRoute(first as TransitionScope, second as BackStackEntry, third as UiComposer)
                return unit
            }
            7 -> {
                composeRoute(first as TransitionScope, second as BackStackEntry, third as UiComposer)
                return unit
            }
            8 -> {
                val index = (second as Number).toInt()
                val composer = third as UiComposer
                val flags = (fourth as Number).toInt()
                // If the 0x70 bits of flags are clear, 32 is added when the index changed and 16
                // when it did not. For flags = 128 with an unchanged index, 128 or 16 = 144 and
                // 144 and 0x2d1 = 144, so skipping is allowed. With a changed index, 160 and 0x2d1
                // = 128, so the row recomposes.
                if (((if ((flags and 0x70) == 0) flags or (if ((composer as UiComposerImpl).changed(index)) 32 else 16) else flags)
                        and 0x2d1) == 144) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // The index must lie within the captured list, or get throws
                // IndexOutOfBoundsException. The element found there must be a ListItem.
                val item = (captured as List<*>)[index] as ListItem
                val modifier = androidx.compose.foundation.layout.a_2.y(
                    androidx.compose.foundation.layout.a_2.x(ModifierRoot.empty, 16f, 0.0f, 2),
                    0.0f, 0.0f, 0.0f, 15f, 7
                )
                // Box node holding the item row
                val composerImpl = composer as UiComposerImpl
                // Opens the box's groups and then its layout node. The four endGroup calls at the
                // end close these in reverse order, and they must stay balanced with the start
                // calls above.
                composerImpl.startGroup(733328855)
                val measurePolicy = BoxPolicies.rememberBoxPolicy(Alignments.boxAlignment, false, composerImpl)
                composerImpl.startGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val factory = NodeSetters.constructor
                val content = androidx.compose.ui.layout.a_2.l(modifier)
                // Emitting the node requires the composer's applier to be a NodeApplier. Otherwise
                // the branch calls the helper and then throws NullPointerException.
                if (composerImpl.applier !is NodeApplier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                // On first composition a node is created from the factory. On recomposition the
                // existing node is reused in place.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy and the local map are written to the node through their
                // setters.
                com.bumptech.glide.d_2.O(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                com.bumptech.glide.d_2.O(composerImpl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // value, which saves a redundant update on recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeHelpers.materializeContent(0, content, NodeUpdater(composerImpl), composerImpl, 2058660585)
                // The item row is the box's only child, and the item is passed as the row's data.
                ItemViews.itemRow(null, item, composerImpl, 64, 1)
                composerImpl.endGroup(false)
                composerImpl.endGroup(true)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                return unit
            }
            else -> {
                composeRoute(first as TransitionScope, second as BackStackEntry, third as UiComposer)
                return unit
            }
        }
    }
}
