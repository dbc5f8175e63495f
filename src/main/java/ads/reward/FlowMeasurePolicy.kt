/*
 * Places three or two groups of child content inside the parent's maximum size, with [value]
 * choosing one of four fixed arrangements. Every child is measured with the unchanged parent
 * constraints, and the branch matching value then positions it. Values 0, 1 and 2 read three
 * content lists (slots, repeats, buttons), and any other value reads two. Groups are placed in
 * list order, so buttons, placed last, draw over the earlier groups.
 */
package ads.reward

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

/** Measure policy for multi-slot layouts; [value] selects how the slots are arranged. */
class FlowMeasurePolicy(val value: Int) : MultiContentMeasurePolicy {
  /**
   * The names do not follow branch order: FIRST_MODE carries 0, and FOURTH_MODE carries 3, which
   * falls into the two-list else branch.
   */
  companion object {
    val FIRST_MODE = FlowMeasurePolicy(0)
    val SECOND_MODE = FlowMeasurePolicy(1)
    val THIRD_MODE = FlowMeasurePolicy(2)
    val FOURTH_MODE = FlowMeasurePolicy(3)
  }

  override fun MeasureScope.measure(
    measurables: List<List<Measurable>>,
    constraints: Constraints,
  ): MeasureResult {
    return when (value) {
      1 -> {
        // Destructuring needs at least three content lists; fewer throw IndexOutOfBoundsException.
        val (slots, repeats, buttons) = measurables
        val slotsP = slots.map { it.measure(constraints) }
        val repeatsP = repeats.map { repeat -> repeat.measure(constraints) }
        val placeables = buttons.map { button -> button.measure(constraints) }
        // The reported size is always the maximum width and height, whatever the children measure.
        // Centering uses integer division, so maxWidth 1080 and width 300 give x = 390.
        layout(constraints.maxWidth, constraints.maxHeight) {
          slotsP.forEach { placeable ->
            placeable.place(
              x = (constraints.maxWidth - placeable.width) / 2,
              y = (constraints.maxHeight - placeable.height) / 2,
            )
          }
          repeatsP.forEach { placeable ->
            placeable.place(
              x = (constraints.maxWidth - placeable.width) / 2,
              y = (constraints.maxHeight - placeable.height) / 2,
            )
          }
          // In this mode, buttons sit at the top edge and are centered horizontally.
          placeables.forEach { placeable ->
            placeable.place(
              x = (constraints.maxWidth - placeable.width) / 2,
              y = 0,
            )
          }
        }
      }

      2 -> {
        val (slots, repeats, buttons) = measurables
        val slotsP = slots.map { it.measure(constraints) }
        val repeatsP = repeats.map { repeat -> repeat.measure(constraints) }
        val placeables = buttons.map { button -> button.measure(constraints) }
        layout(constraints.maxWidth, constraints.maxHeight) {
          // Slots start at 20% of the height, truncated by toInt, so maxHeight 1000 puts their top
          // at y = 200.
          slotsP.forEach { placeable ->
            placeable.place(
              x = (constraints.maxWidth - placeable.width) / 2,
              y = (constraints.maxHeight * 0.2).toInt(),
            )
          }
          repeatsP.forEach { placeable ->
            placeable.place(
              x = (constraints.maxWidth - placeable.width) / 2,
              y = (constraints.maxHeight - placeable.height) / 2,
            )
          }
          // Buttons are bottom-aligned, so maxHeight 1000 and height 120 give y = 880.
          placeables.forEach { placeable ->
            placeable.place(
              x = (constraints.maxWidth - placeable.width) / 2,
              y = constraints.maxHeight - placeable.height,
            )
          }
        }
      }

      0 -> {
        val (slots, repeats, buttons) = measurables
        val slotsP = slots.map { it.measure(constraints) }
        val repeatsP = repeats.map { repeat -> repeat.measure(constraints) }
        val placeables = buttons.map { button -> button.measure(constraints) }
        layout(constraints.maxWidth, constraints.maxHeight) {
          slotsP.forEach { placeable ->
            placeable.place(
              x = (constraints.maxWidth - placeable.width) / 2,
              y = (constraints.maxHeight * 0.2).toInt(),
            )
          }
          // The first item is centered vertically; the following ones start below its center line.
          var firstHeight = 0
          repeatsP.forEachIndexed { index, placeable ->
            if (index == 0) {
              firstHeight = placeable.height
              placeable.place(
                x = 0,
                y = (constraints.maxHeight - placeable.height) / 2,
              )
            } else {
              // With maxHeight 1000 and a first height of 200, the first item spans 400 to 600,
              // and every later item gets its top at 600, all at the same spot.
              placeable.place(
                x = 0,
                y = (constraints.maxHeight + firstHeight) / 2,
              )
            }
          }
          placeables.forEach { placeable ->
            placeable.place(
              x = (constraints.maxWidth - placeable.width) / 2,
              y = constraints.maxHeight - placeable.height,
            )
          }
        }
      }

      else -> {
        // Only two content lists are read here, and everything is pinned to the top-left corner.
        val (one, two) = measurables
        val (slots, placeables) =
          one.map { it.measure(constraints) } to two.map { it.measure(constraints) }
        layout(constraints.maxWidth, constraints.maxHeight) {
          slots.forEach { it.place(x = 0, y = 0) }
          placeables.forEach { it.place(x = 0, y = 0) }
        }
      }
    }
  }
}
