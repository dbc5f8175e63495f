package app.sync6

/**
 * Creates a [SemaphoreSegment] with the given id after [prev].
 */
internal object SemaphoreSegmentFactoryAlt : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    /**
     * Same result as SemaphoreSegmentFactory; both always pass 0 as the last argument.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
