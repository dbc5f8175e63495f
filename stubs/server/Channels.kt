// Stand-in for the app's backend server: an artist channel's vote rewards, counted from the finished votes, the currency fans give it and its weekly ranks (/v1/channels, /v1/gifts/send).
package server

import kotlinx.serialization.json.JsonPrimitive
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** The finished votes in which [artist] placed in the top three, newest first, with the place. */
private fun Store.placings(artist: Artist) = votes.filter { it.end.isBefore(Instant.now()) }.sortedByDescending { it.end }
    .mapNotNull { v -> (v.ranked().indexOfFirst { it.artist === artist } + 1).takeIf { it in 1..3 }?.let { v to it } }

/** Currency a user gave an artist's channel; the channels rank by what they got in a week (Monday to Sunday). */
class ChannelGift(val artist: Artist, val user: User, val currencyId: Long, val amount: Long, val remark: String) {
    val time: Instant = Instant.now()
    val week: LocalDate get() = time.atZone(ZoneId.systemDefault()).toLocalDate().with(DayOfWeek.MONDAY)
}

fun Server.channelRoutes() {
    // itemIds are the currencies given, each [amount] of it, to the channel of the artist toId.
    route("POST", "gifts/send") { call ->
        val user = call.user
        val artist = call.store.artist(call.str("toId")?.toLongOrNull() ?: throw ApiFailure(400, "Missing toId"))
        val amount = call.str("amount")?.toLongOrNull() ?: throw ApiFailure(400, "Invalid amount")
        val items = (call.list("itemIds").ifEmpty { listOfNotNull(call.str("itemIds")?.let { JsonPrimitive(it) }) })
            .map { (it as? JsonPrimitive)?.content?.toLongOrNull()?.takeIf { id -> id == SOLRORO || id == RALVENO } ?: throw ApiFailure(400, "Unknown item $it") }
        if (items.isEmpty()) throw ApiFailure(400, "No items")
        if (items.distinct().any { user.balance(it) < amount * items.count { i -> i == it } }) throw ApiFailure(400, "Not enough currency", code = 402)
        items.map { currency ->
            user.spend(currency, amount, "To ${artist.name}'s channel")
            call.store.channelGifts += ChannelGift(artist, user, currency, amount, call.str("remark").orEmpty())
            mapOf("currencyId" to currency, "amount" to amount, "toId" to artist.id)
        }
    }
    // The last [limit] weeks the artist's channel got gifts, newest first, with its rank among the channels that week.
    route("GET", "channels/celebs/{celebId}/ranks") { call ->
        val artist = call.store.artist(call.id("celebId"))
        val limit = call.qLong("limit", 10).coerceAtLeast(1).toInt()
        val gifts = call.store.channelGifts.filter { it.currencyId == SOLRORO }
        gifts.filter { it.artist === artist }.map { it.week }.distinct().sortedDescending().take(limit).map { week ->
            val totals = gifts.filter { it.week == week }.groupBy { it.artist }.mapValues { (_, g) -> g.sumOf { it.amount } }
            val mine = totals.getValue(artist)
            mapOf("celebId" to artist.id, "id" to week.toEpochDay(), "startDate" to week.toString(), "endDate" to week.plusDays(6).toString(),
                "year" to week.year, "month" to week.monthValue, "weekOfMonth" to (week.dayOfMonth - 1) / 7 + 1, "solroro" to mine,
                "rank" to totals.values.count { it > mine } + 1)
        }
    }
    route("GET", "channels/celebs/{celebId}/rewards") { call ->
        val places = call.store.placings(call.store.artist(call.id("celebId"))).map { it.second }
        mapOf("galnenorRewardsCount" to (1..3).associate { rank -> "rank$rank" to places.count { it == rank } })
    }
    route("GET", "channels/celebs/{celebId}/rewards/history") { call ->
        call.store.placings(call.store.artist(call.id("celebId"))).map { (v, rank) ->
            mapOf("cursor" to v.id.toString(), "galnenorId" to v.id, "galnenorTitle" to v.title,
                "rewardReviewLink" to "${call.store.baseUrl}/votes/${v.id}", "createTime" to v.end.toString(), "rank" to rank)
        }
    }
}
