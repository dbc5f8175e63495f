/*
 * Draws one of nine small layouts for a single RalveNoAmount, picked by slotIndex, as a composable
 * lambda called with a Composer and an int of change flags. Each branch may first skip, if the
 * flags and the composer allow it. Otherwise it emits texts, spacers and currency icons, and some
 * of these sit inside row or box nodes built by hand through Composer calls. Every such node
 * follows the same order: open a reusable node, create or reuse it, set the measure policy, the
 * composition locals, the key hash and the modifier, emit the children, then close it. Slot 6
 * draws nothing itself: it wraps a new instance for slot 5 under a button text style.
 */
package app.store.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.WithAlignmentLineElement
import app.community.ui4.formattedStringResource
import app.currency.CurrencyTexts
import app.currency.icon.CurrencyIcons
import app.model.RalveNoAmount
import app.modifier.Alignment
import app.modifier.ModifierCompanion
import app.modifier.ModifierMaterializer
import app.theme3.FontFamilies
import app.theme.Palette
import app.theme3.ScreenColors
import app.theme3.ThemeColors
import app.theme.ThemeLocals
import app.theme.access.ThemeAccessors
import app.ui.badge.BadgeBackgrounds
import app.ui.border.BorderModifiers
import app.ui.modifier.ModifierClips
import app.ui.shadow.ShadowModifiers
import app.ui.text.OutlinedTexts
import app.ui.unit.TextUnits
import app.util.format.NumberFormats
import app.util.outline.Outlines
import compose.runtime.internal.Composer
import compose.runtime.internal.Updater
import compose.runtime.lambda.ComposableLambdas
import foundation.internal.Preconditions
import foundation.shape.RoundedShapes
import kr.landebex.solroro.R
import material.text.MaterialText
import ui.graphics.GraphicsShapes
import ui.graphics.Shadow
import ui.layout.Arrangement
import ui.layout.BoxLayout
import ui.layout.RowLayout
import ui.layout.Spacers
import ui.layout.measure.AlignmentLines
import ui.node.UiNodeSetters
import app.ui.view.CompositionLocals
import ui.unit.Density

/**
 * slotIndex picks the branch of invoke that runs, and any value other than 0 to 7, negatives
 * included, reaches the else branch. item supplies the amount that is formatted for display and
 * the ralveNo that the icon and currency text calls take.
 */
internal class StoreItemContent(
    val slotIndex: Int,
    val item: RalveNoAmount,
) : (Any?, Any?) -> Any {
    /**
     * Receives the Composer and an int of change flags as untyped arguments. Both casts throw if
     * other types arrive, and Unit is returned whichever branch runs.
     */
    override fun invoke(
        composer: Any?,
        mutablelongLongMap: Any?
    ): Any {
        val modifier = ModifierCompanion
        val composer = composer as Composer
        val j = (mutablelongLongMap as Number).toInt()

        // Each branch opens with the same test: when j and 0x3 equals 2 and composer.skipping is
        // true, it skips to the group end and keeps the last output. For example, j = 2 may skip,
        // while j = 3 or j = 0 always emits.
        when(slotIndex) {
            0 -> {
                if ((j and 0x0003) == 0x0002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Slot 0 emits a bare "+", a 3f spacer and the formatted amount as three
                    // sibling children with no row of their own, so the calling layout arranges
                    // them.
                    MaterialText.text(
                        "+", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.r(modifier, 3f))
                    MaterialText.text(
                        NumberFormats.formatNumber(item.amount), null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070,
                    )
                }
            }

            1 -> {
                if ((j and 0x0003) == 0x0002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same 16f value feeds the leading spacer and the outer call of the card's
                    // modifier chain below, so changing it moves both.
                    val padding = 16f
                    Spacers.spacer(
                        composer,
                        androidx.compose.foundation.layout.d_2.g(modifier, padding, 0.0f, 2),
                    )
                    // The chain is built inside out: ModifierClips.clip with a 14f rounded shape
                    // comes first, the surfaceColor background with a rectangle shape wraps that
                    // result, and the whole chain goes to the outer call together with 16f.
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.b(
                            ModifierClips.clip(modifier, RoundedShapes.rounded(14f)),
                            ThemeAccessors.colors(composer).surfaceColor,
                            GraphicsShapes.rectangle,
                        ),
                        padding,
                    )
                    // Row node
                    val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    // Node order used by every row and box here: read compoundKeyHash and the
                    // current locals, materialize the modifier, then startReusableNode. createNode
                    // runs only while inserting, otherwise useNode takes the existing node, and
                    // the four setters run before any child is emitted.
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val constructor = UiNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(UiNodeSetters.setMeasurePolicy, composer, rowPolicy)
                    Updater.set(UiNodeSetters.setCompositionLocals, composer, localMap)
                    val setHash = UiNodeSetters.setCompositeKeyHash
                    // updateCompositeKeyHash runs only when the node is new or
                    // composer.rememberedValue() differs from the current hash, so an unchanged
                    // hash on a reused node is not written again.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        Outlines.updateCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    Updater.set(UiNodeSetters.setModifier, composer, materialized)
                    // The left part of the card is the currency name for item.ralveNo, drawn at 13
                    // sp in subTextColor with the caption style.
                    val currencyName = CurrencyTexts.currencyName(item.ralveNo, composer)
                    val subTextColor = ThemeAccessors.colors(composer).subTextColor
                    val captionStyle = ThemeAccessors.typography(composer).captionStyle
                    MaterialText.text(
                        currencyName, null, subTextColor, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0,
                        0, null, captionStyle, composer, 3072, 0, 65522,
                    )
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The weighted spacer takes the row's leftover width, which pushes the n_al
                    // amount text to the far end of the card.
                    Spacers.spacer(composer, LayoutWeightElement(1.0f, true))
                    // The n_al resource is formatted with the formatted amount as its only
                    // argument and drawn in the bodyStyle typography.
                    MaterialText.text(
                        formattedStringResource(
                            R.string.n_al,
                            arrayOf<Any>(NumberFormats.formatNumber(item.amount)),
                            composer,
                        ),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ThemeAccessors.typography(composer).bodyStyle, composer, 0, 0, 65534,
                    )
                    // end(true) closes the row node opened by startReusableNode. In this class
                    // each reusable node is matched by one true end, which keeps the node groups
                    // balanced for later slots.
                    composer.end(true)
                }
            }

            2 -> {
                if ((j and 0x0003) == 0x0002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Slot 2 is a vertically centred row holding an 18f currency icon and the
                    // amount in the pixel font's label style. The fourth argument of the inner
                    // call is 16f + 33, which evaluates to 49f.
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.a_2.q(modifier, 8f, 0.0f, 16f + 33, 0.0f, 10),
                        0.0f,
                        6f,
                        1,
                    )
                    // Row node
                    val rowPolicy = RowLayout.rowMeasurePolicy(
                        Arrangement.Start,
                        Alignment.CenterVertically,
                        composer,
                        48,
                    )
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val constructor = UiNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(UiNodeSetters.setMeasurePolicy, composer, rowPolicy)
                    Updater.set(UiNodeSetters.setCompositionLocals, composer, localMap)
                    val setHash = UiNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        Outlines.updateCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    Updater.set(UiNodeSetters.setModifier, composer, materialized)
                    CurrencyIcons.currencyIcon(
                        androidx.compose.foundation.layout.d_2.m(modifier, 18f),
                        item.ralveNo,
                        false,
                        composer,
                        6,
                        4,
                    )
                    val textModifier = androidx.compose.foundation.layout.a_2.q(modifier, 4f, 0.0f, 0.0f, 0.0f, 14)
                    val amountText = NumberFormats.formatNumber(item.amount)
                    // The pixelFont local is read inside a replace group that is closed right
                    // after with end(false). The consumed value is cast to ScreenColors, and only
                    // its text styles are used. The same key and pattern recur in slots 4 and 6
                    // and in the else branch.
                    composer.startReplaceGroup(1476397810)
                    val typography = composer.consume(FontFamilies.pixelFont) as ScreenColors
                    composer.end(false)
                    MaterialText.text(
                        amountText, textModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.labelStyle, composer, 48, 0, 65532,
                    )
                    composer.end(true)
                }
            }

            // Slot 3 emits only a 16f currency icon for item.ralveNo, with no text and no node of
            // its own.
            3 -> {
                if ((j and 0x0003) == 0x0002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Currency icon
                    CurrencyIcons.currencyIcon(
                        androidx.compose.foundation.layout.d_2.m(modifier, 16f),
                        item.ralveNo,
                        false,
                        composer,
                        6,
                        4,
                    )
                }
            }

            // Slot 4 nests three nodes. An outer box holds a badge background and a row. The row
            // holds a shadowed, bordered 29f icon, a 4f spacer and a label box. The label box
            // holds the outlined amount text.
            4 -> {
                if ((j and 0x0003) == 0x0002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Outer box node
                    val topStart = Alignment.TopStart
                    val boxPolicy = BoxLayout.boxMeasurePolicy(topStart, false)
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val boxModifier = ModifierMaterializer.materialize(composer, modifier)
                    // constructor and the setter references read here are reused for the row and
                    // label nodes below, because all three nodes are built with the same
                    // constructor.
                    val constructor = UiNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    Updater.set(setMeasurePolicy, composer, boxPolicy)
                    val setCompositionLocals = UiNodeSetters.setCompositionLocals
                    Updater.set(setCompositionLocals, composer, localMap)
                    val setHash = UiNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        Outlines.updateCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    Updater.set(setModifier, composer, boxModifier)
                    // The badge background is the box's first child. Like the row emitted next, it
                    // is placed by the box policy built with TopStart.
                    BadgeBackgrounds.badgeBackground(
                        androidx.compose.foundation.layout.b_2.a.b(modifier),
                        composer,
                        0,
                    )
                    // Row node
                    val verticalPadding = 2f
                    // verticalPadding is 2f, and the same value is also passed as the second
                    // argument of ShadowModifiers.shadow for the icon below.
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(modifier, 6f, verticalPadding)
                    val rowPolicy = RowLayout.rowMeasurePolicy(
                        Arrangement.Start,
                        Alignment.CenterVertically,
                        composer,
                        48,
                    )
                    val rowHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    // The row is opened while the box is still open, so it becomes the box's
                    // second child after the badge background. It reuses the box's constructor and
                    // setter references.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, rowPolicy)
                    Updater.set(setCompositionLocals, composer, rowLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        Outlines.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    Updater.set(setModifier, composer, rowMaterialized)
                    val iconSize = androidx.compose.foundation.layout.d_2.m(modifier, 29f)
                    val circle = RoundedShapes.circle
                    // The icon modifier is layered: the 29f size call, then a shadow with the
                    // circle shape, then a 0.5f strokeColor border, then the outer call with 0.5f
                    // again. borderWidth and strokeColor are also reused for the text outline and
                    // its shadow.
                    val shadowed = ShadowModifiers.shadow(iconSize, verticalPadding, circle, 0L, 0L, 28)
                    val borderWidth = 0.5f
                    val strokeColor = Palette.strokeColor
                    CurrencyIcons.currencyIcon(
                        androidx.compose.foundation.layout.a_2.m(
                            BorderModifiers.border(shadowed, borderWidth, strokeColor, circle),
                            borderWidth,
                        ),
                        item.ralveNo,
                        false,
                        composer,
                        0,
                        4,
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.r(modifier, 4f))
                    // Label box node
                    val labelModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 7f, 3f, 3)
                    val labelPolicy = BoxLayout.boxMeasurePolicy(topStart, false)
                    val labelHash = composer.compoundKeyHash
                    val labelLocalMap = composer.currentCompositionLocalMap()
                    val labelMaterialized = ModifierMaterializer.materialize(composer, labelModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, labelPolicy)
                    Updater.set(setCompositionLocals, composer, labelLocalMap)
                    if (composer.inserting || composer.rememberedValue() != labelHash) {
                        Outlines.updateCompositeKeyHash(labelHash, composer, labelHash, setHash)
                    }
                    Updater.set(setModifier, composer, labelMaterialized)
                    val amountText = NumberFormats.formatNumber(item.amount)
                    // Two locals are read in turn, each inside its own replace group closed with
                    // end(false): the pixel font object, which supplies badgeStyle, and
                    // ThemeLocals.colors, which supplies badgeTextColor.
                    composer.startReplaceGroup(1476397810)
                    val typography = composer.consume(FontFamilies.pixelFont) as ScreenColors
                    composer.end(false)
                    val badgeStyle = typography.badgeStyle
                    composer.startReplaceGroup(-555618389)
                    val colors = composer.consume(ThemeLocals.colors) as ThemeColors
                    composer.end(false)
                    val textColor = colors.badgeTextColor
                    // shadowBlur and shadowY both come from toPx of the same 1f size, so the blur
                    // and the vertical offset stay equal at any density.
                    val densityLocal = CompositionLocals.localDensity
                    val density = composer.consume(densityLocal) as Density
                    val shadowSize = 1f
                    val shadowBlur = density.toPx(shadowSize)
                    // The offset puts x in the high 32 bits and shadowY in the low 32. Since 0.0f
                    // has raw bits 0, a toPx result of 3.0 gives 0x40400000. Masking with
                    // 0xffffffffL stops a negative shadowY's sign bits from spreading into the x
                    // half.
                    val shadowY = (composer.consume(densityLocal) as Density).toPx(shadowSize)
                    // Packs the (x = 0, y = shadowY) offset into one long
                    val shadowOffset = 0.0f.toRawBits().toLong() shl 32 or
                        (shadowY.toRawBits().toLong() and 0xffffffffL)
                    // The amount is drawn with a 0.5f strokeColor outline and a Shadow of the same
                    // color, using the packed offset and the blur computed above.
                    OutlinedTexts.outlinedText(
                        amountText, null, textColor, strokeColor, borderWidth, 0L, 0L, 0, 0L, 0, false, 0, 0, null,
                        badgeStyle, Shadow(strokeColor, shadowOffset, shadowBlur), composer, 24576, 262114,
                    )
                    // This call receives three true flags, one for each node still open in this
                    // branch (the label box, the row and the outer box), since none of them is
                    // closed with composer.end here.
                    com.moloco.sdk.a2_2.o(composer, true, true, true)
                }
            }

            // Slot 5 is a rounded card: 16f corners, a surfaceColor background, then 16f and 8f
            // passed to the outer call, with a row that spaces its children by 4f. It holds an 18f
            // icon and the Outlines.concat of "+ " with CurrencyTexts.formattedAmount(item).
            5 -> {
                if ((j and 0x0003) == 0x0002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val padding = 16f
                    val clipped = ModifierClips.clip(modifier, RoundedShapes.rounded(padding))
                    composer.startReplaceGroup(-555618389)
                    val colors = composer.consume(ThemeLocals.colors) as ThemeColors
                    composer.end(false)
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.b(clipped, colors.surfaceColor, GraphicsShapes.rectangle),
                        padding,
                        8f,
                    )
                    // Row node
                    val rowPolicy = RowLayout.rowMeasurePolicy(
                        Arrangement.spacedBy(4f),
                        Alignment.CenterVertically,
                        composer,
                        54,
                    )
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val constructor = UiNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(UiNodeSetters.setMeasurePolicy, composer, rowPolicy)
                    Updater.set(UiNodeSetters.setCompositionLocals, composer, localMap)
                    val setHash = UiNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        Outlines.updateCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    Updater.set(UiNodeSetters.setModifier, composer, materialized)
                    CurrencyIcons.currencyIcon(
                        androidx.compose.foundation.layout.d_2.m(modifier, 18f),
                        item.ralveNo,
                        false,
                        composer,
                        6,
                        4,
                    )
                    MaterialText.text(
                        Outlines.concat("+ ", CurrencyTexts.formattedAmount(item, composer)), null, 0L, 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                    composer.end(true)
                }
            }

            // Slot 6 emits no node itself. It builds StoreItemContent(5, item), passes it through
            // ComposableLambdas.remember and hands it to provideTextStyle with the pixel font's
            // buttonStyle, so the slot 5 card's text is drawn under that style.
            6 -> {

                if ((j and 0x0003) == 0x0002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1476397810)
                    val typography = composer.consume(FontFamilies.pixelFont) as ScreenColors
                    composer.end(false)
                    MaterialText.provideTextStyle(
                        typography.buttonStyle,
                        ComposableLambdas.remember(
                            -1777936963,
                            composer,
                            StoreItemContent(5, item),
                        ),
                        composer,
                        48,
                    )
                }
            }

            // Slot 7 is slot 0's "+", spacer and amount placed inside a vertically centred row. It
            // uses 4f gaps on both sides of the amount instead of 3f and ends with a 22f currency
            // icon.
            7 -> {
                if ((j and 0x0003) == 0x0002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row node
                    val rowPolicy = RowLayout.rowMeasurePolicy(
                        Arrangement.Start,
                        Alignment.CenterVertically,
                        composer,
                        48,
                    )
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val constructor = UiNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(UiNodeSetters.setMeasurePolicy, composer, rowPolicy)
                    Updater.set(UiNodeSetters.setCompositionLocals, composer, localMap)
                    val setHash = UiNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        Outlines.updateCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    Updater.set(UiNodeSetters.setModifier, composer, materialized)
                    MaterialText.text(
                        "+", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                    val gap = 4f
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.r(modifier, gap))
                    MaterialText.text(
                        NumberFormats.formatNumber(item.amount), null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070,
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.r(modifier, gap))
                    CurrencyIcons.currencyIcon(
                        androidx.compose.foundation.layout.d_2.m(modifier, 22f),
                        item.ralveNo,
                        false,
                        composer,
                        6,
                        4,
                    )
                    composer.end(true)
                }
            }

            else -> {
                // Fallback for every other slotIndex: a top-aligned row holding the plus_number
                // amount text and the currency name, both colored by CurrencyTexts.currencyColor
                // for item.ralveNo.
                if ((j and 0x0003) == 0x0002 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row node
                    val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val constructor = UiNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(UiNodeSetters.setMeasurePolicy, composer, rowPolicy)
                    Updater.set(UiNodeSetters.setCompositionLocals, composer, localMap)
                    val setHash = UiNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        Outlines.updateCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    Updater.set(UiNodeSetters.setModifier, composer, materialized)
                    // Each text gets its own WithAlignmentLineElement on firstBaseline, so the two
                    // line up by their first baseline in the row even though only the name uses
                    // the pixel font's currencyStyle.
                    val baseline = AlignmentLines.firstBaseline
                    val element = WithAlignmentLineElement(baseline)
                    val text = formattedStringResource(
                        R.string.plus_number,
                        arrayOf<Any>(NumberFormats.formatNumber(item.amount)),
                        composer,
                    )
                    val currency = item.ralveNo
                    MaterialText.text(
                        text, element, CurrencyTexts.currencyColor(currency, composer), 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064,
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.r(modifier, 4f))
                    val element1 = WithAlignmentLineElement(baseline)
                    val currencyName = CurrencyTexts.currencyName(currency, composer)
                    val currencyColor = CurrencyTexts.currencyColor(currency, composer)
                    composer.startReplaceGroup(1476397810)
                    val typography = composer.consume(FontFamilies.pixelFont) as ScreenColors
                    composer.end(false)
                    MaterialText.text(
                        currencyName, element1, currencyColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.currencyStyle, composer, 0, 0, 65528,
                    )
                    composer.end(true)
                }
            }
        }

        // Unit is returned for every slot, whether the branch skipped or emitted, because the
        // function type requires a value and the drawing happens through the composer.
        return Unit
    }
}
