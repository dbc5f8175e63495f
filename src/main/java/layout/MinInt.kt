/*
 * Exposes kotlin.math.min for Int as a two-argument function value.
 */
package layout

import kotlin.math.min

private val MinIntFunction: (Int, Int) -> Int = ::min
