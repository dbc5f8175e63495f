package errors

import app.error2.ApiError

/** The UI error of an invitation no longer open (the invitation screen shows it as the cancelled invitation). */
object EventStateError : ApiError()
