/*
 * A single attendance mood, Positive, which travels as the integer 0 through its serializer.
 */
package network.community.model

import kotlinx.serialization.Serializable

// Sent as its value (NetworkCommunityAttendanceMoodTypeSerializer).
@Serializable(with = NetworkCommunityAttendanceMoodTypeSerializer::class)
enum class NetworkCommunityAttendanceMoodType(val value: Int) {
    Positive(0)
}
