package network.community

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/** One week's rank of an artist's channel (the keys of NetworkChannelRankSerializer; dates default to the epoch's). */
@Serializable(with = NetworkChannelRankSerializer::class)
data class NetworkChannelRank(
    val celebId: Long = -1L,
    val endDate: LocalDate = LocalDate(1970, 1, 1),
    val id: Long = 0L,
    val month: Int = 0,
    val solroro: Long = 0L,
    val rank: Int = 0,
    val startDate: LocalDate = LocalDate(1970, 1, 1),
    val weekOfMonth: Int = 0,
    val year: Int = 0,
) {
    /** The serializer's mask constructor: an element not read (its bit clear in seen) takes its default. */
    constructor(seen: Int, celebId: Long, endDate: LocalDate?, id: Long, month: Int, solroro: Long, rank: Int, startDate: LocalDate?,
        weekOfMonth: Int, year: Int) : this(if (seen and 1 == 0) -1L else celebId, endDate ?: LocalDate(1970, 1, 1), id, month, solroro, rank,
        startDate ?: LocalDate(1970, 1, 1), weekOfMonth, year)
}
