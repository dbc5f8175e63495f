package app.datastore

/** Suspend stub that always fails with a [NullPointerException]. */
internal class PlaceholderStub {
    /**
     * It throws before suspending, so the first call fails.
     */
    suspend operator fun invoke(): Unit = throw NullPointerException()
}
