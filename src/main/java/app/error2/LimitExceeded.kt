package app.error2

/** The refusal of a community's close while it still has members (the close screen's has-member dialog). */
object LimitExceeded : ApiError()
