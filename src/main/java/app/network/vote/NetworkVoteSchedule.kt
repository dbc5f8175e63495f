/*
 * Holds a schedule id and title, where the constructor's flags decide which passed values are
 * kept; equals, hashCode and toString all use just those two fields.
 */
package app.network.vote

import kotlinx.serialization.Serializable

@Serializable(with = NetworkVoteScheduleSerializer::class)
public class NetworkVoteSchedule(
    flags: Int,
    scheduleId: Long,
    title: String,
) {
    // Bits in flags mark which fields were present; missing ones fall back to their defaults
    public val scheduleId: Long = if ((flags and 1) == 0) -1L else scheduleId
    /**
     * With flags = 1, bit 2 is clear, so title becomes "" whatever was passed, while scheduleId
     * keeps its argument.
     */
    public val title: String = if ((flags and 2) == 0) "" else title

    public companion object {}
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkVoteSchedule) return false
        if (scheduleId != other.scheduleId) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        return scheduleId.hashCode() * 31 + title.hashCode()
    }

    override fun toString(): String {
        return "NetworkVoteSchedule(id=" + scheduleId + ", " + "title=" + title + ")"
    }
}
