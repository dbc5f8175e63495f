package failure

import app.error.ApiError
import app.event.ui.toUiError

/** The error a screen shows for a failed API call (the app's own mapping, app.event.ui.toUiError). */
fun mapApiException(e: ApiError): Throwable = e.toUiError()
