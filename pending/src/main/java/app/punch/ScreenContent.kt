/*
 * Holds the callbacks and paging lists for one of two screens and draws the matching one from a
 * single Content entry point. Each public constructor fixes a private variant number and fills
 * only its own fields, leaving the rest null. Variant 0 treats the value as a page index and shows
 * the project list for that invitation status. Any other variant treats the value as a navigation
 * back stack entry and wraps each callback in a remembered action for DestinationScreen. The
 * non-null assertions hold only because each constructor is tied to its variant.
 */
package app.punch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

import app.callbacks.ValueCallback
import app.model.Artist
import app.punch2.InvitationStatus2
import app.routeactions.RouteAction
import app.routes.RouteCallback
import app.routes.RouteHandler
import app.screens.DestinationScreen
import app.state2.PagingItems
import app.ui.widgets.ComposeWidgets
import app.valueactions.ValueAction

/**
 * Kept private so a variant is only ever built together with the fields that its branch of Content
 * asserts are non-null.
 */
class ScreenContent private constructor(
    private val variant: Int,
    private val artist: Artist?,
    private val allItems: PagingItems<*>?,
    private val inProgressItems: PagingItems<*>?,
    private val waitingItems: PagingItems<*>?,
    private val endItems: PagingItems<*>?,
    private val onImageClicked: (() -> Unit)?,
    private val onProjectLongClicked: ((Any?, Any?) -> Unit)?,
    private val primaryRoute: RouteCallback?,
    private val secondaryRoute: RouteCallback?,
    private val firstValue: ValueCallback?,
    private val secondValue: ValueCallback?,
    private val thirdValue: ValueCallback?,
    private val fourthValue: ValueCallback?,
    private val routeHandler: RouteHandler?,
    private val onProjectClicked: (Any?) -> Unit,
) {

    /**
     * Builds variant 0, the pager page; the seven route and value fields stay null and that branch
     * never reads them.
     */
    constructor(
        artist: Artist,
        allItems: PagingItems<*>,
        inProgressItems: PagingItems<*>,
        waitingItems: PagingItems<*>,
        endItems: PagingItems<*>,
        onImageClicked: () -> Unit,
        onProjectClicked: (Any?) -> Unit,
        onProjectLongClicked: (Any?, Any?) -> Unit,
    ) : this(
        0, artist, allItems, inProgressItems, waitingItems, endItems, onImageClicked, onProjectLongClicked,
        null, null, null, null, null, null, null, onProjectClicked
    )

    /**
     * Builds variant 1, the navigation destination; artist, the four paging lists and the image
     * and long-click callbacks stay null.
     */
    constructor(
        primaryRoute: RouteCallback,
        secondaryRoute: RouteCallback,
        firstValue: ValueCallback,
        secondValue: ValueCallback,
        thirdValue: ValueCallback,
        fourthValue: ValueCallback,
        routeHandler: RouteHandler,
        onProjectClicked: (Any?) -> Unit,
    ) : this(
        1, null, null, null, null, null, null, null,
        primaryRoute, secondaryRoute, firstValue, secondValue, thirdValue, fourthValue, routeHandler, onProjectClicked
    )

    // Variant 0 renders a pager page (value is the page index),
    // variant 1 renders a navigation destination (value is the back stack entry).
    @Composable
    fun Content(scope: Any, value: Any) {
        when (variant) {
            0 -> {
                // The index picks a status by its position in the enum entries, so an index past
                // the last status throws IndexOutOfBoundsException, and a non-Int value throws
                // ClassCastException.
                val pressAction = InvitationStatus2.entries[value as Int]
                val controller = when (pressAction) {
                    InvitationStatus2.All -> allItems
                    InvitationStatus2.InProgress -> inProgressItems
                    InvitationStatus2.Waiting -> waitingItems
                    InvitationStatus2.End -> endItems
                }
                ComposeWidgets.ProjectListSection(
                    modifier = null,
                    artist = artist!!,
                    status = pressAction,
                    items = controller!!,
                    onImageClicked = onImageClicked!!,
                    onProjectClicked = onProjectClicked,
                    onProjectLongClicked = onProjectLongClicked!!,
                )
            }
            else -> {
                val backStackEntry = value as NavBackStackEntry
                // Keying remember on the entry and the callback keeps one action object across
                // recompositions and builds a new one only when either key changes; the leading
                // number goes to RouteAction as given.
                val onPrimaryRoute = remember(backStackEntry, primaryRoute) {
                    RouteAction(13, backStackEntry, primaryRoute!!)
                }
                val onSecondaryRoute = remember(backStackEntry, secondaryRoute) {
                    RouteAction(14, backStackEntry, secondaryRoute!!)
                }
                val onFirstValue = remember(backStackEntry, firstValue) {
                    ValueAction(3, backStackEntry, firstValue!!)
                }
                val onSecondValue = remember(backStackEntry, secondValue) {
                    ValueAction(4, backStackEntry, secondValue!!)
                }
                val onThirdValue = remember(backStackEntry, thirdValue) {
                    ValueAction(5, backStackEntry, thirdValue!!)
                }
                val onFourthValue = remember(backStackEntry, fourthValue) {
                    ValueAction(6, backStackEntry, fourthValue!!)
                }
                val onRouteHandler = remember(backStackEntry, routeHandler) {
                    RouteAction(15, backStackEntry, routeHandler!!)
                }
                // The first five arguments are null and the actions follow in a fixed positional
                // order, so reordering them would pass callbacks into the wrong parameters.
                DestinationScreen(
                    null, null, null, null, null,
                    onPrimaryRoute, onSecondaryRoute,
                    onFirstValue, onSecondValue, onThirdValue, onFourthValue,
                    onRouteHandler, onProjectClicked
                )
            }
        }
    }
}
