/*
 * Exposes kotlin.math.max for Int as a two-argument function value.
 */
package layout

import kotlin.math.max

private val MaxIntFunction: (Int, Int) -> Int = ::max
