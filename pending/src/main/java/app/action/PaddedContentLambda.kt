/*
 * Renders a screen body inside the given padding, using one of two layouts chosen by the variant.
 * Both variants work out a change mask for the padding and skip the whole body when nothing
 * changed and the composer allows skipping. Otherwise they wrap the paged content in a refresh
 * container whose inner content is a ScreenContentLambda sharing the same holder. Variant 1 also
 * emits a box node before that container, and the box's contents depend on whether the holder
 * reports any items.
 */
package app.action

import actions.ItemsActionLambda
import alignment.Alignments
import compose.ComposeFunctions
import helpers.UiHelpers
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.ComposeRuntime
import layout.BoxPolicies
import layout.InnerPadding
import layout.InsetsModifiers
import node.NodeOperations
import paging.PagedItems
import resources.ResourceComposables
import runtime.UiApplier
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.UpdaterScope
import transition.ContentGroups
import ui.ModifierRoot

/**
 * The holder is shared with the refresh action and the inner content lambdas built below, and the
 * variant selects the layout.
 */
class PaddedContentLambda(
    @JvmField val holder: PagedItems,
    @JvmField val content: Function1<Any?, Unit>,
    @JvmField val variant: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Receives the padding, composer and change mask untyped. Mismatched types fail the cast, and
     * the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        renderPaddedContent(p1 as InnerPadding, p2 as UiComposer, (p3 as Number).toInt())
        return unit
    }

    fun renderPaddedContent(paddingValues: InnerPadding, composer: UiComposer, changed: Int) {
        // Both variants build their modifiers starting from this root.
        val empty = ModifierRoot.empty
        when (variant) {
            0 -> {
                // Marks the padding argument as changed or unchanged when the caller left it open.
                val flags =
                    if ((changed and 14) == 0) {
                        changed or if ((composer as UiComposerImpl).changed(paddingValues)) 4 else 2
                    } else {
                        changed
                    }
                // Worked example: equal padding adds 2, so with 16 from the caller the mask is 18,
                // and 18 and 91 is 18, which lets a skipping composer skip. If the padding
                // changed, 4 is added instead, so 20 and 91 is 16 and the body renders.
                if ((flags and 91) != 18 || !(composer as UiComposerImpl).isSkipping()) {
                    // The refresh action uses ItemsActionLambda variant 1 and the inner content
                    // uses ScreenContentLambda variant 0, and both capture the same holder.
                    ResourceComposables.refreshContainer(
                        24624,
                        8,
                        composer,
                        InsetsModifiers.consumePadding(
                            androidx.compose.foundation.layout.a_2.u(empty, paddingValues),
                            paddingValues
                        ),
                        ItemsActionLambda(holder, 1),
                        ComposeRuntime.composableLambda(composer, -540760781, ScreenContentLambda(holder, content, 0)),
                        false,
                        false
                    )
                } else {
                    (composer as UiComposerImpl).skipToGroupEnd()
                }
            }

            else -> {
                // Same check as variant 0: when bits 1 to 3 (mask 14) are zero, the caller gave no
                // verdict, so the composer compares the padding itself.
                val flags =
                    if ((changed and 14) == 0) {
                        changed or if ((composer as UiComposerImpl).changed(paddingValues)) 4 else 2
                    } else {
                        changed
                    }
                if ((flags and 91) != 18 || !(composer as UiComposerImpl).isSkipping()) {
                    // The box is built from the same padded modifier that variant 0 hands straight
                    // to the refresh container.
                    val modifier = androidx.compose.foundation.layout.c_2.e(
                        InsetsModifiers.consumePadding(
                            androidx.compose.foundation.layout.a_2.u(empty, paddingValues),
                            paddingValues
                        )
                    )
                    val composerImpl = composer as UiComposerImpl
                    // Emits a box layout node that holds the empty-state image.
                    composerImpl.startGroup(733328855)
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.defaultAlignment, false, composerImpl)
                    composerImpl.startGroup(-1323940314)
                    val keyHash = composerImpl.keyHash
                    val locals = composerImpl.currentLocals()
                    val factory = NodeOperations.factory
                    val layoutContent = androidx.compose.ui.layout.a_2.l(modifier)
                    // Node creation continues only when the applier is a UiApplier; any other
                    // applier leads to the throw below.
                    if (composerImpl.applier !is UiApplier) {
                        com.bumptech.glide.c_2.T()
                        throw NullPointerException()
                    }
                    // startNode must come first, followed by creating a new node while inserting
                    // or reusing the existing node during recomposition.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy and the composition locals are written onto the node as
                    // soon as it is created or reused.
                    com.bumptech.glide.d_2.O(composerImpl, measurePolicy, NodeOperations.measurePolicySetter)
                    com.bumptech.glide.d_2.O(composerImpl, locals, NodeOperations.localsSetter)
                    val keyHashSetter = NodeOperations.keyHashSetter
                    // The key hash is applied only when inserting or when it differs from the
                    // remembered value, so an unchanged hash is not rewritten.
                    if (composerImpl.inserting ||
                        composerImpl.rememberedValue() != keyHash
                    ) {
                        UiHelpers.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    ContentGroups.startContent(
                        0,
                        layoutContent,
                        UpdaterScope(composerImpl),
                        composerImpl,
                        2058660585,
                        -860391005
                    )
                    // The painter and string resources are loaded and passed on only when the
                    // holder reports zero items.
                    if (holder.itemCount() == 0) {
                        kotlin.jvm.internal.k_2.f(
                            null,
                            ResourceComposables.painterFor(2131231483, composerImpl),
                            ComposeFunctions.stringFor(2132017593, composerImpl),
                            null,
                            composerImpl,
                            64,
                            9
                        )
                    }
                    composerImpl.endGroup(false)
                    // Unlike variant 0, this container gets no modifier and uses action variant 2
                    // and content variant 1, both capturing the same holder.
                    ResourceComposables.refreshContainer(
                        24624,
                        9,
                        composerImpl,
                        null,
                        ItemsActionLambda(holder, 2),
                        ComposeRuntime.composableLambda(composerImpl, 83567893, ScreenContentLambda(holder, content, 1)),
                        false,
                        false
                    )
                    // Closes the node and groups opened for the box. Every start above needs its
                    // matching end here, so adding or removing a group start means changing this
                    // call as well.
                    UiHelpers.endNodeGroups(composerImpl, false, true, false, false)
                } else {
                    (composer as UiComposerImpl).skipToGroupEnd()
                }
            }
        }
    }
}
