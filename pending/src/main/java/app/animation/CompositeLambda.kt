/*
 * Packs many unrelated one-argument callbacks into a single Lambda class. The constructor fixes an
 * integer kind and two captured values, and invoke switches on kind to decide how captured, extra
 * and the argument are cast and used. Most branches do one of three things: forward a list item
 * picked by an integer argument to a captured function, register a child and return a
 * DisposeLambda that undoes it, or change shared state while holding a lock read from the captured
 * value. The largest branch resolves a typeface by style and weight, loads fonts through a cache
 * and starts an undispatched coroutine for fonts that must load asynchronously. Each branch casts
 * captured and extra without checking, so the kind passed in must match the objects supplied.
 */
package app.animation

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.view.View
import animation.b2_2
import animation.d2_2
import animation.g2_2
import animation.y1_2
import c0.r1_2
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.createAdInfo
import disposal.DisposeLambda
import e0.t1_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * The Lambda arity is 1, matching the single p1 argument that every branch of invoke receives.
 */
@Suppress("UNCHECKED_CAST")
class CompositeLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
    @JvmField val extra: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Removes extra from the list in tracker.c and returns Unit. The removal runs while holding
     * tracker.b, so it is serialized with any other block that synchronizes on that object.
     */
    private fun removeEntry(p1: Any?): Any? {
        val tracker = captured as androidx.room.x_2
        val lock = tracker.b
        synchronized(lock) {
            (tracker.c as ArrayList<Any?>).remove(extra)
        }
        return Unit
    }

    /**
     * p1 is the throwable that ended the work, and extra is the close cause chosen beforehand.
     * Under recomposer.b, a non-cancellation error is attached to the close cause as a suppressed
     * exception. The cause is then stored in recomposer.d and ShutDown is written through
     * recomposer.t. If extra is null, recomposer.d becomes null and the error is dropped.
     */
    private fun recordShutdown(p1: Any?): Any? {
        val error = p1 as Throwable?
        val recomposer = captured as d1.n1_2
        val lock = recomposer.b
        val closeCause = extra as Throwable?
        synchronized(lock) {
            // Cancellation is expected on shutdown and is not kept as a suppressed cause
            if (closeCause != null && error != null && error !is CancellationException) {
                closeCause.addSuppressed(error)
            }
            recomposer.d = closeCause
            recomposer.t.l(null, d1.h1_2.ShutDown)
        }
        return Unit
    }

    /**
     * Looks up the font under the lock object cache.d, using a d3.j_2 key built from the font. It
     * checks cache.b first and consults cache.c only when that lookup gives null. It returns null
     * when neither holds an entry.
     */
    private fun cachedResult(cache: com.fyber.a_2, font: d3.n_2): d3.i_2? =
        synchronized(cache.d as e5.a_2) {
            val key = d3.j_2(font)
            (cache.b as y.v_2).get(key) as d3.i_2? ?: (cache.c as y.l0_2).g(key) as d3.i_2?
        }

    // Returns the closest weight below the target and the closest one at or above it,
    // skipping weights outside the optional bounds; an exact match fills both.
    private fun closestWeights(
        fonts: List<d3.n_2>,
        target: Int,
        minWeight: d3.b0_2?,
        maxWeight: d3.b0_2?
    ): Pair<d3.b0_2?, d3.b0_2?> {
        // Example with weights 300, 500 and 700 and a target of 400: 300 becomes lower, and 500
        // then 700 are tried for higher, so the result is (300, 500). A target of 500 hits the
        // equal case and returns (500, 500) at once. Any weights after that are never examined.
        var lower: d3.b0_2? = null
        var higher: d3.b0_2? = null
        for (i in fonts.indices) {
            val fontWeight = fonts[i].b()
            if (minWeight != null && fontWeight.a.compareTo(minWeight.a) < 0) continue
            if (maxWeight != null && fontWeight.a.compareTo(maxWeight.a) > 0) continue
            val value = fontWeight.a
            if (value.compareTo(target) < 0) {
                if (lower == null || value.compareTo(lower.a) > 0) {
                    lower = fontWeight
                }
            } else {
                // This branch only runs when value is not below target, so this test is true only
                // for an exact match.
                if (value.compareTo(target) <= 0) {
                    lower = fontWeight
                    higher = fontWeight
                    break
                }
                if (higher == null || value.compareTo(higher.a) < 0) {
                    higher = fontWeight
                }
            }
        }
        // Both values are null when fonts is empty or every weight falls outside the bounds.
        return Pair(lower, higher)
    }

    /**
     * Only a d3.t_2 family goes through font matching and loading. Any other family leaves result
     * null and drops to the platform lookup at the end. onAsyncCompletion is handed to the async
     * loader and is not called directly here.
     */
    private fun resolveTypeface(p1: Any?): Any? {
        val onAsyncCompletion = p1 as Function1<Any?, Any?>
        val resolver = captured as d3.r_2
        val adapter = resolver.d
        val request = extra as d3.i0_2
        val loader = resolver.a
        val fallback = resolver.f
        val family = request.a
        var result: Any?
        if (family is d3.t_2) {
            val fonts = family.c as List<d3.n_2>
            val weight = request.b
            val style = request.c
            // An exact match on both weight and style skips the nearest-weight search entirely.
            var matching: List<d3.n_2> = fonts.filter { it.b() == weight && it.c() == style }
            if (matching.isEmpty()) {
                val sameStyle = fonts.filter { it.c() == style }
                // Fonts of the requested style are preferred, but when none exist the search runs
                // over the whole family.
                val candidates = if (sameStyle.isNotEmpty()) sameStyle else fonts
                val target = weight.a
                if (weight.a(d3.b0_2.b) < 0) {
                    // Light weights prefer a lighter font
                    val (lower, higher) = closestWeights(candidates, target, null, null)
                    // If lower and higher are both null, best is null and the filter leaves
                    // matching empty.
                    val best = lower ?: higher
                    matching = candidates.filter { it.b() == best }
                } else {
                    val upperBound = d3.b0_2.c
                    if (weight.a(upperBound) > 0) {
                        // Bold weights prefer a heavier font
                        val (lower, higher) = closestWeights(candidates, target, null, null)
                        val best = higher ?: lower
                        matching = candidates.filter { it.b() == best }
                    } else {
                        // Middle weights look up to the upper bound first, then above it
                        val (lower, higher) = closestWeights(candidates, target, null, upperBound)
                        val best = higher ?: lower
                        matching = candidates.filter { it.b() == best }
                        if (matching.isEmpty()) {
                            val (lowerAbove, higherAbove) = closestWeights(candidates, target, d3.b0_2.c, null)
                            val bestAbove = higherAbove ?: lowerAbove
                            matching = candidates.filter { it.b() == bestAbove }
                        }
                    }
                }
            }
            // Fonts are tried in order, and the first one that yields a typeface ends the loop.
            // Any asynchronous fonts passed over before it are collected in pendingFonts.
            val cache = adapter.a
            var pendingFonts: MutableList<d3.n_2>? = null
            var loaded: Pair<List<d3.n_2>?, Any?>? = null
            var index = 0
            while (index < matching.size) {
                val font = matching[index]
                when (font.a()) {
                    // For this font type a failed load is replaced by the fallback, and that
                    // fallback value is also written to the cache.
                    0 -> {
                        val cached = cachedResult(cache, font)
                        val typeface = if (cached != null) {
                            cached.a
                        } else {
                            val loadedTypeface = try {
                                loader.h(font)
                            } catch (e: Exception) {
                                fallback.invoke(request)
                            }
                            com.fyber.a_2.x(cache, font, loader, loadedTypeface)
                            loadedTypeface
                        }
                        val synthesized = i10.b_2.q(request.d, typeface ?: fallback.invoke(request), font, request.b, request.c)
                        loaded = Pair(pendingFonts, synthesized)
                        break
                    }
                    // For this font type a failed load becomes null, which is cached, and the loop
                    // moves on to the next matching font.
                    1 -> {
                        val cached = cachedResult(cache, font)
                        val typeface = if (cached != null) {
                            cached.a
                        } else {
                            val loadedTypeface = runCatching { loader.h(font) }.getOrNull()
                            com.fyber.a_2.x(cache, font, loader, loadedTypeface)
                            loadedTypeface
                        }
                        if (typeface == null) {
                            index++
                            continue
                        }
                        val synthesized = i10.b_2.q(request.d, typeface, font, request.b, request.c)
                        loaded = Pair(pendingFonts, synthesized)
                        break
                    }
                    // A null from cache.q queues the font for background loading. A non-null
                    // result whose typeface is null skips the font.
                    2 -> {
                        val asyncResult = cache.q(font, loader)
                        if (asyncResult == null) {
                            if (pendingFonts == null) {
                                pendingFonts = mutableListOf(font)
                            } else {
                                pendingFonts.add(font)
                            }
                            index++
                            continue
                        }
                        val typeface = asyncResult.a
                        if (typeface == null) {
                            index++
                            continue
                        }
                        val synthesized = i10.b_2.q(request.d, typeface, font, request.b, request.c)
                        loaded = Pair(pendingFonts, synthesized)
                        break
                    }
                    else -> throw IllegalStateException("Unknown font type $font")
                }
            }
            // When no font produced a typeface, the fallback is used as the initial typeface, and
            // any queued fonts still get loaded.
            val outcome = loaded ?: Pair(pendingFonts, fallback.invoke(request))
            val remaining = outcome.first
            val initialTypeface = outcome.second
            // With nothing pending, the result is immutable. Otherwise a d3.h_2 loader is started
            // on adapter.b with the UNDISPATCHED start option, and a d3.j0_2 wrapping it is
            // returned with the initial typeface already inside it.
            result = if (remaining == null) {
                d3.k0_2(initialTypeface, true)
            } else {
                val asyncLoader = d3.h_2(remaining, initialTypeface, request, adapter.a, onAsyncCompletion, loader)
                oo.g0_2.H(adapter.b, null, oo.e0_2.UNDISPATCHED, d3.u_2(asyncLoader, null), 1)
                d3.j0_2(asyncLoader)
            }
        } else {
            result = null
        }
        // A null or d3.l family uses platformTypefaces.f with only weight and style. A d3.d0_2
        // family uses platformTypefaces.e. Any other family ends in an IllegalStateException.
        if (result == null) {
            val platformAdapter = (captured as d3.r_2).e
            val fallbackRequest = extra as d3.i0_2
            val requestedFamily = fallbackRequest.a
            val isDefaultFamily = if (requestedFamily == null) true else requestedFamily is d3.l
            val platformTypefaces = platformAdapter.b as d3.e0_2
            val style = fallbackRequest.c
            val weight = fallbackRequest.b
            val immutableResult: d3.k0_2? = if (isDefaultFamily) {
                val typeface: Typeface = platformTypefaces.f(weight, style)
                d3.k0_2(typeface, true)
            } else if (requestedFamily is d3.d0_2) {
                val typeface: Typeface = platformTypefaces.e(requestedFamily, weight, style)
                d3.k0_2(typeface, true)
            } else {
                null
            }
            if (immutableResult == null) {
                throw IllegalStateException("Could not load font")
            }
            result = immutableResult
        }
        return result
    }

    /**
     * Keeps the request's cache entry only while typefaceResult.a() is true and removes it
     * otherwise. Both changes happen under the lock held in requestCache.b.
     */
    private fun updateCache(p1: Any?): Any? {
        val typefaceResult = p1 as d3.l0_2
        val requestCache = captured as y7.e_2
        val lock = requestCache.b as e5.a_2
        val request = extra as d3.i0_2
        synchronized(lock) {
            if (typefaceResult.a()) {
                (requestCache.c as y.v_2).put(request, typefaceResult)
            } else {
                (requestCache.c as y.v_2).remove(request)
            }
        }
        return Unit
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Places the measured captured at offset (0, 0), using the value read from extra's c
            // field as the z index.
            0 -> {
                val placementScope = p1 as m2.w0_2
                val zIndex = (extra as a0.j0_2).c.i()
                placementScope.d(captured as m2.x0_2, 0, 0, zIndex)
                Unit
            }
            // p1 indexes into extra. For example, 2 with [a, b, c] calls captured(c), and an index
            // outside the list throws IndexOutOfBoundsException. The captured function's return
            // value is discarded in favour of the fixed string.
            1 -> {
                val index = (p1 as Number).toInt()
                val item = (extra as List<*>)[index]
                (captured as (Any?) -> Any?).invoke(item)
                "CommunityNoticePost"
            }
            // Same lookup as kind 1, but here the captured function's own return value is the
            // result.
            2 -> {
                val index = (p1 as Number).toInt()
                val item = (extra as List<*>)[index]
                (captured as (Any?) -> Any?).invoke(item)
            }
            3 -> {
                val index = (p1 as Number).toInt()
                val item = (extra as List<*>)[index]
                (captured as (Any?) -> Any?).invoke(item)
                "CommunityPostItem"
            }
            // Registers the entry and sets owner.b to true. The returned DisposeLambda of kind 2
            // is given the same owner and entry so it can undo the registration.
            4 -> {
                val owner = captured as b0.m0_2
                val registry = owner.a
                val entry = extra as b0.i0_2
                registry.b(entry)
                (owner.b as d1.e2_2).setValue(true)
                DisposeLambda(2, owner, entry)
            }
            // Launches a d2_2 coroutine for the state on captured with the UNDISPATCHED start
            // option, then returns a new b0.e2_2.
            5 -> {
                val state = extra as g2_2
                oo.g0_2.H(captured as oo.d0_2, null, oo.e0_2.UNDISPATCHED, d2_2(state, null), 1)
                b0.e2_2()
            }
            // Kinds 6 and 8 add the child to owner.j or owner.i before returning the matching
            // DisposeLambda. Kind 7 adds nothing and only builds the DisposeLambda.
            6 -> {
                val owner = captured as g2_2
                val child = extra as g2_2
                owner.j.add(child)
                DisposeLambda(3, owner, child)
            }
            7 -> {
                val owner = captured as g2_2
                val child = extra as y1_2
                DisposeLambda(4, owner, child)
            }
            8 -> {
                val owner = captured as g2_2
                val child = extra as b2_2
                owner.i.add(child)
                DisposeLambda(5, owner, child)
            }
            // Kinds 9 and 10 call drawScope.a() first and then draw extra with ut.b_2.i. They
            // differ only in whether captured is used directly or through its e field.
            9 -> {
                val drawScope = p1 as o2.j0_2
                drawScope.a()
                ut.b_2.i(drawScope, (captured as w1.e0_2).e, extra as w1.n_2, 0.0f, null, 60)
                Unit
            }
            10 -> {
                val drawScope = p1 as o2.j0_2
                drawScope.a()
                ut.b_2.i(drawScope, captured as w1.g_2, extra as w1.n_2, 0.0f, null, 60)
                Unit
            }
            11 -> {
                (captured as g0.j_2).c(extra as g0.h_2)
                Unit
            }
            // Shifts the child left by the scroll value. For example, if y.d() is 10 and H0() is
            // 1, the product is -10 before fo.a_2.q turns it into the integer x offset, and y
            // always stays 0.
            12 -> {
                val placementScope = p1 as m2.w0_2
                val scrollNode = extra as r1_2
                val offset = -(scrollNode.y.d() as Number).toFloat()
                val offsetX = fo.a_2.q(scrollNode.H0() * offset)
                m2.w0_2.k(placementScope, captured as m2.x0_2, offsetX, 0, null, 12)
                Unit
            }
            // Builds the ad info from extra's b field and reports the completed rewarded video to
            // captured.
            13 -> {
                val ad: MolocoAd = createAdInfo((extra as com.moloco.sdk.internal.publisher.x_2).b)
                (captured as com.moloco.sdk.internal.publisher.z_2).onRewardedVideoCompleted(ad)
                Unit
            }
            14 -> {
                val event = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c_2
                val controller = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.y0_2
                val state = controller.e
                // Three events set the state flag to true. Events h and c pass true and false to
                // extra's a, and event a calls it with no argument. b_2 events forward their
                // payload, and all other events are ignored.
                when (event) {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2.f -> {
                        state.l(null, true)
                    }
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2.b -> {
                        state.l(null, true)
                    }
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2.d -> {
                        state.l(null, true)
                    }
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2.h -> {
                        (extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.k_2).a(true)
                    }
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2.c -> {
                        (extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.k_2).a(false)
                    }
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2.a -> {
                        (extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.k_2).a()
                    }
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2 -> {
                        (extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.k_2).b(event.a)
                    }
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2.g -> {}
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2.e -> {}
                    else -> {}
                }
                Unit
            }
            15 -> {
                (captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d1_2).a(extra as String)
                Unit
            }
            // Converts the node's position and packed size from pixels to density-independent
            // units. Example at density 2: a size packed as width 1080 in the high 32 bits and
            // height 540 in the low 32 bits gives 540 by 270.
            16 -> {
                val coordinates = p1 as m2.u_2
                val current = captured as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                val source = current.a
                val x = v1.b_2.e(coordinates.S(0L)).toInt() / Resources.getSystem().displayMetrics.density
                val y = v1.b_2.f(coordinates.S(0L)).toInt() / Resources.getSystem().displayMetrics.density
                val position = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g_2(x, y)
                val height = (coordinates.g() and 0xffffffffL).toInt() / Resources.getSystem().displayMetrics.density
                val width = (coordinates.g() shr 32).toInt() / Resources.getSystem().displayMetrics.density
                val size = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.h_2(width, height)
                val updated = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2(source, position, size)
                // The callback fires only for a non-empty area that differs from the current
                // value, so repeated layouts with the same bounds are filtered out.
                if (height > 0.0f && width > 0.0f && updated != current) {
                    (extra as (Any?) -> Any?).invoke(updated)
                }
                Unit
            }
            // extra is updated before the callback runs, so the callback already sees the new
            // value stored there.
            17 -> {
                val value = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                (extra as d1.w0_2).setValue(value)
                (captured as (Any?) -> Any?).invoke(value)
                Unit
            }
            18 -> {
                val context = p1 as Context
                val ad = extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.p_2
                (captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s0_2)
                    .invoke(context, ad) as View
            }
            // Calls captured before converting the packed offset with d0.l and storing the result
            // in extra's a field.
            19 -> {
                val packedOffset = (p1 as v1.b_2).a
                (captured as co.a_2).invoke()
                val dragPosition = d0.l(packedOffset)
                ((extra as d0.n_2).a as d1.e2_2).setValue(dragPosition)
                Unit
            }
            // Removes the awaiter under clock.b. When the last awaiter leaves, clock.f is reset to
            // 0, so the counter is cleared only once the set is empty.
            20 -> {
                val clock = captured as d1.e_2
                val lock = clock.b
                val awaiter = extra as d1.d_2
                synchronized(lock) {
                    clock.d.remove(awaiter)
                    if (clock.d.isEmpty()) {
                        clock.f.set(0)
                    }
                }
                Unit
            }
            21 -> removeEntry(p1)
            22 -> recordShutdown(p1)
            // p1 goes to captured first and then to the observer, which is skipped when extra is
            // null.
            23 -> {
                (captured as d1.t_2).y(p1)
                val observer = extra as y.m0_2?
                observer?.a(p1)
                Unit
            }
            24 -> resolveTypeface(p1)
            25 -> updateCache(p1)
            // Kinds 26 and 27 repeat the list forwarding of kinds 2 and 1; kind 27 returns "Reply"
            // instead of the callback's result.
            26 -> {
                val index = (p1 as Number).toInt()
                val item = (extra as List<*>)[index]
                (captured as (Any?) -> Any?).invoke(item)
            }
            27 -> {
                val index = (p1 as Number).toInt()
                val item = (extra as List<*>)[index]
                (captured as (Any?) -> Any?).invoke(item)
                "Reply"
            }
            28 -> {
                (captured as e0.a_2).a.j(extra as e0.g_2)
                Unit
            }
            else -> {
                // The packed delta is scaled by -1 when state.D is set. For a vertical orientation
                // the low 32 bits are read as a float, and otherwise the high 32 bits. For
                // example, with 3.0f packed high and 5.0f packed low, Vertical reads 5.0f and
                // other orientations read 3.0f.
                val packedDelta = (p1 as e0.r_2).a
                val state = extra as e0.v0_2
                val scaled = v1.b_2.j(packedDelta, if (state.D) -1.0f else 1.0f)
                val orientation = state.z
                val scrollConfig = e0.r0_2.a
                val axisValue = java.lang.Float.intBitsToFloat(
                    (if (orientation == t1_2.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                val scrollable = (captured as a1.s_2).a
                val animation = scrollable.n
                // The converted delta is written through target.j, and target.k is reset to 0.0f
                // in the same call.
                val delta = scrollable.f(axisValue)
                val target = animation.a
                target.j.j(delta)
                target.k.j(0.0f)
                Unit
            }
        }
    }
}
