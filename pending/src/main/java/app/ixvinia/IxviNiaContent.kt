/*
 * Renders one of four blocks built around the same endDateTime, chosen by screen, from a
 * NodeComposer and a changed mask. Every branch first tests whether it may skip: when the low two
 * bits of changed equal 2 and the composer is skipping, it jumps to the group end and emits
 * nothing. Screen 0 and the fallback build a layout node inline: start a reusable node, create or
 * reuse it, set measure policy, locals, key hash and modifier, emit children, then close with
 * endGroup(true). Screens 1 and 2 emit their children straight into the caller's layout. Each
 * branch formats endDateTime with its own DatePattern before placing it in a string resource.
 */
package app.ixvinia

import callbacks.Callback2
import com.moloco.sdk.internal.publisher.CurrencyComposables
import composeutil.Groups
import dates.DateFormats
import formats.DatePattern
import icons.IconImages
import kr.landebex.solroro.R
import layout.Arrangements
import layout.LinearLayouts
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.ModifierMaterializer
import nodes.NodeOps
import resources.Strings
import runtime.NodeComposer
import runtime.Updaters
import shapes.Corners
import styledtext.SpanAttributes
import styling.StyledBuilders
import text.Texts
import textstyle.TextAlignment
import theme.ColorLocals
import theme.Palette
import app.theme3.ThemeColors
import theme.ThemeLocals
import theme.ThemeShapes
import theme.ThemeTypography
import time.DateTimeValue

/**
 * screen picks the branch in invoke; 0, 1 and 2 have their own content and any other value falls
 * through to the row with a time icon.
 */
class IxviNiaContent(
    val screen: Int,
    val endDateTime: DateTimeValue,
) : Callback2 {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val n = composer as NodeComposer
        val unit = Unit
        when (screen) {
            0 -> {
                // changed and 3 keeps the low two bits: changed = 2 gives 2 and allows skipping
                // when isSkipping is true, while changed = 3 gives 3 and forces the content to be
                // emitted.
                if ((((changed as Number).toInt() and 3) == 2) && n.isSkipping()) {
                    n.skipToGroupEnd()
                } else {
                    // The chain starts from EmptyModifier and nests innermost first: the 1.0f
                    // call, then the call with Palette.surface and a rounded ThemeShapes.corner,
                    // then the outer call with 16.
                    val localModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.d(EmptyModifier.instance, 1.0f),
                            Palette.surface,
                            Corners.rounded(ThemeShapes.corner)
                        ),
                        16
                    )
                    // Both arrangement and alignment are centered; the policy is set on the node
                    // below, so changing either here moves the date text inside the box.
                    val policy = LinearLayouts.measurePolicy(
                        Arrangements.center,
                        Alignments.centered,
                        n,
                        54
                    )
                    // keyHash, localMap and the materialized modifier are read before
                    // startReusableNode and written onto the node right after it is created or
                    // reused.
                    val keyHash = n.compoundKeyHash
                    val localMap = n.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(n, localModifier)
                    val factory = NodeOps.factory
                    n.startReusableNode()
                    // On first composition isInserting is true and a node is created from
                    // NodeOps.factory; on recomposition the existing node is reused and the
                    // setters below update it.
                    if (n.isInserting) {
                        n.createNode(factory)
                    } else {
                        n.useNode()
                    }
                    Updaters.set(NodeOps.setMeasurePolicy, n, policy)
                    Updaters.set(NodeOps.setLocalMap, n, localMap)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from keyHash; an unchanged node skips the write.
                    if (n.isInserting || n.rememberedValue() != keyHash) {
                        Groups.applyKeyHash(keyHash, n, keyHash, setKeyHash)
                    }
                    Updaters.set(NodeOps.setModifier, n, materialized)
                    val formatted = DateFormats.format(
                        endDateTime,
                        DatePattern.DateTime,
                        n
                    )
                    // The same formatted string fills the placeholder and is passed with bodyText
                    // to CurrencyComposables.appendHighlighted. Both calls therefore refer to identical text, and changing one
                    // pattern without the other breaks that match.
                    val bodyText = Strings.getFormatted(
                        R.string.order_completed_text2,
                        arrayOf<Any>(
                            formatted
                        ),
                        n
                    )
                    // boldStyle collects the styled text; the highlight is appended into it before
                    // build turns it into highlightedStyle.
                    val boldStyle = StyledBuilders.create(-1183544979, n)
                    n.startReplaceGroup(-555618389)
                    // The emphasis colour is read from ColorLocals inside its own replace group,
                    // which endGroup(false) closes at once.
                    val darkColor = (n.consume(ColorLocals.colors) as ThemeColors).emphasis
                    n.endGroup(false)
                    CurrencyComposables.appendHighlighted(
                        boldStyle,
                        SpanAttributes(
                            darkColor,
                            0L,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            65534
                        ),
                        bodyText,
                        formatted,
                        24
                    )
                    val highlightedStyle = boldStyle.build()
                    // This endGroup(false) must come before endGroup(true), which closes the node
                    // opened by startReusableNode; swapping them closes the groups in the wrong
                    // order.
                    n.endGroup(false)
                    // Draws the built styled text with TextAlignment(3); the other style
                    // parameters stay zero or null.
                    Texts.styledText(
                        highlightedStyle,
                        null,
                        0L,
                        0L,
                        0L,
                        TextAlignment(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        null,
                        n,
                        0,
                        0,
                        261630
                    )
                    n.endGroup(true)
                }
                return unit
            }
            1 -> {
                if ((((changed as Number).toInt() and 3) == 2) && n.isSkipping()) {
                    n.skipToGroupEnd()
                } else {
                    // Screen 1 opens no node of its own: the notice text and the expiry block are
                    // emitted into whatever layout invokes this callback.
                    val line1 = Strings.getString(
                        R.string.adpass_already_used_text,
                        n
                    )
                    Texts.plainText(
                        line1,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        n,
                        0,
                        0,
                        131070
                    )
                    // line2Modifier is used only as the last argument of the call that receives
                    // the expiry title and body.
                    val line2Modifier = androidx.compose.foundation.layout.a_2.q(
                        EmptyModifier.instance,
                        0.0f,
                        8,
                        0.0f,
                        0.0f,
                        13
                    )
                    val expDateTitle = Strings.getString(
                        R.string.mybadge_badge_expiration,
                        n
                    )
                    // Expiry uses DatePattern.DateHourMinute2, unlike the DateTime pattern of
                    // screens 0 and 2.
                    val expirationTimeStr = DateFormats.format(
                        endDateTime,
                        DatePattern.DateHourMinute2,
                        n
                    )
                    val body = Strings.getFormatted(
                        R.string.galnenor_end_date,
                        arrayOf<Any>(
                            expirationTimeStr
                        ),
                        n
                    )
                    com.bumptech.glide.c_2.a(
                        6,
                        0,
                        n,
                        expDateTitle,
                        body,
                        line2Modifier
                    )
                }
                return unit
            }
            2 -> {
                if ((((changed as Number).toInt() and 3) == 2) && n.isSkipping()) {
                    n.skipToGroupEnd()
                } else {
                    val endDateTimeStr = DateFormats.format(
                        endDateTime,
                        DatePattern.DateTime,
                        n
                    )
                    // textColor takes the caption value from ThemeTypography, read in its own
                    // replace group and passed as the style argument of plainText.
                    n.startReplaceGroup(1476397810)
                    val textColor = (n.consume(ThemeLocals.typography) as ThemeTypography).caption
                    n.endGroup(false)
                    Texts.plainText(
                        endDateTimeStr,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textColor,
                        n,
                        0,
                        0,
                        65534
                    )
                    // The arrow icon follows the date text; with no node here, their placement is
                    // decided by the caller's layout.
                    val drawableRes = R.drawable.ic_arrow_right_small_normal
                    IconImages.show(
                        null,
                        drawableRes,
                        null,
                        n,
                        0,
                        5
                    )
                }
                return unit
            }
            else -> {
                // Same skip test as the other branches, written with the operands in the other
                // order.
                if ((3 and ((changed as Number).toInt())) == 2 && n.isSkipping()) {
                    n.skipToGroupEnd()
                } else {
                    val line2Modifier = androidx.compose.foundation.layout.a_2.o(
                        EmptyModifier.instance,
                        16,
                        0.0f,
                        2
                    )
                    val alignment = Alignments.centered
                    // Arrangements.start with Alignments.centered lays out the time icon first and
                    // the end text after it.
                    val policy = LinearLayouts.measurePolicy(
                        Arrangements.start,
                        alignment,
                        n,
                        48
                    )
                    val keyHash = n.compoundKeyHash
                    val localMap = n.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(n, line2Modifier)
                    val factory = NodeOps.factory
                    n.startReusableNode()
                    if (n.isInserting) {
                        n.createNode(factory)
                    } else {
                        n.useNode()
                    }
                    Updaters.set(NodeOps.setMeasurePolicy, n, policy)
                    Updaters.set(NodeOps.setLocalMap, n, localMap)
                    val setKeyHash = NodeOps.setKeyHash
                    if (n.isInserting || n.rememberedValue() != keyHash) {
                        Groups.applyKeyHash(keyHash, n, keyHash, setKeyHash)
                    }
                    Updaters.set(NodeOps.setModifier, n, materialized)
                    IconImages.show(
                        null,
                        R.drawable.ic_time_medium_normal,
                        null,
                        n,
                        0,
                        5
                    )
                    // The fallback formats with DatePattern.DateHour2 and places the result in
                    // vote_page_image_end.
                    val formattedEndDateTime = DateFormats.format(
                        endDateTime,
                        DatePattern.DateHour2,
                        n
                    )
                    val body = Strings.getFormatted(
                        R.string.vote_page_image_end,
                        arrayOf<Any>(
                            formattedEndDateTime
                        ),
                        n
                    )
                    n.startReplaceGroup(1476397810)
                    // Same group key as screen 2, but here the body entry of ThemeTypography is
                    // read instead of caption.
                    val textColor = (n.consume(ThemeLocals.typography) as ThemeTypography).body
                    n.endGroup(false)
                    Texts.plainText(
                        body,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textColor,
                        n,
                        0,
                        0,
                        65534
                    )
                    // Closes the node opened by startReusableNode; it is skipped together with the
                    // whole block when the branch skips.
                    n.endGroup(true)
                }
                return unit
            }
        }

    }
}
