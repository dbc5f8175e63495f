/*
 * Renders one of thirty composable bodies chosen by variant, each wired to the single onAction
 * callback. Variants 0, 3, 5, 6, 7, 8 and 9 delegate to other composables and pass changedFlags
 * with bit 0 ORed in. Every other variant first checks the caller's changed bits and may skip,
 * then builds icon buttons, list items, a text button or a layout itself. Variants 4, 17 and 19
 * emit their own layout node, and 17 and 19 also remember a handler keyed on onAction. Each
 * hand-built body shifts and masks changedFlags to form a child's changed argument, so the bits
 * fixed at construction decide what the children receive.
 */
package app.ui.lambdas

import androidx.compose.material3.c4_2
import androidx.compose.material3.h4_2
import androidx.compose.material3.i4_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.checkout.ui.CheckoutUiKt
import app.ui.alignment.AlignmentDefaults
import app.ui.callback.ActionCallback
import app.ui.dialog.DialogButtons
import app.ui.header.HeaderComposables
import app.ui.layout.ColumnLayout
import app.ui.compose6.ColumnMeasurePolicy
import app.ui.layout.RowLayout
import app.ui.list.ListComposables
import app.ui.compose2.MenuIconCache
import app.ui.navigation.NavigationButtons
import app.ui.node.NodeUpdaters
import app.ui.outline.LayoutGroups
import app.ui.resources.ResourceComposables
import app.ui.screen.ScreenComposables
import app.ui.shape.CornerShapes
import app.ui.strings.StringResources
import app.ui.toolbar.ToolbarIcons
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.UiExtensionsKt

/**
 * Several composable bodies sharing one class; [variant] selects the body.
 * A body skips itself when its changed bits say nothing changed and the composer allows skipping.
 */
class ScreenContent(
    val changedFlags: Int,
    val variant: Int,
    val onAction: Function0<Unit>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The base Modifier starts every modifier chain built below. The caller's changed bits feed
     * only the skip checks, never the children's arguments.
     */
    fun render(composer: Composer, changed: Int) {
        val modifier = Modifier

        when (variant) {
            // Delegating branches do no skip check here. They pass changedFlags or 1 through
            // updateChangedFlags, so a changedFlags of 0 goes in as 1 and 6 goes in as 7.
            0 -> HeaderComposables.PrimaryHeader(onAction, composer, UiExtensionsKt.updateChangedFlags(changedFlags or 1))
            1 -> {
                // Mask 0xB keeps bits 0, 1 and 3, and the body may skip only when that leaves
                // exactly 2. changed 6 (0b110) masks to 2 and skips while composer.skipping holds,
                // whereas 7 masks to 3 and renders. Every hand-built branch below opens with this
                // same check.
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // Infix shr and and apply left to right, so the shift happens before the mask, and
                // or 196608 then sets bits 16 and 17. For example, changedFlags 0x4000 gives 4
                // after the shift and mask, then 196612.
                CheckoutUiKt.ActionIconButton(
                    onAction,
                    null,
                    false,
                    null,
                    null,
                    MenuIconCache.primaryIcon,
                    composer,
                    (changedFlags shr 12 and 14) or 196608,
                    30,
                )
            }
            2 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // Same icon button as variant 1 with the secondary icon and bits taken after shr
                // 9. For example, changedFlags 0x800 gives 4, then 196612.
                if (onAction != null) {
                    CheckoutUiKt.ActionIconButton(
                        onAction,
                        null,
                        false,
                        null,
                        null,
                        MenuIconCache.secondaryIcon,
                        composer,
                        (changedFlags shr 9 and 14) or 196608,
                        30,
                    )
                }
            }
            3 -> ScreenComposables.ActionScreen(onAction, composer, UiExtensionsKt.updateChangedFlags(changedFlags or 1))
            4 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // Builds a column of three calls in order: a call with the painter and two
                // resource strings at 40f, a 24f call, and PrimaryButton, which receives onAction.
                val horizontalAlignment = AlignmentDefaults.horizontalAlignment
                // The group keys are fixed constants that the composer uses to match this group
                // between recompositions. Altering one makes the content compose as new.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(ColumnMeasurePolicy.columnArrangement, horizontalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositionCount = composer.compoundKeyHash
                val compositionContext = composer.currentCompositionLocalMap
                val setter = NodeUpdaters.nodeFactory
                val materializedModifier = androidx.compose.ui.layout.a_2.l(modifier)
                // When the applier is not an Applier, the call below runs and then the
                // NullPointerException ends the body before startNode.
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                // Emit the layout node and apply its measure policy, locals and key hash.
                composer.startNode()
                // createNode may only run while inserting. On later passes the node already in the
                // tree is reused.
                if (composer.inserting) {
                    composer.createNode(setter)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.O(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                com.bumptech.glide.d_2.O(composer, compositionContext, NodeUpdaters.setLocalMap)
                val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
                // The key hash is written only on first insertion or when the remembered value no
                // longer equals compoundKeyHash.
                if (composer.inserting || composer.rememberedValue() != compositionCount) {
                    LayoutGroups.updateCompositeKeyHash(compositionCount, composer, compositionCount, setCompositeKeyHash)
                }
                LayoutGroups.materializeWithUpdater(composer, materializedModifier, composer, 0, 2058660585)
                // The painter and both strings are resolved through the composer on every pass of
                // this branch, before the call receives them.
                kotlin.jvm.internal.k_2.f(
                    androidx.compose.foundation.layout.a_2.y(
                        modifier,
                        0.0f,
                        40f,
                        0.0f,
                        0.0f,
                        13,
                    ),
                    ResourceComposables.painter(
                        2131231486,
                        composer,
                    ),
                    StringResources.text(
                        2132018834,
                        composer,
                    ),
                    StringResources.text(
                        2132018420,
                        composer,
                    ),
                    composer,
                    70,
                    0,
                )
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(modifier, 24f), composer, 6)
                // Receives (changedFlags shr 3 and 112) or 6, which moves bits 7 to 9 into bits 4
                // to 6 and sets bits 1 and 2. For example, changedFlags 0x80 gives 16, then 22.
                ResourceComposables.PrimaryButton(
                    (changedFlags shr 3 and 112) or 6,
                    8,
                    composer,
                    androidx.compose.foundation.layout.c_2.p(modifier, 200f),
                    StringResources.text(2132018784, composer),
                    onAction,
                    false,
                )
                // Ends the column after its last child, so all three calls above are laid out
                // inside it.
                LayoutGroups.endLayout(composer, false, true, false, false)
            }
            5 -> ListComposables.ActionList(onAction, composer, UiExtensionsKt.updateChangedFlags(changedFlags or 1))
            6 -> CheckoutUiKt.ActionFooter(onAction, composer, UiExtensionsKt.updateChangedFlags(changedFlags or 1))
            7 -> HeaderComposables.SecondaryHeader(onAction, composer, UiExtensionsKt.updateChangedFlags(changedFlags or 1))
            8 -> HeaderComposables.CompactHeader(onAction, composer, UiExtensionsKt.updateChangedFlags(changedFlags or 1))
            9 -> kotlin.jvm.internal.k_2.Z(onAction, composer, UiExtensionsKt.updateChangedFlags(changedFlags or 1))
            10 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // (changedFlags shr 3) and 14 moves bits 4 to 6 into bits 1 to 3. For example,
                // changedFlags 0x10 yields 2, and with 196608 the argument becomes 196610.
                CheckoutUiKt.ActionIconButton(
                    onAction,
                    null,
                    false,
                    null,
                    null,
                    ToolbarIcons.startIcon,
                    composer,
                    (changedFlags shr 3 and 14) or 196608,
                    30,
                )
            }
            11 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // Same as variant 10 with the end icon, reading bits 7 to 9 through shr 6. For
                // example, changedFlags 0x80 yields 2, then 196610.
                CheckoutUiKt.ActionIconButton(
                    onAction,
                    null,
                    false,
                    null,
                    null,
                    ToolbarIcons.endIcon,
                    composer,
                    (changedFlags shr 6 and 14) or 196608,
                    30,
                )
            }
            12 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // (changedFlags shl 6) and 7168 keeps bits 10 to 12 of the shifted value, which
                // are bits 4 to 6 of changedFlags. For example, changedFlags 16 gives 1024.
                ListComposables.ClickableTextItem(
                    null,
                    StringResources.text(2132017740, composer),
                    null,
                    onAction,
                    composer,
                    (changedFlags shl 6) and 7168,
                    5,
                )
            }
            13 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // Uses shl 3 instead of 6, so bits 7 to 9 are read, and changedFlags 128 gives
                // 1024. Variants 14, 15, 16, 18, 20, 23 and 26 use this same shift with other
                // strings.
                ListComposables.ClickableTextItem(
                    null,
                    StringResources.text(2132018068, composer),
                    null,
                    onAction,
                    composer,
                    (changedFlags shl 3) and 7168,
                    5,
                )
            }
            14 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                ListComposables.ClickableTextItem(
                    null,
                    StringResources.text(2132018069, composer),
                    null,
                    onAction,
                    composer,
                    (changedFlags shl 3) and 7168,
                    5,
                )
            }
            15 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                ListComposables.ClickableTextItem(
                    null,
                    StringResources.text(2132017741, composer),
                    null,
                    onAction,
                    composer,
                    (changedFlags shl 3) and 7168,
                    5,
                )
            }
            16 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                ListComposables.ClickableTextItem(
                    null,
                    StringResources.text(2132017742, composer),
                    null,
                    onAction,
                    composer,
                    (changedFlags shl 3) and 7168,
                    5,
                )
            }
            17 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // Builds a row whose modifier takes the rounded(3) shape and then a_2.m with the
                // remembered Function0. The row holds a text and a painter call at 10f.
                val modifierA = androidx.compose.ui.draw.a_2.b(modifier, CornerShapes.rounded(3))
                composer.startReplaceableGroup(1157296644)
                // changed(onAction) is read on every pass before rememberedValue. The value is
                // rebuilt when it reports a new callback, or when the slot is still Composer.Empty
                // on first composition.
                val changedOnAction = composer.changed(onAction)
                var rememberedValue = composer.rememberedValue()
                if (changedOnAction || rememberedValue == Composer.Empty) {
                    rememberedValue = com.google.android.gms.measurement.internal.a_2.t(
                        28,
                        onAction,
                        composer,
                    )
                }
                composer.endReplaceableGroup()
                // The cast to Function0<Unit> throws if the slot holds another kind of value.
                val clickableModifier = androidx.compose.foundation.a_2.m(
                    modifierA,
                    false,
                    rememberedValue as Function0<Unit>,
                    7,
                )
                composer.startReplaceableGroup(693286680)
                // Uses a row measure policy from rowArrangement and the vertical alignment, unlike
                // the column in variant 4, with its own group key.
                val measurePolicy = RowLayout.measurePolicy(ColumnMeasurePolicy.rowArrangement, AlignmentDefaults.verticalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositionCount = composer.compoundKeyHash
                val compositionContext = composer.currentCompositionLocalMap
                val setter = NodeUpdaters.nodeFactory
                // The materialized modifier comes from clickableModifier rather than the bare
                // Modifier, so the rounded shape and handler reach the node.
                val materializedModifier = androidx.compose.ui.layout.a_2.l(clickableModifier)
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(setter)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.O(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                com.bumptech.glide.d_2.O(composer, compositionContext, NodeUpdaters.setLocalMap)
                val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
                // The same key-hash rule as variant 4 applies: the hash is written on insertion or
                // when the remembered value differs.
                if (composer.inserting || composer.rememberedValue() != compositionCount) {
                    LayoutGroups.updateCompositeKeyHash(compositionCount, composer, compositionCount, setCompositeKeyHash)
                }
                LayoutGroups.materializeWithUpdater(composer, materializedModifier, composer, 0, 2058660585)
                // The text style is read from the consumed i4_2.a local, and the cast throws if
                // that local holds another type.
                c4_2.b(
                    StringResources.text(2132018264, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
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
                    (composer.consume(
                        i4_2.a,
                    ) as h4_2).l,
                    composer,
                    0,
                    0,
                    65534,
                )
                androidx.compose.material3.w0_2.a(
                    ResourceComposables.painter(
                        2131231385,
                        composer,
                    ),
                    null,
                    androidx.compose.foundation.layout.c_2.l(modifier, 10f),
                    0L,
                    composer,
                    440,
                    8,
                )
                // Ends the row after the text and the painter call.
                LayoutGroups.endLayout(composer, false, true, false, false)
            }
            18 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                ListComposables.ClickableTextItem(
                    null,
                    StringResources.text(2132018279, composer),
                    null,
                    onAction,
                    composer,
                    (changedFlags shl 3) and 7168,
                    5,
                )
            }
            19 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // Same row as variant 17 with a different string, but the handler is built from
                // ActionCallback.
                val modifierA = androidx.compose.ui.draw.a_2.b(modifier, CornerShapes.rounded(3))
                composer.startReplaceableGroup(1157296644)
                val changedOnAction = composer.changed(onAction)
                var rememberedValue = composer.rememberedValue()
                if (changedOnAction || rememberedValue == Composer.Empty) {
                    // ActionCallback(0, onAction) is stored with updateRememberedValue. Later
                    // passes reuse that instance until composer.changed reports a new onAction.
                    rememberedValue = ActionCallback(0, onAction)
                    composer.updateRememberedValue(rememberedValue)
                }
                composer.endReplaceableGroup()
                val clickableModifier = androidx.compose.foundation.a_2.m(
                    modifierA,
                    false,
                    rememberedValue as Function0<Unit>,
                    7,
                )
                composer.startReplaceableGroup(693286680)
                val measurePolicy = RowLayout.measurePolicy(ColumnMeasurePolicy.rowArrangement, AlignmentDefaults.verticalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositionCount = composer.compoundKeyHash
                val compositionContext = composer.currentCompositionLocalMap
                val setter = NodeUpdaters.nodeFactory
                val materializedModifier = androidx.compose.ui.layout.a_2.l(clickableModifier)
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(setter)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.O(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                com.bumptech.glide.d_2.O(composer, compositionContext, NodeUpdaters.setLocalMap)
                val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositionCount) {
                    LayoutGroups.updateCompositeKeyHash(compositionCount, composer, compositionCount, setCompositeKeyHash)
                }
                LayoutGroups.materializeWithUpdater(composer, materializedModifier, composer, 0, 2058660585)
                c4_2.b(
                    StringResources.text(2132018265, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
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
                    (composer.consume(
                        i4_2.a,
                    ) as h4_2).l,
                    composer,
                    0,
                    0,
                    65534,
                )
                androidx.compose.material3.w0_2.a(
                    ResourceComposables.painter(
                        2131231385,
                        composer,
                    ),
                    null,
                    androidx.compose.foundation.layout.c_2.l(modifier, 10f),
                    0L,
                    composer,
                    440,
                    8,
                )
                // Ends the row after both children, matching variant 17.
                LayoutGroups.endLayout(composer, false, true, false, false)
            }
            20 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                ListComposables.ClickableTextItem(
                    null,
                    StringResources.text(2132018080, composer),
                    null,
                    onAction,
                    composer,
                    (changedFlags shl 3) and 7168,
                    5,
                )
            }
            21 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // shr 12 and 7168 reads bits 22 to 24. For example, changedFlags 0x400000 gives
                // 1024.
                ListComposables.ClickableTextItem(
                    null,
                    StringResources.text(2132017352, composer),
                    null,
                    onAction,
                    composer,
                    (changedFlags shr 12) and 7168,
                    5,
                )
            }
            22 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // (changedFlags shl 3) and 896 moves bits 4 to 6 into bits 7 to 9. For example,
                // changedFlags 16 gives 128.
                DialogButtons.TextActionButton(
                    (changedFlags shl 3) and 896,
                    1,
                    composer,
                    null,
                    StringResources.text(2132017194, composer),
                    onAction,
                )
            }
            23 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // Shows the same string as variant 24 but reads bits 7 to 9 through shl 3.
                ListComposables.ClickableTextItem(
                    null,
                    StringResources.text(2132018135, composer),
                    null,
                    onAction,
                    composer,
                    (changedFlags shl 3) and 7168,
                    5,
                )
            }
            24 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // Same string as variant 23, but reads bits 16 to 18 through shr 6. For example,
                // changedFlags 0x10000 gives 1024.
                ListComposables.ClickableTextItem(
                    null,
                    StringResources.text(2132018135, composer),
                    null,
                    onAction,
                    composer,
                    (changedFlags shr 6) and 7168,
                    5,
                )
            }
            25 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // shr 18 reads bits 28 to 30. For example, changedFlags 0x10000000 gives 1024.
                ListComposables.ClickableTextItem(
                    null,
                    StringResources.text(2132018268, composer),
                    null,
                    onAction,
                    composer,
                    (changedFlags shr 18) and 7168,
                    5,
                )
            }
            26 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                ListComposables.ClickableTextItem(
                    null,
                    StringResources.text(2132017743, composer),
                    null,
                    onAction,
                    composer,
                    (changedFlags shl 3) and 7168,
                    5,
                )
            }
            27 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // (changedFlags shr 9) and 112 moves bits 13 to 15 into bits 4 to 6. For example,
                // changedFlags 0x2000 gives 16.
                NavigationButtons.NavigationIconButton(
                    (changedFlags shr 9) and 112,
                    1,
                    composer,
                    null,
                    onAction,
                )
            }
            28 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // shr 3 reads bits 7 to 9 instead. For example, changedFlags 0x80 gives 16.
                NavigationButtons.NavigationIconButton(
                    (changedFlags shr 3) and 112,
                    1,
                    composer,
                    null,
                    onAction,
                )
            }
            else -> {
                // Any variant below 0 or above 28 lands here, with the same skip check as the
                // other hand-built bodies.
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // shr 15 reads bits 19 to 21. For example, changedFlags 0x80000 gives 16.
                NavigationButtons.NavigationIconButton(
                    (changedFlags shr 15) and 112,
                    1,
                    composer,
                    null,
                    onAction,
                )
            }
        }
    }

    /**
     * The composer calls this with its changed bits, which render uses only for the skip checks.
     */
    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
