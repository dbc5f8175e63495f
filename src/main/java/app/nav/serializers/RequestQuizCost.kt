/*
 * Wraps the entry cost's ad body, which may be null, for serialization by a custom serializer.
 */
package app.nav.serializers

import app.network.request.AdsBody
import kotlinx.serialization.Serializable

@Serializable(with = lanratro.request.RequestQuizCostSerializer::class)
data class RequestQuizCost(
    val entryCostAd: AdsBody?
)
