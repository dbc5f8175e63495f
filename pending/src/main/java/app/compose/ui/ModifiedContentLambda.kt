/*
 * Holds one modifier and a case index, and when invoked takes the first argument's wrapped
 * composer for writing node properties and the second as the composer that supplies the key hash
 * and materializes the modifier. The third argument is ignored. Both branches open replaceable
 * group 509942095 on the updater composer, write the modifier, update the key hash only if needed
 * and close the group. The branches differ only in how the modifier is prepared.
 */
package app.compose.ui

import androidx.compose.ui.CompositionLocalMapInjectionElement
import kotlin.jvm.internal.Lambda

// Sets the materialized modifier and the composite key hash on the node being composed;
// case 1 also injects the current composition locals unless the modifier is empty.
class ModifiedContentLambda(
    private val modifier: Modifier2,
    private val switchIndex: Int,
) : Lambda<Any>(3), ComposeFunction3 {

    /**
     * Any switchIndex other than 0 takes the else branch, and every call returns Unit.
     */
    override fun invoke(
        composer1: Any,
        composer2: Any,
        int: Any,
    ): Any = when (switchIndex) {
        0 -> {
            val updaterComposer = (composer1 as NameListContinuation).composer
            val composer = composer2 as Composer
            // The hash comes from the composing composer, not from the updater composer that
            // receives it.
            val compositeKeyHash = composer.compoundKeyHash
            val materialized = composer.materialize(modifier)
            updaterComposer.startReplaceableGroup(509942095)
            ComposerKt.set(ComposeNode.setModifier, updaterComposer, materialized)
            val setCompositeKeyHash = ComposeNode.setCompositeKeyHash
            // The hash is written only when a node is being inserted or the remembered value
            // differs; for example, with a remembered 42, a current 42 and no insertion, the
            // setter is skipped.
            if (updaterComposer.inserting || updaterComposer.rememberedValue() != compositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(
                    compositeKeyHash,
                    updaterComposer,
                    compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            // This closes the group opened above, so the start and end calls must stay paired.
            updaterComposer.end(false)
            Unit
        }

        else -> {
            val updaterComposer = (composer1 as NameListContinuation).composer
            val composer = composer2 as Composer
            val compositeKeyHash = composer.compoundKeyHash
            val materialized = composer.run {
                // An identity check: the empty modifier is passed through unmaterialized, with no
                // composition locals attached.
                if (modifier !== Modifier2Companion) {
                    // The element captures the composition local map current at this moment and is
                    // combined with the modifier before materialization.
                    materialize(
                        LayoutMeasureHelpers.setContentBlock(
                            CompositionLocalMapInjectionElement(currentCompositionLocalMap()),
                            modifier
                        )
                    )
                } else modifier
            }
            // This uses the same group key as case 0.
            updaterComposer.startReplaceableGroup(509942095)
            ComposerKt.set(ComposeNode.setModifier, updaterComposer, materialized)
            val setCompositeKeyHash = ComposeNode.setCompositeKeyHash
            if (updaterComposer.inserting || updaterComposer.rememberedValue() != compositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(
                    compositeKeyHash,
                    updaterComposer,
                    compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            updaterComposer.end(false)
            Unit
        }
    }
}
