package app.semaphore

class ResumeOnCancel(
    val owner: SemaphoreState,
    val continuation: Waiter,
    val type: Int
) : Function1<Throwable?, Unit?> {
    /**
     * The cancellation cause may be null and is ignored. Only type and the waiter's value decide
     * what happens.
     */
    override fun invoke(p0: Throwable?): Unit = handleCancel(p0)

    fun handleCancel(e: Throwable?) {
        // Type 0 only resumes; other types first record the waiter's value on the owner.
        when (type) {
            0 -> owner.resume(continuation.value)
            else -> {
                SemaphoreState.updater.set(owner, continuation.value)
                owner.resume(continuation.value)
            }
        }
    }
}
