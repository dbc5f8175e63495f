/*
 * Stores the arguments of one of two layout calls so they can be replayed later with a composer.
 * The first secondary constructor sets mode 0, which replays AppScaffold with routeArg cast to
 * AdWebViewClient. The second sets mode 1, which replays PagedLazyLayout with routeArg cast to
 * PagedLayoutSpec. Each secondary constructor takes its arguments in the order of its target call,
 * while the private primary constructor stores them in its own order. Any reordering must
 * therefore be matched in invoke. In both modes changedFlags is ORed with 1 and passed through
 * d1.b_2.t before use.
 */
package app.sync3

import app.payment.mapping.PagedLazyLayout
import app.ui.rewards.AppScaffold
import ui.layout.ColorSchemeHolder
import ui.layout.SpacingArrangement

class NewsListScreenLambda private constructor(
    val mode: Int,
    val routeArg: Any?,
    val modifier: p1.s_2?,
    val state: ListState?,
    val theme: ColorSchemeHolder?,
    val colors: e0.l?,
    val enabled: Boolean,
    val shape: c0.n_2?,
    val onClick: Function1<*, *>?,
    val scrollState: i0.i_2?,
    val listener: SpacingArrangement?,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<d1.n_2?, Int, Unit> {

    /**
     * Mode 0 constructor: scrollState and listener come before colors here, following
     * AppScaffold's order rather than the primary constructor's.
     */
    constructor(
        routeArg: AdWebViewClient?,
        modifier: p1.s_2?,
        state: ListState?,
        theme: ColorSchemeHolder?,
        scrollState: i0.i_2?,
        listener: SpacingArrangement?,
        colors: e0.l?,
        enabled: Boolean,
        shape: c0.n_2?,
        onClick: Function1<*, *>?,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(0, routeArg, modifier, state, theme, colors, enabled, shape, onClick, scrollState, listener, changedFlags, defaultFlags)

    /**
     * Mode 1 constructor: routeArg comes third, after modifier and state, following
     * PagedLazyLayout's order.
     */
    constructor(
        modifier: p1.s_2?,
        state: ListState?,
        routeArg: PagedLayoutSpec?,
        theme: ColorSchemeHolder?,
        colors: e0.l?,
        enabled: Boolean,
        shape: c0.n_2?,
        scrollState: i0.i_2?,
        listener: SpacingArrangement?,
        onClick: Function1<*, *>?,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(1, routeArg, modifier, state, theme, colors, enabled, shape, onClick, scrollState, listener, changedFlags, defaultFlags)

    // Re-runs the layout with the stored arguments and refreshed change flags
    override fun invoke(composer: d1.n_2?, flags: Int) {
        // Any mode other than 0 takes the PagedLazyLayout branch; the routeArg casts succeed only
        // for null or the type the matching constructor accepted.
        when (this.mode) {
            0 -> {
                AppScaffold(
                    this.routeArg as AdWebViewClient?,
                    this.modifier,
                    this.state,
                    this.theme,
                    this.scrollState,
                    this.listener,
                    this.colors,
                    this.enabled,
                    this.shape,
                    this.onClick,
                    composer,
                    d1.b_2.t(this.changedFlags or 1),
                    this.defaultFlags
                )
            }
            else -> {
                // Unlike mode 0, defaultFlags here also passes through d1.b_2.t.
                PagedLazyLayout(
                    this.modifier,
                    this.state,
                    this.routeArg as PagedLayoutSpec?,
                    this.theme,
                    this.colors,
                    this.enabled,
                    this.shape,
                    this.scrollState,
                    this.listener,
                    this.onClick,
                    composer,
                    d1.b_2.t(this.changedFlags or 1),
                    d1.b_2.t(this.defaultFlags)
                )
            }
        }
    }
}
