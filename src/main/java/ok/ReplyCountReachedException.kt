package ok

/**
 * A refused reply (its caller: the reply screen's submit): the writer reached the replies' limit and
 * waits [count] seconds (the clean campaign).
 */
class ReplyCountReachedException(val count: Int) : Exception()

/** A reply's failure as the reply screen names it: the server's wait between replies; any other as failureOf gives it. */
fun replyFailureOf(error: Throwable): Nothing = throw when (val e = runCatching { errors.failureOf(error) }.exceptionOrNull()!!) {
    is app.error2.Wait -> ReplyCountReachedException(e.remainingSeconds)
    else -> e
}
