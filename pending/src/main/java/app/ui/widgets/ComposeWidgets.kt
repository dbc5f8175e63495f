/*
 * Builds Jetpack Compose pieces for community and event screens: an artist surface, a comment row,
 * pass cards and a row of them, an offerwall mission row, an artist selector and a project list.
 * It also holds non-UI helpers that add an image part to a multipart body, fill default arguments
 * for two API calls, and load a font family through a cache. Every composable has the same shape.
 * It folds the caller's changed bits and fresh comparisons into dirty masks, then takes a skip
 * branch when the masks qualify. Otherwise it builds its layout nodes in one fixed order of
 * composer calls. Finally it stores a restart lambda in composer.u().d.
 */
package app.ui.widgets

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.ui.compose.r0_2
import app.community.i1_2
import app.community.u0_2
import com.moloco.sdk.a2_2
import app.model.c2_2
import app.model.u1_2
import app.model.w1_2
import app.model.x1_2
import hg.t0_2
import app.model3.o1_2
import app.model3.q1_2
import app.model3.t1_2
import app.model3.v1_2
import ui.layout.n1_2
import ui.layout.x0_2
import java.io.File
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kr.landebex.solroro.R
import app.ui7.y1_2
import app.api2.j1_2
import network.community.model.h4
import network.community.model.u4_2
import network.community.model.z3_2
import textselection.w0_2
import app.ui.compose5.t3_2
import text.ranges.n0_2

/**
 * Shows a surface sized 54 with a 2-wide border from a gradient of the theme color colors.V, and
 * content made from artist. Only the artist slot (bits 4 and 5, values 16 or 32) is compared;
 * ORing 6 fixes the modifier slot. Example: changed = 0 with an unchanged artist gives 6 or 16 =
 * 22, and 22 and 0x13 = 18, so the skip branch is possible. A changed artist gives 38, and 38 and
 * 0x13 = 2, so the body runs.
 */
fun SurfaceWithContent(modifier: p1.s_2?, artist: et.m_2?, composer: d1.n_2, changed: Int) {
    composer.Y(614233132)
    var dirty = changed or 6
    // The artist is compared only when the caller left its slot in changed at zero; a state the
    // caller supplied in bits 4 to 6 is kept as given.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(artist)) 32 else 16)
    }
    val resultModifier: p1.s_2?
    if ((dirty and 0x13) == 18 && composer.A()) {
        // Nothing changed: skip this composition.
        composer.Q()
        resultModifier = modifier
    } else {
        val empty = p1.p_2.a
        val containerColor = rs.a_2.I
        val sizedModifier = androidx.compose.foundation.layout.d_2.m(empty, 54f)
        // In this file, each composer.W call is matched by a composer.r(false) after the bracketed
        // read; keep those pairs together when moving code.
        composer.W(-555618389)
        val colors = composer.l(rs.c_2.a) as rs.b_2
        composer.r(false)
        val gradient = le.a_2.B(14, colors.V)
        val border = c0.x_2(2f, gradient)
        // The same rs.a_2.I color goes into both color positions, and r0.e_2.a is passed as the
        // shape argument for the bordered surface.
        c40.b_2.l(
            sizedModifier, null, r0.e_2.a, 0L, 0L, 0.0f, 6f, border, containerColor, containerColor, null,
            l1.c_2.e(-241360031, composer, b50.s_2(artist, 0)), composer, 1572864, 1082
        )
        // The skip branch keeps the caller's modifier, while this branch records p1.p_2.a;
        // whichever was chosen goes to the restart lambda below.
        resultModifier = empty
    }
    val scope = composer.u()
    if (scope != null) {
        // Re-invokes this composable with the same arguments on recomposition.
        scope.d = r0_2(resultModifier, changed, 1, artist)
    }
}

/**
 * Lays out one comment: a 36-size writer image, a 9-wide gap, then a weighted column. The column
 * holds a header row (writer info plus optional report and delete icons), the content slot, and a
 * like/reply bar. Twenty parameters are tracked in two masks of ten 3-bit slots: dirty covers
 * modifier through isLikeEnabled, and dirty1 covers isLiked through onReportClick. Bit 1 of
 * defaults marks an omitted modifier.
 */
fun CommentItem(
    modifier: p1.s_2?,
    writerImageUrl: String,
    writerNickname: String,
    writerLevelImageUrl: String,
    writerProfileBadge: c2_2,
    createDateTime: zo.q_2,
    canReport: Boolean,
    canDelete: Boolean,
    content: l1.b_2?,
    isLikeEnabled: Boolean,
    isLiked: Boolean,
    likeCount: Long,
    isReplyEnabled: Boolean,
    replyCount: Long,
    writerHighlighted: Boolean,
    onWriterClick: co.a_2,
    onLikeClick: co.a_2,
    onDeleteClick: co.a_2,
    onReplyClick: co.a_2,
    onReportClick: co.a_2,
    composer: d1.n_2,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    composer.Y(1105481567)
    // When defaults bit 1 is set, the modifier slot is forced to 6 and p1.p_2.a replaces the
    // modifier in the body. Otherwise the modifier is compared only if the caller left bits 1 to 3
    // of changed at zero.
    val modifierDefault = defaults and 1
    var dirty: Int = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        changed or (if (composer.h(modifier)) 4 else 2)
    } else {
        changed
    }
    // Each check below compares a parameter only when its slot in changed is zero. Slot k uses 1
    // shl (3k+1) when unchanged and 1 shl (3k+2) when changed; for example, writerNickname in slot
    // 2 uses 128 or 256.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(writerImageUrl)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(writerNickname)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(writerLevelImageUrl)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(writerProfileBadge)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(createDateTime)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.i(canReport)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.i(canDelete)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.j(content)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.i(isLikeEnabled)) 536870912 else 268435456)
    }
    // dirty1 starts slot numbering again at isLiked, with the same 2/4, 16/32, 128/256 pattern
    // measured against changed1.
    var dirty1: Int = if ((changed1 and 6) == 0) {
        changed1 or (if (composer.i(isLiked)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.g(likeCount)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.i(isReplyEnabled)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.g(replyCount)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.i(writerHighlighted)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.j(onWriterClick)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.j(onLikeClick)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (composer.j(onDeleteClick)) 8388608 else 4194304)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirty1 = dirty1 or (if (composer.j(onReplyClick)) 67108864 else 33554432)
    }
    if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or (if (composer.j(onReportClick)) 536870912 else 268435456)
    }
    val resultModifier: p1.s_2?
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 && composer.A()) {
        composer.Q()
        resultModifier = modifier
    } else {
        val empty = p1.p_2.a
        if (modifierDefault != 0) {
            resultModifier = empty
        } else {
            resultModifier = modifier
        }
        // The outer row fills the full width (1.0f) of the resolved modifier and aligns its
        // children with p1.c_2.j.
        val rowModifier = androidx.compose.foundation.layout.d_2.d(resultModifier, 1.0f)
        val startArrangement = i0.k_2.a
        val rowPolicy = n1_2.a(startArrangement, p1.c_2.j, composer, 0)
        // Every node in this file repeats one order. It reads composer.P and composer.n(),
        // materializes the modifier, and calls a0. It then calls m(constructor) when composer.O is
        // true, or k0 otherwise. Next it sets the measure policy and the locals; it sets the hash
        // only when O is true or K() differs; it sets the modifier last.
        val rowHash = composer.P
        val rowLocals = composer.n()
        val rowMaterialized = p1.a_2.c(composer, rowModifier)
        val constructor = o2.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        val setMeasurePolicy = o2.j_2.g
        d1.b_2.r(setMeasurePolicy, composer, rowPolicy)
        val setLocals = o2.j_2.f
        d1.b_2.r(setLocals, composer, rowLocals)
        val setHash = o2.j_2.j
        if (composer.O || composer.K() != rowHash) {
            j6.a_2.v(rowHash, composer, rowHash, setHash)
        }
        val setModifier = o2.j_2.d
        d1.b_2.r(setModifier, composer, rowMaterialized)
        val imageModifier = androidx.compose.foundation.layout.d_2.m(empty, 36f)
        val placeholder: Int = R.drawable.img_profile_default
        // Shifting dirty1 right by 3 moves the onWriterClick slot from bits 16 to 18 down to bits
        // 13 to 15 (0xe000), the fifth-argument slot of the image call. The writerImageUrl slot
        // stays in bits 4 to 6 through dirty and 0x70.
        val shifted = dirty1 shr 3
        xq.a_2.c(
            imageModifier, writerImageUrl, null, placeholder, onWriterClick, false, composer,
            (dirty and 0x70) or 6 or (shifted and 0xe000), 36
        )
        i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(empty, 9f))
        if (!(1.0f > 0.0)) {
            j0.a_2.a("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill true lets the column take the width left after the 36 image and the 9
        // gap; the clamp against Float.MAX_VALUE leaves 1.0f unchanged.
        val columnWeight = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
        val columnPolicy = i0.u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.n()
        val columnMaterialized = p1.a_2.c(composer, columnWeight)
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        d1.b_2.r(setMeasurePolicy, composer, columnPolicy)
        d1.b_2.r(setLocals, composer, columnLocals)
        if (composer.O || composer.K() != columnHash) {
            j6.a_2.v(columnHash, composer, columnHash, setHash)
        }
        d1.b_2.r(setModifier, composer, columnMaterialized)
        // The header row aligns with p1.c_2.k, the value other rows in this file store as
        // centerVertically, and passes 48 in place of 0.
        val headerPolicy = n1_2.a(startArrangement, p1.c_2.k, composer, 48)
        val headerHash = composer.P
        val headerLocals = composer.n()
        val headerMaterialized = p1.a_2.c(composer, empty)
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        d1.b_2.r(setMeasurePolicy, composer, headerPolicy)
        d1.b_2.r(setLocals, composer, headerLocals)
        if (composer.O || composer.K() != headerHash) {
            j6.a_2.v(headerHash, composer, headerHash, setHash)
        }
        d1.b_2.r(setModifier, composer, headerMaterialized)
        val weight = 1.0f
        if (!(1.0f > 0.0)) {
            j0.a_2.a("invalid weight; must be greater than zero")
        }
        val infoWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
        // shifted1 moves dirty1 slots up by 6 bits. writerHighlighted (bits 13 to 15) lands in
        // bits 19 to 21 (0x380000) and onWriterClick (bits 16 to 18) in bits 22 to 24 (0x1c00000),
        // matching their seventh and eighth argument positions. The text slots are taken from
        // dirty shr 3 and 0xfff0: nickname, level image, badge and time move from bits 7 to 18 to
        // bits 4 to 15.
        val shifted1 = dirty1 shl 6
        n50.d_2.h(
            infoWeight, writerNickname, writerLevelImageUrl, writerProfileBadge, createDateTime, null,
            writerHighlighted, onWriterClick, composer,
            ((dirty shr 3) and 0xfff0) or (0x380000 and shifted1) or (0x1c00000 and shifted1), 32
        )
        composer.W(983340900)
        if (canReport) {
            composer.W(1849434622)
            // composer.K() is compared with the d1.k_2.a sentinel. Only on a match is dv.b_2.b
            // stored through h0, so later passes reuse the stored object without building it
            // again.
            var remembered = composer.K()
            if (remembered === d1.k_2.a) {
                remembered = dv.b_2.b
                composer.h0(remembered)
            }
            val reportIcon = remembered as w1.u_2
            composer.r(false)
            // dirty1 shr 15 moves onReportClick from bits 28 to 30 down to bits 13 to 15, the slot
            // of its fifth argument.
            x50.e_2.d(
                null, R.drawable.ic_warning_medium_normal, reportIcon, false, onReportClick, composer,
                (dirty1 shr 15) and 0xe000, 9
            )
        }
        composer.r(false)
        composer.W(983349732)
        if (canDelete) {
            composer.W(1849434622)
            var remembered = composer.K()
            if (remembered === d1.k_2.a) {
                remembered = dv.b_2.c
                composer.h0(remembered)
            }
            val deleteIcon = remembered as w1.u_2
            composer.r(false)
            // dirty1 shr 9 moves onDeleteClick from bits 22 to 24 to bits 13 to 15 for the same
            // fifth-argument slot.
            x50.e_2.d(
                null, R.drawable.ic_delete_2_medium_normal, deleteIcon, false, onDeleteClick, composer,
                (dirty1 shr 9) and 0xe000, 9
            )
        }
        composer.r(false)
        composer.r(true)
        val spacing = 7f
        // The same 7 gap separates the header from the content and, when shown, the content from
        // the like/reply bar.
        i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(empty, spacing))
        w0_2.b(null, l1.c_2.e(-829225726, composer, dv.c_2(content, 1)), composer, 48, 1)
        composer.W(-431875804)
        // The bar and its gap appear only if likes or replies are enabled; with both false, the
        // content is the last child of the column.
        if (isLikeEnabled || isReplyEnabled) {
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(empty, spacing))
            // The arguments are rebuilt slot by slot. dirty shr 24 moves isLikeEnabled into bits 4
            // to 6. shifted1 moves isLiked, likeCount, isReplyEnabled and replyCount into bits 7
            // to 18. onLikeClick already sits in bits 19 to 21. shifted moves onReplyClick from
            // bits 25 to 27 to bits 22 to 24.
            b30.e_2.a(
                null, isLikeEnabled, isLiked, likeCount, isReplyEnabled, replyCount, onLikeClick, onReplyClick, composer,
                ((dirty shr 24) and 0x70) or (shifted1 and 0x380) or (shifted1 and 0x1c00) or (shifted1 and 0xe000)
                    or (0x70000 and shifted1) or (dirty1 and 0x380000) or (shifted and 0x1c00000)
            )
        }
        a2_2.o(composer, false, true, true)
    }
    val scope = composer.u()
    if (scope != null) {
        // The restart lambda receives resultModifier and the original changed, changed1 and
        // defaults, not the computed dirty masks.
        scope.d = dv.a_2(
            resultModifier, writerImageUrl, writerNickname, writerLevelImageUrl, writerProfileBadge, createDateTime,
            canReport, canDelete, content, isLikeEnabled, isLiked, likeCount, isReplyEnabled, replyCount,
            writerHighlighted, onWriterClick, onLikeClick, onDeleteClick, onReplyClick, onReportClick, changed,
            changed1, defaults
        )
    }
}

/**
 * Builds an n3.e_2 from the display density and the configured font scale. The third argument is
 * what o3.b_2.a returns for that scale; when that lookup gives null, a new n3.n_2 built from the
 * same scale is used instead.
 */
fun buildDensity(context: Context): n3.e_2 {
    val fontScale = context.resources.configuration.fontScale
    return n3.e_2(
        context.resources.displayMetrics.density,
        fontScale,
        o3.b_2.a(fontScale) ?: n3.n_2(fontScale)
    )
}

/**
 * Draws a pass card: a column with a background chosen by product type, holding an 81 by 38 icon
 * box, a size-13 title, a 6 gap and a size-11 label. The skip test compares modifier and product
 * fresh and forces 0x80 for the style slot. Example: changed = 0 with both unchanged gives 2 or 16
 * or 0x80 = 146, and 146 and 0x93 = 146.
 */
fun PassCard(modifier: p1.s_2?, product: ht.n1_2, style: t0_2?, composer: d1.n_2, changed: Int) {
    composer.Y(1740233886)
    val resolvedStyle: t0_2?
    if (((changed or (if (composer.h(modifier)) 4 else 2) or (if (composer.h(product)) 32 else 16) or 0x80) and 0x93) == 146 &&
        composer.A()
    ) {
        composer.Q()
        resolvedStyle = style
    } else {
        composer.S()
        val empty = p1.p_2.a
        val type: v1_2 = product.a
        // Bit 0 of changed set, together with composer.z() returning false, reuses the passed
        // style. In every other case the style argument is ignored and rebuilt from the ordinal of
        // product.a.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.Q()
            resolvedStyle = style
        } else {
            // Icon, text color and background gradient depend on the product type.
            resolvedStyle = when (type.ordinal) {
                // Ordinals 0 and 1 build their gradient from two copies of one color, each paired
                // with its own name-tag drawable and text color. Any ordinal above 2 reaches the
                // else branch, which throws g0_2(0).
                0 -> {
                    val freeColor = rs.a_2.Z1
                    val gradient = le.a_2.B(14, nn.o_2.x(arrayOf(w1.r_2(freeColor), w1.r_2(freeColor))))
                    t0_2(R.drawable.ic_event_pass_item_name_tag_free, rs.a_2.g2, gradient)
                }
                1 -> {
                    val specialColor = rs.a_2.a2
                    val gradient = le.a_2.B(14, nn.o_2.x(arrayOf(w1.r_2(specialColor), w1.r_2(specialColor))))
                    t0_2(R.drawable.ic_event_pass_item_name_tag_special, rs.a_2.h2, gradient)
                }
                // The third case uses five stops that alternate the premium color with i2 and j2:
                // premium, i2, premium, j2, premium.
                2 -> {
                    val premiumColor = rs.a_2.b2
                    val first = w1.r_2(premiumColor)
                    val second = w1.r_2(rs.a_2.i2)
                    val third = w1.r_2(premiumColor)
                    val gradient = le.a_2.B(
                        14,
                        nn.o_2.x(arrayOf(first, second, third, w1.r_2(rs.a_2.j2), w1.r_2(premiumColor)))
                    )
                    t0_2(R.drawable.ic_event_pass_item_name_tag_premium, rs.a_2.k2, gradient)
                }
                else -> throw androidx.fragment.app.g0_2(0)
            }
        }
        composer.s()
        val cardStyle = resolvedStyle!!
        // The background uses the third value given to t0_2 (cardStyle.c), cast to w1.c0_2, on the
        // caller's modifier.
        val backgroundModifier = androidx.compose.foundation.a_2.a(modifier, cardStyle.c as w1.c0_2, null, 6)
        val columnPolicy = i0.u_2.a(i0.k_2.e, p1.c_2.n, composer, 54)
        val columnHash = composer.P
        val columnLocals = composer.n()
        val columnMaterialized = p1.a_2.c(composer, backgroundModifier)
        val constructor = o2.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        val setMeasurePolicy = o2.j_2.g
        d1.b_2.r(setMeasurePolicy, composer, columnPolicy)
        val setLocals = o2.j_2.f
        d1.b_2.r(setLocals, composer, columnLocals)
        val setHash = o2.j_2.j
        if (composer.O || composer.K() != columnHash) {
            j6.a_2.v(columnHash, composer, columnHash, setHash)
        }
        val setModifier = o2.j_2.d
        d1.b_2.r(setModifier, composer, columnMaterialized)
        val iconBoxModifier = androidx.compose.foundation.layout.d_2.o(
            androidx.compose.foundation.layout.a_2.j(empty, 0.5f, 1f), 81f, 38f
        )
        val boxPolicy = i0.p_2.d(p1.c_2.e, false)
        val boxHash = composer.P
        val boxLocals = composer.n()
        val boxMaterialized = p1.a_2.c(composer, iconBoxModifier)
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        d1.b_2.r(setMeasurePolicy, composer, boxPolicy)
        d1.b_2.r(setLocals, composer, boxLocals)
        if (composer.O || composer.K() != boxHash) {
            j6.a_2.v(boxHash, composer, boxHash, setHash)
        }
        d1.b_2.r(setModifier, composer, boxMaterialized)
        val iconModifier = androidx.compose.foundation.layout.b_2.a.b(empty)
        s20.c_2.b(gz.d_2.l(cardStyle.a, 0, composer), null, iconModifier, null, null, 0.0f, null, composer, 48, 120)
        composer.W(1576661670)
        val free = v1_2.Free
        // A Free product shows the localized pass_free string; every other type shows product.b.
        val title = if (type == free) h00.d_2.y(R.string.pass_free, composer) else product.b
        composer.r(false)
        val bottomPadding = 3f
        val titleModifier = androidx.compose.foundation.layout.a_2.q(empty, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
        val titleSize = n50.d_2.q(13)
        composer.W(-555618389)
        val colors = composer.l(rs.c_2.a) as rs.b_2
        composer.r(false)
        val titleColor = colors.e
        composer.W(1576674027)
        composer.W(1476397810)
        val typographyLocal = rs.f_2.i
        val typography = composer.l(typographyLocal) as rs.h_2
        composer.r(false)
        val titleBase = typography.t
        // The title style is a copy of typography.t whose third argument is derived from the base
        // style's font value through com.bumptech.glide.f_2.m.
        val titleStyle = n0_2.b(
            titleBase, 0L, com.bumptech.glide.f_2.m(titleBase.a.b, composer), null, null, null, 0L, null, null, null, 0,
            0L, null, null, 16777213
        )
        composer.r(false)
        t3_2.b(
            title, titleModifier, titleColor, titleSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
            composer, 3120, 0, 65520
        )
        composer.r(true)
        i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(empty, 6f))
        composer.W(-746467028)
        // The label shows the literal "FREE" for Free products, the pass_active string when
        // product.g is true, and product.c otherwise. It is drawn in cardStyle.b with the same 3
        // bottom padding as the title.
        val label = if (type == free) {
            "FREE"
        } else if (product.g) {
            h00.d_2.y(R.string.pass_active, composer)
        } else {
            product.c
        }
        composer.r(false)
        val labelModifier = androidx.compose.foundation.layout.a_2.q(empty, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
        val labelSize = n50.d_2.q(11)
        composer.W(-746453743)
        composer.W(1476397810)
        val labelTypography = composer.l(typographyLocal) as rs.h_2
        composer.r(false)
        val labelBase = labelTypography.v
        val labelStyle = n0_2.b(
            labelBase, 0L, com.bumptech.glide.f_2.m(labelBase.a.b, composer), null, null, null, 0L, null, null, null, 0,
            0L, null, null, 16777213
        )
        composer.r(false)
        t3_2.b(
            label, labelModifier, cardStyle.b, labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
            composer, 3120, 0, 65520
        )
        composer.r(true)
    }
    val scope = composer.u()
    if (scope != null) {
        // The restart lambda receives resolvedStyle, so the next run gets the computed style back
        // as its style argument.
        scope.d = a10.d_2(changed, 25, modifier, product, resolvedStyle)
    }
}

/**
 * Lays out products as equal-weight PassCards in one row inside a box. Below the row it draws an
 * l60.d_2 element whose fraction is one over the product count. While scheduleState is before
 * q1_2(7, null), it also draws a tinted overlay with a pointer handler.
 */
fun ProductList(
    modifier: p1.s_2?,
    scheduleState: t1_2,
    products: List<ht.n1_2>,
    onProductClick: (ht.n1_2) -> kotlin.Unit,
    composer: d1.n_2,
    changed: Int
) {
    composer.Y(-1692564192)
    // All three parameters are compared on every call, whatever changed reports; ORing 6 fixes the
    // modifier slot.
    val dirty = changed or 6 or (if (composer.h(scheduleState)) 32 else 16) or
        (if (composer.j(products)) 256 else 128) or (if (composer.j(onProductClick)) 2048 else 1024)
    val resultModifier: p1.s_2?
    if ((dirty and 0x493) != 1170 || !composer.A()) {
        val empty = p1.p_2.a
        resultModifier = empty
        val boxModifier = androidx.compose.foundation.layout.a_2.g(empty, x0_2.Min)
        val boxPolicy = i0.p_2.d(p1.c_2.a, false)
        val boxHash = composer.P
        val boxLocals = composer.n()
        val boxMaterialized = p1.a_2.c(composer, boxModifier)
        val constructor = o2.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        val setMeasurePolicy = o2.j_2.g
        d1.b_2.r(setMeasurePolicy, composer, boxPolicy)
        val setLocals = o2.j_2.f
        d1.b_2.r(setLocals, composer, boxLocals)
        val setHash = o2.j_2.j
        if (composer.O || composer.K() != boxHash) {
            j6.a_2.v(boxHash, composer, boxHash, setHash)
        }
        val setModifier = o2.j_2.d
        d1.b_2.r(setModifier, composer, boxMaterialized)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val rowPolicy = n1_2.a(i0.k_2.a, p1.c_2.j, composer, 0)
        val rowHash = composer.P
        val rowLocals = composer.n()
        val rowMaterialized = p1.a_2.c(composer, empty)
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        d1.b_2.r(setMeasurePolicy, composer, rowPolicy)
        d1.b_2.r(setLocals, composer, rowLocals)
        if (composer.O || composer.K() != rowHash) {
            j6.a_2.v(rowHash, composer, rowHash, setHash)
        }
        d1.b_2.r(setModifier, composer, rowMaterialized)
        composer.W(805505267)
        val emptyValue = d1.k_2.a
        for (product in products) {
            if (!(1.0f > 0.0)) {
                j0.a_2.a("invalid weight; must be greater than zero")
            }
            // Each card gets weight 1, so n products split the row width evenly, plus a fixed
            // ratio of 1.3888888f through a_2.d.
            val cardModifier = androidx.compose.foundation.layout.a_2.d(LayoutWeightElement(1.0f, true), 1.3888888f)
            // Only products that are not active yet can be picked before the schedule ends.
            val clickable = !product.g && scheduleState.c(o1_2.a) < 0
            composer.W(-1633490746)
            // callbackChanged is true only when the onProductClick slot (bits 10 to 12) holds
            // 2048. Together with a fresh comparison of product, it decides whether the click
            // lambda p10.e_2 is built and stored again, or the stored one is reused.
            val callbackChanged = (dirty and 0x1c00) == 2048
            val invalid = composer.h(product) or callbackChanged
            var remembered = composer.K()
            if (invalid || remembered === emptyValue) {
                remembered = p10.e_2(onProductClick, product, 1)
                composer.h0(remembered)
            }
            val onClick = remembered as co.a_2
            composer.r(false)
            // clickable goes in as the enabled flag of the click modifier. PassCard gets changed =
            // 0, so it compares modifier and product itself.
            PassCard(
                androidx.compose.foundation.a_2.e(cardModifier, null, null, clickable, null, onClick, 24),
                product, null, composer, 0
            )
        }
        composer.r(false)
        composer.r(true)
        // An empty list passes 0.0f instead of dividing by zero; three products pass 1.0f / 3 ≈
        // 0.333.
        l60.d_2.c(null, if (products.isEmpty()) 0.0f else 1.0f / products.size, 0, 0.0f, composer, 0, 13)
        composer.W(192480592)
        if (scheduleState.c(q1_2(7, null)) < 0) {
            // Dim the list and swallow touches while the schedule has not reached this state.
            val overlayModifier = androidx.compose.foundation.a_2.b(boxScope.b(empty), rs.a_2.V1, w1.n_2.a)
            // The pointer handler is stored once through the K()/h0 sentinel pattern. The same
            // handler object and the constant key mn.b0_2.a are used on every pass while the
            // overlay shows.
            val key = mn.b0_2.a
            composer.W(1849434622)
            var remembered = composer.K()
            if (remembered === emptyValue) {
                remembered = p10.l.b
                composer.h0(remembered)
            }
            val handler = remembered as PointerInputEventHandler
            composer.r(false)
            i0.p_2.a(i2.d0_2.b(overlayModifier, key, handler), composer, 0)
        }
        composer.r(false)
        composer.r(true)
    } else {
        composer.Q()
        resultModifier = modifier
    }
    val scope = composer.u()
    if (scope != null) {
        // The restart lambda gets resultModifier, the three inputs, the original changed and 6.
        scope.d = m20.n_2(resultModifier, scheduleState, products, onProductClick, changed, 6)
    }
}

/**
 * Shows one offerwall mission as a clickable row: a colored icon badge with an optional x2 image
 * on top, a column with a title and a reward line, and a trailing arrow. The icon, badge color and
 * title are each picked by the runtime type of eltetecOfferwall, which must be w1_2, u1_2, x1_2 or
 * et.v1_2; any other type throws g0_2(0).
 */
fun OfferwallMissionItem(
    modifier: p1.p_2?,
    eltetecOfferwall: et.t1_2,
    shouldShowX2Hover: Boolean,
    ralveNo: et.j_2,
    onClick: co.a_2,
    composer: d1.n_2,
    changed: Int
) {
    composer.Y(-1712287434)
    // ralveNo is compared by its ordinal, not by identity; the other inputs are compared on every
    // call.
    val dirty = changed or 6 or (if (composer.j(eltetecOfferwall)) 32 else 16) or
        (if (composer.i(shouldShowX2Hover)) 256 else 128) or
        (if (composer.f(ralveNo.ordinal)) 2048 else 1024) or
        (if (composer.j(onClick)) 16384 else 8192)
    val resultModifier: p1.p_2?
    if ((dirty and 0x2493) == 9362 && composer.A()) {
        composer.Q()
        resultModifier = modifier
    } else {
        val empty = p1.p_2.a
        resultModifier = empty
        // The whole row is clickable with onClick and takes 22 and 18 padding; its children are
        // spaced 14 apart.
        val clickableModifier = androidx.compose.foundation.a_2.f(empty, false, null, null, onClick, 7)
        val iconSize = 18f
        val rowModifier = androidx.compose.foundation.layout.a_2.n(clickableModifier, 22f, iconSize)
        val centerVertically = p1.c_2.k
        val rowPolicy = n1_2.a(i0.k_2.g(14f), centerVertically, composer, 54)
        val rowHash = composer.P
        val rowLocals = composer.n()
        val rowMaterialized = p1.a_2.c(composer, rowModifier)
        val constructor = o2.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        val setMeasurePolicy = o2.j_2.g
        d1.b_2.r(setMeasurePolicy, composer, rowPolicy)
        val setLocals = o2.j_2.f
        d1.b_2.r(setLocals, composer, rowLocals)
        val setHash = o2.j_2.j
        if (composer.O || composer.K() != rowHash) {
            j6.a_2.v(rowHash, composer, rowHash, setHash)
        }
        val setModifier = o2.j_2.d
        d1.b_2.r(setModifier, composer, rowMaterialized)
        val boxPolicy = i0.p_2.d(p1.c_2.a, false)
        val boxHash = composer.P
        val boxLocals = composer.n()
        val boxMaterialized = p1.a_2.c(composer, empty)
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        d1.b_2.r(setMeasurePolicy, composer, boxPolicy)
        d1.b_2.r(setLocals, composer, boxLocals)
        if (composer.O || composer.K() != boxHash) {
            j6.a_2.v(boxHash, composer, boxHash, setHash)
        }
        d1.b_2.r(setModifier, composer, boxMaterialized)
        // The same four-way type chain appears three times, for icon, color and title; a new
        // mission subtype has to be added to all three or it throws.
        val isFinance = eltetecOfferwall is w1_2
        val iconRes: Int = if (isFinance) {
            R.drawable.img_mission_finance
        } else if (eltetecOfferwall is u1_2) {
            R.drawable.img_mission_join
        } else if (eltetecOfferwall is x1_2) {
            R.drawable.img_mission_follow
        } else {
            if (eltetecOfferwall !is et.v1_2) {
                throw androidx.fragment.app.g0_2(0)
            }
            R.drawable.img_mission_shopping
        }
        val iconBackground: Long = if (isFinance) {
            w1.n_2.d(4294964933L)
        } else if (eltetecOfferwall is u1_2) {
            w1.n_2.d(4293132256L)
        } else if (eltetecOfferwall is x1_2) {
            w1.n_2.d(4294963680L)
        } else {
            if (eltetecOfferwall !is et.v1_2) {
                throw androidx.fragment.app.g0_2(0)
            }
            w1.n_2.d(4293586430L)
        }
        // The badge gets changed = 0 and a null modifier, so it compares iconRes and the color
        // itself and builds its own modifier.
        ColoredIconBadge(iconRes, 0, iconBackground, composer, null)
        composer.W(-666769326)
        // The x2 image sits in the same box as the badge, offset by -4 on both axes and sized 31
        // by 28.
        if (shouldShowX2Hover) {
            val offset = -4f
            val badgeModifier = androidx.compose.foundation.layout.d_2.o(
                androidx.compose.foundation.layout.a_2.j(empty, offset, offset), 31f, 28f
            )
            s20.c_2.b(gz.d_2.l(R.drawable.img_event_x2, 0, composer), null, badgeModifier, null, null, 0.0f, null, composer, 432, 120)
        }
        composer.r(false)
        composer.r(true)
        if (!(1.0f > 0.0)) {
            j0.a_2.a("invalid weight; must be greater than zero")
        }
        val columnWeight = LayoutWeightElement(1.0f, true)
        val columnPolicy = i0.u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.n()
        val columnMaterialized = p1.a_2.c(composer, columnWeight)
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        d1.b_2.r(setMeasurePolicy, composer, columnPolicy)
        d1.b_2.r(setLocals, composer, columnLocals)
        if (composer.O || composer.K() != columnHash) {
            j6.a_2.v(columnHash, composer, columnHash, setHash)
        }
        d1.b_2.r(setModifier, composer, columnMaterialized)
        val titleRes: Int = if (isFinance) {
            R.string.farm_free_offerwall_eltetec_finance
        } else if (eltetecOfferwall is u1_2) {
            R.string.farm_free_offerwall_eltetec_participation
        } else if (eltetecOfferwall is x1_2) {
            R.string.farm_free_offerwall_eltetec_sns
        } else {
            if (eltetecOfferwall !is et.v1_2) {
                throw androidx.fragment.app.g0_2(0)
            }
            R.string.farm_free_offerwall_eltetec_purchase
        }
        t3_2.b(
            h00.d_2.y(titleRes, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            ky.d_2.i(composer).o, composer, 0, 0, 65534
        )
        i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(empty, 4f))
        val rewardPolicy = n1_2.a(i0.k_2.g(2f), centerVertically, composer, 54)
        val rewardHash = composer.P
        val rewardLocals = composer.n()
        val rewardMaterialized = p1.a_2.c(composer, empty)
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        d1.b_2.r(setMeasurePolicy, composer, rewardPolicy)
        d1.b_2.r(setLocals, composer, rewardLocals)
        if (composer.O || composer.K() != rewardHash) {
            j6.a_2.v(rewardHash, composer, rewardHash, setHash)
        }
        d1.b_2.r(setModifier, composer, rewardMaterialized)
        s20.c_2.a(
            androidx.compose.foundation.layout.d_2.m(empty, iconSize), ralveNo, false, composer,
            ((dirty shr 6) and 0x70) or 6, 4
        )
        val currencyName = s30.d_2.k(ralveNo, composer)
        // rewardText formats currencyName into the receive string. The same currencyName and
        // rewardText are then both passed to appendHighlighted, so the two must come from the same
        // ralveNo.
        val rewardText = h00.d_2.z(R.string.farm_free_offerwall_eltetec_receive, arrayOf<Any?>(currencyName), composer)
        val builder = p9.i_2.q(-1075759207, composer)
        // Highlights the currency name inside the reward text with the currency color.
        com.moloco.sdk.internal.publisher.CurrencyComposables.appendHighlighted(
            builder,
            n0_2.b(
                ky.d_2.i(composer).u, s30.d_2.i(ralveNo, composer), 0L, null, null, null, 0L, null, null, null, 0,
                0L, null, null, 16777214
            ).a,
            rewardText, currencyName, 24
        )
        // The built annotated text is drawn with style C and the color ky.d_2.g(composer).c.
        val annotated = builder.f()
        composer.r(false)
        val rewardStyle = ky.d_2.i(composer).C
        t3_2.c(
            annotated, null, ky.d_2.g(composer).c, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, rewardStyle, composer,
            0, 0, 131066
        )
        composer.r(true)
        composer.r(true)
        xi.t1_2.d(null, R.drawable.ic_arrow_right_medium_normal, null, composer, 0, 5)
        composer.r(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = u0_2(resultModifier, eltetecOfferwall, shouldShowX2Hover, ralveNo, onClick, changed, 12)
    }
}

/**
 * Fills a 64-size square with backgroundColor, clips it to r0.e_2.a(rs.e_2.a), and draws the
 * iconRes image in it. The argument order is unusual: changed comes second and modifier last. The
 * passed modifier is only kept on the skip branch. Example: changed = 0 with both unchanged gives
 * 6 or 16 or 128 = 150, and 150 and 0x93 = 146.
 */
fun ColoredIconBadge(iconRes: Int, changed: Int, backgroundColor: Long, composer: d1.n_2, modifier: p1.s_2?) {
    composer.Y(885518582)
    val dirty = changed or 6 or (if (composer.f(iconRes)) 32 else 16) or (if (composer.g(backgroundColor)) 256 else 128)
    val resultModifier: p1.s_2?
    if ((dirty and 0x93) == 146 && composer.A()) {
        composer.Q()
        resultModifier = modifier
    } else {
        resultModifier = p1.p_2.a
        val badgeModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.d_2.m(resultModifier, 64f), backgroundColor, r0.e_2.a(rs.e_2.a)
        )
        s20.c_2.b(
            gz.d_2.l(iconRes, (dirty shr 3) and 0xe, composer), null, badgeModifier, null, null, 0.0f, null, composer,
            48, 120
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = d20.b_2(resultModifier, iconRes, backgroundColor, changed, 4)
    }
}

/**
 * Wraps content built from items in a w10.b_2.g container colored colors.v, with the caller's
 * modifier passed through d_2.t with 0 and 343. Nothing is ORed into changed here. With changed =
 * 0, an unchanged items gives 16, and 16 and 0x13 = 16, never 18, so the body runs. With changed =
 * 2, it gives 18 and the skip branch is possible.
 */
fun ItemCarousel(modifier: p1.s_2?, items: ArrayList<Any?>?, composer: d1.n_2, changed: Int) {
    composer.Y(2141258174)
    if ((((if (composer.j(items)) 32 else 16) or changed) and 0x13) == 18 && composer.A()) {
        composer.Q()
    } else {
        val widthModifier = androidx.compose.foundation.layout.d_2.t(modifier, 0.0f, 343f, 1)
        composer.W(-555618389)
        val colors = composer.l(rs.c_2.a) as rs.b_2
        composer.r(false)
        val containerColor = colors.v
        w10.b_2.g(
            widthModifier, null, r0.e_2.a(rs.e_2.a), containerColor, 0L, 0.0f, null,
            l1.c_2.e(-992961880, composer, i1_2(items, 19)), composer, 100663296, 242
        )
    }
    val scope = composer.u()
    if (scope != null) {
        // The restart lambda gets the caller's modifier unchanged, since this composable never
        // replaces it.
        scope.d = rx.d_2(modifier, changed, 18, items)
    }
}

/**
 * Shows a lazy list of projects over a colors.v background inside a box, then draws y1_2.h after
 * the list in the same box using the list state. The list content is a stored lambda built from
 * all six inputs, rebuilt only when one of their slots reports a change.
 */
fun ProjectListSection(
    modifier: p1.p_2?,
    artist: et.m_2?,
    projectState: lt.p_2,
    projects: f6.c_2,
    onSelectArtistClick: co.a_2,
    onProjectClick: Function1<*, *>,
    onProjectNotificationToggleClick: co.o_2,
    composer: d1.n_2,
    changed: Int
) {
    composer.Y(-853367735)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(artist)) 32 else 16)
    }
    // projectState is compared by ordinal only when its slot in changed is zero, while projects is
    // compared on every call.
    var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.f(projectState.ordinal)) 256 else 128) else dirty) or
        (if (composer.h(projects)) 2048 else 1024)
    if ((changed and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composer.j(onSelectArtistClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.j(onProjectClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.j(onProjectNotificationToggleClick)) 1048576 else 524288)
    }
    val resultModifier: p1.p_2?
    if ((0x92493 and dirty2) == 599186 && composer.A()) {
        composer.Q()
        resultModifier = modifier
    } else {
        val empty = p1.p_2.a
        resultModifier = empty
        val boxPolicy = i0.p_2.d(p1.c_2.a, false)
        val boxHash = composer.P
        val boxLocals = composer.n()
        val boxMaterialized = p1.a_2.c(composer, empty)
        val constructor = o2.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        d1.b_2.r(o2.j_2.g, composer, boxPolicy)
        d1.b_2.r(o2.j_2.f, composer, boxLocals)
        val setHash = o2.j_2.j
        if (composer.O || composer.K() != boxHash) {
            j6.a_2.v(boxHash, composer, boxHash, setHash)
        }
        d1.b_2.r(o2.j_2.d, composer, boxMaterialized)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // v50.d_2.m(0, 3, composer) gives a state object. Its field a drives the list, and the
        // whole object goes to y1_2.h, so both share one scroll state.
        val listState = v50.d_2.m(0, 3, composer)
        val lazyState = listState.a
        val fillModifier = androidx.compose.foundation.layout.d_2.d(empty, 1.0f)
        composer.W(-555618389)
        val colors = composer.l(rs.c_2.a) as rs.b_2
        composer.r(false)
        val backgroundModifier = androidx.compose.foundation.a_2.b(fillModifier, colors.v, w1.n_2.a)
        val contentPadding = i0.e_2.f(i0.d_2.f(composer).e, composer)
        composer.W(-1224400529)
        // invalid is true when any of the six slots holds its changed value: artist 32,
        // projectState 256, projects 2048, onSelectArtistClick 16384, onProjectClick 131072 or the
        // toggle 1048576. Only then, or on the sentinel, is b50.q_2 built and stored again.
        val invalid = ((dirty2 and 0x380000) == 1048576) or
            (((dirty2 and 0x70) == 32) or ((0xe000 and dirty2) == 16384) or ((dirty2 and 0x1c00) == 2048) or
                ((dirty2 and 0x380) == 256) or ((0x70000 and dirty2) == 131072))
        var remembered = composer.K()
        if (invalid || remembered === d1.k_2.a) {
            val listContent = b50.q_2(
                projects, artist, onSelectArtistClick, projectState, onProjectClick,
                onProjectNotificationToggleClick, 0
            )
            composer.h0(listContent)
            remembered = listContent
        }
        val listContent = remembered as Function1<*, *>
        composer.r(false)
        u00.b_2.d(backgroundModifier, lazyState, contentPadding, null, null, null, false, listContent, composer, 0, 248)
        y1_2.h(boxScope, null, listState, composer, 518, 1)
        composer.r(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = b50.r_2(
            resultModifier, artist, projectState, projects, onSelectArtistClick, onProjectClick,
            onProjectNotificationToggleClick, changed
        )
    }
}

/**
 * Shows a full-width row with the artist surface or a blank placeholder, then a clickable area
 * with a people icon, the choose_artist text and an arrow. A null onClick is passed on to the
 * click modifier as given.
 */
fun ArtistSelector(modifier: p1.p_2?, artist: et.m_2?, onClick: co.a_2?, composer: d1.n_2, changed: Int) {
    composer.Y(11758058)
    val dirty = changed or 6 or (if (composer.h(artist)) 32 else 16) or (if (composer.j(onClick)) 256 else 128)
    val resultModifier: p1.p_2?
    if ((dirty and 0x93) == 146 && composer.A()) {
        composer.Q()
        resultModifier = modifier
    } else {
        val empty = p1.p_2.a
        resultModifier = empty
        // The row fills the width, takes 16 through a_2.o and 10 through a_2.q as padding, and
        // spaces children with i0.k_2.f.
        val rowModifier = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.d_2.d(empty, 1.0f), 16f, 0.0f, 2
            ),
            0.0f, 10f, 0.0f, 0.0f, 13
        )
        val rowPolicy = n1_2.a(i0.k_2.f, p1.c_2.j, composer, 6)
        val rowHash = composer.P
        val rowLocals = composer.n()
        val rowMaterialized = p1.a_2.c(composer, rowModifier)
        val constructor = o2.j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        val setMeasurePolicy = o2.j_2.g
        d1.b_2.r(setMeasurePolicy, composer, rowPolicy)
        val setLocals = o2.j_2.f
        d1.b_2.r(setLocals, composer, rowLocals)
        val setHash = o2.j_2.j
        if (composer.O || composer.K() != rowHash) {
            j6.a_2.v(rowHash, composer, rowHash, setHash)
        }
        val setModifier = o2.j_2.d
        d1.b_2.r(setModifier, composer, rowMaterialized)
        // A null artist gets an empty 54 box, the same size SurfaceWithContent gives its surface,
        // so the button keeps its position in both cases.
        if (artist != null) {
            composer.W(466994523)
            // dirty and 0x70 passes the artist slot unchanged, since artist is the second argument
            // in both composables.
            SurfaceWithContent(null, artist, composer, dirty and 0x70)
            composer.r(false)
        } else {
            composer.W(467064800)
            i0.p_2.a(androidx.compose.foundation.layout.d_2.m(empty, 54f), composer, 6)
            composer.r(false)
        }
        val buttonModifier = androidx.compose.foundation.a_2.f(
            androidx.compose.foundation.layout.d_2.g(empty, 31f, 0.0f, 2), false, null, null, onClick, 7
        )
        val centerVertically = p1.c_2.k
        val buttonPolicy = n1_2.a(i0.k_2.a, centerVertically, composer, 48)
        val buttonHash = composer.P
        val buttonLocals = composer.n()
        val buttonMaterialized = p1.a_2.c(composer, buttonModifier)
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        d1.b_2.r(setMeasurePolicy, composer, buttonPolicy)
        d1.b_2.r(setLocals, composer, buttonLocals)
        if (composer.O || composer.K() != buttonHash) {
            j6.a_2.v(buttonHash, composer, buttonHash, setHash)
        }
        d1.b_2.r(setModifier, composer, buttonMaterialized)
        xi.t1_2.d(null, R.drawable.ic_people_small_normal, null, composer, 0, 5)
        i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(empty, 2f))
        val label = h00.d_2.y(R.string.choose_artist, composer)
        composer.W(1476397810)
        val typography = composer.l(rs.f_2.i) as rs.h_2
        composer.r(false)
        t3_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.B, composer, 0, 0, 65534)
        xi.t1_2.d(null, R.drawable.ic_arrow_right_small_normal, null, composer, 0, 5)
        composer.r(true)
        composer.r(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = a10.d_2(changed, 6, resultModifier, artist, onClick)
    }
}

/**
 * Reads the whole image at imageUri into memory and adds it to this.a as a qm.g_2 part with
 * Content-Type and Content-Disposition headers. If openInputStream returns null, nothing is added.
 * The file name comes from the provider's display name for content URIs, from the last path
 * segment for file URIs, and stays null for any other scheme.
 */
fun qm.a_2.addImagePart(key: String, context: Context, imageUri: Uri) {
    val stream = context.contentResolver.openInputStream(imageUri)
    if (stream != null) {
        // use closes the stream after g60.b_2.s returns, even if it throws.
        val bytes = stream.use { g60.b_2.s(it) }
        val mimeType: Any? = l00.b_2.h(context, imageUri)
        // toString on a null mime type gives the text "null", which is then sent as the
        // Content-Type.
        val contentType = mimeType.toString()
        val scheme = imageUri.scheme
        var fileName: String? = null
        if (scheme != null) {
            when (scheme) {
                "content" -> {
                    val contentResolver = context.contentResolver
                    // Display name as reported by the content provider; null on any failure.
                    fileName = runCatching {
                        contentResolver.query(imageUri, null, null, null, null)?.use { cursor ->
                            val columnIndex = cursor.getColumnIndex("_display_name")
                            // An empty cursor fails moveToFirst and gives null instead of reading
                            // a row.
                            if (cursor.moveToFirst()) cursor.getString(columnIndex) else null
                        }
                    }.getOrNull()
                }
                "file" -> {
                    val path = imageUri.path
                    // An empty path is skipped, so fileName stays null.
                    if (path != null && path.length != 0) {
                        fileName = File(path).name
                    }
                }
            }
        }
        // A null fileName turns into the text "null" here, so the header always has a value.
        val displayName = fileName.toString()
        val headers = um.p_2(9)
        headers.d("Content-Type", contentType)
        // Example: a file URI ending in photo.jpg yields the header value filename="photo.jpg".
        headers.d("Content-Disposition", "filename=\"$displayName\"")
        val builtHeaders = headers.D()
        this.a.add(qm.g_2(key, bytes, builtHeaders))
    }
}

/**
 * Forwards to j1_2.I, casting api to j1_2, which throws ClassCastException for any other
 * implementation. Only mask bit 0x10 is read: mask = 0x10 replaces data with an empty string,
 * while mask = 0 passes data through.
 */
fun requestWithDefaultTag(
    api: ut.a_2,
    method: String?,
    path: z3_2?,
    entityStatus: Int,
    data: String?,
    callback: tn.c_2?,
    mask: Int
): Any? {
    val tag = if ((mask and 0x10) != 0) "" else data
    return (api as j1_2).I(method, path, entityStatus, tag, callback)
}

/**
 * Mask bits 4, 8 and 0x20 replace content, errorDetail and cursor with null; method, status and
 * page always pass through. Example: mask = 0x24 nulls content and cursor but keeps errorDetail.
 */
fun requestWithDefaults(
    api: ut.a_2,
    method: String?,
    status: u4_2?,
    content: h4?,
    errorDetail: String?,
    page: Int,
    cursor: String?,
    callback: tn.c_2?,
    mask: Int
): Any? {
    val resolvedContent = if ((mask and 4) != 0) null else content
    val resolvedErrorDetail = if ((mask and 8) != 0) null else errorDetail
    val resolvedCursor = if ((mask and 0x20) != 0) null else cursor
    return (api as j1_2).N(method, status, resolvedContent, resolvedErrorDetail, page, resolvedCursor, callback)
}

/**
 * Loads a Typeface for fonts in one of two modes. The blocking mode accepts a single font. It
 * returns a cached face, fetches on the caller's thread when timeout is -1, or waits on an
 * executor for up to timeout milliseconds. The async mode always returns null and shares one fetch
 * per cache key, with results reaching the callback later. Cache hits notify the callback in both
 * modes.
 */
fun loadFontFamily(
    context: Context,
    fonts: List<Any?>,
    style: Int,
    isBlockingFetch: Boolean,
    timeout: Int,
    handler: Handler?,
    callback: l10.b_2?
): Typeface? {
    val callbackExecutor = i4.c_2(handler, 1)
    val callbackWrapper = zs.k_2(callback, callbackExecutor)
    if (isBlockingFetch) {
        // The blocking mode accepts one font: two or more throw here, and an empty list throws
        // IndexOutOfBoundsException on fonts[0].
        if (fonts.size > 1) {
            throw IllegalArgumentException("Fallbacks with blocking fetches are not supported for performance reasons")
        }
        val request = fonts[0] as j4.e_2
        val requests = ArrayList<Any?>(1)
        Objects.requireNonNull(request)
        requests.add(request)
        // The key comes from style plus a one-element unmodifiable list; the same key is used for
        // the cache lookup and is given to the fetch.
        val cacheKey = j4.i_2.a(style, Collections.unmodifiableList(requests))
        val cached = j4.i_2.a.get(cacheKey) as Typeface?
        if (cached != null) {
            // A cache hit still notifies the callback through callbackExecutor before returning
            // the cached face.
            callbackExecutor.execute(di.b_2(12, callback, cached))
            return cached
        }
        if (timeout == -1) {
            // No timeout: fetch synchronously on the calling thread.
            val syncRequests = ArrayList<Any?>(1)
            Objects.requireNonNull(request)
            syncRequests.add(request)
            val result = j4.i_2.b(context, Collections.unmodifiableList(syncRequests), cacheKey, style)
            callbackWrapper.n(result)
            return result.a
        }
        // The task gets flag 0 and the single request, unlike the async task, which gets the full
        // list and flag 1.
        val task = j4.f_2(cacheKey, context, request, style, 0)
        try {
            val future = j4.i_2.b.submit(task)
            val value: Any?
            try {
                // Example: timeout = 500 waits at most 500 milliseconds for the fetch result.
                value = future.get(timeout.toLong(), TimeUnit.MILLISECONDS)
            } catch (e: ExecutionException) {
                throw RuntimeException(e)
            } catch (e: InterruptedException) {
                throw e
            } catch (e: TimeoutException) {
                // Turning a timeout into InterruptedException sends it to the outer catch, so
                // timeouts and interruptions both end in the -3 failure. An ExecutionException
                // leaves as a RuntimeException instead.
                throw InterruptedException("timeout")
            }
            val result = value as j4.h_2
            callbackWrapper.n(result)
            return result.a
        } catch (e: InterruptedException) {
            // The failure runnable is built with -3 and runs on callbackWrapper.b, and the method
            // returns null.
            val failure = com.google.android.material.datepicker.d_2(callbackWrapper.a as l10.b_2, -3, 1)
            (callbackWrapper.b as i4.c_2).execute(failure)
            return null
        }
    }
    // The async key uses the whole fonts list, fallbacks included.
    val cacheKey = j4.i_2.a(style, fonts)
    val cached = j4.i_2.a.get(cacheKey) as Typeface?
    if (cached != null) {
        callbackExecutor.execute(di.b_2(12, callback, cached))
        return cached
    }
    val reply = j4.g_2(callbackWrapper, 0)
    // Requests for the same key share one fetch; later callers just wait for its result.
    synchronized(j4.i_2.c) {
        // j4.i_2.d maps each key to the replies waiting for it, and is read and written only under
        // j4.i_2.c. The first caller puts a new list with its reply and goes on to start the
        // fetch; any later caller for that key only appends its reply and returns null.
        val pending = j4.i_2.d
        @Suppress("UNCHECKED_CAST")
        val waiting = pending.get(cacheKey) as ArrayList<Any?>?
        if (waiting != null) {
            waiting.add(reply)
            return null
        }
        val newWaiting = ArrayList<Any?>()
        newWaiting.add(reply)
        pending.put(cacheKey, newWaiting)
    }
    // The fetch task is built only by the first caller for a key, after its list is in the map.
    val task = j4.f_2(cacheKey, context, fonts, style, 1)
    val executor = j4.i_2.b
    val resultReply = j4.g_2(cacheKey, 1)
    // Handler() with no arguments needs a Looper on the calling thread, so threads without one
    // post the result to the main looper instead.
    val replyHandler = if (Looper.myLooper() == null) Handler(Looper.getMainLooper()) else Handler()
    // Fields b, c and d must be set before execute, because the runnable starts on the executor
    // right away.
    val replyRunnable = bj.c_2(3)
    replyRunnable.b = task
    replyRunnable.c = resultReply
    replyRunnable.d = replyHandler
    executor.execute(replyRunnable)
    // The async mode returns null even when the fetch later succeeds; results reach the caller
    // only through the callback.
    return null
}
