/*
 * Wraps one ActionEvent and forwards all five measuring calls to it, always replacing the given
 * measurables with a fresh list built from the scope or receiver on each call. Equality and
 * hashing depend only on the wrapped policy, so two wrappers around equal policies are
 * interchangeable.
 */
package app.compose.ui

import app.layout.measure2.IntrinsicListHelper

/**
 * Adapts [ActionEvent] to [BoxLayoutPolicy]. Every call passes on the list that
 * [IntrinsicListHelper] builds from the scope instead of the list it was given.
 */
internal class MultiContentMeasurePolicy(
    private val measurePolicy: ActionEvent,
) : BoxLayoutPolicy {
    override fun minIntrinsicWidth(
        scope: InvitationStatus2,
        measurables: List<*>,
        height: Int,
    ) = measurePolicy.minIntrinsicWidth(scope, IntrinsicListHelper.toArrayList(scope), height)

    override fun minIntrinsicHeight(
        scope: InvitationStatus2,
        measurables: List<*>,
        width: Int,
    ) = measurePolicy.minIntrinsicHeight(scope, IntrinsicListHelper.toArrayList(scope), width)

    /**
     * Inside run the plain this is measurePolicy, so this@measure is needed to build the list from
     * the DensityScope receiver.
     */
    override fun DensityScope.measure(
        measurables: List<*>,
        constraints: Long,
    ): AttendanceRankingInfo = measurePolicy.run {
        measure(IntrinsicListHelper.toArrayList(this@measure), constraints)
    }

    override fun maxIntrinsicWidth(
        scope: InvitationStatus2,
        measurables: List<*>,
        height: Int,
    ) = measurePolicy.maxIntrinsicWidth(scope, IntrinsicListHelper.toArrayList(scope), height)

    override fun maxIntrinsicHeight(
        scope: InvitationStatus2,
        measurables: List<*>,
        width: Int,
    ) = measurePolicy.maxIntrinsicHeight(scope, IntrinsicListHelper.toArrayList(scope), width)

    /**
     * Only measurePolicy is compared, which keeps equals consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiContentMeasurePolicy) return false

        if (measurePolicy != other.measurePolicy) return false

        return true
    }

    override fun hashCode(): Int {
        return measurePolicy.hashCode()
    }

    override fun toString(): String {
        return "MultiContentMeasurePolicyImpl(measurePolicy=$measurePolicy)"
    }
}
