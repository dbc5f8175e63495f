package errors

/**
 * The failure a repository's Result carries. The API's own errors (ApiException, raised by the
 * network interceptor from the error body) and every other throwable reach the caller unchanged.
 */
fun failureOf(error: Throwable): Nothing = throw error
