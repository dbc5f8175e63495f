/*
 * Keeps the arguments of one of three composable calls so that the call can be made again with the
 * same values. The constructor that is used sets the tag g and puts its arguments into the shared
 * slots h and k through s, along with the flag words i and j. Each constructor puts its arguments
 * into different slots. invoke hands the work to a, which switches on g, casts each slot back to
 * the type its constructor stored there, and makes the matching call.
 */
package androidx.navigation.compose

import e4.l0_2
import app.sets.j_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import kr.landebex.solroro.extension.ui.updateChangedFlags
import kr.landebex.solroro.feature.obritec.ui.goodsdetail.GoodsDetailViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsOrderFormViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsPhoneAuthViewModel
import app.ui6.d_2
import ui.Screens
import v0.c_2
import v0.m_2
import app.date.a0_2

// Restart lambda: re-invokes one of three composables with the captured arguments.
class w_2 : Lambda<Unit>, Function2<j_2?, Int, Unit> {
    /**
     * Variant tag: 0, 1 and 2 are set by the first, second and third constructor. In a, any value
     * other than 0 or 1 takes the third branch.
     */
    @JvmField val g: Int
    /**
     * k, l, m and n hold different types in each variant, so reading them is only correct under
     * the slot layout of the constructor that set g.
     */
    @JvmField val k: Any?
    @JvmField val l: Any?
    @JvmField val h: m_2?
    @JvmField val n: Any?
    @JvmField val m: Any?
    @JvmField val o: Function<*>?
    @JvmField val p: Function<*>?
    @JvmField val q: Function<*>?
    @JvmField val r: Function<*>?
    @JvmField val s: Function<*>?
    @JvmField val i: Int
    /**
     * Defaults bitmask, passed through unchanged.
     */
    @JvmField val j: Int

    constructor(
        navController: l0_2?,
        startRoute: String?,
        modifier: m_2?,
        alignment: c_2?,
        route: String?,
        onAction: Function1<*, *>?,
        onSubmit: Function1<*, *>?,
        onCancel: Function1<*, *>?,
        onConfirm: Function1<*, *>?,
        onDismiss: Function1<*, *>?,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        // Variant 0: navController goes to k, startRoute to l, alignment to n and route to m; the
        // five lambdas fill o through s in parameter order.
        g = 0
        k = navController
        l = startRoute
        h = modifier
        n = alignment
        m = route
        o = onAction
        p = onSubmit
        q = onCancel
        r = onConfirm
        s = onDismiss
        i = changed
        j = defaults
    }

    constructor(
        modifier: m_2?,
        detailViewModel: GoodsDetailViewModel?,
        orderFormViewModel: GoodsOrderFormViewModel?,
        phoneAuthViewModel: GoodsPhoneAuthViewModel?,
        callback: Function0<*>?,
        onAction: Function2<*, *, *>?,
        onSubmit: Function0<*>?,
        onCancel: Function0<*>?,
        onConfirm: Function2<*, *, *>?,
        onDismiss: Function0<*>?,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        // Variant 1: the three view models fill k, l and m, and the no-argument callback goes to
        // n.
        g = 1
        h = modifier
        k = detailViewModel
        l = orderFormViewModel
        m = phoneAuthViewModel
        n = callback
        o = onAction
        p = onSubmit
        q = onCancel
        r = onConfirm
        s = onDismiss
        i = changed
        j = defaults
    }

    constructor(
        modifier: m_2?,
        scope: a0_2?,
        navController: l0_2?,
        state: d_2?,
        route: String?,
        onCancel: Function0<*>?,
        onAction: Function1<*, *>?,
        onConfirm: Function0<*>?,
        onDismiss: Function0<*>?,
        onSubmit: Function1<*, *>?,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        // Variant 2 scatters its values: scope goes to m, navController to k, state to n and route
        // to l. The lambdas fill q, o, r, s and p in parameter order, which is the same order a
        // reads them back.
        g = 2
        h = modifier
        m = scope
        k = navController
        n = state
        l = route
        q = onCancel
        o = onAction
        r = onConfirm
        s = onDismiss
        p = onSubmit
        i = changed
        j = defaults
    }

    /**
     * The changed argument is ignored. Each branch sends the captured i with bit 1 set, so if i is
     * 4 the call gets updateChangedFlags(5).
     */
    fun a(composer: j_2?, changed: Int) {
        when (g) {
            0 ->
                k_2.D(
                    k as l0_2?,
                    l as String?,
                    h,
                    n as c_2?,
                    m as String?,
                    o as Function1<*, *>?,
                    p as Function1<*, *>?,
                    q as Function1<*, *>?,
                    r as Function1<*, *>?,
                    s as Function1<*, *>?,
                    composer,
                    updateChangedFlags(i or 1),
                    j,
                )
            // The slot casts here must mirror the second constructor. Swapping two same-typed
            // lambda slots would compile but call the wrong handler.
            1 ->
                Screens.GoodsOrderFormScreen(
                    h,
                    k as GoodsDetailViewModel?,
                    l as GoodsOrderFormViewModel?,
                    m as GoodsPhoneAuthViewModel?,
                    n as Function0<*>?,
                    o as Function2<*, *, *>?,
                    p as Function0<*>?,
                    q as Function0<*>?,
                    r as Function2<*, *, *>?,
                    s as Function0<*>?,
                    composer,
                    updateChangedFlags(i or 1),
                    j,
                )
            else ->
                Screens.NavigationScreen(
                    h,
                    m as a0_2?,
                    k as l0_2?,
                    n as d_2?,
                    l as String?,
                    q as Function0<*>?,
                    o as Function1<*, *>?,
                    r as Function0<*>?,
                    s as Function0<*>?,
                    p as Function1<*, *>?,
                    composer,
                    updateChangedFlags(i or 1),
                    j,
                )
        }
    }

    /**
     * The composer supplied by the caller is forwarded as is.
     */
    override fun invoke(composer: j_2?, changed: Int) {
        this@w_2.a(composer, changed)
    }
}
