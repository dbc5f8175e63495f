/*
 * Draws one of many small text layouts into a composer-driven UI tree. The layout is picked by the
 * fixed case number given at construction and drawn each time invoke is called with a composer and
 * a change mask. invoke casts its two untyped arguments. Each branch then either skips, when the
 * mask's low two bits equal 2 and the composer reports skipping, or emits its text: plain, styled
 * from theme locals, prefixed with a bullet or "#", built from string resources, or wrapped in a
 * row or box node the branch opens and closes itself. Cases 27 and 28 use the two private helpers,
 * which follow the same skip rule. The only state is the two constructor fields, which are read
 * and never changed.
 */
package app.ui.consent

import androidx.compose.foundation.layout.LayoutWeightElement
import builders.TextBuilders
import core.UnitValue
import functions.Lambda2
import helpers.NodeHelpers
import kr.landebex.solroro.R
import layout.Arrangements
import layout.BoxPolicies
import layout.RowLayoutPolicy
import layout.RowPolicies
import layout.Spacers
import material.Texts
import measure.LayoutPolicy
import node.NodeFactory
import node.NodeSetter
import node.UiNodeOps
import resources.StringResources
import runtime.LocalValueMap
import runtime.NodeUpdater
import runtime.UiComposer
import text.ranges.AnnotatedText
import text.AnnotatedTextBuilder
import text.TypeStyle
import theme.AppColors
import theme.AppTypography
import theme.ColorLocals
import theme.Palette
import theme.TypographyLocals
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import ui.UiModifier
import ui.VerticalAlignment
import units.TextUnits
import util.Preconditions

/** Composable text content, picked by [caseIndex]. */
class TextLambda(
    @JvmField val text: String,
    @JvmField val caseIndex: Int,
) : Lambda2 {

    /**
     * Emits text unchanged, with every optional text argument left at its default. Only case 27
     * calls this. It returns UnitValue.INSTANCE, so invoke can hand the result straight back to
     * its own caller.
     */
    private fun renderText(composer: UiComposer, changed: Int): Any? {
        // Skip rule shared by every branch: only the low two bits of changed are tested. With
        // changed = 2 or 6, the masked value is 2, so the branch skips if the composer is
        // skipping. With changed = 0, 1 or 3, it always emits. If the composer is not skipping, a
        // mask of 2 alone does not skip.
        if ((changed and 0b11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            Texts.text(text,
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
        }
        // The value is the same on both the skip path and the emit path.
        return UnitValue.INSTANCE
    }

    /**
     * Used only by case 28. Formats the popup_block_nickname string resource with text as its
     * single format argument, then emits the result as plain text.
     */
    private fun renderNickname(composer: UiComposer, changed: Int): Any? {
        if ((changed and 0b11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The argument array holds exactly one element, text. The resource is resolved through
            // the composer, so the string is read during composition and not cached by this class.
            Texts.text(
                StringResources.formattedString(R.string.popup_block_nickname, arrayOf<Any?>(text), composer),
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
        }
        return UnitValue.INSTANCE
    }

    /**
     * composerArg must be a UiComposer and changedArg must be a Number. A null or differently
     * typed argument makes the cast below throw before any UI is emitted. Every branch returns
     * UnitValue.INSTANCE: directly at the end, or through a helper for cases 27 and 28.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Read only by cases 3 and 14, which turn it into a layout weight.
        val weight = 1.0f
        // Every modifier chain built below starts from this value. The rows in cases 0 and 6 use
        // it unchanged as their node modifier.
        val alignmentAc: UiModifier = BaseModifier.INSTANCE
        val unit = UnitValue.INSTANCE
        val composer2 = composerArg as UiComposer
        // Only the integer value of the mask is used. Any fractional part of a non-Int Number is
        // dropped by toInt.
        val changed = (changedArg as Number).toInt()
        // Values not listed, including negative numbers and anything above 28, fall through to the
        // else branch.
        when (caseIndex) {
            0 -> {
                if ((changed and 0b11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd()
                } else {
                    // The row places its children from the start edge and aligns them to the top,
                    // so the bullet, spacer and text below sit side by side.
                    val rowPolicy: RowLayoutPolicy =
                        RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer2, 0)
                    // The key hash and local map are captured before the node is started, so they
                    // describe this position in the composition rather than the inside of the new
                    // node.
                    val keyHash: Int = composer2.compoundKeyHash
                    val currentCompositionLocalMap: LocalValueMap = composer2.currentLocalMap()
                    val composed: UiModifier = ModifierMaterializer.materialize(composer2, alignmentAc)
                    val b: NodeFactory = UiNodeOps.nodeFactory
                    // Opens a reusable layout node. Everything up to the matching end(true) is
                    // either the node's own setup or one of its children, so the two calls must
                    // stay paired.
                    composer2.startReusableNode()
                    // On first composition a new node is built from the factory. On later passes
                    // the node already at this slot is reused, and the updates below change only
                    // what differs.
                    if (composer2.inserting) {
                        composer2.createNode(b)
                    } else {
                        composer2.useNode()
                    }
                    // The measure policy, local map and modifier are all pushed through
                    // NodeUpdater. The modifier is set last, after the key hash step.
                    NodeUpdater.update(UiNodeOps.setMeasurePolicy, composer2, rowPolicy)
                    NodeUpdater.update(UiNodeOps.setLocalMap, composer2, currentCompositionLocalMap)
                    val j: NodeSetter = UiNodeOps.setCompositeKeyHash
                    // The composite key hash is written only on insertion or when the remembered
                    // value differs. For example, recomposing at the same position with an
                    // unchanged hash writes nothing.
                    if (composer2.inserting || composer2.rememberedValue() != keyHash) {
                        NodeHelpers.applyCompositeKeyHash(keyHash, composer2, keyHash, j)
                    }
                    NodeUpdater.update(UiNodeOps.setModifier, composer2, composed)
                    // First child of the row: a literal bullet. The spacer and the caller's text
                    // follow it in that order.
                    Texts.text("•", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070)
                    // The spacer's modifier is built from alignmentAc and 4f. Case 6 uses 6f in
                    // the same place.
                    Spacers.spacer(composer2, androidx.compose.foundation.layout.d_2.r(alignmentAc, 4f))
                    Texts.text(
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
                        composer2,
                        0,
                        0,
                        131070
                    )
                    // Closes the node opened by startReusableNode above. All three children must
                    // be emitted before this call to land inside the row.
                    composer2.end(true)
                }
            }

            1 -> {
                val composer3: UiComposer = composer2
                // This is the shared skip rule with the branches swapped: it emits unless the
                // masked value is 2 and the composer is skipping. Behaviour matches the other
                // cases.
                if ((changed and 0b11) != 2 || !composer3.isSkipping()) {
                    Texts.text(
                        text, null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer3, 0, 0, 131070
                    )
                } else {
                    composer3.skipToGroupEnd()
                }
            }

            // Case 2, identical to case 23: appends one space and colors the text with
            // Palette.secondaryText. For example, "Total" is shown as "Total ". The last argument
            // differs from the plain-text cases because a color is supplied.
            2 -> {
                val composer4: UiComposer = composer2
                if ((changed and 0b11) != 2 || !composer4.isSkipping()) {
                    Texts.text(
                        text + " ", null, Palette.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer4, 0, 0, 131066
                    )
                } else {
                    composer4.skipToGroupEnd()
                }
            }

            // Case 3, identical to case 14: a label from the order_history_number resource
            // followed by the caller's text carrying a layout weight. No node is opened here, so
            // both texts go straight into whatever layout surrounds this call.
            3 -> {
                val composer5: UiComposer = composer2
                if ((changed and 0b11) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd()
                } else {
                    Texts.text(
                        StringResources.string(R.string.order_history_number, composer5),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0,
                        0, 131070
                    )
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The value resolves to 1.0f, since 1.0f is not above Float.MAX_VALUE. The
                    // second constructor argument is passed as true.
                    val layoutWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    // The weighted text is passed extra integer arguments (2 and 1) and different
                    // trailing masks from the label above. Case 14 repeats these exact values.
                    Texts.text(
                        text,
                        layoutWeight,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer5,
                        0,
                        3120,
                        120828
                    )
                }
            }

            // Case 4: wraps the text in a box node whose content is centred. The box's modifier is
            // a two-step chain starting from alignmentAc, with the numbers 0.0f, 28f, 1, 12f and
            // 5f.
            4 -> {
                if ((changed and 0b11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd()
                } else {
                    val s: UiModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.d_2.b(alignmentAc, 0.0f, 28f, 1), 12f, 5f
                    )
                    // Unlike the row cases, the policy is taken without the composer. The second
                    // argument is false here and in case 22.
                    val boxPolicy: LayoutPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
                    val keyHash2: Int = composer2.compoundKeyHash
                    val currentCompositionLocalMap2: LocalValueMap = composer2.currentLocalMap()
                    // The modifier is materialized before the node starts, as in the row cases, so
                    // the node receives the already-resolved modifier.
                    val composed2: UiModifier = ModifierMaterializer.materialize(composer2, s)
                    val b2: NodeFactory = UiNodeOps.nodeFactory
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(b2)
                    } else {
                        composer2.useNode()
                    }
                    // Same update order as the row branches: measure policy, local map, key hash
                    // when needed, then modifier.
                    NodeUpdater.update(UiNodeOps.setMeasurePolicy, composer2, boxPolicy)
                    NodeUpdater.update(UiNodeOps.setLocalMap, composer2, currentCompositionLocalMap2)
                    val j2: NodeSetter = UiNodeOps.setCompositeKeyHash
                    if (composer2.inserting || composer2.rememberedValue() != keyHash2) {
                        NodeHelpers.applyCompositeKeyHash(keyHash2, composer2, keyHash2, j2)
                    }
                    NodeUpdater.update(UiNodeOps.setModifier, composer2, composed2)
                    Texts.text(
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
                        composer2,
                        0,
                        0,
                        131070
                    )
                    // Ends the box so the single text above becomes its only child.
                    composer2.end(true)
                }
            }

            // Case 5: builds annotated text from the payment_charge resource, with part of it
            // styled from the theme's highlight span style, then emits it as one annotated text
            // element.
            5 -> {
                if ((changed and 0b11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd()
                } else {
                    // Opens a builder tied to the composer under a fixed key. The end(false) after
                    // toAnnotatedText below is the call that closes it, so the two must stay
                    // paired.
                    val composerEnd: AnnotatedTextBuilder = TextBuilders.startAnnotatedBuilder(-1492122991, composer2)
                    // An empty text gives an empty string. Any other text gives the result of the
                    // call built from "(", text and ")". For example, text "3" passes "(", "3",
                    // ")" to that call.
                    val contentColor: String = if (text.length == 0) {
                        ""
                    } else {
                        com.moloco.sdk.a2_2.c("(", text, ")")
                    }
                    // The formatted resource receives contentColor as its only argument, so an
                    // empty text leaves that slot as the empty string.
                    val s2: String = StringResources.formattedString(
                        R.string.payment_charge,
                        arrayOf<Any?>(contentColor),
                        composer2
                    )
                    // The typography read sits in its own replace group. The same key is used for
                    // this read in every branch that reads typography.
                    composer2.startReplaceGroup(1476397810)
                    val typography = composer2.consume(TypographyLocals.localTypography) as AppTypography
                    composer2.end(false)
                    // Receives the builder, the highlight span style, the full formatted string
                    // s2, the inserted part contentColor, and 24. Appending must happen before the
                    // builder is converted below.
                    com.moloco.sdk.internal.publisher.CurrencyComposables.appendHighlighted(
                        composerEnd, typography.highlight.spanStyle, s2, contentColor, 24
                    )
                    // Conversion comes after all appends. The end(false) right after it closes the
                    // group begun by startAnnotatedBuilder.
                    val converterValue: AnnotatedText = composerEnd.toAnnotatedText()
                    composer2.end(false)
                    // Emits the built annotated value rather than a plain string. This is the only
                    // branch that uses annotatedText.
                    Texts.annotatedText(
                        converterValue,
                        null,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer2,
                        0,
                        0,
                        262142
                    )
                }
            }

            // Case 6: the same row of bullet, spacer and text as case 0, but with a 6f spacer. Its
            // text call passes extra integer arguments (2 and 2) and different trailing masks.
            6 -> {
                val composer7: UiComposer = composer2
                if ((changed and 0b11) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd()
                } else {
                    val rowPolicy3: RowLayoutPolicy =
                        RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer7, 0)
                    val keyHash3: Int = composer7.compoundKeyHash
                    val currentCompositionLocalMap3: LocalValueMap = composer7.currentLocalMap()
                    val composed3: UiModifier = ModifierMaterializer.materialize(composer7, alignmentAc)
                    val b3: NodeFactory = UiNodeOps.nodeFactory
                    composer7.startReusableNode()
                    if (composer7.inserting) {
                        composer7.createNode(b3)
                    } else {
                        composer7.useNode()
                    }
                    NodeUpdater.update(UiNodeOps.setMeasurePolicy, composer7, rowPolicy3)
                    NodeUpdater.update(UiNodeOps.setLocalMap, composer7, currentCompositionLocalMap3)
                    val j3: NodeSetter = UiNodeOps.setCompositeKeyHash
                    if (composer7.inserting || composer7.rememberedValue() != keyHash3) {
                        NodeHelpers.applyCompositeKeyHash(keyHash3, composer7, keyHash3, j3)
                    }
                    NodeUpdater.update(UiNodeOps.setModifier, composer7, composed3)
                    Texts.text(
                        "•", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7,
                        6, 0, 131070
                    )
                    // The spacer modifier differs from case 0 only in its number, 6f instead of
                    // 4f.
                    Spacers.spacer(composer7, androidx.compose.foundation.layout.d_2.r(alignmentAc, 6f))
                    Texts.text(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        2,
                        0,
                        null,
                        null,
                        composer7,
                        0,
                        3120,
                        120830
                    )
                    // Closes the row. It must follow the last child, as in case 0.
                    composer7.end(true)
                }
            }

            // Cases 7 to 11 share one plain-text body, the same as cases 1, 15 to 19, 25 and the
            // renderText helper.
            7, 8, 9, 10, 11 -> {
                val composer8: UiComposer = composer2
                if ((changed and 0b11) != 2 || !composer8.isSkipping()) {
                    Texts.text(
                        text, null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer8, 0, 0, 131070
                    )
                } else {
                    composer8.skipToGroupEnd()
                }
            }

            // Case 12, identical to case 20: one text with a three-step modifier chain and a 26 sp
            // font size, emitted directly into the surrounding layout without its own node.
            12 -> {
                val composer9: UiComposer = composer2
                if ((changed and 0b11) == 2 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd()
                } else {
                    val s4: UiModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.a_2.o(alignmentAc, 16f, 0.0f, 2), 0.0f, 24f, 0.0f, 0.0f, 13
                        ), 1.0f
                    )
                    // The value is passed in the font-size argument slot. The trailing mask
                    // changes to match the modifier and font size being supplied.
                    val fontSize: Long = TextUnits.sp(26)
                    Texts.text(
                        text,
                        s4,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        fontSize,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer9,
                        48,
                        6,
                        130044
                    )
                }
            }

            // Case 13: a row whose content is centred horizontally and vertically, holding one
            // text in the theme's body style and emphasis color.
            13 -> {
                val composer10: UiComposer = composer2
                if ((changed and 0b11) == 2 && composer10.isSkipping()) {
                    composer10.skipToGroupEnd()
                } else {
                    val s5: UiModifier = androidx.compose.foundation.layout.a_2.n(alignmentAc, 18f, 7f)
                    val alignmentEvr: VerticalAlignment = Alignments.centerVertically
                    // This row policy gets 54 as its last argument, while cases 0 and 6 pass 0.
                    val s7: RowLayoutPolicy =
                        RowPolicies.rowMeasurePolicy(Arrangements.center, alignmentEvr, composer10, 54)
                    val keyHash4: Int = composer10.compoundKeyHash
                    val currentCompositionLocalMap4: LocalValueMap = composer10.currentLocalMap()
                    val composed4: UiModifier = ModifierMaterializer.materialize(composer10, s5)
                    val b4: NodeFactory = UiNodeOps.nodeFactory
                    composer10.startReusableNode()
                    if (composer10.inserting) {
                        composer10.createNode(b4)
                    } else {
                        composer10.useNode()
                    }
                    NodeUpdater.update(UiNodeOps.setMeasurePolicy, composer10, s7)
                    NodeUpdater.update(UiNodeOps.setLocalMap, composer10, currentCompositionLocalMap4)
                    val j4: NodeSetter = UiNodeOps.setCompositeKeyHash
                    if (composer10.inserting || composer10.rememberedValue() != keyHash4) {
                        NodeHelpers.applyCompositeKeyHash(keyHash4, composer10, keyHash4, j4)
                    }
                    NodeUpdater.update(UiNodeOps.setModifier, composer10, composed4)
                    // Opens and closes a group with nothing inside it, before the theme reads.
                    composer10.startReplaceGroup(1545308461)
                    composer10.end(false)
                    composer10.startReplaceGroup(1476397810)
                    // Theme locals are read inside the row, after the node's setup, so they come
                    // from the composition at that point. Each read is wrapped in its own
                    // start/end pair.
                    val typography13 = composer10.consume(TypographyLocals.localTypography) as AppTypography
                    composer10.end(false)
                    val s8: TypeStyle = typography13.bodyStyle
                    composer10.startReplaceGroup(-555618389)
                    // The color read uses its own fixed group key, the same one used for color
                    // reads in cases 22 and else.
                    val colors13 = composer10.consume(ColorLocals.localColors) as AppColors
                    composer10.end(false)
                    val s9: Long = colors13.emphasisText
                    // Color goes in the third slot and style in the fifteenth, which is why the
                    // trailing mask here is 65530 rather than the plain 131070.
                    Texts.text(
                        text,
                        null,
                        s9,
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
                        s8,
                        composer10,
                        0,
                        0,
                        65530
                    )
                    // Closes the centred row after its single text child.
                    composer10.end(true)
                }
            }

            // Case 14: same body as case 3, a resource label followed by the caller's text
            // carrying a weight of 1.0f.
            14 -> {
                val composer11: UiComposer = composer2
                if ((changed and 0b11) == 2 && composer11.isSkipping()) {
                    composer11.skipToGroupEnd()
                } else {
                    Texts.text(
                        StringResources.string(R.string.order_history_number, composer11),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0,
                        0, 131070
                    )
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val s10 = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    Texts.text(
                        text,
                        s10,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer11,
                        0,
                        3120,
                        120828
                    )
                }
            }

            // Cases 15 to 19 are plain text with default arguments.
            15, 16, 17, 18, 19 -> {
                val composer12: UiComposer = composer2
                if ((changed and 0b11) != 2 || !composer12.isSkipping()) {
                    Texts.text(
                        text, null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer12, 0, 0, 131070
                    )
                } else {
                    composer12.skipToGroupEnd()
                }
            }

            // Case 20: same body as case 12.
            20 -> {
                val composer13: UiComposer = composer2
                if ((changed and 0b11) == 2 && composer13.isSkipping()) {
                    composer13.skipToGroupEnd()
                } else {
                    val s11: UiModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.a_2.o(alignmentAc, 16f, 0.0f, 2), 0.0f, 24f, 0.0f, 0.0f, 13
                        ), 1.0f
                    )
                    val fontSize2: Long = TextUnits.sp(26)
                    Texts.text(
                        text,
                        s11,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        fontSize2,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer13,
                        48,
                        6,
                        130044
                    )
                }
            }

            // Case 21: plain text in the theme's caption style, with no color override. This is
            // why its mask, 65534, differs from the body-plus-color cases.
            21 -> {
                val composer14: UiComposer = composer2
                if ((changed and 0b11) == 2 && composer14.isSkipping()) {
                    composer14.skipToGroupEnd()
                } else {
                    composer14.startReplaceGroup(1476397810)
                    val typography21 = composer14.consume(TypographyLocals.localTypography) as AppTypography
                    composer14.end(false)
                    val n: TypeStyle = typography21.captionStyle
                    Texts.text(
                        text, null, 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, n, composer14, 0, 0, 65534
                    )
                }
            }

            // Case 22: a box with content aligned to the top start, holding the text prefixed with
            // "#". The text uses the theme's tag style and highlight color.
            22 -> {
                val composer15: UiComposer = composer2
                if ((changed and 0b11) == 2 && composer15.isSkipping()) {
                    composer15.skipToGroupEnd()
                } else {
                    val s12: UiModifier = androidx.compose.foundation.layout.a_2.n(alignmentAc, 14f, 5f)
                    val boxPolicy5: LayoutPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val keyHash5: Int = composer15.compoundKeyHash
                    val currentCompositionLocalMap5: LocalValueMap = composer15.currentLocalMap()
                    val composed5: UiModifier = ModifierMaterializer.materialize(composer15, s12)
                    val b5: NodeFactory = UiNodeOps.nodeFactory
                    composer15.startReusableNode()
                    if (composer15.inserting) {
                        composer15.createNode(b5)
                    } else {
                        composer15.useNode()
                    }
                    NodeUpdater.update(UiNodeOps.setMeasurePolicy, composer15, boxPolicy5)
                    NodeUpdater.update(UiNodeOps.setLocalMap, composer15, currentCompositionLocalMap5)
                    val j5: NodeSetter = UiNodeOps.setCompositeKeyHash
                    if (composer15.inserting || composer15.rememberedValue() != keyHash5) {
                        NodeHelpers.applyCompositeKeyHash(keyHash5, composer15, keyHash5, j5)
                    }
                    NodeUpdater.update(UiNodeOps.setModifier, composer15, composed5)
                    // Only a "#" is prepended. For example, text "sale" becomes "#sale", and an
                    // empty text shows "#" alone.
                    val s13: String = "#" + text
                    composer15.startReplaceGroup(1476397810)
                    val typography22 = composer15.consume(TypographyLocals.localTypography) as AppTypography
                    composer15.end(false)
                    val n2: TypeStyle = typography22.tagStyle
                    composer15.startReplaceGroup(-555618389)
                    val colors22 = composer15.consume(ColorLocals.localColors) as AppColors
                    composer15.end(false)
                    Texts.text(
                        s13,
                        null,
                        colors22.highlightText,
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
                        n2,
                        composer15,
                        0,
                        0,
                        65530
                    )
                    // Closes the box after its single tagged text child.
                    composer15.end(true)
                }
            }

            // Case 23: same as case 2, with a trailing space and the secondary palette color.
            23 -> {
                val composer18: UiComposer = composer2
                if ((changed and 0b11) != 2 || !composer18.isSkipping()) {
                    Texts.text(
                        text + " ", null, Palette.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer18, 0, 0, 131066
                    )
                } else {
                    composer18.skipToGroupEnd()
                }
            }

            // Case 24: on the emit path, empty text produces nothing at all. Neither skip nor any
            // UI happens for an empty string.
            24 -> {
                val composer19: UiComposer = composer2
                if ((changed and 0b11) == 2 && composer19.isSkipping()) {
                    composer19.skipToGroupEnd()
                } else if (text.length > 0) {
                    val unboundedW2: UiModifier =
                        androidx.compose.foundation.layout.a_2.q(BaseModifier.INSTANCE, 0.0f, 10f, 0.0f, 0.0f, 13)
                    // The call receives the integers 6 and 0, the composer, the
                    // mybadge_badge_expiration label, text and the modifier above.
                    com.bumptech.glide.c_2.a(
                        6, 0, composer19, StringResources.string(
                            R.string.mybadge_badge_expiration,
                            composer19
                        ), text, unboundedW2
                    )
                }
            }

            // Case 25 is plain text with default arguments.
            25 -> {
                val composer20: UiComposer = composer2
                if ((changed and 0b11) != 2 || !composer20.isSkipping()) {
                    Texts.text(
                        text, null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer20, 0, 0, 131070
                    )
                } else {
                    composer20.skipToGroupEnd()
                }
            }

            // Case 26: the mark "※", a spacer built with 2f, then the text. All three go into the
            // caller's layout, since this branch opens no row of its own.
            26 -> {
                val composer21: UiComposer = composer2
                if ((changed and 0b11) != 2 || !composer21.isSkipping()) {
                    Texts.text(
                        "※", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21,
                        6, 0, 131070
                    )
                    Spacers.spacer(composer21, androidx.compose.foundation.layout.d_2.r(alignmentAc, 2f))
                    Texts.text(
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
                        composer21,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer21.skipToGroupEnd()
                }
            }

            // Returns early, so the shared return at the end is not reached. The skip check
            // happens inside the helper.
            27 -> {
                return renderText(composer2, changed)
            }

            // Like case 27, the skip rule and the return value come from the helper.
            28 -> {
                return renderNickname(composer2, changed)
            }

            else -> {
                // Any unlisted case number lands here: text in the theme's body style with the
                // highlight color.
                if ((changed and 0b11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd()
                } else {
                    composer2.startReplaceGroup(1476397810)
                    val typographyDefault = composer2.consume(TypographyLocals.localTypography) as AppTypography
                    composer2.end(false)
                    val s15: TypeStyle = typographyDefault.bodyStyle
                    composer2.startReplaceGroup(-555618389)
                    val colorsDefault = composer2.consume(ColorLocals.localColors) as AppColors
                    composer2.end(false)
                    val s16: Long = colorsDefault.highlightText
                    Texts.text(
                        text,
                        null,
                        s16,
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
                        s15,
                        composer2,
                        0,
                        0,
                        65530
                    )
                }
            }
        }
        // Reached by every branch except 27 and 28, on both the skip path and the emit path.
        return unit
    }
}
