package app.layout.measure2

import app.compose.ui.AlignmentLine
import app.compose.ui.LayoutConstraints
import app.density.ConstraintsValue

/**
 * [MeasurableBase] for [host] that hands intrinsic measurements and measurement to the
 * host's modifier, measuring the delegate of the host's wrapped node.
 *
 * @param host The [ModifiedLayoutNode] whose modifier and wrapped node are used
 */
class DelegatingMeasurable(
    val host: ModifiedLayoutNode
) : MeasurableBase(host) {

    /**
     * Throws if the host has no wrapper or that wrapper has no delegate. The modifier is always
     * given the wrapped node's delegate, never the wrapped node itself.
     */
    override fun minIntrinsicWidth(height: Int): Int {
        return with(host.modifier) {
            minIntrinsicWidth(this@DelegatingMeasurable, host.wrapper!!.delegate!!, height)
        }
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        return with(host.modifier) {
            maxIntrinsicWidth(this@DelegatingMeasurable, host.wrapper!!.delegate!!, height)
        }
    }

    override fun minIntrinsicHeight(width: Int): Int {
        return with(host.modifier) {
            minIntrinsicHeight(this@DelegatingMeasurable, host.wrapper!!.delegate!!, width)
        }
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        return with(host.modifier) {
            maxIntrinsicHeight(this@DelegatingMeasurable, host.wrapper!!.delegate!!, width)
        }
    }

    override fun measure(constraints: Long): LayoutConstraints {
        // Constraints are checked before the modifier sees them, so a bad value fails here and not
        // inside the modifier's measure.
        validateConstraints(constraints)
        val value = ConstraintsValue(constraints)
        val result = with(host.modifier) {
            measure(this@DelegatingMeasurable, host.wrapper!!.delegate!!, constraints)
        }
        // The result is applied before this object is returned, so the caller reads the measured
        // size from it.
        applyMeasureResult(result)
        return this
    }

    override fun alignmentLine(line: AlignmentLine): Int {
        // Resolve the position and remember it for this line.
        val position = alignmentLinePosition(this, line)
        cachedAlignmentLines.store(position, line)
        return position
    }
}
