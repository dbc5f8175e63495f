/*
 * Routes one callback argument to one of many small behaviours, chosen by the caseId fixed at
 * construction, with target supplying the object each behaviour acts on. invoke casts target and p
 * to the types its branch expects, so pairing a caseId with the wrong target or argument fails
 * with ClassCastException at call time. Branches return Unit for side effects, a Boolean for
 * tests, or a computed value such as a consumed scroll amount. Any caseId above 28 or below 0
 * reaches the final branch. The class keeps no mutable state of its own, since both fields are
 * read-only.
 */
package app.async

import java.net.SocketTimeoutException
import kotlin.math.abs
import okhttp3.ResponseBody
import okhttp3.internal.connection.RealCall

/**
 * One Function1 implementation serves every case, so a single instance type can be handed anywhere
 * a one-argument lambda is expected.
 */
class CaseDispatcher(private val target: Any?, private val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        // Each branch ends in an expression, and that value becomes the result of invoke.
        return when (caseId) {
            0 -> {
                // The result is the value property of what the target returns for the copied
                // request.
                val request = p as d3.i0_2
                // Same request without its font family
                val copy = d3.i0_2(null, request.b, request.c, request.d, request.e)
                (target as d3.r_2).a(copy).value
            }
            1 -> {
                val builder = p as dm.d_2
                val attr = km.x_2.a
                val reqPart = dm.f_2.b
                val reqClient = builder.i.a(attr, reqPart) as zm.f_2
                val storeInstalls = builder.k.b
                @Suppress("UNCHECKED_CAST")
                val entryKey = target as km.w_2<Any, Any>
                // The !! throws NullPointerException when storeInstalls has no entry for this key,
                // so the key must be registered before this branch runs.
                val extras = storeInstalls.get(entryKey.key)!!
                @Suppress("UNCHECKED_CAST")
                val storeEntry = entryKey.b(extras as Function1<Any, Unit>)
                // The entry is first built from the extras, then applied with the builder, and
                // only then registered with reqClient under the same key.
                entryKey.a(storeEntry, builder)
                reqClient.f(entryKey.key, storeEntry)
                Unit
            }
            2 -> {
                (target as gm.c_2).close()
                Unit
            }
            3 -> {
                (target as s0.i1_2).invoke()
                Unit
            }
            4 -> {
                // For example, a packed change of 0x3F800000_00000000 yields x = 1.0f, because the
                // high word is the bit pattern of 1.0f.
                val event = p as i2.r_2
                // Upper 32 bits of the packed position change hold the x component
                val x = Float.fromBits((i2.q_2.g(event, false) shr 32).toInt())
                (target as qk.c_2).invoke(event, x)
                // event.a() is called only after the target has been invoked with the event and x.
                event.a()
                Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val predicate = (target as e0.p0_2).r as Function1<Any?, Any?>
                // The cast throws if the predicate returns anything other than a Boolean.
                predicate.invoke(p as i2.r_2) as Boolean
            }
            6 -> {
                val coordinates = p as m2.u_2
                val node = (target as e0.s2_2).F
                node.t = coordinates
                // The bounds check runs only while v is set, and v is cleared below in every path,
                // so it runs at most once per setting of v.
                if (node.v) {
                    val bounds = node.G0()
                    // u is set and I0 called only when bounds exist and H0 rejects them against w.
                    if (bounds != null && !node.H0(bounds, node.w)) {
                        node.u = true
                        node.I0()
                    }
                }
                node.v = false
                Unit
            }
            7 -> {
                val pv = (p as v1.b_2).a
                val state = target as e0.b3_2
                // The unwrapped value is combined with state.j and state.i, and the result is
                // wrapped in a new v1.b_2.
                v1.b_2(e0.b3_2.a(state, state.j, pv, state.i))
            }
            8 -> {
                // The comparison uses equals on the two values.
                val alias = (p as e6.a_2).a == (target as e6.i0_2)
                alias
            }
            9 -> {
                ((target as a3.l).c as ro.r1_2).a(null)
                Unit
            }
            10 -> {
                (target as e6.h4).b(null)
                Unit
            }
            11 -> {
                val states = p as e6.c_2
                val r = e6.i0_2.REFRESH
                // REFRESH is always passed to a first; which values PREPEND and APPEND get depends
                // on t.a.
                states.a(r)
                val t = target as e6.m3_2
                // When t.a holds, all three kinds get 2 and states.c is cleared; otherwise only
                // PREPEND and APPEND get 1 and REFRESH is left as a left it.
                if (t.a) {
                    states.d(r, 2)
                    val pp = e6.i0_2.PREPEND
                    states.d(pp, 2)
                    val ap = e6.i0_2.APPEND
                    states.d(ap, 2)
                    states.c.clear()
                } else {
                    val pp = e6.i0_2.PREPEND
                    states.d(pp, 1)
                    val ap = e6.i0_2.APPEND
                    states.d(ap, 1)
                }
                // Both PREPEND and APPEND are reset to null in either path before the result is
                // read.
                states.e(e6.i0_2.PREPEND, null)
                states.e(e6.i0_2.APPEND, null)
                val result = states.c() != null
                result
            }
            12 -> {
                val states = p as e6.c_2
                val r = e6.i0_2.REFRESH
                states.a(r)
                val t = target as e6.l3_2
                // Unlike case 11, only REFRESH is set, to a value wrapping t.a.
                states.e(r, e6.d0_2(t.a))
                val result = states.c() != null
                result
            }
            13 -> {
                val indices = p as e6.o4_2
                // any returns false for an empty collection and stops at the first element f
                // accepts.
                indices.a.any { (target as jo.i_2).f(it) }
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                (target as oo.m_2<Unit>).resumeWith(Result.success(Unit))
                Unit
            }
            15 -> {
                val t = p as Throwable?
                val holder = target as g5.p0_2
                // A null throwable means normal completion, so nothing is passed to h.v.
                if (t != null) holder.h.v(g5.z0_2(t))
                // Checking isInitialized keeps the lazy value from being created just to be
                // closed.
                if (holder.j.isInitialized()) (holder.j.value as g5.w0_2).close()
                Unit
            }
            16 -> {
                val t = p as Throwable?
                val d = target as i2.h0_2
                d.c?.f(t)
                // Clearing c after the call means a second invocation finds it null and does
                // nothing.
                d.c = null
                Unit
            }
            17 -> {
                (target as ResponseBody?)?.close()
                Unit
            }
            18 -> {
                (target as RealCall).cancel()
                Unit
            }
            19 -> {
                val t = p as Throwable?
                if (t != null) {
                    val cont = (target as io.ktor.utils.io.jvm.javaio.c_2).b
                    cont.resumeWith(Result.failure(t))
                }
                Unit
            }
            20 -> {
                val cause = p as Throwable?
                // Walk down to the innermost cause
                var root = cause
                while (root?.cause != null) {
                    root = root.cause
                }
                // For example, an IOException whose cause is a SocketTimeoutException is passed to
                // km.a1_2.b; any other chain, or a null cause, is returned unchanged.
                if (root is SocketTimeoutException) {
                    km.a1_2.b(target as pm.e_2, cause)
                } else {
                    cause
                }
            }
            21 -> {
                val step = p as Number
                val source = target as k0.m_2
                source.b(step.toInt(), source.c)
            }
            22 -> {
                val base = p as Number
                // The input is negated here and negated again on return, so the result is the
                // consumed part in the caller's sign.
                var scrollDelta = -base.toFloat()
                val state = target as k0.b0_2
                // If the direction is blocked (d false for negative, c false for positive),
                // nothing is consumed and the result is zero.
                if (scrollDelta < 0.0f && !state.d() || scrollDelta > 0.0f && !state.c()) {
                    scrollDelta = 0.0f
                } else {
                    // Any pending remainder above 0.5 on entry is reported through h0.a_2.c, yet
                    // still added to.
                    if (!(abs(state.g) <= 0.5f)) {
                        h0.a_2.c("entered drag with non-zero pending scroll")
                    }
                    state.g += scrollDelta
                    if (abs(state.g) > 0.5f) {
                        val pending = state.g
                        // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2.
                        val rounded = Math.round(pending)
                        val info = (state.e as d1.e2_2).value as k0.r_2
                        var overflow = info.d(rounded, !state.b)
                        // An overflow is kept only if an existing previous value also accepts the
                        // rounded amount; if it rejects it, the overflow is dropped.
                        if (overflow != null) {
                            val previous = state.c
                            if (previous != null) {
                                val base2 = previous.d(rounded, true)
                                if (base2 != null) {
                                    state.c = base2
                                } else {
                                    overflow = null
                                }
                            }
                        }
                        if (overflow != null) {
                            state.g(overflow, state.b, true)
                            m0.e0_2.j(state.u)
                            // Both paths report the amount the call consumed, pending minus what
                            // remains in state.g.
                            state.i(pending - state.g, overflow)
                        } else {
                            val measurer = state.j
                            if (measurer != null) {
                                measurer.k()
                            }
                            state.i(pending - state.g, state.h())
                        }
                    }
                    // For example, with p = 10 and 3 units of g still pending afterwards as -3,
                    // scrollDelta becomes -10 - (-3) = -7, g is reset to 0, and 7 is returned.
                    if (!(abs(state.g) <= 0.5f)) {
                        scrollDelta -= state.g
                        state.g = 0.0f
                    }
                }
                -scrollDelta
            }
            23 -> {
                val t = p as Throwable?
                val job = target as oo.g2_2
                if (t != null) {
                    km.f0_2.a.c("Cancelling request because engine Job failed with error: $t")
                    job.cancel(oo.g0_2.a("Engine failed", t))
                } else {
                    km.f0_2.a.c("Cancelling request because engine Job completed")
                    job.c0()
                }
                Unit
            }
            24 -> {
                val t = p as Throwable?
                val job = (target as pm.d_2).e as oo.g2_2
                if (t == null) {
                    job.c0()
                } else {
                    job.M(oo.w_2(t, false))
                }
                Unit
            }
            25 -> {
                (target as oo.e2_2).cancel(null)
                Unit
            }
            26 -> {
                val step = p as Number
                // Same algorithm as case 22 over l0 types, rounding through fo.a_2.q and using f,
                // h and g in place of g, i and h.
                var scrollDelta = -step.toFloat()
                val state = target as l0.b0_2
                if (scrollDelta < 0.0f && !state.d() || scrollDelta > 0.0f && !state.c()) {
                    scrollDelta = 0.0f
                } else {
                    if (!(abs(state.g) <= 0.5f)) {
                        h0.a_2.c("entered drag with non-zero pending scroll")
                    }
                    state.g += scrollDelta
                    if (abs(state.g) > 0.5f) {
                        val pending = state.g
                        val rounded = fo.a_2.q(pending)
                        val info = (state.e as d1.e2_2).value as l0.r_2
                        var overflow = info.d(rounded, !state.b)
                        if (overflow != null) {
                            val previous = state.c
                            if (previous != null) {
                                val base2 = previous.d(rounded, true)
                                if (base2 != null) {
                                    state.c = base2
                                } else {
                                    overflow = null
                                }
                            }
                        }
                        if (overflow != null) {
                            state.f(overflow, state.b, true)
                            m0.e0_2.j(state.r)
                            state.h(pending - state.g, overflow)
                        } else {
                            val measurer = state.j
                            if (measurer != null) {
                                measurer.k()
                            }
                            state.h(pending - state.g, state.g())
                        }
                    }
                    if (!(abs(state.g) <= 0.5f)) {
                        scrollDelta -= state.g
                        state.g = 0.0f
                    }
                }
                -scrollDelta
            }
            27 -> {
                val t = target as m0.f0_2
                // Cases 27 and 28 differ only in target type and the integer passed to bq.a_2.
                bq.a_2(t, 5)
            }
            28 -> {
                val t = target as m0.o0_2
                bq.a_2(t, 7)
            }
            else -> {
                val config = target as m1.k_2?
                if (config != null) config.c(p) else true
            }
        }
    }
}
