// Stand-in: io.ktor.utils.io.tryCopyException of ktor-io 2 (app/vote/ui2/VoteScreens.kt calls it); the ktor-io 3 on the
// class path no longer has it. Copies an exception through its public constructors, with the given cause.
package io.ktor.utils.io

/** A copy of [exception] with [cause], made by its (message, cause), (cause) or (message) constructor; null if none fits. */
fun <E : Throwable> tryCopyException(exception: E, cause: Throwable): E? {
    val message = exception.message
    @Suppress("UNCHECKED_CAST")
    val copy = exception.javaClass.constructors.sortedByDescending { it.parameterTypes.size }.firstNotNullOfOrNull { constructor ->
        val types = constructor.parameterTypes
        runCatching {
            when {
                types.size == 2 && types[0] == String::class.java && types[1] == Throwable::class.java -> constructor.newInstance(message, cause)
                types.size == 1 && types[0] == Throwable::class.java -> constructor.newInstance(cause)
                types.size == 1 && types[0] == String::class.java -> (constructor.newInstance(message) as Throwable).also { it.initCause(cause) }
                else -> null
            }
        }.getOrNull()
    } as E?
    return copy
}
