/*
 * Provides a reusable function object that builds a SemaphoreSegment with the given id, linked
 * after prev.
 */
package app.sync6

internal object SemaphoreSegmentFactory : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
