package exception

/** A refused community: a banned word in its name. */
class BanWordNameException : Exception()

/** A refused community: a banned word in a tag. */
class BanWordTagException : Exception()

/** A refused community: the user is banned from creating one. */
class BannedException : Exception()

/**
 * A community's failure as the create form names it (CommunityCreateErrorHandler): a banned word in its name, its
 * introduction or its tags; any other as failureOf gives it.
 */
fun createFailureOf(error: Throwable): Nothing = throw when (val e = runCatching { errors.failureOf(error) }.exceptionOrNull()!!) {
    app.error2.NameState -> BanWordNameException()
    app.error2.AboutContentState -> app.exception.BanWordContentException()
    app.error2.TagsState -> BanWordTagException()
    else -> e
}
