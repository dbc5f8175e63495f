package app.error2

/**
 * A limit's refusal: the UI error toUiError gives for the server's Exceed (429 with the limit), as
 * app/share FunctionRefAdapter builds it (`LimitExceeded(0, Timestamp.now())`, Exceed's limit and end).
 */
typealias LimitExceeded = Exceed
