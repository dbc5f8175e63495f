/*
 * Jetpack Compose UI pieces and small helpers. QualaNiaButton tints a card by whether the QualaNia
 * state is EndProgress. FundingTypeLabel maps Fund or Period to a GalnenorType that
 * FundingTypeText shows in a bordered box. ActionButtonTop fills its defaulted arguments from
 * theme values before handing them to b3_2.b. LabeledTextRow draws a styled label in a box, and
 * InfiniteScaleImage draws an image with a repeating scale. Each composable casts the composer to
 * y_2, calls j0 with a fixed key first and, when y() or t_2.A returns a scope, stores a lambda
 * with its arguments in that scope's field d. The remaining functions check bitmap configs,
 * reweight typefaces, wrap longs in state and negate a blank check.
 */
package app.ui4

import a1.v_2
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build

import androidx.compose.material3.b3_2
import androidx.compose.material3.c4_2
import androidx.compose.material3.h4_2
import androidx.compose.material3.i4_2
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import androidx.compose.ui.platform.d1_2

import dd.d_2

import app.compat.internal.t_2

import app.ui.theme.ColorTokens

import app.coroutines.p3_2

import app.flow.r2_2
import app.flow.z2_2

import app.sets.j_2
import app.sets.m2_2
import app.sets.y_2

import app.payment.ui.f1_2
import app.payment.ui.j1_2

import app.galnenor.model.EndProgress
import app.galnenor.model.GalnenorType
import app.galnenor.model.Fund
import app.galnenor.model.QualaNia
import app.galnenor.model.Period

import ma.e_2

import nh.NhDescriptor

import app.lambda.a0_2
import app.lambda.m0_2

import t1.l_2

import ug.k_2
import ug.n_2

import v0.m_2

@JvmField
val defaultLimiter = e_2(15)

fun launchCollect(action: f1_2, setTouched: Boolean, notSave: j1_2, mask: Int): lj.o0_2 {
    // Mask bit 1 forces setTouched to false and mask bit 2 becomes the second argument. For
    // example, mask 3 passes false and true, and mask 0 passes setTouched and false.
    return action.g(if ((mask and 1) != 0) false else setTouched, (mask and 2) != 0, notSave)
}

fun QualaNiaButton(
    qualaNia: QualaNia,
    onClick: k_2,
    composer: j_2,
    changed: Int
) {
    val composerImpl = composer as y_2
    composerImpl.j0(-227953026)

    // Any state other than EndProgress, including any future subtype, takes the W0 branch.
    val isAllClosed = when (qualaNia.state) {
        is EndProgress -> {
            ColorTokens.g
        }
        else -> {
            ColorTokens.W0
        }
    }

    // The same color feeds three arguments, so an ended galnenor changes all of them together.
    k8.c_2.V(
        androidx.compose.foundation.layout.c_2.r(
            androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.layout.c_2.f(v0.j_2.c, 1f),
                0f, 167, 1
            )
        ),
        null,
        c0.f_2.a(10),
        0L,
        6,
        androidx.compose.foundation.a_2.a(v_2.b(isAllClosed, 0.1f), 0.3f),
        isAllClosed,
        isAllClosed,
        null,
        kr.landebex.solroro.extension.ui.f_2.l(composerImpl, -774781709, s.d0_2(28, onClick, qualaNia)),
        composerImpl,
        1572870,
        48,
        1082
    )

    // Re-run with the same arguments on recomposition
    val scope = composerImpl.y()
    if (scope != null) {
        // The stored lambda captures the same qualaNia, onClick and changed, so a restart calls
        // this function again with identical inputs.
        scope.d = r.y_2(qualaNia, onClick, changed, 28)
    }
}

fun isHardwareConfig(config: Bitmap.Config?): Boolean {
    // Bitmap.Config.HARDWARE exists only from API 26 (O), so the SDK check runs first and
    // short-circuits on older devices. A null config returns false.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE
}

fun FundingTypeLabel(type: com.bumptech.glide.c_2, composer: j_2, changed: Int) {
    val composerImpl = composer as y_2
    composerImpl.j0(1054065965)

    // Only Fund and Period are mapped; any other subtype of c_2 throws. The flags passed on are 0
    // rather than derived from changed.
    FundingTypeText(
        when (type) {
            is Fund -> GalnenorType.FUND
            is Period -> GalnenorType.PERIOD
            else -> throw androidx.fragment.app.y_2(0)
        },
        composerImpl,
        0
    )

    val scope = composerImpl.y()
    if (scope != null) {
        scope.d = m0_2(changed, 15, type)
    }
}

fun kh.o0_2.isUnset(): Boolean {
    // The receiver is cast to NhDescriptor, so a receiver of any other kind throws
    // ClassCastException instead of returning a result.
    return (this as NhDescriptor).x == null
}

fun FundingTypeText(type: GalnenorType, composer: j_2, changed: Int) {
    val composerImpl = composer as y_2
    composerImpl.j0(1330827196)
    // The bits 0xe of changed form the slot for type. When that slot is empty, the slot is set to
    // 4 if f(type) returns true and to 2 otherwise, then combined with changed. For example,
    // changed 0 with f false gives dirty 2.
    val dirty = if ((changed and 0xe) == 0) (if (composerImpl.f(type)) 4 else 2) or changed else changed
    // The mask 0xb keeps bit 0 and the slot's bits worth 2 and 8. Dirty 2 from the example above
    // matches, so the body is skipped only if H() also returns true.
    if ((dirty and 0xb) == 2 && composerImpl.H()) {
        composerImpl.c0()
    } else {
        val boxModifier = androidx.compose.foundation.layout.a_2.x(
            androidx.compose.foundation.a_2.h(
                androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.t(v0.j_2.c)),
                    0f, 20, 1
                ),
                1, ColorTokens.E, c0.f_2.a(4)
            ),
            6, 0f, 2
        )

        // Box layout node
        val measurePolicy = p.k0_2.s(composerImpl, 733328855, s6.d_2.l, false, composerImpl, -1323940314)
        val compoundKey = composerImpl.N
        val localMap = composerImpl.o()
        val constructor = p1.h_2.b
        val materialized = androidx.compose.ui.layout.a_2.l(boxModifier)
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
        val setCompositeKey = p1.h_2.i
        // N is captured before the node is set up. The key is written again when M is true, or
        // when K() no longer equals that captured key.
        if (composerImpl.M || composerImpl.K() != compoundKey) {
            k1.k_2.A(compoundKey, composerImpl, compoundKey, setCompositeKey)
        }
        materialized.invoke(m2_2(composerImpl), composerImpl, 0)
        composerImpl.i0(2058660585)

        // The label depends on declaration order. Ordinal 0 and ordinal 1 each pick their own
        // string, so reordering GalnenorType swaps the labels.
        val text: String = when (type.ordinal) {
            0 -> k1.k_2.x(composerImpl, -767419165, 2132018253, composerImpl, false)
            1 -> k1.k_2.x(composerImpl, -767419076, 2132018252, composerImpl, false)
            else -> {
                // Any further GalnenorType value ends up here. The opened i0 is closed with
                // u(false) before throwing.
                composerImpl.i0(-767420676)
                composerImpl.u(false)
                throw androidx.fragment.app.y_2(0)
            }
        }

        // The style comes from field l of the h4_2 read from i4_2.a; the font size (11) and the
        // color ColorTokens.w are fixed here.
        val textStyle = (composerImpl.l(i4_2.a) as h4_2).l
        val fontSize = nu.a_2.a1(11)
        val textColor = ColorTokens.w
        c4_2.b(
            text, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            textStyle, composerImpl, 3456, 0, 65522
        )
        k1.k_2.D(composerImpl, false, true, false, false)
    }

    val scope = composerImpl.y()
    if (scope != null) {
        scope.d = m0_2(changed, 14, type)
    }
}

fun r2_2.withLoadingState(transform: n_2): r2_2 {
    val source = this.a
    // Only the source a is replaced, by z2_2 wrapping it with transform and 1. The receiver's b
    // and c are passed on unchanged, and d1_2.z is supplied as the last constructor argument.
    val mapped = z2_2(source, transform, 1)
    val receiver = d1_2.z
    val uiReceiver = this.b
    val hintReceiver = this.c
    return r2_2(mapped, uiReceiver, hintReceiver, receiver)
}

fun ActionButtonTop(
    onClick: ug.a_2,
    modifier: m_2?,
    enabled: Boolean,
    h4: a1.s0_2?,
    interactionSource: androidx.compose.material3.s0_2?,
    shape: r.x_2?,
    onBackground: u.m_2?,
    content: n_2,
    composer: j_2,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as y_2
    composerImpl.j0(-1746603025)

    // Changed flags for each argument, honouring the default-argument mask
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.h(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.f(modifier)) 32 else 16
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.g(enabled)) 256 else 128
    }
    var shapeValue = h4
    if ((changed and 0x1c00) == 0) {
        // For h4, interactionSource and shape, a set default bit skips f and writes the value-1
        // pattern. For example, defaults with bit 8 makes the h4 slot 1024.
        dirty = dirty or if ((defaults and 8) == 0 && composerImpl.f(h4)) 2048 else 1024
    }
    var colorsValue = interactionSource
    if ((changed and 0xe000) == 0) {
        dirty = dirty or if ((defaults and 0x10) == 0 && composerImpl.f(interactionSource)) 16384 else 8192
    }
    var borderValue = shape
    if ((changed and 0x70000) == 0) {
        dirty = dirty or if ((defaults and 0x20) == 0 && composerImpl.f(shape)) 131072 else 65536
    }
    val interactionDefault = defaults and 0x40
    var interactionValue = onBackground
    if (interactionDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or if (composerImpl.f(onBackground)) 1048576 else 524288
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 12582912
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or if (composerImpl.h(content)) 8388608 else 4194304
    }

    var modifierValue: m_2?
    var enabledValue = enabled
    // The mask keeps bit 0 plus each slot's bits worth 2 and 8. The target 4793490 is 2 in every
    // slot: 2+16+128+1024+8192+65536+524288+4194304. So changed 0 with every f, g and h call false
    // matches, and the work is skipped only if H() is also true.
    if ((dirty and 0x16db6db) == 4793490 && composerImpl.H()) {
        composerImpl.c0()
        modifierValue = modifier
    } else {
        composerImpl.e0()
        // On this path the arguments are kept as given, but the slots of defaulted h4,
        // interactionSource and shape are cleared. This mirrors the defaulting branch, which also
        // clears them.
        if ((changed and 1) != 0 && !composerImpl.F()) {
            composerImpl.c0()
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            modifierValue = modifier
        } else {
            modifierValue = if (modifierDefault != 0) v0.j_2.c else modifier
            if (enabledDefault != 0) {
                enabledValue = true
            }
            if ((defaults and 8) != 0) {
                composerImpl.i0(1327125527)
                // Defaults are resolved in order: modifier, enabled, shape, colors, border,
                // interaction. The border depends on this order because it reads enabledValue,
                // which a defaulted enabled has already set to true.
                shapeValue = androidx.compose.material3.q2_2.a(5, composerImpl)
                composerImpl.u(false)
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                composerImpl.i0(-1030517545)
                val transparent = v_2.g
                val contentColor = (composerImpl.l(androidx.compose.material3.z_2.a) as v_2).a
                val disabledContentColor = v_2.b(contentColor, 0.38f)
                // Both container entries use v_2.g. The content color is read from z_2.a, and the
                // disabled content color is v_2.b of that color with 0.38f.
                colorsValue = androidx.compose.material3.s0_2(transparent, contentColor, transparent, disabledContentColor)
                composerImpl.u(false)
                dirty = dirty and 0xe000.inv()
            }
            val emptySlot = d_2.o
            if ((defaults and 0x20) != 0) {
                composerImpl.i0(-511461558)
                val borderColor: Long
                // The border color is the z_2.a color when enabled. When disabled, it is v_2.b of
                // that color with 0.12f, each read in its own i0 group closed by u(false).
                if (enabledValue) {
                    composerImpl.i0(1252615214)
                    borderColor = (composerImpl.l(androidx.compose.material3.z_2.a) as v_2).a
                    composerImpl.u(false)
                } else {
                    composerImpl.i0(1252615269)
                    borderColor = v_2.b((composerImpl.l(androidx.compose.material3.z_2.a) as v_2).a, 0.12f)
                    composerImpl.u(false)
                }
                val colorKey = v_2(borderColor)
                composerImpl.i0(1157296644)
                val keyChanged = composerImpl.f(colorKey)
                var cached = composerImpl.K()
                // The border object is rebuilt and stored with u0 only when the color key differs
                // from last time or the slot holds emptySlot. Otherwise the cached object from K()
                // is reused.
                if (keyChanged || cached === emptySlot) {
                    cached = androidx.compose.foundation.a_2.a(borderColor, j0.n_2.b)
                    composerImpl.u0(cached)
                }
                composerImpl.u(false)
                borderValue = cached as r.x_2
                composerImpl.u(false)
                dirty = dirty and 0x70000.inv()
            }
            if (interactionDefault != 0) {
                composerImpl.i0(-492369756)
                val cached = composerImpl.K()
                // The interaction value is created through k0_2.t only when K() returns emptySlot;
                // otherwise the cached value is reused.
                val source = if (cached === emptySlot) p.k0_2.t(composerImpl) else cached
                composerImpl.u(false)
                interactionValue = source as u.m_2
            }
        }
        composerImpl.v()

        val buttonModifier = l_2.a(modifierValue, false, androidx.compose.material3.t0_2.g)
        // Container and content colors are taken from colorsValue for the final enabledValue, so
        // they follow a defaulted enabled too.
        val containerColor = (colorsValue!!.a(enabledValue, composerImpl).value as v_2).a
        val contentColor = (colorsValue.b(enabledValue, composerImpl).value as v_2).a
        val contentLambda = kr.landebex.solroro.extension.ui.f_2.l(composerImpl, 582332538, p3_2(content, dirty, 3))
        // The flags for b3_2.b keep the onClick, enabled and h4 slots in place. Shifting by 9
        // moves the shape slot 0x70000 into 0xe000000 and the onBackground slot 0x380000 into
        // 0x70000000. For example, a shape slot of 0x20000 becomes 0x4000000.
        val shifted = dirty shl 9
        b3_2.b(
            onClick, buttonModifier, enabledValue, shapeValue, containerColor, contentColor, 0f, 0f,
            borderValue, interactionValue, contentLambda, composerImpl,
            (shifted and 0x70000000) or
                ((dirty and 0xe) or (dirty and 0x380) or (dirty and 0x1c00) or (0xe000000 and shifted)),
            192
        )
    }

    val scope = composerImpl.y()
    if (scope != null) {
        // The restart lambda receives the resolved values together with the original changed and
        // defaults.
        scope.d = androidx.compose.material3.u0_2(
            onClick, modifierValue, enabledValue, shapeValue, colorsValue, borderValue,
            interactionValue, content, changed, defaults
        )
    }
}

fun adjustFontWeight(configuration: Configuration, font: Typeface?): Typeface? {
    // The adjustment applies only on API 31 (S) and later, when fontWeightAdjustment is neither
    // Integer.MAX_VALUE nor 0 and a font is given. Every other case returns null, not the original
    // font.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && configuration.fontWeightAdjustment != Integer.MAX_VALUE && configuration.fontWeightAdjustment != 0 && font != null) {
        Typeface.create(
            font,
            eu.a_2.J0(configuration.fontWeightAdjustment + font.weight, 1, 1000),
            font.isItalic
        )
    } else {
        null
    }
}

fun LabeledTextRow(style: m_2, value: List<v_2>, label: String, composer: j_2, changed: Int) {
    val composerImpl = composer as y_2
    composerImpl.j0(427017753)
    val boxModifier = androidx.compose.foundation.a_2.d(style, s6.d_2.r(value, 0f, 14), null, 6)

    // Box layout node
    val measurePolicy = p.k0_2.s(composerImpl, 733328855, s6.d_2.l, false, composerImpl, -1323940314)
    val compoundKey = composerImpl.N
    val localMap = composerImpl.o()
    val constructor = p1.h_2.b
    val materialized = androidx.compose.ui.layout.a_2.l(boxModifier)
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
    val setCompositeKey = p1.h_2.i
    if (composerImpl.M || composerImpl.K() != compoundKey) {
        k1.k_2.A(compoundKey, composerImpl, compoundKey, setCompositeKey)
    }
    k1.k_2.B(0, materialized, m2_2(composerImpl), composerImpl, 2058660585)

    val textStyle = (composerImpl.l(i4_2.a) as h4_2).n
    val textColor = ColorTokens.e0
    val fontWeight = a2.d0_2.g
    val textAlign = g2.l_2(3)
    // The label is the third parameter, so its slot sits at bits 0x380. Shifting right by 6 and
    // masking with 0xe moves it into the first slot of c4_2.b, the text. For example, changed
    // 0x100 yields 4.
    c4_2.b(
        label, null, textColor, 0L, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
        textStyle, composerImpl, ((changed shr 6) and 0xe) or 0x30180, 0, 64986
    )

    // Here the scope comes from t_2.A, which is called with the same flag pattern that
    // FundingTypeText passes to k1.k_2.D, instead of from y().
    val scope = t_2.A(composerImpl, false, true, false, false)
    if (scope != null) {
        scope.d = y.j0_2(changed, 14, style, value, label)
    }
}

fun createLongState(value: Long): ParcelableSnapshotMutableLongState {
    // The value is wrapped as given, with no conversion.
    return ParcelableSnapshotMutableLongState(value)
}

fun InfiniteScaleImage(
    modifier: m_2?,
    url: Int,
    minZoomScale: Long,
    composer: j_2,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as y_2
    composerImpl.j0(-840716216)
    val modifierDefault = defaults and 1
    var modifierValue = modifier
    var imageRes = url
    var backgroundColor = minZoomScale

    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        // The url slot uses d(url) and the minZoomScale slot uses e(minZoomScale). When a slot's
        // default bit is set, the check is skipped and the slot gets 16 or 128 respectively.
        dirty = dirty or if ((defaults and 2) == 0 && composerImpl.d(url)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if ((defaults and 4) == 0 && composerImpl.e(minZoomScale)) 256 else 128
    }

    // This is the same skip test as in ActionButtonTop, over three slots: 146 is 2+16+128, and
    // 0x2db keeps bit 0 plus the bits worth 2 and 8 of each slot.
    if ((dirty and 0x2db) == 146 && composerImpl.H()) {
        composerImpl.c0()
    } else {
        composerImpl.e0()
        if ((changed and 1) != 0 && !composerImpl.F()) {
            composerImpl.c0()
        } else {
            if (modifierDefault != 0) {
                modifierValue = v0.j_2.c
            }
            if ((defaults and 2) != 0) {
                // A defaulted url is replaced by this fixed resource number, which is then passed
                // to p2 as the image.
                imageRes = 2131231600
            }
            if ((defaults and 4) != 0) {
                composerImpl.i0(-1376420539)
                val colorScheme = composerImpl.l(em.c_2.a) as em.b_2
                composerImpl.u(false)
                // A defaulted minZoomScale becomes field y of the em.b_2 read from em.c_2.a. It is
                // then used as the color passed to f together with the modifier.
                backgroundColor = colorScheme.y
            }
        }
        composerImpl.v()

        val painter = ju.a_2.p2(imageRes, composerImpl)
        // Endlessly repeating scale animation
        val scale = nu.a_2.u(
            nu.a_2.C1("Infinite Transition", composerImpl, 0),
            1f,
            nu.a_2.e1(nu.a_2.Z1(5000, 0, a0_2.c), 0L, 6),
            "Scale",
            composerImpl,
            29112,
            0
        )
        androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.a_2.f(modifierValue, backgroundColor),
            androidx.navigation.compose.ChannelHeaderObserver(15, scale, painter),
            composerImpl,
            0
        )
    }

    val scope = composerImpl.y()
    if (scope != null) {
        // The lambda gets the resolved modifier, image and color but also the original defaults,
        // so a restart resolves any defaulted argument again.
        scope.d = dm.m_2(modifierValue, imageRes, backgroundColor, changed, defaults, 0)
    }
}

fun isNotBlankOrNull(value: String?): Boolean {
    // Returns true exactly when isBlankOrNull returns false for the same value.
    return !isBlankOrNull(value)
}
