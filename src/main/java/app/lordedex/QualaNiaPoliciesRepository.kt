/*
 * Fetches a policy by sending request.code to PolicyApi, and returns a default
 * NetworkQualaNiaPolicy when data is null.
 */
package app.lordedex

import app.qualania.api.PolicyApi
import network.NetworkQualaNiaPolicy
import network.PolicyRequest

class QualaNiaPoliciesRepository(
    private val qualaNiaPoliciesApi: PolicyApi,
) {
    suspend fun getPolicy(request: PolicyRequest): NetworkQualaNiaPolicy =
        qualaNiaPoliciesApi.getPolicy(request.code).data ?: NetworkQualaNiaPolicy()
}
