/*
 * Bundles several one-argument callbacks into one function class that picks its behavior by mode:
 * mode 0 stores layout coordinates on a text field controller and refreshes handle and toolbar
 * visibility, mode 1 turns a tap into focus, keyboard or cursor changes, mode 2 pops a back stack
 * entry, mode 3 refreshes a type system context, mode 4 registers navigation routes, and any other
 * mode writes scale, rotation and translation into a graphics layer. The constructors only store
 * values, and each branch casts the untyped fields, so a mismatched field fails with a
 * ClassCastException when invoke runs, not at construction.
 */
package app.ui

import app.arguments.ArgSingletons
import app.collections.Function2Typed
import app.ui5.ComponentsKt
import app.focus.ActionCallback
import app.geometry.Offset
import app.graphics.GraphicsLayerScope
import app.imageload.DefaultDataHolder
import app.layout.NodeCoordinates
import app.ui4.NavArgLambda
import app.navigation.BackStackEntry
import app.navigation.NavController
import app.navigation.NavGraphBuilder
import app.navigation.NavStackController
import app.ranges.TextRanges
import app.navigation6.NavDestinationContent
import app.screens.RouteScreenContent
import collectors.EditorState
import app.sets.JoinType
import app.sets.MutableStateHolder
import app.textinput.KeyboardAction
import app.textinput.KeyboardController
import app.imageload.OffsetMapping
import app.textinput.TextFieldValue
import app.types.TypeSystemContext
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.ComposableLambdas

class ComposeLambda : Lambda<Any?>, (Any?) -> Any? {

    /**
     * Selects the branch in invoke; the first and third constructors take it as given, the second
     * fixes it to 1 and the fourth to 4.
     */
    val mode: Int

    val state: Any?
    val flag: Boolean
    val callbackA: Any?
    val callbackB: Any?
    val host: Any?

    constructor(
        state: Any?,
        flag: Boolean,
        callbackA: Any?,
        host: Any?,
        callbackB: Any?,
        mode: Int,
    ) : super(1) {
        this.mode = mode
        this.state = state
        this.flag = flag
        this.callbackA = callbackA
        this.callbackB = callbackB
        this.host = host
    }

    /**
     * Fixes mode 1 and stores each argument in the field that mode 1 casts it from: the callback
     * in host, the editor in callbackA and the offset mapping in callbackB.
     */
    constructor(
        state: TextFieldController,
        callback: ActionCallback,
        flag: Boolean,
        editor: EditorState,
        offsetMapping: OffsetMapping,
    ) : super(1) {
        mode = 1
        this.state = state
        this.host = callback
        this.flag = flag
        this.callbackA = editor
        this.callbackB = offsetMapping
    }

    /**
     * Takes the same values as the first constructor in another order, with callbackA second, host
     * third and flag fourth; the position of the Boolean is what tells the two overloads apart.
     */
    constructor(state: Any?, callbackA: Any?, host: Any?, flag: Boolean, callbackB: Any?, mode: Int) : super(
        1
    ) {
        this.mode = mode
        this.state = state
        this.flag = flag
        this.callbackA = callbackA
        this.callbackB = callbackB
        this.host = host
    }

    /**
     * Fixes mode 4 and shifts the arguments: callbackA lands in state, callbackB in callbackA and
     * the route string in callbackB, which is where mode 4 reads them.
     */
    constructor(
        flag: Boolean,
        callbackA: Function0<*>,
        callbackB: Function0<*>,
        host: NavController,
        route: String,
    ) : super(1) {
        this.mode = 4
        this.flag = flag
        this.state = callbackA
        this.callbackA = callbackB
        this.host = host
        this.callbackB = route
    }

    override operator fun invoke(o: Any?): Any? {
        val a = Unit
        val cursor = ChatRepository.Cursor
        val selection = ChatRepository.Selection
        val k = this.callbackB
        val l = this.host
        val i = this.flag
        val j = this.callbackA
        val h1 = this.state
        when (this.mode) {
            0 -> {
                // Coordinates are stored on the controller before any flag check, so they stay
                // current even when flag is false.
                val s = o as NodeCoordinates
                val y1 = h1 as TextFieldController
                y1.layoutCoordinates = s
                if (i) {
                    // In selection state the toolbar follows showFloatingToolbar, and the start
                    // and end handles are checked separately, true for start and false for end; in
                    // cursor state only the cursor handle is updated.
                    if (y1.currentHandleState() == selection) {
                        if (y1.showFloatingToolbar) (j as EditorState).showToolbar() else (j as EditorState).hideToolbar()
                        val u0 = j as EditorState
                        val i0 = DefaultDataHolder.isHandleVisible(u0, true)
                        y1.showSelectionHandleStart.setValue(i0)
                        val i01 = DefaultDataHolder.isHandleVisible(u0, false)
                        y1.showSelectionHandleEnd.setValue(i01)
                    } else if (y1.currentHandleState() == cursor) {
                        val i0 = DefaultDataHolder.isHandleVisible(j as EditorState, true)
                        y1.showCursorHandle.setValue(i0)
                    }
                    // Here host must hold a TextFieldValue and callbackB an OffsetMapping, so mode
                    // 0 needs the first or third constructor.
                    com.bumptech.glide.d_2.H(
                        y1,
                        l as TextFieldValue,
                        k as OffsetMapping
                    )
                }
                // Before layout the result can be null, in which case only the controller's
                // coordinates change.
                val z1 = y1.layoutResult()
                if (z1 != null) z1.innerCoordinates = s
                return a
            }

            1 -> {
                val a3 = (o as Offset).packedValue
                val y1 = h1 as TextFieldController
                val k2 = l as ActionCallback
                val z1 = !i
                // An unfocused field requests focus; an already focused one reopens the keyboard
                // only when flag is false and the input session is open.
                if (!y1.hasFocus()) k2.request() else if (z1) {
                    val d = y1.inputSession
                    if (d != null && d.isOpen()) (d.service as KeyboardController).send(KeyboardAction.ShowKeyboard)
                }
                // Focus is read again rather than reused, so the cursor moves only if the
                // controller reports focus at this point.
                if (y1.hasFocus()) {
                    // Outside selection state a tap places a collapsed cursor; in selection state
                    // it deselects through the editor instead.
                    if (y1.currentHandleState() != selection) {
                        val z = y1.layoutResult()
                        if (z != null) {
                            val p = k as OffsetMapping
                            val c = y1.editProcessor
                            val r = y1.onValueChange
                            // The hit offset refers to displayed text, so the offset mapping
                            // converts it back; if the tap hits displayed offset 7 and toOriginal
                            // returns 5, the new selection is 5 to 5.
                            val d = p.toOriginal(z.offsetForPosition(a3, true))
                            r.invoke(
                                TextFieldValue.copyWith(
                                    c.value,
                                    null,
                                    TextRanges.of(d, d),
                                    5
                                )
                            )
                            // The handle switches to cursor only when there is text, so an empty
                            // field keeps its previous handle state.
                            if (y1.textDelegate.text.length > 0) y1.handleState.setValue(
                                cursor
                            )
                        }
                    } else (j as EditorState).deselect(Offset(a3))
                }
                return a
            }

            2 -> {
                val p = o as BackStackEntry
                (h1 as kotlin.jvm.internal.t_2).c = true
                (j as kotlin.jvm.internal.t_2).c = true
                (l as NavStackController).popEntry(
                    p,
                    i,
                    k as Function2Typed
                )
                return a
            }

            // Only refreshes the context held in state, and this is the one branch that returns
            // null instead of Unit.
            3 -> {
                (h1 as TypeSystemContext).refresh()
                return null
            }

            4 -> {
                val j0 = o as NavGraphBuilder
                // The authentication and country select routes are added only when flag is true;
                // the remaining four routes are always added.
                if (i) {
                    val a0 = h1 as Function0<*>
                    val l0 = l as NavController
                    val p = androidx.navigation.compose.p_2(l0, 21)
                    val p1 = androidx.navigation.compose.p_2(l0, 22)
                    com.bumptech.glide.e_2.F(
                        j0,
                        "authentication_route",
                        null,
                        null,
                        ComposableLambdas
                            .lambdaInstance(1396373657, NavDestinationContent(a0, p, p1, 0), true),
                        126
                    )
                    // Each NavArgLambda gets the same controller and route string with its own
                    // index from 0 to 4, one per destination that uses it.
                    val d = NavArgLambda(l0, k as String, 0)
                    val a1 = j as Function0<*>
                    com.bumptech.glide.e_2.F(
                        j0,
                        "country_select_route",
                        null,
                        null,
                        ComposableLambdas
                            .lambdaInstance(1806779449, RouteScreenContent(0, d, a1), true),
                        126
                    )
                }
                val l0 = l as NavController
                val s1 = k as String
                val d = NavArgLambda(l0, s1, 1)
                // With flag true the terms screen gets callbackA, otherwise state, which is the
                // function the authentication route receives when flag is true.
                val a0 = (if (i) j else h1) as Function0<*>
                val p = androidx.navigation.compose.p_2(l0, 23)
                com.bumptech.glide.e_2.F(
                    j0,
                    "terms_route",
                    null,
                    null,
                    ComposableLambdas
                        .lambdaInstance(-1218079762, NavDestinationContent(d, a0, p, 2), true),
                    126
                )
                val d1 = NavArgLambda(l0, s1, 2)
                val a1 = j as Function0<*>
                val p1 = androidx.navigation.compose.p_2(l0, 24)
                com.bumptech.glide.e_2.F(
                    j0,
                    "nickname_route",
                    null,
                    null,
                    ComposableLambdas
                        .lambdaInstance(2059343203, NavDestinationContent(d1, a1, p1, 1), true),
                    126
                )
                val d3 = NavArgLambda(l0, s1, 3)
                // This is the only route that declares an argument, USE_ALL_THEMES, built from the
                // shared argument builder.
                com.bumptech.glide.e_2.F(
                    j0,
                    "favorite_artist_route",
                    com.bumptech.glide.e_2.y0(
                        ComponentsKt.argument(
                            "USE_ALL_THEMES",
                            ArgSingletons.argumentBuilder
                        )
                    ),
                    null,
                    ComposableLambdas
                        .lambdaInstance(291126650, RouteScreenContent(1, d3, a1), true),
                    124
                )
                val d4 = NavArgLambda(l0, s1, 4)
                com.bumptech.glide.e_2.F(
                    j0,
                    "webview",
                    null,
                    null,
                    ComposableLambdas
                        .lambdaInstance(633715006, RouteScreenContent(2, a1, d4), true),
                    126
                )
                return a
            }

            else -> {
                // Runs for any mode outside 0 to 4; both scale axes read the same state value, so
                // scaling is always uniform.
                val p0 = o as GraphicsLayerScope
                val j3 = h1 as MutableStateHolder
                p0.scaleX = (j3.getValue() as Number).toFloat()
                p0.scaleY = (j3.getValue() as Number).toFloat()
                // Rotation is written only when flag is true, leaving the layer's rotationZ
                // untouched otherwise; translation always comes from host and callbackB.
                if (i) p0.rotationZ = (j as JoinType).floatValue()
                p0.translationX = (l as JoinType).floatValue()
                p0.translationY = (k as JoinType).floatValue()
                return a
            }
        }
    }
}
