/*
 * Gathers static helpers for a Compose UI: four composables (KeyValueRow, PercentBadge,
 * ToggleAlphaOverlay, ThreeIconRow), a converter from an annotated text to an Android
 * SpannableString, a JSON token describer and a view-holder factory. Each composable follows the
 * same sequence. It opens a group on the composer with j0 and folds the caller's changed bits and
 * the defaults mask into a dirty mask. It then either skips its body through composerImpl.c0() or
 * emits its layout nodes. Last, it attaches to the scope returned by composerImpl.y() an object
 * built from its own arguments. The span converter keeps no state of its own beyond the URLSpan
 * cache it is handed, and it writes style spans first, then TTS spans, then URL spans.
 */
package app.ui4

import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.material3.c4_2
import androidx.compose.material3.h4_2
import androidx.compose.material3.i4_2
import androidx.compose.material3.u2_2
import androidx.compose.ui.platform.p1_2
import app.compat.internal.CompatViewHolder
import app.ui5.ComponentsKt
import app.compose.ComposeUtils
import app.json.MapEntryEncoder
import app.ui.theme.ColorTokens
import ma.e_2
import ug.k_2
import v1.b0_2
import v1.u_2

abstract class CommentUiKt : vb.a_2 {

    companion object {
        /**
         * Created once and shared by every CompatViewHolder that createViewHolder returns, so any
         * state it keeps is common to all of those holders.
         */
        @JvmField
        val defaultLimiter = e_2(15)

        @JvmField
        val unitScale = h2.c_2(1.0f, 1.0f)

        @JvmField
        val defaultShape = MapEntryEncoder(2)

        @JvmStatic
        fun KeyValueRow(label: String, text: String, composer: k0.j_2?, changed: Int) {
            val composerImpl = composer as k0.y_2
            composerImpl.j0(1206964822)
            // When the caller left label's bits at zero, the result of composerImpl.f(label) picks
            // 4 (true) or 2 (false). Otherwise the caller's bits are kept unchanged.
            val labelDirty = if ((changed and 0xe) == 0) {
                (if (!composerImpl.f(label)) 2 else 4) or changed
            } else {
                changed
            }
            val dirty = if ((changed and 0x70) == 0) {
                labelDirty or (if (composerImpl.f(text)) 32 else 16)
            } else {
                labelDirty
            }
            // 0x5b masks label's and text's bits together with bit 0, and 18 is 2 + 16, the value
            // with both parameters at 2 and bit 0 clear. Worked case: changed = 0 with both f
            // calls false gives dirty = 2 | 16 = 18, so the body is skipped when H() is true. If
            // f(label) is true instead, dirty = 20 and 20 & 0x5b = 16, so the row is emitted.
            if ((dirty and 0x5b) == 18 && composerImpl.H()) {
                composerImpl.c0()
            } else {
                composerImpl.i0(693286680)
                val baseModifier = v0.j_2.c
                val measurePolicy = v.k1_2.a(v.k_2.a, s6.d_2.q, composerImpl)
                composerImpl.i0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap = composerImpl.o()
                val constructor = p1.h_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.l(baseModifier)
                // The node emission below follows a fixed order. When composerImpl.M is true a
                // node is created through the constructor; otherwise composerImpl.w0() runs. Then
                // the measure policy and the local map are set, and the composite key hash is
                // written only when inserting or when K() differs from it.
                if (composerImpl.a !is k0.d_2) {
                    com.bumptech.glide.c_2.T()
                }
                composerImpl.l0()
                if (composerImpl.M) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.w0()
                }
                com.bumptech.glide.d_2.O(composerImpl, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composerImpl, localMap, p1.h_2.e)
                val setCompositeKeyHash = p1.h_2.i
                if (composerImpl.M || composerImpl.K() != compositeKeyHash) {
                    k1.k_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                k1.k_2.B(0, skippableUpdate, k0.m2_2(composerImpl), composerImpl, 2058660585)
                val rowScope = v.m1_2.a
                val typographyLocal = i4_2.a
                val labelStyle = (composerImpl.l(typographyLocal) as h4_2).l
                // The last three numbers are flag words. (dirty and 0xe) carries label's change
                // bits into the first parameter slot of c4_2.b, and 0x180 is ORed in for the third
                // slot.
                c4_2.b(label, null, ColorTokens.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composerImpl, (dirty and 0xe) or 0x180, 0, 65530)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.p(baseModifier, 5), composerImpl, 6)
                // Pushes the value text to the end of the row
                androidx.compose.foundation.layout.a_2.d(p.k0_2.H(rowScope, baseModifier, 1.0f), composerImpl, 0)
                val textStyle = (composerImpl.l(typographyLocal) as h4_2).l
                // (dirty shr 3) and 0xe moves text's bits from 0x70 down into the first slot,
                // because text is the first argument of this call.
                c4_2.b(text, null, ColorTokens.valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composerImpl, ((dirty shr 3) and 0xe) or 0x180, 0, 65530)
                k1.k_2.D(composerImpl, false, true, false, false)
            }
            // composerImpl.y() can return null, and nothing is attached then. When it is not null,
            // the object built from label, text and the original changed mask goes into its d
            // field.
            val scope = composerImpl.y()
            if (scope != null) {
                scope.d = dm.p_2(label, text, changed, 4)
            }
        }

        @JvmStatic
        fun createViewHolder(code: Int, source: a7.a_2?): CompatViewHolder {
            val key = d3.e_2(code)
            val limiter = defaultLimiter
            return CompatViewHolder(key, source, limiter)
        }

        @JvmStatic
        fun PercentBadge(modifier: v0.m_2?, percent: Int, composer: k0.j_2?, changed: Int, defaults: Int) {
            val composerImpl = composer as k0.y_2
            composerImpl.j0(258446201)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier = modifier
            // A defaulted modifier is recorded as 6 in its three bits. The real modifier is
            // replaced only inside the non-skipped branch, so a skipped call keeps the modifier it
            // was given.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = changed or (if (composerImpl.f(modifier)) 4 else 2)
            } else {
                dirty = changed
            }
            // With bit 2 of defaults set, 0x30 is ORed in for percent, but percent itself is used
            // exactly as passed in.
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.d(percent)) 32 else 16)
            }
            // The same test as in KeyValueRow: body skipped only when modifier and percent bits
            // both read 2, bit 0 is clear and composerImpl.H() is true.
            if ((dirty and 0x5b) == 18 && composerImpl.H()) {
                composerImpl.c0()
            } else {
                val baseModifier = v0.j_2.c
                if (modifierDefault != 0) {
                    currentModifier = baseModifier
                }
                val alignment = s6.d_2.l
                composerImpl.i0(733328855)
                val measurePolicy = v.s_2.c(alignment, false, composerImpl)
                composerImpl.i0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap = composerImpl.o()
                val constructor = p1.h_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.l(currentModifier)
                val layoutFlags = ((((((dirty and 0xe) or 0x30) shl 3) and 0x70) shl 9) and 0x1c00) or 6
                if (composerImpl.a !is k0.d_2) {
                    com.bumptech.glide.c_2.T()
                }
                composerImpl.l0()
                if (composerImpl.M) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.w0()
                }
                com.bumptech.glide.d_2.O(composerImpl, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composerImpl, localMap, p1.h_2.e)
                val setCompositeKeyHash = p1.h_2.i
                if (composerImpl.M || composerImpl.K() != compositeKeyHash) {
                    k1.k_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                k1.k_2.B((layoutFlags shr 3) and 0x70, skippableUpdate, k0.m2_2(composerImpl), composerImpl, 2058660585)
                val imageModifier = androidx.compose.foundation.layout.c_2.m(baseModifier, 98, 54)
                androidx.compose.foundation.a_2.c(ComponentsKt.painterResource(2131231594, composerImpl), null, imageModifier,
                    null, null, 0.0f, null, composerImpl, 440, 120)
                val textModifier = androidx.compose.ui.draw.a_2.h(
                    androidx.compose.foundation.layout.a_2.r(baseModifier, 28, -4), 15.0f)
                val percentText = b2.y_2.g(percent, "%")
                val textStyle = ComposeUtils.typography(composerImpl).badge
                // The font size passed explicitly comes from ComponentsKt.fixedFontSize applied to
                // the badge style's a.b value. It is read a second time from
                // ComposeUtils.typography instead of reusing textStyle.
                val fontSize = ComponentsKt.fixedFontSize(ComposeUtils.typography(composerImpl).badge.a.b, composerImpl)
                c4_2.b(percentText, textModifier, ComposeUtils.colors(composerImpl).badgeText, fontSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 65520)
                k1.k_2.D(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.y()
            if (scope != null) {
                // The restart object captures currentModifier, so after the body runs it holds the
                // resolved default, not the null that was passed.
                scope.d = yp.h_2(currentModifier, percent, changed, defaults, 3)
            }
        }

        @JvmStatic
        fun toAnnotatedString(
            annotated: v1.e_2,
            density: h2.b_2,
            fontFamilyResolver: a2.r_2,
            urlSpanCache: d2.j_2
        ): SpannableString {
            val string = SpannableString(annotated.c)
            val spanStyles = annotated.d
            if (spanStyles != null) {
                val size = spanStyles.size
                for (index in 0 until size) {
                    val styleRange = spanStyles[index] as v1.d_2<*>
                    val original = styleRange.a as u_2
                    val start = styleRange.b
                    val end = styleRange.c
                    // Each style is first copied through u_2.a with 0L and 65503, and all the span
                    // decisions below read that copy, not original.
                    val spanStyle = u_2.a(original, 0L, 65503)
                    com.bumptech.glide.e_2.Q0(string, spanStyle.d(), start, end)
                    com.bumptech.glide.e_2.R0(string, spanStyle.b, density, start, end)
                    val fontStyle = spanStyle.d
                    var fontWeight = spanStyle.c
                    // A StyleSpan is added when either a weight or a style is present. A missing
                    // weight falls back to a2.d0_2.j and a missing style to 0, and
                    // com.bumptech.glide.d_2.D combines the two into the StyleSpan argument.
                    if (fontWeight != null || fontStyle != null) {
                        if (fontWeight == null) {
                            fontWeight = a2.d0_2.j
                        }
                        val styleValue = if (fontStyle != null) fontStyle.a else 0
                        string.setSpan(StyleSpan(com.bumptech.glide.d_2.D(fontWeight, styleValue)), start, end, 33)
                    }
                    val fontFamily = spanStyle.f
                    if (fontFamily != null) {
                        // An a2.e0_2 family is applied by its e value on any API level. Other
                        // families are resolved to a Typeface only on API 28 and up; below 28 they
                        // get no family span at all.
                        if (fontFamily is a2.e0_2) {
                            string.setSpan(TypefaceSpan(fontFamily.e), start, end, 33)
                        } else if (Build.VERSION.SDK_INT >= 28) {
                            val fontSynthesis = spanStyle.e_4
                            // The synthesis value falls back to 1 when the style has none. The
                            // resolver is cast to a2.t_2, so any other resolver type fails here
                            // with a ClassCastException.
                            val synthesis = if (fontSynthesis != null) fontSynthesis.a else 1
                            val normalWeight = a2.d0_2.j
                            val value = (fontFamilyResolver as a2.t_2).b(fontFamily, normalWeight, 0, synthesis).value
                            val typeface = value as Typeface
                            string.setSpan(d2.e_2.a.a(typeface), start, end, 33)
                        }
                    }
                    val textDecoration = spanStyle.m
                    if (textDecoration != null) {
                        val mask = textDecoration.a
                        // The decoration mask is tested bit by bit: (1 or mask) == mask holds only
                        // when bit 1 is set. Worked case: mask 3 passes both tests and gets an
                        // underline and a strikethrough, mask 2 gets only the strikethrough, and
                        // mask 0 gets neither.
                        if ((1 or mask) == mask) {
                            string.setSpan(UnderlineSpan(), start, end, 33)
                        }
                        if ((2 or mask) == mask) {
                            string.setSpan(StrikethroughSpan(), start, end, 33)
                        }
                    }
                    val geometricTransform = spanStyle.j
                    if (geometricTransform != null) {
                        string.setSpan(ScaleXSpan(geometricTransform.a), start, end, 33)
                    }
                    com.bumptech.glide.e_2.S0(string, spanStyle.k, start, end)
                    com.bumptech.glide.e_2.P0(string, spanStyle.l, start, end)
                }
            }

            // The annotation list is filtered twice, once per annotation kind, and both passes use
            // the same bounds test v1.f_2.c(0, length, start, end). When annotated.f is null, both
            // passes fall through to jg.t_2.c.
            val length = annotated.length
            var urlRanges: List<*> = jg.t_2.c
            val annotations = annotated.f
            val ttsRanges: List<*>
            if (annotations != null) {
                val filtered = ArrayList<Any?>(annotations.size)
                ttsRanges = filtered
                val size = annotations.size
                for (index in 0 until size) {
                    val element = annotations[index]
                    val range = element as v1.d_2<*>
                    if (range.a is v1.a0_2 && v1.f_2.c(0, length, range.b, range.c)) {
                        filtered.add(element)
                    }
                }
            } else {
                ttsRanges = urlRanges
            }
            val ttsSize = ttsRanges.size
            for (index in 0 until ttsSize) {
                val range = ttsRanges[index] as v1.d_2<*>
                val ttsAnnotation = range.a as v1.a0_2
                // Every kept annotation of kind v1.a0_2 must also be a v1.c0_2. Any other subtype
                // throws androidx.fragment.app.y_2, and the spans added before that point are lost
                // with the unreturned string.
                if (ttsAnnotation !is v1.c0_2) {
                    throw androidx.fragment.app.y_2(0)
                }
                val span: TtsSpan = TtsSpan.VerbatimBuilder(ttsAnnotation.a).build()
                string.setSpan(span, range.b, range.c, 33)
            }

            val urlLength = annotated.length
            if (annotations != null) {
                val filtered = ArrayList<Any?>(annotations.size)
                urlRanges = filtered
                val size = annotations.size
                for (index in 0 until size) {
                    val element = annotations[index]
                    val range = element as v1.d_2<*>
                    if (range.a is b0_2 && v1.f_2.c(0, urlLength, range.b, range.c)) {
                        filtered.add(element)
                    }
                }
            }
            val urlSize = urlRanges.size
            for (index in 0 until urlSize) {
                val range = urlRanges[index] as v1.d_2<*>
                val urlAnnotation = range.a as b0_2
                // Reuse one URLSpan per annotation
                val cache = urlSpanCache.a
                var span = cache.get(urlAnnotation)
                if (span == null) {
                    span = URLSpan(urlAnnotation.a)
                    cache.put(urlAnnotation, span)
                }
                string.setSpan(span as URLSpan, range.b, range.c, 33)
            }
            return string
        }

        @JvmStatic
        fun ToggleAlphaOverlay(
            modifier: v0.m_2?,
            state: c9.x_2,
            enabled: Boolean,
            client: c9.b_2?,
            callback: k_2?,
            composer: k0.j_2?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as k0.y_2
            composerImpl.j0(-69484157)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.f(state)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            var currentEnabled = enabled
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(enabled)) 256 else 128)
            }
            var currentClient = client
            // Client's bits are filled in even when it is defaulted. Without a defaulted client,
            // the result of composerImpl.f(client) picks 2048 or 1024; with one, 1024 is used.
            if ((changed and 0x1c00) == 0) {
                val clientFlag = if ((defaults and 8) == 0) {
                    if (composerImpl.f(client)) 2048 else 1024
                } else {
                    1024
                }
                dirty = dirty or clientFlag
            }
            val callbackDefault = defaults and 0x10
            var currentCallback = callback
            if (callbackDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(callback)) 16384 else 8192)
            }
            // 0xb6db is the mask for five three-bit groups plus bit 0, and 9362 is 2 + 16 + 128 +
            // 1024 + 8192, every parameter at 2. Only then, and only when composerImpl.H() is
            // true, is the body skipped.
            if ((0xb6db and dirty) == 9362 && composerImpl.H()) {
                composerImpl.c0()
            } else {
                composerImpl.e0()
                val empty = dd.d_2.o
                // When bit 0 of changed is set and composerImpl.F() is false, no default is
                // re-evaluated and the parameters are used as passed. Only the client bits are
                // cleared when client was defaulted.
                if ((changed and 1) != 0 && !composerImpl.F()) {
                    composerImpl.c0()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = v0.j_2.c
                    }
                    if (enabledDefault != 0) {
                        currentEnabled = true
                    }
                    // A defaulted client is created once, a new c9.b_2 stored through u0 when K()
                    // returns the marker dd.d_2.o. Later passes read that same instance back, and
                    // its dirty bits are cleared.
                    if ((defaults and 8) != 0) {
                        composerImpl.i0(-492369756)
                        var remembered = composerImpl.K()
                        if (remembered === empty) {
                            remembered = c9.b_2()
                            composerImpl.u0(remembered)
                        }
                        composerImpl.u(false)
                        currentClient = remembered as c9.b_2
                        dirty = dirty and 0x1c00.inv()
                    }
                    if (callbackDefault != 0) {
                        currentCallback = null
                    }
                }
                composerImpl.v()
                val inspectionMode = composerImpl.l(p1_2.a) as Boolean
                composerImpl.i0(511388516)
                // onCreated is rebuilt whenever composerImpl.f reports a difference for either the
                // inspection flag or the callback. Otherwise the instance stored in the slot is
                // reused. Without this check a changed callback would keep an outdated object.
                val keysChanged = composerImpl.f(inspectionMode) or composerImpl.f(currentCallback)
                var created = composerImpl.K()
                if (keysChanged || created === empty) {
                    created = u2_2(inspectionMode, currentCallback, 1)
                    composerImpl.u0(created)
                }
                composerImpl.u(false)
                val onCreated = created as k_2
                // The flag word reorders bits for the callee, which takes state first and modifier
                // second. State's 0x70 bits move down to 0x0e, modifier's 0x0e bits move up to
                // 0x70, enabled stays at 0x380, and client's 0x1c00 bits move to 0x380000.
                c9.t_2.b(state, currentModifier, currentEnabled, null, onCreated, null, currentClient, null, null, composerImpl,
                    ((dirty shr 3) and 0xe) or ((dirty shl 3) and 0x70) or (dirty and 0x380) or 0x200000 or ((dirty shl 9) and 0x380000),
                    424)
            }
            val scope = composerImpl.y()
            if (scope != null) {
                scope.d = bo.e1_2(currentModifier, state, currentEnabled, currentClient, currentCallback, changed, defaults, 2)
            }
        }

        @JvmStatic
        fun describeJsonToken(token: Byte): String {
            return when (token.toInt()) {
                1 -> "quotation mark '\"'"
                2 -> "string escape sequence '\\'"
                4 -> "comma ','"
                5 -> "colon ':'"
                6 -> "start of the object '{'"
                7 -> "end of the object '}'"
                8 -> "start of the array '['"
                9 -> "end of the array ']'"
                10 -> "end of the input"
                127 -> "invalid token"
                else -> "valid token"
            }
        }

        @JvmStatic
        fun ThreeIconRow(modifier: v0.m_2?, composer: k0.j_2?, changed: Int, defaults: Int) {
            val composerImpl = composer as k0.y_2
            composerImpl.j0(-623558869)
            val modifierDefault = defaults and 1
            val dirty: Int
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Only modifier takes part here, so the mask is 0xb and the target is 2. Worked case:
            // changed = 0 with a defaulted modifier gives dirty = 6, and 6 & 0xb = 2, so the body
            // is skipped when composerImpl.H() is true.
            if ((dirty and 0xb) == 2 && composerImpl.H()) {
                composerImpl.c0()
            } else {
                val baseModifier = v0.j_2.c
                if (modifierDefault != 0) {
                    currentModifier = baseModifier
                }
                val modifierFlags = dirty and 0xe
                composerImpl.i0(693286680)
                val measurePolicy = v.k1_2.a(v.k_2.a, s6.d_2.q, composerImpl)
                composerImpl.i0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap = composerImpl.o()
                val constructor = p1.h_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.l(currentModifier)
                val layoutFlags = ((((modifierFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
                if (composerImpl.a !is k0.d_2) {
                    com.bumptech.glide.c_2.T()
                }
                composerImpl.l0()
                if (composerImpl.M) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.w0()
                }
                com.bumptech.glide.d_2.O(composerImpl, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composerImpl, localMap, p1.h_2.e)
                val setCompositeKeyHash = p1.h_2.i
                if (composerImpl.M || composerImpl.K() != compositeKeyHash) {
                    k1.k_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                k1.k_2.B((layoutFlags shr 3) and 0x70, skippableUpdate, k0.m2_2(composerImpl), composerImpl, 2058660585)
                val rowScope = v.m1_2.a
                val startModifier = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 0.5f)
                val contentScale = m3.h_2.n_3
                androidx.compose.foundation.a_2.c(ComponentsKt.painterResource(2131231605, composerImpl), null, startModifier,
                    null, contentScale, 0.0f, null, composerImpl, 25016, 104)
                val middleModifier = androidx.compose.foundation.layout.c_2.d(p.k0_2.H(rowScope, baseModifier, 1.0f))
                androidx.compose.foundation.a_2.c(ComponentsKt.painterResource(2131231604, composerImpl), null, middleModifier,
                    null, contentScale, 0.0f, null, composerImpl, 24632, 104)
                val endModifier = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 0.5f)
                androidx.compose.foundation.a_2.c(ComponentsKt.painterResource(2131231606, composerImpl), null, endModifier,
                    null, contentScale, 0.0f, null, composerImpl, 25016, 104)
                k1.k_2.D(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.y()
            if (scope != null) {
                // The restart object captures currentModifier along with the original changed and
                // defaults. A later recomposition therefore resolves defaults from the same bits.
                scope.d = dm.e0_2(currentModifier, changed, defaults, 10)
            }
        }
    }
}
