/*
 * A spin state carrying the prize the last spin won.
 */
package app.canvas

import app.quatelin.model.LuckySpinPrize

internal data class Rewarded(val prize: LuckySpinPrize) : SpinState
