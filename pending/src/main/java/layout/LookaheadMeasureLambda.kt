/*
 * Holds one measure lambda that forwards constraints to lookaheadMeasurePolicy.
 */
package layout

import unit.Constraints

private val LookaheadMeasureLambda: LookaheadMeasureScope.(Constraints) -> MeasureResult = { constraints ->
  lookaheadMeasurePolicy(constraints)
}
