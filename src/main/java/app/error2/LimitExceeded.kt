package app.error2

/**
 * A limit's refusal: the UI error toUiError gives for the server's Exceed (429 with the limit), built as
 * `LimitExceeded(0, Timestamp.now())` (Exceed's limit and end).
 */
typealias LimitExceeded = Exceed
