/*
 * Wraps the callback-based TopicsManager in a suspending call. fetchTopics asks the helper for a
 * GetTopicsRequest, suspends until getTopics reports back, then hands the result to parseResponse.
 * Because both steps are open and called through the helper, subclass overrides take effect.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import com.applovin.impl.g9_2
import kotlinx.coroutines.suspendCancellableCoroutine

internal abstract class TopicsHelper(val mTopicsManager: TopicsManager) {
    /**
     * The base request never reads the passed TopicsRequest; only overrides use its fields.
     */
    open fun createRequest(request: TopicsRequest): GetTopicsRequest = compat.ApiCompat
        .asTopicsRequestBuilder(TopicsRequestBuilders.create())
        .build()

    open fun parseResponse(response: GetTopicsResponse): TopicsResponse {
        val topics: MutableList<AnimationData> = ArrayList()
        for (topic in response.topics) {
            // Taxonomy version and topic id are widened to Long. An empty topic list gives an
            // empty TopicsResponse, whose encrypted list is also empty.
            topics.add(AnimationData(topic.taxonomyVersion.toLong(), topic.modelVersion, topic.topicId.toLong()))
        }
        return TopicsResponse(topics)
    }

    open suspend fun getTopics(request: TopicsRequest): TopicsResponse = fetchTopics(this, request)
}

internal suspend fun fetchTopics(
    helper: TopicsHelper,
    request: TopicsRequest
): TopicsResponse {
    val topicsRequest: GetTopicsRequest = helper.createRequest(request)

    // Bridges the callback-based TopicsManager API into a cancellable suspension.
    val response: GetTopicsResponse = suspendCancellableCoroutine { continuation ->
        helper.mTopicsManager.getTopics(
            topicsRequest,
            g9_2(2),
            outcome.ContinuationOutcomeAdapter(continuation),
        )
    }

    val parseResponse = helper.parseResponse(response)
    return parseResponse
}
