package exception

/** A refused community: a banned word in its name. */
class BanWordNameException : Exception()

/** A refused community: a banned word in a tag. */
class BanWordTagException : Exception()

/** A refused community: the user is banned from creating one. */
class BannedException : Exception()
