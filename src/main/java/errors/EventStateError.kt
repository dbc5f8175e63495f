package errors

import app.error2.ApiError

/** The UI error of an invitation no longer open, which the invitation screen shows as the cancelled invitation; no answer is mapped to it. */
object EventStateError : ApiError()
