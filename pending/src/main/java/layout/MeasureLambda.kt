/*
 * Holds two identical measure lambdas, each forwarding its constraints to the scope's
 * lookaheadMeasurePolicy, and one empty composable content block.
 */
package layout

import androidx.compose.runtime.Composable
import unit.Constraints

private val MeasureLambda: LookaheadMeasureScope.(Constraints) -> MeasureResult = { constraints ->
  lookaheadMeasurePolicy(constraints)
}

private val SubcomposeMeasureLambda: LookaheadMeasureScope.(Constraints) -> MeasureResult = { constraints ->
  lookaheadMeasurePolicy(constraints)
}

private val EmptyContent: @Composable () -> Unit = {}
