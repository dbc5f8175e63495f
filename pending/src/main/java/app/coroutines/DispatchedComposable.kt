/*
 * Captures ten arguments plus two flag words and replays them into one of four composables when
 * invoked. Each constructor fixes `kind` and stores its arguments in generically typed slots;
 * renderContent casts the slots back to that constructor's parameter types and passes them, in the
 * callee's own order, with the composer, updateChangedFlags(changedFlags or 1) and defaultFlags.
 * The `changed` argument of invoke is never read, so the flags passed on come only from what was
 * captured.
 */
package app.coroutines

import android.widget.FrameLayout
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

// Composable lambdas that call one of four composables with the arguments they captured.
// [kind] selects the call; the constructor used decides the kind.
class DispatchedComposable : Lambda<Unit>, Function2<k0.j_2, Int, Unit> {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3; renderContent sends 0, 1 and 2 to their own
     * branches and everything else, including 3, to the else branch.
     */
    @JvmField val kind: Int
    /**
     * Holds a Function0 for kinds 0, 2 and 3 and a c9.x_2 for kind 1; the matching branch casts it
     * back.
     */
    @JvmField val content: Any?
    @JvmField val params: Any?
    @JvmField val modifier: v0.m_2?
    @JvmField val enabled: Boolean
    /**
     * Its type depends on kind: ElevationStyle for 0, c9.w_2 for 1, hm.x_2 for 2 and a Function1
     * for 3.
     */
    @JvmField val extra: Any?
    @JvmField val callbackA: Any?
    @JvmField val callbackB: Any?
    @JvmField val callbackC: Any?
    @JvmField val callbackD: Any?
    @JvmField val callbackE: Function<*>?
    @JvmField val changedFlags: Int
    /**
     * Passed through unchanged as the last argument in every branch, while changedFlags always
     * gets bit 0 set first.
     */
    @JvmField val defaultFlags: Int

    /**
     * Kind 1 constructor; its parameter types are exactly the ones branch 1 casts to, so those
     * casts succeed for any object it built.
     */
    constructor(
        content: c9.x_2?,
        params: FrameLayout.LayoutParams?,
        modifier: v0.m_2?,
        enabled: Boolean,
        extra: c9.w_2?,
        callbackA: Function1<*, *>?,
        callbackB: Function1<*, *>?,
        callbackC: c9.b_2?,
        callbackD: c9.a_2?,
        callbackE: Function1<*, *>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.kind = 1
        this.content = content
        this.params = params
        this.modifier = modifier
        this.enabled = enabled
        this.extra = extra
        this.callbackA = callbackA
        this.callbackB = callbackB
        this.callbackC = callbackC
        this.callbackD = callbackD
        this.callbackE = callbackE
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Every branch reads the slots through as-casts, so a value whose type the branch does not
     * expect throws ClassCastException when rendering, not at construction. Flags example:
     * changedFlags = 0x10 is passed on as updateChangedFlags(0x11).
     */
    fun renderContent(composer: k0.j_2, changed: Int) {
        when (kind) {
            0 -> {
                // lu.a_2.e takes content first and modifier second, whereas the kind 2 and kind 3
                // callees start with modifier.
                lu.a_2.e(
                    content as Function0<*>?, modifier, enabled, params as u.m_2?, extra as ElevationStyle?,
                    callbackA as a1.s0_2?, callbackB as r.x_2?, callbackC as ColorStyle?, callbackD as v.z0_2?,
                    callbackE as Function3<*, *, *, *>?, composer, updateChangedFlags(changedFlags or 1), defaultFlags,
                )
                return
            }
            1 -> {
                c9.t_2.a(
                    content as c9.x_2?, params as FrameLayout.LayoutParams?, modifier, enabled, extra as c9.w_2?,
                    callbackA as Function1<*, *>?, callbackB as Function1<*, *>?, callbackC as c9.b_2?,
                    callbackD as c9.a_2?, callbackE as Function1<*, *>?, composer,
                    updateChangedFlags(changedFlags or 1), defaultFlags,
                )
                return
            }
            2 -> {
                lu.a_2.n(
                    modifier, params as km.c_2?, extra as hm.x_2?, enabled, content as Function0<*>?,
                    callbackA as Function0<*>?, callbackB as Function1<*, *>?, callbackC as Function0<*>?,
                    callbackD as Function1<*, *>?, callbackE as Function1<*, *>?, composer,
                    updateChangedFlags(changedFlags or 1), defaultFlags,
                )
                return
            }
            else -> {
                // Reached for kind 3 and any other value outside 0–2; params must be a List or
                // null here.
                eu.a_2.y(
                    modifier, params as List<*>?, enabled, content as Function0<*>?, extra as Function1<*, *>?,
                    callbackA as Function1<*, *>?, callbackB as Function1<*, *>?, callbackC as Function1<*, *>?,
                    callbackD as Function1<*, *>?, callbackE as Function1<*, *>?, composer,
                    updateChangedFlags(changedFlags or 1), defaultFlags,
                )
                return
            }
        }
    }

    /**
     * Forwards both arguments; because renderContent ignores changed, the flags passed on always
     * come from changedFlags and defaultFlags.
     */
    override fun invoke(composer: k0.j_2, changed: Int) = renderContent(composer, changed)

    /**
     * Kind 0 constructor; params is a u.m_2 here, while the same slot holds
     * FrameLayout.LayoutParams, km.c_2 or a List for the other kinds.
     */
    constructor(
        content: Function0<*>?,
        modifier: v0.m_2?,
        enabled: Boolean,
        params: u.m_2?,
        extra: ElevationStyle?,
        callbackA: a1.s0_2?,
        callbackB: r.x_2?,
        callbackC: ColorStyle?,
        callbackD: v.z0_2?,
        callbackE: Function3<*, *, *, *>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.kind = 0
        this.content = content
        this.modifier = modifier
        this.enabled = enabled
        this.params = params
        this.extra = extra
        this.callbackA = callbackA
        this.callbackB = callbackB
        this.callbackC = callbackC
        this.callbackD = callbackD
        this.callbackE = callbackE
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Kind 3 constructor, whose objects land in the else branch and call eu.a_2.y.
     */
    constructor(
        modifier: v0.m_2?,
        params: List<*>?,
        enabled: Boolean,
        content: Function0<*>?,
        extra: Function1<*, *>?,
        callbackA: Function1<*, *>?,
        callbackB: Function1<*, *>?,
        callbackC: Function1<*, *>?,
        callbackD: Function1<*, *>?,
        callbackE: Function1<*, *>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.kind = 3
        this.modifier = modifier
        this.params = params
        this.enabled = enabled
        this.content = content
        this.extra = extra
        this.callbackA = callbackA
        this.callbackB = callbackB
        this.callbackC = callbackC
        this.callbackD = callbackD
        this.callbackE = callbackE
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Kind 2 constructor; params and extra carry the km.c_2 and hm.x_2 values that branch 2 casts
     * back for lu.a_2.n.
     */
    constructor(
        modifier: v0.m_2?,
        params: km.c_2?,
        extra: hm.x_2?,
        enabled: Boolean,
        content: Function0<*>?,
        callbackA: Function0<*>?,
        callbackB: Function1<*, *>?,
        callbackC: Function0<*>?,
        callbackD: Function1<*, *>?,
        callbackE: Function1<*, *>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.kind = 2
        this.modifier = modifier
        this.params = params
        this.extra = extra
        this.enabled = enabled
        this.content = content
        this.callbackA = callbackA
        this.callbackB = callbackB
        this.callbackC = callbackC
        this.callbackD = callbackD
        this.callbackE = callbackE
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }
}
