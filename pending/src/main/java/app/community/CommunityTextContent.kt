/*
 * Renders one of several small Compose layouts from two strings, with the layout chosen by the
 * variant number given at construction. The invoke method receives the composer and a flags
 * number, and skips all work when the low flag bits and the composer allow it. Otherwise it builds
 * a column or row node by hand: start and create or reuse the node, set the measure policy,
 * composition locals, key hash and modifier, emit the children, then close the node. Depending on
 * the variant, text is either shown or used as an image source. Theme colors and typography are
 * read from composition locals inside small replace groups just before the text that needs them.
 */
package app.community

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.home.ui.ModifierShapes
import app.image.compose.ImageComposables
import app.modifier.AlignmentCompanion
import app.modifier.ModifierCompanion
import app.modifier.ModifierMaterializer
import app.payment.mapping.ShapedImage
import app.theme3.AppColors
import app.theme3.AppTypography
import app.theme3.ThemeColors
import app.theme3.TypographyLocals
import app.theme4.ThemeStyles
import app.ui.compose5.StyledAnnotatedText
import app.ui.compose5.StyledText
import app.ui7.ImageCorner
import compose.helpers.CompositionHelpers
import compose.node.NodeSetters
import compose.runtime.internal.Composer
import compose.runtime.internal.NodeUpdater
import functions.TwoArgFunction
import image.request.ImageRequestBuilder
import text.align.TextAlignment
import text.ranges.AnnotatedText
import text.ranges.TextStyleParams
import ui.checks.Preconditions
import ui.layout.Arrangement
import ui.layout.ColumnLayout
import ui.layout.RowLayout
import ui.layout.Spacers
import ui.shape.ShapeHolder

/**
 * The three constructor values are fixed for the life of the instance, and variant is checked on
 * every call, so one instance always draws the same layout. Any value outside 0 to 9, negatives
 * included, falls to the else branch.
 */
class CommunityTextContent(val text: String, val label: String, val variant: Int) : TwoArgFunction {
    /**
     * Every branch first casts o to Composer and o1 to Number, so a call with other argument types
     * throws ClassCastException before anything is emitted. Only the lowest two bits of o1 affect
     * the result; the rest are ignored here.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o as Composer
                // Skip test, traced: with o1 = 6, 6 and 3 = 2, so if the composer also reports
                // skipping, the whole group is skipped and the UI from the previous pass stays.
                // With o1 = 7, 7 and 3 = 3, so the layout is rebuilt even when the composer could
                // skip. The same test opens every branch.
                if (((o1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val horizontalAlignment = AlignmentCompanion.centerHorizontally
                    val modifier = ModifierCompanion.instance
                    // The column stacks children from the top and centers them horizontally. The
                    // policy is obtained before the node is started because the node setter
                    // further down applies it to that node.
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangement.top, horizontalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeConstructor = NodeSetters.nodeConstructor
                    // Order matters here. The reusable node must be started, then either created
                    // on first composition (inserting) or reused, before any setter runs, because
                    // the setters write into the current node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                    NodeUpdater.update(NodeSetters.setCompositionLocals, composer, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The compound key hash is written only on first insertion or when the
                    // remembered value differs from the current hash. This avoids rewriting an
                    // unchanged hash on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The modifier is set last, after measure policy and locals, so the node is
                    // fully configured before its children are emitted into it.
                    NodeUpdater.update(NodeSetters.setModifier, composer, materializedModifier)
                    val imageModifier = d_2.m(modifier, 68)
                    // Here text is not displayed. It is handed to ShapedImage as the image source
                    // with the 8 rounded-corner style, and label becomes the caption under it.
                    ShapedImage(imageModifier, text, ImageCorner.RoundedCorner8, null, null, false, composer, 390, 56)
                    // A spacer built from the base modifier separates the image from the caption
                    // inside the column.
                    Spacers.spacer(composer, d_2.g(modifier, 12, 0.0f, 2))
                    StyledText(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    // end(true) closes the node opened by startReusableNode. Without it, the
                    // column would stay open and later siblings would be attached as its children.
                    composer.end(true)
                }
            }

            1 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Row laid out from the start edge with top alignment. text sits at the start,
                    // and label is pushed to the far edge by the weighted spacer between them.
                    val measurePolicy = RowLayout.measurePolicy(Arrangement.start, AlignmentCompanion.top, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, ModifierCompanion.instance)
                    val nodeConstructor = NodeSetters.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                    NodeUpdater.update(NodeSetters.setCompositionLocals, composer, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(NodeSetters.setModifier, composer, materializedModifier)
                    // The typography local is read inside a replace group keyed 1476397810 and
                    // closed with end(false), which ends a group and not a node. The same key is
                    // used again for the second read below, each time in its own group.
                    composer.startReplaceGroup(1476397810)
                    val typographyLocal = TypographyLocals.localTypography
                    val typography = composer.consume(typographyLocal) as AppTypography
                    composer.end(false)
                    val labelStyle = typography.labelStyle
                    // text gets the theme label style, while label further down gets the body
                    // style, so the two strings differ in look, not only in position.
                    StyledText(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65534)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // A weight-1 spacer with fill true takes every pixel left in the row. For a
                    // 360-wide row with text measuring 100 and label 60, the spacer gets 360 − 100
                    // − 60 = 200, so label ends flush with the far edge.
                    Spacers.spacer(composer, LayoutWeightElement(1.0f, true))
                    composer.startReplaceGroup(1476397810)
                    val typography1 = composer.consume(typographyLocal) as AppTypography
                    composer.end(false)
                    val bodyStyle = typography1.bodyStyle
                    StyledText(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65534)
                    // Closes the row node; the two text calls and the spacer above are its only
                    // children.
                    composer.end(true)
                }
            }

            // Same text–spacer–label row as variant 1, but both strings use the default text
            // style, so no typography local is read in this branch.
            2 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val measurePolicy = RowLayout.measurePolicy(Arrangement.start, AlignmentCompanion.top, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, ModifierCompanion.instance)
                    val nodeConstructor = NodeSetters.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                    NodeUpdater.update(NodeSetters.setCompositionLocals, composer, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(NodeSetters.setModifier, composer, materializedModifier)
                    StyledText(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The weighted spacer again absorbs all free width. If text and label together
                    // are wider than the row, the spacer gets nothing and the texts themselves
                    // must fit.
                    Spacers.spacer(composer, LayoutWeightElement(1.0f, true))
                    StyledText(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    composer.end(true)
                }
            }

            // Column with an image fetched from text, a small spacer and a caption styled from the
            // theme body style.
            3 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val horizontalAlignment = AlignmentCompanion.centerHorizontally
                    val modifier = ModifierCompanion.instance
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangement.top, horizontalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeConstructor = NodeSetters.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                    NodeUpdater.update(NodeSetters.setCompositionLocals, composer, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(NodeSetters.setModifier, composer, materializedModifier)
                    // The modifier chain is built from the inside out: a_2.m with 8 is applied to
                    // the base modifier first, then the rounded-corner clip with 5, then d_2.m
                    // with 153.
                    val imageModifier = d_2.m(
                        ModifierShapes.clip(
                            a_2.m(modifier, 8),
                            ShapeHolder.roundedCorner(5)
                        ), 153
                    )
                    // The Android Context comes from a composition local and is cast to Context;
                    // the request builder needs it.
                    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                    // A new request is built every time this branch runs, with text as its data,
                    // so here text is an image location rather than visible text. Hardware bitmaps
                    // are turned off for this request.
                    val imageRequest = ImageRequestBuilder(context)
                    imageRequest.data = text
                    imageRequest.allowHardware = false
                    // The built request, not the builder, is passed in, together with the clipped
                    // modifier and two styles taken from ThemeStyles.
                    ImageComposables.asyncImage(
                        imageRequest.build(),
                        null,
                        imageModifier,
                        ThemeStyles.primaryStyle,
                        ThemeStyles.secondaryStyle,
                        null,
                        composer,
                        48,
                        0,
                        65504
                    )
                    // A spacer from d_2.e with 3 separates the image from the caption.
                    Spacers.spacer(composer, d_2.e(modifier, 3))
                    composer.startReplaceGroup(1476397810)
                    val typographyLocal = TypographyLocals.localTypography
                    val typography = composer.consume(typographyLocal) as AppTypography
                    composer.end(false)
                    val bodyStyle = typography.bodyStyle
                    // Typography is read a second time under the same group key. The first read
                    // supplies the body style used as the text style. This read supplies the body
                    // style's color, which is passed through f_2.m, and the result goes to the
                    // color argument.
                    composer.startReplaceGroup(1476397810)
                    val typography1 = composer.consume(typographyLocal) as AppTypography
                    composer.end(false)
                    val color = com.bumptech.glide.f_2.m(typography1.bodyStyle.params.color, composer)
                    StyledText(label, null, 0L, color, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65526)
                    // Closes the column node opened above.
                    composer.end(true)
                }
            }

            4 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Row with a fixed gap of 4 between children and top alignment. There is no
                    // spacer, so text and label sit side by side.
                    val measurePolicy = RowLayout.measurePolicy(Arrangement.spacedBy(4), AlignmentCompanion.top, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val modifier = ModifierCompanion.instance
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeConstructor = NodeSetters.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                    NodeUpdater.update(NodeSetters.setCompositionLocals, composer, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(NodeSetters.setModifier, composer, materializedModifier)
                    // text gets a modifier from d_2.r with 120 and the primary text color from the
                    // theme colors local, read in its own group keyed -555618389.
                    val startModifier = d_2.r(modifier, 120)
                    composer.startReplaceGroup(-555618389)
                    val colors = composer.consume(ThemeColors.localColors) as AppColors
                    composer.end(false)
                    val color = colors.primaryTextColor
                    StyledText(text, startModifier, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // label is weighted, so it takes whatever is left after text and the gap. For
                    // example, in a row 300 wide with text measuring 120, label gets 300 − 120 − 4
                    // = 176 and wraps inside that width.
                    val endModifier = LayoutWeightElement(1.0f, true)
                    StyledText(label, endModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
                    composer.end(true)
                }
            }

            5 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The row modifier comes from d_2.d with 1.0f. Children are centered
                    // vertically and spaced 6 apart.
                    val boxModifier = d_2.d(ModifierCompanion.instance, 1.0f)
                    val verticalAlignment = AlignmentCompanion.centerVertically
                    val measurePolicy = RowLayout.measurePolicy(Arrangement.spacedBy(6), verticalAlignment, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, boxModifier)
                    val nodeConstructor = NodeSetters.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                    NodeUpdater.update(NodeSetters.setCompositionLocals, composer, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(NodeSetters.setModifier, composer, materializedModifier)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Here the weight sits on text, not on a spacer, so label keeps its natural
                    // width at the end and text gets the rest. In a row 320 wide with label
                    // measuring 50, text gets 320 − 50 − 6 = 264, and long text wraps there
                    // instead of pushing label out.
                    val weightModifier = LayoutWeightElement(1.0f, true)
                    StyledText(text, weightModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
                    StyledText(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    composer.end(true)
                }
            }

            6 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // No layout node is built in this branch. An annotated-text builder is
                    // obtained through rememberBuilder with its own key, filled, built and shown
                    // through a single StyledAnnotatedText call.
                    val richText = AnnotatedText.rememberBuilder(-1879060427, composer)
                    composer.startReplaceGroup(-555618389)
                    val colors = composer.consume(ThemeColors.localColors) as AppColors
                    composer.end(false)
                    val topColor = colors.highlightColor
                    // Only the color slot of the highlight style is set, from the theme
                    // highlightColor; every other style field keeps its default.
                    val highlightStyle = TextStyleParams(
                        topColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65534
                    )
                    val label = this.label
                    // The builder, the highlight style, text, label and 24 go to
                    // appendHighlighted. Which parts get the highlight is decided inside that
                    // helper.
                    com.moloco.sdk.internal.publisher.CurrencyComposables.appendHighlighted(richText, highlightStyle, text, label, 24)
                    val annotated = richText.build()
                    composer.end(false)
                    // The finished annotated value is the only thing emitted. The builder itself
                    // is not passed on.
                    StyledAnnotatedText(annotated, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142)
                }
            }

            7 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Same text–spacer–label arrangement as variant 2, but children are centered
                    // vertically, so strings of different heights line up on their middles.
                    val verticalAlignment = AlignmentCompanion.centerVertically
                    val measurePolicy = RowLayout.measurePolicy(Arrangement.start, verticalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, ModifierCompanion.instance)
                    val nodeConstructor = NodeSetters.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                    NodeUpdater.update(NodeSetters.setCompositionLocals, composer, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(NodeSetters.setModifier, composer, materializedModifier)
                    StyledText(
                        text,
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
                        composer,
                        0,
                        0,
                        131070
                    )
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The weighted spacer pushes label to the end edge, exactly as in variants 1
                    // and 2.
                    Spacers.spacer(composer, LayoutWeightElement(1.0f, true))
                    StyledText(
                        label,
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
                        composer,
                        0,
                        0,
                        131070
                    )
                    composer.end(true)
                }
            }

            8 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = d_2.d(ModifierCompanion.instance, 1.0f)
                    // Row with a spaceBetween arrangement on a modifier from d_2.d with 1.0f. The
                    // colors local is read twice below, each time in its own group with the same
                    // key.
                    val measurePolicy = RowLayout.measurePolicy(Arrangement.spaceBetween, AlignmentCompanion.top, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeConstructor = NodeSetters.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                    NodeUpdater.update(NodeSetters.setCompositionLocals, composer, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(NodeSetters.setModifier, composer, materializedModifier)
                    composer.startReplaceGroup(-555618389)
                    val colorsLocal = ThemeColors.localColors
                    val colors = composer.consume(colorsLocal) as AppColors
                    composer.end(false)
                    // text is drawn in the secondary text color, and label below in the primary
                    // text color.
                    val label1Color = colors.secondaryTextColor
                    StyledText(
                        text,
                        null,
                        label1Color,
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
                        composer,
                        0,
                        0,
                        131066
                    )
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val weightModifier = LayoutWeightElement(1.0f, true)
                    composer.startReplaceGroup(-555618389)
                    val colors1 = composer.consume(colorsLocal) as AppColors
                    composer.end(false)
                    val labelColor = colors1.primaryTextColor
                    // label is weighted and given TextAlignment(6), so it fills the rest of the
                    // row and is aligned inside that width. text keeps its natural width at the
                    // start.
                    val alignment = TextAlignment(6)
                    StyledText(
                        label,
                        weightModifier,
                        labelColor,
                        0L,
                        null,
                        0L,
                        null,
                        alignment,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        130552
                    )
                    composer.end(true)
                }
            }

            // Draws the same image-over-caption column as variant 0, with text as the image source
            // and label as the caption.
            9 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val horizontalAlignment = AlignmentCompanion.centerHorizontally
                    val modifier = ModifierCompanion.instance
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangement.top, horizontalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeConstructor = NodeSetters.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                    NodeUpdater.update(NodeSetters.setCompositionLocals, composer, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(NodeSetters.setModifier, composer, materializedModifier)
                    val imageModifier = d_2.m(modifier, 68)
                    ShapedImage(imageModifier, text, ImageCorner.RoundedCorner8, null, null, false, composer, 390, 56)
                    Spacers.spacer(composer, d_2.g(modifier, 12, 0.0f, 2))
                    StyledText(
                        label,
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
                        composer,
                        0,
                        0,
                        131070
                    )
                    composer.end(true)
                }
            }

            else -> {
                // Reached for every other variant value. It draws the same column as 0 and 9, so
                // an unknown variant still shows an image and caption rather than failing.
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val horizontalAlignment = AlignmentCompanion.centerHorizontally
                    val modifier = ModifierCompanion.instance
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangement.top, horizontalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val nodeConstructor = NodeSetters.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                    NodeUpdater.update(NodeSetters.setCompositionLocals, composer, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(NodeSetters.setModifier, composer, materializedModifier)
                    val audioCoverModifier = d_2.m(modifier, 68)
                    ShapedImage(audioCoverModifier, text, ImageCorner.RoundedCorner8, null, null, false, composer, 390, 56)
                    Spacers.spacer(composer, d_2.g(modifier, 12, 0.0f, 2))
                    StyledText(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    composer.end(true)
                }
            }
        }
        // Every branch, skipped or not, ends here, and the caller gets Unit, which carries no
        // data.
        return Unit
    }
}
