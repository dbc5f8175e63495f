package app.exception

/** A refused post: the writer must wait waitingTime before the next one. */
class PostWaitingException(val waitingTime: Int) : Exception()

/** A refused post: a banned word in its title. */
class BanWordTitleException : Exception()

/** A refused post: a banned word in its contents. */
class BanWordContentException : Exception()

/** A refused post: the same post is still being saved. */
class SavingInProgressException : Exception()

/**
 * A post's failure as the write and change forms name it: the server's wait between posts (the clean campaign,
 * its seconds left), a banned word in the title or the contents; any other as failureOf gives it.
 */
fun postFailureOf(error: Throwable): Nothing = throw when (val e = runCatching { errors.failureOf(error) }.exceptionOrNull()!!) {
    is app.error2.Wait -> PostWaitingException(e.remainingSeconds)
    app.error2.TitleState -> BanWordTitleException()
    app.error2.ContentState -> BanWordContentException()
    else -> e
}
