/*
 * Supplies extension-property setters on SubcomposeStateHolder, each returning a lambda with an
 * a_2 receiver that pushes one of the holder's values into its node state. The root setter creates
 * or reuses the subcomposition state and resets slots when the slot policy object changes. The
 * measure policy setter keeps the policy on the measure scope and hands X a wrapping
 * SubcomposeMeasurePolicy.
 */
package layout

import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.node.a_2
import unit.Constraints

// Attaches the node's subcomposition state to this holder and applies the holder's slot policy.
private val SubcomposeStateHolder.setRoot: a_2.(SubcomposeStateHolder) -> Unit
  get() = {
    val holder = this@setRoot
    holder.subcompositionState = A ?: SubcompositionsState(this, holder.slotPolicy).also { A = it }
    holder.nodeState().ensureConsistent()
    val nodeState = holder.nodeState()
    val slotPolicy = holder.slotPolicy
    if (nodeState.slotPolicy !== slotPolicy) {
      // The check above compares by identity, so a distinct but equal policy object also lands
      // here.
      nodeState.slotPolicy = slotPolicy
      // Runs only after the new policy is stored, passing the first index, 0.
      nodeState.releaseFrom(0)
    }
  }

private val SubcomposeStateHolder.setCompositionContext: a_2.(CompositionContext) -> Unit
  get() = {
    this@setCompositionContext.nodeState().compositionContext = it
  }

private val SubcomposeStateHolder.setIntermediatePolicy:
    a_2.(LookaheadMeasureScope.(Constraints) -> MeasureResult) -> Unit
  get() = {
    this@setIntermediatePolicy.nodeState().intermediatePolicy = it
  }

/**
 * The same policy is kept raw on the measure scope and wrapped together with the node state and
 * policyLabel.
 */
private val SubcomposeStateHolder.setMeasurePolicy:
    a_2.(LookaheadMeasureScope.(Constraints) -> MeasureResult) -> Unit
  get() = {
    val nodeState = this@setMeasurePolicy.nodeState()
    nodeState.measureScope.lookaheadMeasurePolicy = it
    X(SubcomposeMeasurePolicy(nodeState, it, nodeState.policyLabel))
  }
