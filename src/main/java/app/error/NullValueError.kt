package app.error

/** A value the app needs locally is missing (PopupRepository: no signed-in user id stored). */
object NullValueError : ApiError() {
    private fun readResolve(): Any = NullValueError
}
