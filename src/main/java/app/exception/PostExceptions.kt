package app.exception

/** A refused post: the writer must wait waitingTime before the next one. */
class PostWaitingException(val waitingTime: Int) : Exception()

/** A refused post: a banned word in its title. */
class BanWordTitleException : Exception()

/** A refused post: a banned word in its contents. */
class BanWordContentException : Exception()

/** A refused post: the same post is still being saved. */
class SavingInProgressException : Exception()
