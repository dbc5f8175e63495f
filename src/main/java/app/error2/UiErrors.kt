package app.error2

// The UI errors that EventUiUtils.toUiError hands on.

object InvalidOption : ApiError()

object TimeoutError : ApiError()

object NetworkUnavailableError : ApiError()

object DuplicateRequestError : ApiError()

object ExpiredTokenError : ApiError()

object NotMemberError : ApiError()

object BlockedError : ApiError()

object DeletedError : ApiError()

object PrivateContentError : ApiError()

object InvalidTokenError : ApiError()

object AlreadyMemberError : ApiError()

object UnexpectedError : ApiError()

// A coupon code's refusals (CouponViewModel tells them apart): the UI errors toUiError gives for the server's
// 409 (a code the user registered already), 410 (a code past its date) and 400 (a use of a code not registered or used already).

typealias AlreadyUsedError = Conflict

typealias ExpiredError = Gone

typealias AbnormalRequestError = BadRequest

data class InvalidInputError(override val message: String?) : ApiError()

// A ban word in one field of a form, named by the server's field name.

object NameState : ApiFailure()

object TagsState : ApiFailure()

object TitleState : ApiFailure()

object ContentState : ApiFailure()

object AboutContentState : ApiFailure()

object OtherFieldState : ApiFailure()
