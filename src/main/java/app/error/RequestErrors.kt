/*
 * Each request failure is a singleton ApiError, matched by identity; only InvalidInput carries
 * data, the server's message.
 */
package app.error

// The request errors that EventUiUtils.toUiError tells apart.

object BadRequest : ApiError()

object InvalidOption : ApiError()

object AlreadyMember : ApiError()

object DuplicateRequest : ApiError()

object ExpiredToken : ApiError()

object InvalidToken : ApiError()

object NetworkUnavailable : ApiError()

object NotMember : ApiError()

object PrivateContent : ApiError()

class InvalidInput(override val message: String?) : ApiError()
