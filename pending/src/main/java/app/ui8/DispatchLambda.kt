/*
 * Routes one-argument callbacks by caseId. Each branch casts the argument and the two captured
 * objects to the types it needs, then does one job: placing child layouts, handling key events,
 * drawing a path around a text range, building a context menu, updating gesture, zoom or inset
 * state, or filling date-time fields from an instant. The secondary constructors fix the case at
 * 10 or 14 and put the captured values where those branches read them. Most branches return Unit.
 * The key handlers return a Boolean, the index lookups return a key or a fixed string, and branch
 * 1 returns a new r3.g_2.
 */
package app.ui8

import compose.runtime.internal.e2_2
import compose.runtime.internal.f0_2
import ui.layout.z1_2
import java.time.DateTimeException
import java.time.LocalDateTime
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.compose.ui.w0_2
import app.coroutines.d0_2
import app.coroutines.g0_2
import app.ui.view.k1_2
import app.ui.view.p1_2
import app.window2.s_2
import app.window2.v_2
import app.di3.CertificateKey
import s0.b1_2
import s0.d1_2
import s0.i2_2
import s0.o1_2
import s0.p0_2
import s0.q_2
import s0.x0_2
import t60.a0_2
import textselection.q1_2
import textselection.u0_2
import textselection.u_2
import w1.j0_2
import w1.n0_2
import app.device.CommunityItemKey
import app.ui.compose5.e1_2
import app.ui.compose5.q2
import zo.x_2
import zo.z_2

/**
 * One-argument lambda shared by several call sites; [caseId] selects the body,
 * [target] and [extra] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val caseId: Int,
    val target: Any?,
    val extra: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Case 10 form: the pan callback is stored as target and the state as extra, matching the
     * casts in branch 10.
     */
    constructor(onPan: co.o_2, state: s60.x0_2) : this(10, onPan, state)

    /**
     * Case 14 form: the parameters are swapped when stored, so the callback lands in target and
     * the manager in extra, as branch 14 expects.
     */
    constructor(manager: u0_2, onChange: (Any?) -> Any?) : this(14, onChange, manager)

    /**
     * Every branch casts p1, target and extra without checks, so stored values of the wrong types
     * make the call throw ClassCastException. Any caseId outside 0 to 26 falls through to the
     * date-time branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                p1 as v1.b_2
                // The ref is read at call time, not at construction, so the callback receives
                // whatever value was last written into it. The argument itself is only
                // type-checked.
                val current = (extra as Ref.ObjectRef<Float>).element
                (target as (Any?) -> Any?).invoke(current)
                Unit
            }

            1 -> {
                p1 as f0_2
                // The position provider is replaced before n() is called, and the branch then
                // returns a new r3.g_2 instead of Unit.
                val popup = target as s_2
                popup.setPositionProvider(extra as v_2)
                popup.n()
                r3.g_2()
            }

            2 -> {
                val event = (p1 as g2.b_2).a
                var handled = false
                // Returns true only when all three checks hold: target reports Selection, the key
                // code is 4, and m classifies the event as 1. In that case g(null) runs first;
                // otherwise the branch returns false.
                if ((target as b1_2).a() == p0_2.Selection && event.keyCode == 4 && g2.c_2.m(event) == 1) {
                    (extra as q1_2).g(null)
                    handled = true
                }
                handled
            }

            3 -> {
                val placementScope = p1 as w0_2
                // x0_2.o may return null, and then nothing is placed. Otherwise each Pair holds a
                // placeable and an optional position supplier.
                val list = x0_2.o((extra as d1_2).a, target as List<*>)
                if (list != null) {
                    val size = list.size
                    for (index in 0 until size) {
                        val entry = list[index] as Pair<*, *>
                        val placeable = entry.first as m2.x0_2
                        // A missing supplier places the child at packed position 0L. A present one
                        // is evaluated at placement time, so its current value is used.
                        val position = entry.second as co.a_2?
                        w0_2.f(placementScope, placeable, if (position != null) (position.invoke() as n3.j_2).a else 0L)
                    }
                }
                Unit
            }

            4 -> {
                val event = (p1 as g2.b_2).a
                val device = event.device
                // Only a non-virtual device that reports the d-pad source qualifies, and only when
                // m gives 2 and the event's own source is not the keyboard source. Anything else
                // returns false.
                var handled = false
                // 513: d-pad source, 257: keyboard source
                if (device != null && device.supportsSource(513) && !device.isVirtual && g2.c_2.m(event) == 2 &&
                    event.source != 257
                ) {
                    // key codes 19..23: d-pad up, down, left, right, center
                    val moveUp = x0_2.n(19, event)
                    val focusManager = target as u1.i_2
                    // Directions are tested in the order up, down, left, right, center. Each
                    // direction passes a different code to e, and e's result becomes the handled
                    // flag.
                    if (moveUp) {
                        handled = (focusManager as u1.j_2).e(5)
                    } else if (x0_2.n(20, event)) {
                        handled = (focusManager as u1.j_2).e(6)
                    } else if (x0_2.n(21, event)) {
                        handled = (focusManager as u1.j_2).e(3)
                    } else if (x0_2.n(22, event)) {
                        handled = (focusManager as u1.j_2).e(4)
                    } else if (x0_2.n(23, event)) {
                        // Center always reports the event as handled, even when there is no
                        // controller to call b() on.
                        val controller = (extra as b1_2).c
                        if (controller != null) {
                            (controller as p1_2).b()
                        }
                        handled = true
                    }
                }
                handled
            }

            5 -> {
                val drawScope = p1 as j0_2
                val textState = target as i2_2
                // The path stays null unless all three hold: q_2(textState, 2) yields true, a
                // layout result is present, and i2_2.c finds a range. Any early null skips
                // drawing.
                val path: w1.g_2? = run {
                    if (!(q_2(textState, 2).invoke() as Boolean)) return@run null
                    val layoutResult = (textState.a as e2_2).value as z2.j0_2? ?: return@run null
                    val range = i2_2.c(extra as z2.e_2, layoutResult) ?: return@run null
                    val start = range.b
                    val end = range.c
                    val selectionPath = layoutResult.i(start, end)
                    val startBox = layoutResult.b(start)
                    // end is exclusive, so the last character box is at end - 1; for example,
                    // range 3 to 8 reads boxes 3 and 7.
                    val lastIndex = end - 1
                    val endBox = layoutResult.b(lastIndex)
                    val paragraphs = layoutResult.b
                    // When paragraphs.d gives the same value for the first and last index, left is
                    // the smaller of the two boxes' a values (for example, 40 and 12 give 12);
                    // otherwise left is 0.
                    val left = if (paragraphs.d(start) == paragraphs.d(lastIndex)) Math.min(endBox.a, startBox.a) else 0.0f
                    // packs (left, top) and flips the sign of both floats
                    selectionPath.h(
                        ((left.toRawBits().toLong() shl 32) or (startBox.b.toRawBits().toLong() and 0xffffffffL)) xor
                            -0x7fffffff80000000L
                    )
                    selectionPath
                }
                // The shape is built only for a non-null path, so drawScope.p and c(true) run only
                // when a path exists.
                var shape: org.chromium.net.b_2? = null
                if (path != null) {
                    shape = org.chromium.net.b_2(path, 15)
                }
                if (shape != null) {
                    drawScope.p(shape)
                    drawScope.c(true)
                }
                Unit
            }

            6 -> {
                val placementScope = p1 as w0_2
                // The first list holds ready packed positions and is placed entirely before the
                // second list. The second list uses optional suppliers, as in branch 3.
                val placeables = target as ArrayList<*>?
                if (placeables != null) {
                    val size = placeables.size
                    for (index in 0 until size) {
                        val entry = placeables[index] as Pair<*, *>
                        w0_2.f(placementScope, entry.first as m2.x0_2, (entry.second as n3.j_2).a)
                    }
                }
                val lazyPlaceables = extra as ArrayList<*>?
                if (lazyPlaceables != null) {
                    val size = lazyPlaceables.size
                    for (index in 0 until size) {
                        val entry = lazyPlaceables[index] as Pair<*, *>
                        val placeable = entry.first as m2.x0_2
                        val position = entry.second as co.a_2?
                        w0_2.f(placementScope, placeable, if (position != null) (position.invoke() as n3.j_2).a else 0L)
                    }
                }
                Unit
            }

            7 -> {
                val index = (p1 as Number).toInt()
                // List.get throws IndexOutOfBoundsException for an index outside the list;
                // otherwise the CertificateKey applied to the item gives the result.
                val item = (extra as List<*>)[index]
                (target as CertificateKey).invoke(item)
            }

            // Same lookup as branch 7, but the fixed string is returned instead of the key's
            // result, so every index yields the same value.
            8 -> {
                val index = (p1 as Number).toInt()
                val item = (extra as List<*>)[index]
                (target as CertificateKey).invoke(item)
                "Certificate"
            }

            9 -> {
                val animatable = p1 as b0.m_2
                val animatedValue = animatable.e as e2_2
                val current = (animatedValue.value as v1.b_2).a
                val lastValue = extra as Ref.LongRef
                // h(current, last) is passed on and then current becomes the new last. Each call
                // therefore measures from the value seen on the previous call, not from the start.
                val delta = v1.b_2.h(current, lastValue.element)
                b10.e_2.s(target as t60.f_2, 0.0f, delta, 0L, 13)
                lastValue.element = (animatedValue.value as v1.b_2).a
                Unit
            }

            10 -> {
                val offset = p1 as u60.d_2
                // state.q.h is read on every call, so the callback gets the value current at that
                // moment, paired with the offset.
                val h = (extra as s60.x0_2).q.h
                (target as co.o_2).invoke(h, offset)
                Unit
            }

            11 -> {
                val centroid = p1 as u60.d_2
                val state = target as s60.x0_2
                val scope = state.r0()
                val gesture = extra as s60.c_2
                // The s60.w0_2 block captures gesture, state and the centroid and is handed to
                // g0_2.H together with the scope from state.r0().
                g0_2.H(scope, null, null, s60.w0_2(gesture, state, centroid, null), 3)
                Unit
            }

            12 -> {
                val change = p1 as i2.r_2
                val pressed = extra as i2.r_2
                // The low 32 bits of the packed value from i2.q_2.g are read as a float and mapped
                // linearly, then passed with bounds 0.1 and 2.0 to p40.b_2.l. For example, 100
                // gives 100 * 0.004 + 1 = 1.4, and -50 gives 0.8.
                val scale = p40.b_2.l(
                    Float.fromBits((i2.q_2.g(change, false) and 0xffffffffL).toInt()) * 0.004f + 1.0f,
                    0.1f,
                    2.0f
                )
                // The zoom is anchored at the position c of the captured pressed change, not the
                // current one, and change.a() runs only after the target has received it.
                val position = pressed.c
                val zoom = t60.l(position, scale)
                (target as a0_2).invoke(zoom)
                change.a()
                Unit
            }

            13 -> {
                val text = p1 as z2.g_2
                val start = oo.e0_2.UNDISPATCHED
                val owner = extra as k1_2
                // The u_2 block over the owner and text goes to g0_2.H on the target scope with
                // the UNDISPATCHED start option.
                val block = u_2(owner, text, null)
                g0_2.H(target as d0_2, null, start, block, 1)
                Unit
            }

            14 -> {
                val current = p1 as w0.q_2
                (extra as u0_2).m(current)
                (target as (Any?) -> Any?).invoke(current)
                Unit
            }

            15 -> {
                val builder = p1 as d0.i_2
                val copy = o1_2.Copy
                val manager = extra as u0_2
                val canCopy = manager.h()
                val menuState = target as d0.n_2
                // Copy is added only when h() is true, and Select All only when f() is false. Each
                // handler gets the menu state, the manager, and 0 or 1 to tell the two items
                // apart.
                if (canCopy) {
                    d0.i_2.b(builder, a0.h_2(copy, 28), w0.x0_2(menuState, manager, 0))
                }
                val selectAll = o1_2.SelectAll
                if (!manager.f()) {
                    d0.i_2.b(builder, a0.h_2(selectAll, 28), w0.x0_2(menuState, manager, 1))
                }
                nn.o_2.x(arrayOf(Unit, Unit))
                Unit
            }

            16 -> {
                val placementScope = p1 as w0_2
                val layerBlock = (extra as w1.l).o
                // Places the captured placeable at 0, 0 with the layer block read from extra's o
                // property on each placement.
                w0_2.k(placementScope, target as m2.x0_2, 0, 0, layerBlock, 4)
                Unit
            }

            17 -> {
                val placementScope = p1 as w0_2
                val layerBlock = (extra as n0_2).z
                // Same as branch 16, but the layer block comes from n0_2.z.
                w0_2.k(placementScope, target as m2.x0_2, 0, 0, layerBlock, 4)
                Unit
            }

            // Branches 18, 20 and 22 return the CommunityItemKey result for the indexed item.
            // Branches 19 and 21 return the fixed string, mirroring the Certificate pair.
            18 -> {
                val index = (p1 as Number).toInt()
                val item = (extra as List<*>)[index]
                (target as CommunityItemKey).invoke(item)
            }

            19 -> {
                val index = (p1 as Number).toInt()
                val item = (extra as List<*>)[index]
                (target as CommunityItemKey).invoke(item)
                "CommunityItem"
            }

            20 -> {
                val index = (p1 as Number).toInt()
                val item = (extra as List<*>)[index]
                (target as CommunityItemKey).invoke(item)
            }

            21 -> {
                val index = (p1 as Number).toInt()
                val item = (extra as List<*>)[index]
                (target as CommunityItemKey).invoke(item)
                "CommunityItem"
            }

            22 -> {
                val index = (p1 as Number).toInt()
                val item = (extra as List<*>)[index]
                (target as CommunityItemKey).invoke(item)
            }

            23 -> {
                val drawScope = p1 as y1.d_2
                val size = drawScope.e()
                val tint = extra as w1.u_2?
                var colorFilter: w1.k_2? = null
                // A null tint means no color filter. Otherwise a w1.k_2 is built from tint.a(),
                // and the painter draws at the full size from e().
                if (tint != null) {
                    colorFilter = w1.k_2(tint.a(), 5)
                }
                b2.c_2.h(target as b2.c_2, drawScope, size, colorFilter, 2)
                Unit
            }

            24 -> {
                val layerScope = p1 as j0_2
                val offset = (target as q2).b.e()
                val width = v1.e_2.c(layerScope.p)
                // All updates are skipped when the offset or width is NaN or the width is 0, which
                // also keeps the division below from giving infinity or NaN.
                if (!offset.isNaN() && !width.isNaN() && width != 0.0f) {
                    // One fraction from extra drives both j and k, through e1_2.d and e1_2.e.
                    val fraction = ((extra as b0.e_2).d() as Number).toFloat()
                    layerScope.j(e1_2.d(layerScope, fraction))
                    layerScope.k(e1_2.e(layerScope, fraction))
                    // The second value passed to h is (offset + width) / width; for example,
                    // offset -50 and width 200 give 0.75.
                    layerScope.w(w1.n_2.h(0.5f, (offset + width) / width))
                }
                Unit
            }

            25 -> {
                val semantics = p1 as w2.j_2
                val property = w2.q_2.r
                // Sets property r to 1.0f, applies the target string through w2.s_2.d, and
                // registers a handler wrapping the extra action under key w2.i_2.b.
                property.a(semantics, 1.0f)
                w2.s_2.d(semantics, target as String)
                val action = extra as co.a_2
                val handler = b1.g_2(5, action)
                semantics.g(w2.i_2.b, w2.a_2(null, handler))
                Unit
            }

            26 -> {
                val insets = p1 as z1_2
                val base = extra as z1_2
                // Each call combines the fixed base with the latest insets and overwrites the
                // state's value, so earlier combinations are not kept.
                val combined = i0.c0_2(base, insets)
                ((target as a1.k0_2).a as e2_2).value = combined
                Unit
            }

            else -> {
                val components = p1 as ap.q_2
                val instant = target as zo.q_2
                val offset = extra as zo.e0_2
                val javaInstant = instant.a
                // 315569520000 seconds are 10,000 years
                val epochSecondsInCycle = javaInstant.epochSecond % 315569520000L
                val nano = javaInstant.nano
                // nano and the reduced seconds are combined into the shifted instant, whose local
                // time is then taken at the given offset.
                val shifted = zo.p_2.b(nano, epochSecondsInCycle)
                val time: LocalDateTime
                val dateTime: x_2
                // A DateTimeException from the conversion is rethrown wrapped in g0_2.
                try {
                    time = LocalDateTime.ofInstant(shifted.a, offset.a)
                    dateTime = x_2(time)
                } catch (e: DateTimeException) {
                    throw androidx.fragment.app.g0_2(e)
                }
                val fields = components.a
                val dateFields = fields.a
                val date = dateTime.a().a
                dateFields.a = date.year
                dateFields.b = date.monthValue
                dateFields.c = date.dayOfMonth
                // java.time numbers DayOfWeek from MONDAY, so ordinal + 1 gives 1 for Monday
                // through 7 for Sunday.
                dateFields.d = date.dayOfWeek.ordinal + 1
                dateFields.e = date.dayOfYear
                val localTime = time.toLocalTime()
                val timeValue = z_2(localTime)
                val timeFields = fields.b
                val javaTime = timeValue.a
                timeFields.a = javaTime.hour
                // Maps the 0 to 23 hour onto a 12-hour clock: 0 gives 12, 9 gives 9, 12 gives 12
                // and 13 gives 1.
                timeFields.b = (javaTime.hour + 11) % 12 + 1
                timeFields.c = if (javaTime.hour >= 12) ap.f_2.PM else ap.f_2.AM
                timeFields.d = javaTime.minute
                timeFields.e = javaTime.second
                timeFields.f = javaTime.nano
                val offsetFields = fields.c
                val zoneOffset = offset.a
                // The sign is stored separately, and the absolute seconds are split into hours,
                // minutes and seconds; for example, -19800 gives negative, 5, 30, 0.
                offsetFields.a = zoneOffset.totalSeconds < 0
                val totalSeconds = Math.abs(zoneOffset.totalSeconds)
                offsetFields.b = totalSeconds / 3600
                offsetFields.c = totalSeconds / 60 % 60
                offsetFields.d = totalSeconds % 60
                val year = fields.a.a!!
                // Adds back the removed cycles as years. Epoch second 2 * 315569520000 + 5 reduces
                // to 5, reads as year 1970 at offset zero, and becomes 21970.
                fields.a.a = year + (javaInstant.epochSecond / 315569520000L * 10000).toInt()
                Unit
            }
        }
    }
}
