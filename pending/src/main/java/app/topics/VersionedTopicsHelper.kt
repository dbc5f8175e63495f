/*
 * Picks request and response handling by a given sdkVersion. Versions 0, 1, 2 and 4 add the
 * caller's shouldRecordObservation flag to the request, and 0 and 2 parse through toTopicsResult.
 * Any other value falls back to TopicsHelper.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager

internal class VersionedTopicsHelper(manager: TopicsManager, private val sdkVersion: Int) : TopicsHelper(manager) {
    override fun createRequest(request: TopicsRequest): GetTopicsRequest = when (this.sdkVersion) {
        0,
        1,
        2,
        4,
        -> compat.ApiCompat
            .asTopicsRequestBuilder(TopicsRequestBuilders.create())
            .setShouldRecordObservation(request.shouldRecordObservation)
            .build()

        else -> super.createRequest(request)
    }

    /**
     * Versions 1 and 4 build the extended request but still use the base parser.
     */
    override fun parseResponse(response: GetTopicsResponse): TopicsResponse = when (this.sdkVersion) {
        0,
        2,
        -> response.toTopicsResult()

        else -> super.parseResponse(response)
    }
}
