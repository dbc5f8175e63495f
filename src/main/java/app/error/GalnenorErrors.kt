package app.error

/** Acting on one's own reply. */
object SameUserException : IllegalStateException("same user")

/** No user is signed in: the stored user id is absent. */
object UserIdNotFoundException : IllegalStateException("user id not found")
