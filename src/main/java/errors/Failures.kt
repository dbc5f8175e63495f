package errors

import app.error.ApiError
import app.error2.UnexpectedError
import app.event.ui.toUiError

/**
 * The failure a repository's Result carries: the API's errors (raised by the network interceptor
 * from the error body) become the app's UI errors (toUiError); one that mapping does not tell apart,
 * and every other throwable, reaches the caller unchanged.
 */
fun failureOf(error: Throwable): Nothing =
    throw if (error is ApiError) error.toUiError().takeUnless { it === UnexpectedError } ?: error else error
