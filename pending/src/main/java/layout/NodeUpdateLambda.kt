/*
 * Builds skippable updaters that give an emitted ComposeUiNode a modifier and the current
 * composite key hash. Both values are read during composition, before update runs. The two
 * builders differ only in how the composer turns the modifier into the value that is set:
 * materialize or materializeModifier.
 */
package layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import modifiers.materialize
import modifiers.materializeModifier
import node.ComposeUiNode
import ui.Modifier

// Sets the materialized modifier and the composite key hash on the emitted node.
private fun modifierUpdater(modifier: Modifier): @Composable SkippableUpdater<ComposeUiNode>.() -> Unit = {
  val compositeKeyHash = currentCompositeKeyHash
  val materialized = currentComposer.materialize(modifier)
  update {
    set(materialized, ComposeUiNode.SetModifier)
    set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
  }
}

/**
 * In the Compose runtime, set runs each node setter on insertion or when its value differs from
 * the one it remembered.
 */
private fun nodeModifierUpdater(modifier: Modifier): @Composable SkippableUpdater<ComposeUiNode>.() -> Unit = {
  val compositeKeyHash = currentCompositeKeyHash
  val materialized = currentComposer.materializeModifier(modifier)
  update {
    set(materialized, ComposeUiNode.SetModifier)
    set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
  }
}
