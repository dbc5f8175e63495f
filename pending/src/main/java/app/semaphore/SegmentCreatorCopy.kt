/*
 * Does exactly what SegmentCreator does, building SemaphoreSegment from both arguments and 0, with
 * its own shared INSTANCE.
 */
package app.semaphore

class SegmentCreatorCopy : Function2<Long, SemaphoreSegment?, SemaphoreSegment?> {
    override    fun invoke(p0: Long, p1: SemaphoreSegment?): SemaphoreSegment? {
        return SemaphoreSegment(p0, p1, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = SegmentCreatorCopy()
    }
}
