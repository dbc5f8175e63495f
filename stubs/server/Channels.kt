// Stand-in for the app's backend server: an artist channel's vote rewards, counted from the finished votes (/v1/channels/celebs/{celebId}/rewards).
package server

import java.time.Instant

/** The finished votes in which [artist] placed in the top three, newest first, with the place. */
private fun Store.placings(artist: Artist) = votes.filter { it.end.isBefore(Instant.now()) }.sortedByDescending { it.end }
    .mapNotNull { v -> (v.ranked().indexOfFirst { it.artist === artist } + 1).takeIf { it in 1..3 }?.let { v to it } }

fun Server.channelRoutes() {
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
