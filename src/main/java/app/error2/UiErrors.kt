package app.error2

// The UI errors that EventUiUtils.toUiError hands on and that stand in no other file.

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

// A coupon code's refusals (CouponViewModel.requestCode tells them apart).

object AlreadyUsedError : ApiError()

object ExpiredError : ApiError()

object AbnormalRequestError : ApiError()

data class InvalidInputError(override val message: String?) : ApiError()

// A ban word in one field of a form, named by the server's field name.

object NameState : ApiFailure()

object TagsState : ApiFailure()

object TitleState : ApiFailure()

object ContentState : ApiFailure()

object AboutContentState : ApiFailure()

object OtherFieldState : ApiFailure()
