package app.community3

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class ContentLambdaFactory(
    private val kind: Int
) : (Any?, Any?, Any?) -> Any {
    // Kinds 0 to 2 are no-op (String, String, Grade) callbacks; other kinds measure and place a single child.
    override operator fun invoke(a: Any?, b: Any?, c: Any?): Any {
        when (kind) {
            0, 1, 2 -> return Unit
        }

        // Other kinds need a MeasureScope, a Measurable and Constraints in that order, or the
        // casts throw.
        val layout = a as MeasureScope
        val measurable = b as Measurable
        val constraints = c as Constraints

        val placeable = measurable.measure(constraints)

        return layout.layout(placeable.b, placeable.a) {
            // The child is placed at the origin and mirrored in right-to-left layouts.
            placeable.placeRelative(0, 0)
        }
    }
}
