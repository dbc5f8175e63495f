/*
 * Builds a new SemaphoreSegment from its Long and nullable segment arguments plus 0; INSTANCE is
 * one shared creator.
 */
package app.semaphore

class SegmentCreator : Function2<Long, SemaphoreSegment?, SemaphoreSegment?> {
    override fun invoke(p0: Long, p1: SemaphoreSegment?): SemaphoreSegment? {
        return SemaphoreSegment(p0, p1, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = SegmentCreator()
    }
}
