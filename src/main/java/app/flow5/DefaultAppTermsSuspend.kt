/*
 * Suspending callable that returns the empty default AppTermsResponse, whatever value it is given.
 */
package app.flow5

import app.user.AppTermsResponse

class DefaultAppTermsSuspend {

    suspend operator fun invoke(
        value: AppTermsResponse,
    ): AppTermsResponse {
        return AppTermsResponse.getDefaultInstance()
    }
}
