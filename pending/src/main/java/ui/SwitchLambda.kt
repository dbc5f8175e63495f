/*
 * Packs many single-argument callbacks into one class: the kind given at construction decides,
 * inside invoke, how receiver and payload are cast and what is done with the argument. Some kinds
 * return a computed value, such as a fling velocity, grid span constraints, a resolved font or an
 * edit-command description. Others act only through side effects and return Unit. Kinds that share
 * a shape are routed to helper methods that switch on kind again, so a kind's receiver and payload
 * types must suit both invoke and its helper. Kind 20, the largest, matches fonts to a requested
 * weight and style, loads them through a shared cache, starts background loads and falls back to
 * platform typefaces.
 */
package ui

import android.graphics.Typeface
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import draw.DrawHelper
import effects.EffectHandle
import focus.FocusMover
import font.AsyncFontLoadTask
import font.AsyncFontLoader
import font.AsyncFontResult
import font.CachedFont
import font.DefaultFontFamily
import font.FontCache
import font.FontEntry
import font.FontItem
import font.FontKey
import font.FontListFamily
import font.FontRequestHolder
import font.FontResult
import font.ImmutableFontResult
import font.NamedFontFamily
import font.TypefaceResolver
import font.Weight
import fontresult.FontResultCallback
import geometry.Offset
import gestures.Animator
import gestures.Consumer
import gestures.ConsumerHolder
import gestures.FlingScroller
import gestures.Vector2
import graphics.DrawItem
import graphics.LayerNode
import graphics.OutlineHolder
import graphics.PaintBrush
import graphics.Placement
import grid.GridLineProvider
import grid.GridSpan
import grid.SpanConstraints
import handles.Handle
import input.KeyInput
import insets.AttachTracker
import keys.KeyCodes
import layout.Placeable
import layout.PlacementScope
import lazyitems.LazyItem
import app.types2.TypeContext
import modifier.LayerModifier
import modifier.ModifierChain
import navigation.AnimBuilder
import navigation.BackStackEntry
import navigation.Destination
import navigation.DestinationGraph
import navigation.NavController2
import navigation.NavOptionsBuilder
import nodes.DrawContentScope
import pointer.PointerChange
import pointer.TouchDispatchState
import pointer.TouchEventFilter
import popup.PopupLayout
import popup.PositionProvider
import popup.SharedLambdas
import registry.ViewRegistry
import app.sets.Collector
import runtime.DisposableEffectResult
import runtime.DisposableEffectScope
import selection.EditorRef
import selection.SelectionController
import selection.SelectionHandle
import strings.StringHelpers
import textfield.EmptyEffect
import textfield.HandleState
import textfield.TextInputState
import textinput.CommitText
import textinput.DeleteAll
import textinput.DeleteSurroundingText
import textinput.DeleteSurroundingTextInCodePoints
import textinput.EditCommand
import textinput.FinishComposingText
import textinput.InputCommand
import textinput.InputService
import textinput.SetComposingRegion
import textinput.SetComposingText
import textinput.SetSelection
import transform.ValueTransform
import units.ClipText
import units.GraphLookup
import viewcompat.ViewCompatHelper
import viewcompat.ViewCompatState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Function object shared by several call sites; [kind] selects what [invoke] does
 * with [receiver] and [payload].
 */
class SwitchLambda(

    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?): Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Dispatches on kind with p1 as the only argument. A receiver, payload or argument of the
     * wrong type fails with a ClassCastException at call time. Kind 2 and any kind not listed
     * reach the final branch and so run the last branch of createDisposableEffect.
     */
    override fun invoke(p1: Any?): Any? {

        when (kind) {

            // Kinds 0 and 1 share drawContent, which chooses by kind whether the shape comes from
            // an outline holder or a draw item.
            0 -> {
                drawContent(p1 as DrawContentScope)
                return Unit
            }

            1 -> {
                drawContent(p1 as DrawContentScope)
                return Unit
            }

            // Kinds 3, 8, 16, 17 and 18 all go through placeContent, which switches on kind again
            // to pick the placement.
            3 -> {
                placeContent(p1 as PlacementScope)
                return Unit
            }

            // Removes the payload consumer from the receiver holder's registry. It needs no
            // argument and always returns Unit.
            4 -> {

                val what = receiver as ConsumerHolder
                val key = payload as Consumer
                what.registry.unregister(key)
                return Unit
            }

            // The Offset arrives boxed and is unpacked to its packed Long. When the scroller is
            // reversed, the offset is negated before fling and the returned velocity is negated
            // again, so the caller sees the velocity in its own direction. For example, with
            // reverse set, an offset of (10, -4) reaches fling as (-10, 4), and a fling result of
            // (-3, 1) is returned as (3, -1).
            5 -> {

                val value = (p1 as Offset).packedValue
                return (receiver as FlingScroller).let {

                    var velocity = it.fling(
                        payload as Vector2,
                        if (it.reverse) {

                            Offset.times(value, -1f)
                        }
                        else {
                            value
                        },
                        2
                    )

                    if (it.reverse) {

                        velocity = Offset.times(velocity, -1f)
                    }

                    Offset(
                        velocity
                    )
                }
            }

            // Delivers the animator's accumulated pendingDelta to the payload function.
            6 -> {

                (p1 as Number).toLong()
                receiver as Animator
                // The delta is read and zeroed before the payload runs, so each accumulated amount
                // is handed out only once. If the payload throws, the delta has already been
                // cleared.
                val timeMs = receiver.pendingDelta.also {

                    receiver.pendingDelta = 0f
                }

                (payload as (Float) -> Any?).invoke(
                    timeMs
                )
                return Unit
            }

            7 -> {
                return createDisposableEffect(p1 as DisposableEffectScope)
            }

            8 -> {
                placeContent(p1 as PlacementScope)
                return Unit
            }

            // Builds the item constraints for one grid line, with the argument as the line index.
            // Item indices start at the line's firstIndex and grow by one per span, while the
            // column start nv grows by each span's width. For example, firstIndex 6 with span
            // widths 1 and 2 gives (6, constraintsFor(0, 1)) and (7, constraintsFor(1, 2)). A line
            // with no spans yields an empty list.
            9 -> {

                val visibleItemCount = (p1 as Number).toInt()
                val span = (receiver as GridLineProvider).lineAt((visibleItemCount))
                val rect = span.spans
                val resultPairs = ArrayList<Pair<Int, Any>>(rect.size)
                val columnFactor = payload as SpanConstraints
                val n = rect.size
                var nv = 0
                var np = span.firstIndex

                for (i in 0..<n) {

                    // The span's packed value, narrowed to Int, is the number of columns this item
                    // covers. It also advances the next column start.
                    val m = (rect[i] as GridSpan).packedValue.toInt()
                    resultPairs.add(Pair(np, ClipText(columnFactor.constraintsFor(nv, m))))
                    np = np+(1)
                    nv += m
                }

                return resultPairs
            }

            10 -> {
                return createDisposableEffect(p1 as DisposableEffectScope)
            }

            // Kinds 11 and 12 both go to handleKeyEvent, which decides by kind. Its Boolean
            // result, or null, is returned as the callback value.
            11 -> {
                return handleKeyEvent((p1 as KeyInput).event)
            }

            12 -> {
                return handleKeyEvent((p1 as KeyInput).event)
            }

            13 -> {
                return createDisposableEffect(p1 as DisposableEffectScope)
            }

            // Asks the editor whether the pointer position falls on the payload selection handle.
            // When it does, the pointer change is released, and nothing is done otherwise.
            14 -> {

                val action = p1 as PointerChange

                if ((receiver as EditorRef).handles(
                        action.position,
                        payload as SelectionHandle)
                    ) action.release()
                return Unit
            }

            // When the receiver state's check for the target returns false, a coroutine built from
            // that state and target is launched in the payload scope. launch returns at once, so
            // invoke does not wait for it to finish.
            15 -> {

                val target = p1 as androidx.compose.material3.w2_2
                val state = receiver as androidx.compose.material3.v2_2
                if (!state.c.i(target)) {
                    (payload as CoroutineScope).launch(
                        block = androidx.compose.material3.v1_2(state, target, null)
                            as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }

            16 -> {
                placeContent(p1 as PlacementScope)
                return Unit
            }

            17 -> {
                placeContent(p1 as PlacementScope)
                return Unit
            }

            18 -> {
                placeContent(p1 as PlacementScope)
                return Unit
            }

            // On ACTION_DOWN (masked action 0), the filter's answer fixes the dispatch mode: 2
            // when it returned true and 3 otherwise. Later actions are only forwarded to the
            // filter and leave the mode unchanged, so the mode chosen at the down event stays in
            // force until the next down event.
            19 -> {

                val event = (p1 as MotionEvent)

                when (event.actionMasked) {

                    0 -> {

                        val state = receiver as TouchDispatchState
                        state.dispatchMode =
                            if ((payload as TouchEventFilter).onTouchEvent
                                    .invoke(event) as Boolean) 2
                            else 3
                    }

                    else -> {
                        (payload as TouchEventFilter).onTouchEvent
                            .invoke(event)
                    }
                }

                return Unit
            }

            // Resolves a font request. p1 is the callback handed to the background loader,
            // receiver supplies the loaders and cache, and payload is the request. The result is
            // an ImmutableFontResult when a typeface is ready now, or an AsyncFontResult when some
            // fonts still have to load. An exception is thrown when nothing can be produced.
            20 -> {

                val onAsyncCompletion = p1 as (Any?) -> Any?
                val resolver = receiver as TypefaceResolver
                val adapter = resolver.fontListAdapter
                val request = payload as FontRequestHolder
                val loader = resolver.platformFontLoader
                val createDefaultTypeface = resolver.createDefaultTypeface
                val family = request.fontFamily
                var result: Any? = null
                // Only a FontListFamily goes through matching and loading. Every other family
                // leaves result null and drops into the platform fallback below.
                if (family is FontListFamily) {

                    var fonts: List<Any?> = family.fonts
                    val weight = request.fontWeight
                    val style = request.fontStyle
                    // The first pass keeps only fonts whose weight and style both equal the
                    // request. The weight search further down runs only when this pass finds
                    // nothing.
                    var matched = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        val entry = font as FontEntry
                        if (entry.weight == weight && entry.style == style) {
                            matched.add(font)
                        }
                    }
                    if (matched.isEmpty()) {

                        // No exact match: prefer the requested style, then the closest weight
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as FontEntry).style == style) {
                                sameStyle.add(font)
                            }
                        }
                        // When no font has the requested style, the full list is kept, so the
                        // weight search still runs over every font.
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle
                        }
                        // For a requested weight below the lower threshold, lighter tracks the
                        // heaviest candidate under the request and heavier tracks the lightest one
                        // above it. An equal weight ends the scan at once. Lighter is preferred:
                        // with candidates 100, 200 and 500 and a request of 300 below the
                        // threshold, 200 is chosen.
                        if (weight.compareWeight(Weight.lowerThreshold) < 0) {
                            var lighter: Weight? = null
                            var heavier: Weight? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as FontEntry).weight
                                if (candidate.compareWeight(weight) < 0) {
                                    if (lighter == null || candidate.compareWeight(lighter) > 0) {
                                        lighter = candidate
                                    }
                                } else {
                                    // Reached only when the candidate is neither lighter nor
                                    // heavier, which means its weight equals the request. It is an
                                    // exact match, so both bounds take it and the scan stops.
                                    if (candidate.compareWeight(weight) <= 0) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || candidate.compareWeight(heavier) < 0) {
                                        heavier = candidate
                                    }
                                }
                            }
                            // Falls back to the closest heavier weight only when no lighter one
                            // exists, so candidates 500 and 700 for a light request give 500.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // Collects every font with the chosen weight. If the list was empty,
                            // the chosen weight is null and matched stays empty, so the default
                            // typeface is used later.
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as FontEntry).weight == lighter) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val upper = Weight.upperThreshold
                            // Above the upper threshold the scan is the same but heavier is
                            // preferred. For a request of 800 with candidates 600 and 900, 900 is
                            // chosen, and 600 would be used only if nothing heavier existed.
                            if (weight.compareWeight(upper) > 0) {
                                var lighter: Weight? = null
                                var heavier: Weight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as FontEntry).weight
                                    if (candidate.compareWeight(weight) < 0) {
                                        if (lighter == null || candidate.compareWeight(lighter) > 0) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (candidate.compareWeight(weight) <= 0) {
                                            lighter = candidate
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || candidate.compareWeight(heavier) < 0) {
                                            heavier = candidate
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as FontEntry).weight == lighter) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // For a weight between the thresholds, only candidates at or below
                                // the upper threshold are scanned, and the closest heavier one is
                                // preferred over the closest lighter one. For example, with
                                // candidates 400 and 500 both at or below that bound and a request
                                // of 450, 500 is chosen.
                                var lighter: Weight? = null
                                var heavier: Weight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as FontEntry).weight
                                    if (candidate.compareWeight(upper) <= 0) {
                                        if (candidate.compareWeight(weight) < 0) {
                                            if (lighter == null || candidate.compareWeight(lighter) > 0) {
                                                lighter = candidate
                                            }
                                        } else {
                                            if (candidate.compareWeight(weight) <= 0) {
                                                lighter = candidate
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || candidate.compareWeight(heavier) < 0) {
                                                heavier = candidate
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as FontEntry).weight == lighter) {
                                        matched.add(font)
                                    }
                                }
                                // If no candidate lay at or below the upper threshold, the scan is
                                // repeated over candidates at or above it, again preferring the
                                // closest heavier weight.
                                if (matched.isEmpty()) {
                                    val upperBound = Weight.upperThreshold
                                    var lighterAbove: Weight? = null
                                    var heavierAbove: Weight? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as FontEntry).weight
                                        if (upperBound == null || candidate.compareWeight(upperBound) >= 0) {
                                            if (candidate.compareWeight(weight) < 0) {
                                                if (lighterAbove == null || candidate.compareWeight(lighterAbove) > 0) {
                                                    lighterAbove = candidate
                                                }
                                            } else {
                                                if (candidate.compareWeight(weight) <= 0) {
                                                    lighterAbove = candidate
                                                    heavierAbove = lighterAbove
                                                    break
                                                }
                                                if (heavierAbove == null || candidate.compareWeight(heavierAbove) < 0) {
                                                    heavierAbove = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (heavierAbove != null) {
                                        lighterAbove = heavierAbove
                                    }
                                    matched = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as FontEntry).weight == lighterAbove) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Load the first usable font; async fonts that are not cached yet are collected as pending
                    val cache = adapter.cache
                    // Tries the matched fonts in order until one yields a typeface. Loading
                    // strategy 0 must load or the call throws. Strategy 1 is loaded blocking and
                    // skipped if it fails. Strategy 2 uses only what is already cached, and
                    // uncached fonts are deferred into pending.
                    val count = matched.size
                    var pending: MutableList<FontItem>? = null
                    var index = 0
                    while (true) {
                        val resolved: Pair<MutableList<FontItem>?, Any?>
                        // Once every matched font has been tried without success, the request's
                        // default typeface is used. Any pending fonts are still carried along with
                        // it.
                        if (index < count) {
                            val font = matched[index] as FontItem
                            val strategy = (font as FontEntry).loadingStrategy
                            if (strategy != 0) {
                                if (strategy == 1) {
                                    var cachedValue: Any? = null
                                    var found = false
                                    // The cache lookup under cache.lock checks resultCache first
                                    // and then permanentCache. found becomes true even when the
                                    // cached result is null, so a previously failed font is
                                    // skipped here rather than loaded again.
                                    synchronized(cache.lock) {
                                        val key = FontKey(font)
                                        var hit = cache.resultCache.get(key) as CachedFont?
                                        if (hit == null) {
                                            hit = cache.permanentCache.get(key) as CachedFont?
                                        }
                                        if (hit != null) {
                                            cachedValue = hit.result
                                            found = true
                                        }
                                    }
                                    if (!found) {
                                        // Any throwable from a strategy-1 load becomes null, and
                                        // that null is still passed to FontCache.store before the
                                        // font is skipped.
                                        cachedValue = try {
                                            loader.loadBlocking(font)
                                        } catch (e: Throwable) {
                                            null
                                        }
                                        FontCache.store(cache, font, loader, cachedValue)
                                    }
                                    if (cachedValue == null) {
                                        index++
                                        continue
                                    }
                                    // The loaded value is passed together with the request's
                                    // synthesis, weight and style, paired with whatever async
                                    // fonts were deferred before this one.
                                    val typeface = com.bumptech.glide.d_2.T(request.synthesis, cachedValue, font, request.fontWeight, request.fontStyle)
                                    resolved = Pair(pending, typeface)
                                } else {
                                    // Any strategy other than 0, 1 or 2 aborts resolution with an
                                    // exception.
                                    if (strategy != 2) {
                                        throw IllegalStateException("Unknown font type $font")
                                    }
                                    // A null hit means the font has not loaded yet, so it joins
                                    // pending and the next font is tried. A hit whose result is
                                    // null is skipped without being deferred.
                                    val hit = cache.cachedResult(font, loader)
                                    if (hit == null) {
                                        if (pending == null) {
                                            // The first deferred font starts the pending list.
                                            // Later ones are appended in the order they are met.
                                            pending = com.bumptech.glide.e_2.D0(arrayOf<FontItem>(font))
                                        } else {
                                            pending.add(font)
                                        }
                                        index++
                                        continue
                                    }
                                    val value = hit.result
                                    if (value == null) {
                                        index++
                                        continue
                                    }
                                    val typeface = com.bumptech.glide.d_2.T(request.synthesis, value, font, request.fontWeight, request.fontStyle)
                                    resolved = Pair(pending, typeface)
                                }
                            } else {
                                // Strategy 0 must produce a typeface. A load exception is rethrown
                                // wrapped, and a null result throws too, including a null that was
                                // already cached.
                                var cachedValue: Any? = null
                                var found = false
                                synchronized(cache.lock) {
                                    val key = FontKey(font)
                                    var hit = cache.resultCache.get(key) as CachedFont?
                                    if (hit == null) {
                                        hit = cache.permanentCache.get(key) as CachedFont?
                                    }
                                    if (hit != null) {
                                        cachedValue = hit.result
                                        found = true
                                    }
                                }
                                if (!found) {
                                    val typeface: Typeface? = try {
                                        loader.loadBlocking(font)
                                    } catch (e: Exception) {
                                        throw IllegalStateException("Unable to load font $font", e)
                                    }
                                    FontCache.store(cache, font, loader, typeface)
                                    cachedValue = typeface
                                }
                                if (cachedValue == null) {
                                    throw IllegalStateException("Unable to load font $font")
                                }
                                val typeface = com.bumptech.glide.d_2.T(request.synthesis, cachedValue, font, request.fontWeight, request.fontStyle)
                                resolved = Pair(pending, typeface)
                            }
                        } else {
                            resolved = Pair(pending, createDefaultTypeface.invoke(request))
                        }
                        val remaining = resolved.first
                        val typeface = resolved.second
                        // With nothing pending, the typeface is final. Otherwise a loader receives
                        // the pending fonts, the current typeface as its starting value, the cache
                        // and the completion callback.
                        if (remaining == null) {
                            result = ImmutableFontResult(typeface, true)
                            break
                        }
                        val asyncLoader = AsyncFontLoader(remaining, typeface, request, adapter.cache, onAsyncCompletion, loader)
                        // UNDISPATCHED starts the load task on the calling thread and runs it
                        // until its first suspension, before launch returns.
                        adapter.loadScope.launch(
                            start = CoroutineStart.UNDISPATCHED,
                            block = AsyncFontLoadTask(asyncLoader, null) as suspend CoroutineScope.() -> Unit
                        )
                        result = AsyncFontResult(asyncLoader)
                        break
                    }
                } else {
                    result = null
                }
                if (result == null) {

                    // Fall back to the platform's own typefaces
                    val platform = resolver.platformAdapter
                    // A null family and DefaultFontFamily are both looked up with no name.
                    val isDefault = family == null || family is DefaultFontFamily
                    val fallbackStyle = request.fontStyle
                    val fallbackWeight = request.fontWeight
                    // The labelled run returns null for a family type that is neither default nor
                    // named, so the exception below is thrown.
                    result = run platform@{
                        val typeface: Typeface
                        if (isDefault) {
                            // Each path picks one of two lookup calls by the value of the platform
                            // typefaces' field, using the first call when that value is 0.
                            typeface = when ((platform.typefaces as androidx.work.p_2).c) {
                                0 -> androidx.work.p_2.k(null, fallbackWeight, fallbackStyle)
                                else -> androidx.work.p_2.l(null, fallbackWeight, fallbackStyle)
                            }
                        } else {
                            if (family !is NamedFontFamily) {
                                return@platform null
                            }
                            val typefaces = platform.typefaces as androidx.work.p_2
                            typeface = when (typefaces.c) {
                                0 -> androidx.work.p_2.k(family.name, fallbackWeight, fallbackStyle)
                                else -> {
                                    val name = family.name
                                    // The weight is bucketed by hundreds to pick a name suffix:
                                    // 100 gives "-thin", 300 gives "-light", 500 gives "-medium",
                                    // 900 gives "-black", and 400, 600 and 700 keep the plain
                                    // name.
                                    val bucket = fallbackWeight.value / 100
                                    val styledName = if (bucket >= 0 && bucket < 2) {
                                        name + "-thin"
                                    } else if (2 <= bucket && bucket < 4) {
                                        name + "-light"
                                    } else if (bucket != 4) {
                                        if (bucket == 5) {
                                            name + "-medium"
                                        } else if (!(6 <= bucket && bucket < 8) && 8 <= bucket && bucket < 11) {
                                            name + "-black"
                                        } else {
                                            name
                                        }
                                    } else {
                                        name
                                    }
                                    var candidate: Typeface?
                                    if (styledName.length != 0) {
                                        candidate = androidx.work.p_2.l(styledName, fallbackWeight, fallbackStyle)
                                        if (!(candidate != Typeface.create(Typeface.DEFAULT, com.bumptech.glide.d_2.D(fallbackWeight, fallbackStyle))
                                                && candidate != androidx.work.p_2.l(null, fallbackWeight, fallbackStyle))) {
                                            candidate = null
                                        }
                                    } else {
                                        candidate = null
                                    }
                                    candidate ?: androidx.work.p_2.l(name, fallbackWeight, fallbackStyle)
                                }
                            }
                        }
                        ImmutableFontResult(typeface, true)
                    }
                    if (result == null) {
                        throw IllegalStateException("Could not load font")
                    }
                }
                return result
            }

            21 -> {
                completeFontRequest(p1)
                return Unit
            }

            // Formats one edit command as a line of text. The prefix is " > " when the argument is
            // the very instance held as receiver, compared by identity, and three spaces
            // otherwise, which keeps the lines aligned.
            22 -> {

                val command = p1 as EditCommand
                val builder = com.google.android.gms.measurement.internal.a_2.k(
                    if ((receiver as EditCommand?) === command) " > "
                    else "   ")

                val description: String = when (command) {

                    is CommitText -> {
                        // The commit and composing commands report only the text length and the
                        // new cursor position, not the text itself. The other known commands use
                        // their own toString.
                        StringHelpers.appendAndClose(
                            StringBuilder("CommitTextCommand(text.length=")
                                .append(command.annotated.text.length)
                                .append(", newCursorPosition="),
                            command.newCursorPosition, ')')
                    }

                    is SetComposingText -> {
                        StringHelpers.appendAndClose(
                            StringBuilder("SetComposingTextCommand(text.length=")
                                .append(command.annotated.text.length)
                                .append(", newCursorPosition="),
                            command.newCursorPosition, ')')
                    }

                    is SetSelection,

                        is DeleteSurroundingText,

                        is DeleteSurroundingTextInCodePoints, is SetComposingRegion,

                        is FinishComposingText,

                        is DeleteAll -> command.toString()

                    else -> {

                        // simpleName is null for anonymous classes, so a placeholder name is used
                        // instead.
                        val simpleName = command::class.simpleName
                        "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                    }
                }

                return builder.append(description).toString()
            }

            // Joins the argument chain with the payload chain appended after it, then passes the
            // combined chain to the receiver.
            23 -> {

                val key = (receiver as androidx.compose.ui.node.a_2)
                val lhs = p1 as ModifierChain

                key.Y(lhs.then(payload as ModifierChain))
                return Unit
            }

            24 -> {

                return createDisposableEffect(p1 as DisposableEffectScope)
            }

            // Kinds 25, 26 and 27 go through deliverValue, which picks by kind how the value is
            // forwarded.
            25 -> {
                deliverValue(p1)
                return Unit
            }

            26 -> {
                deliverValue(p1)
                return Unit
            }

            27 -> {
                deliverValue(p1)
                return Unit
            }

            // Configures navigation options. The enter and exit animations come from the shared
            // animation block, and both pop animations are set to -1.
            28 -> {

                val builder = p1 as NavOptionsBuilder
                val anim = AnimBuilder()
                SharedLambdas.navAnimations.invoke(anim)
                val enter = anim.enter
                val options = builder.options
                options.enterAnim = enter
                options.exitAnim = anim.exit
                options.popEnterAnim = -1
                options.popExitAnim = -1
                val destination = receiver as Destination

                // Pop up to the start destination unless the current destination's parent is in this graph
                var popUp = false
                // A destination that is not a graph never causes a pop-up.
                if (destination is DestinationGraph) {
                    popUp = true
                    val hierarchy = androidx.work.p_2.t(destination)
                    val controller = payload as NavController2
                    val iterator = hierarchy.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as Destination
                        val current = controller.currentDestination()
                        // The current destination is read again on every pass. When there is no
                        // current destination, its parent is null and no entry matches.
                        if (entry == current?.parent) {
                            popUp = false
                            break
                        }
                    }
                }
                if (popUp) {
                    // Pops up to the start destination found in the controller's graph, using the
                    // shared pop-up options.
                    builder.popUpTo(
                        GraphLookup.findStart((payload as NavController2).graph()).id,
                        SharedLambdas.popUpToOptions
                    )
                }
                return Unit
            }

            else -> {
                return createDisposableEffect(p1 as DisposableEffectScope)
            }
        }
    }

    /**
     * Reports a finished font request to the holder's callback, choosing success or failure from
     * isSuccess. It runs while holding the holder's lock object, so the callback cannot overlap
     * with other code synchronized on that same object.
     */
    private fun completeFontRequest(result: Any?) {

        val info: FontResult = result as FontResult
        val holder = receiver as androidx.appcompat.widget.y_2
        val lock: TypeContext = holder.d as TypeContext
        val request = payload as FontRequestHolder
        synchronized(lock) {
            if (info.isSuccess) {
                (holder.e as FontResultCallback).onSuccess(request, info)
            } else {
                (holder.e as FontResultCallback).onFailure(request)
            }
        }
    }

    /**
     * Runs the start step of a disposable effect for kinds 7, 10, 13 and 24. Kind 2 and every kind
     * not listed take the last branch. Each branch returns the handle that represents the effect.
     */
    fun createDisposableEffect(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {

        when (kind) {
            7 -> {

                val receiver2 = receiver as AttachTracker
                val view = payload as View
                // Reference-counted setup: the insets listener, the attach-state listener and the
                // insets callback are installed only when the count is 0, while the count grows on
                // every call. Insets are requested again right away only if the view is already
                // attached.
                if (receiver2.refCount == 0) {
                    val l = receiver2.listener
                    ViewCompatHelper.setInsetsListener(view, l)
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(l)
                    ViewCompatState.setInsetsCallback(view, l)
                }
                receiver2.refCount = receiver2.refCount + 1
                return EffectHandle(4, receiver2, view)
            }

            10 -> {
                val viewRegistry = receiver as ViewRegistry
                // Removes the payload from the registry as soon as the effect starts. The returned
                // handle keeps both the registry and the payload.
                viewRegistry.entries.remove(payload)
                return EffectHandle(
                    5,
                    viewRegistry,
                    payload
                )
            }

            24 -> {

                val DisposableEffectResult = receiver as PopupLayout
                // The new position provider must be set before refresh so that the popup is laid
                // out with it. The returned effect carries no state.
                DisposableEffectResult.setPositionProvider(payload as PositionProvider)
                DisposableEffectResult.refresh()
                return EmptyEffect(1)
            }

            13 -> {

                // No work is done at start, and the collector and handle are only wrapped in the
                // returned handle.
                return EffectHandle(
                    6,
                    receiver as Collector<*>,
                    payload as Handle
                )
            }

            else -> {

                val closeBehavior = receiver as androidx.navigation.compose.l_2
                val popUpTo = payload as BackStackEntry
                return EffectHandle(
                    8,
                    closeBehavior,
                    popUpTo
                )
            }
        }
    }

    /**
     * Forwards a value into the receiver by calling k on it. Kind 25 filters values by change,
     * kind 26 maps them with a function, and the remaining kinds map them with a ValueTransform.
     */
    fun deliverValue(value: Any?) {

        when (kind) {

            25 -> {

                // Only forwards values that differ from the current one, except on the first call
                val liveData = receiver as androidx.lifecycle.u0_2<Any?>
                val current = liveData.d()
                val firstTime = payload as Ref.BooleanRef
                // The first call always forwards. After that, a value is forwarded only when it
                // differs from the current one by equals, which includes a change from null to
                // non-null or the reverse. For example, a current value "a" followed by "a" is
                // dropped, and null followed by null is dropped too.
                if (firstTime.element || current == null && value != null || current != null && current != value) {
                    firstTime.element = false
                    liveData.k(value)
                }
            }

            26 -> {
                (receiver as androidx.lifecycle.u0_2<Any?>).k((payload as (Any?) -> Any?).invoke(value))
            }

            else -> {
                (receiver as androidx.lifecycle.u0_2<Any?>).k((payload as ValueTransform<Any?, Any?>).apply(value))
            }
        }
    }

    /**
     * Places the receiver content inside the scope. Kind 3 uses a scaled offset, kind 8 places a
     * list, and the other kinds place at the origin with a layer block.
     */
    fun placeContent(scope: PlacementScope) {

        when (kind) {

            3 -> {

                val ioe = receiver as Placeable
                val context =
                    payload as ItemGrade
                // The x position is the negated offset times the scale, rounded. For example, an
                // offset of 12 with a scale of 1.5 places the content at x = -18.
                val offset = -(context.offset.get() as Number).toFloat()
                PlacementScope.placeRelative(
                    scope,
                    ioe,
                    (context.scale() * offset).roundToInt(),
                    0,
                    null,
                    12
                )
            }

            8 -> {

                // Every item except the focused one is placed in list order, and the focused item
                // is placed last. A null focus simply places all items.
                val items = receiver as List<*>
                val focused = payload as LazyItem?
                val size = items.size
                for (i in 0 until size) {
                    val item = items[i] as LazyItem
                    if (item !== focused) {
                        item.place(scope)
                    }
                }
                // The focused item is placed here even if it is not in the list.
                focused?.place(scope)
            }

            16 -> {
                PlacementScope.placeWithLayer(receiver as Placeable, 0, 0, (payload as LayerModifier).layerBlock)
            }

            17 -> {
                PlacementScope.placeRelative(scope, receiver as Placeable, 0, 0, (payload as LayerNode).layerBlock, 4)
            }

            else -> {
                PlacementScope.placeRelative(scope, receiver as Placeable, 0, 0, (payload as Placement).layerBlock, 4)
            }
        }
    }

    /**
     * Both kinds draw the node's own content first and then draw the shape over it with the
     * payload brush.
     */
    fun drawContent(drawScope: DrawContentScope) {

        when (kind) {

            0 -> {

                drawScope.drawContent()
                DrawHelper.drawShape(drawScope,
                    (receiver as OutlineHolder).outline,
                    payload as PaintBrush, 0f, null, 60
                )
            }

            else -> {

                drawScope.drawContent()
                DrawHelper.drawShape(drawScope,
                    receiver as DrawItem,
                    payload as PaintBrush, 0f, null, 60
                )
            }
        }
    }

    /**
     * Returns true when the key event is consumed and false when it is not. For D-pad direction
     * keys the result is whatever moveFocus returns.
     */
    fun handleKeyEvent(keyEvent: KeyEvent): Boolean? {

        return when (kind) {

            11 -> {

                // Consumed only when the text state is in Selection, the key is BACK and the
                // event-type value is 1. Selection is exited first, and then true is returned.
                if ((receiver as TextInputState).handleState() == HandleState.Selection
                    && keyEvent.keyCode == KeyEvent.KEYCODE_BACK
                    && androidx.compose.ui.input.key.a_2.c(keyEvent) == 1) {

                    (payload as SelectionController).exitSelection(null)
                    true
                }
                else {

                    false
                }
            }

            else -> {

                // D-pad presses from a physical device move focus; the center key shows the keyboard
                val device = keyEvent.device
                // Only a physical device that supports D-pad input and sends an event-type value
                // of 2 is handled. Events from a null or virtual device return false.
                if (device != null
                    && device.supportsSource(InputDevice.SOURCE_DPAD)
                    && !device.isVirtual
                    && androidx.compose.ui.input.key.a_2.c(keyEvent) == 2) {

                    // Up, down, left and right map to focus directions 5, 6, 3 and 4.
                    if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_UP, keyEvent)) {
                        (receiver as FocusMover).moveFocus(5)
                    } else if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_DOWN, keyEvent)) {
                        (receiver as FocusMover).moveFocus(6)
                    } else if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_LEFT, keyEvent)) {
                        (receiver as FocusMover).moveFocus(3)
                    } else if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_RIGHT, keyEvent)) {
                        (receiver as FocusMover).moveFocus(4)
                    } else if (KeyCodes.matches(KeyEvent.KEYCODE_DPAD_CENTER, keyEvent)) {
                        // The center key returns true even when no input session is open. The
                        // keyboard request is sent only when a session exists and is open.
                        val session = (payload as TextInputState).inputSession
                        if (session != null && session.isOpen()) {
                            (session.service as InputService).send(InputCommand.ShowKeyboard)
                        }
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        }
    }
}
