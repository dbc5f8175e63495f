package app.error2

/** The UI error of a refused option (app.error.InvalidOption's; the invitation screen shows it as the closed invitation). */
object InvalidOption : ApiError()
