package app.network.request

import kotlinx.serialization.Serializer

// Plugin-generated serializer for RequestPasstivalReward; both ids default to 0.
@Serializer(RequestPasstivalReward::class)
object RequestPasstivalRewardSerializer
