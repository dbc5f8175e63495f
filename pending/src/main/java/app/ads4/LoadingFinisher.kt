/*
 * Stores the response, reports any failure, and clears isDelayed either way.
 */
package app.ads4

internal suspend fun AdController2.LoadingFinisher() {
    dataSource.storeResponse().fold(
        onSuccess = {

        },
        onFailure = { throwable ->
            reportError(throwable)
        }
    )
    isDelayed = false
}
