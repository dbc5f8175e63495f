package failure

import app.error.ApiError as ApiException
import app.event.ui.toUiError

/** The error a screen shows for a failed API call (the app's own mapping, app.event.ui.toUiError). */
fun mapApiException(e: ApiException): Throwable = e.toUiError()
