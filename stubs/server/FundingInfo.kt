// Stand-in for the app's backend server: the fundings' banners, certificates, policies, guide links and organisers (/v1/ofandings, /v1/store).
package server

import java.time.Instant

/** Policy texts by the app's PolicyRequest codes: 0 funding, 1 exchange and refund, 2 return. */
val fundingPolicies = mapOf(
    0 to "A funding that reaches its target by its end is carried out; otherwise it ends short and its orders are refunded.",
    1 to "An order can be cancelled and refunded while its funding runs and before its rewards are sent.",
    2 to "Rewards can be returned within 7 days of delivery; the return delivery fee is the buyer's unless the reward is faulty.")

/** The user's certificate of a funding: the sum of their orders that stand, from the first one. */
private fun Funding.certificate(user: User): Pair<Instant, Long>? {
    val mine = orders.filter { it.user === user && !it.cancelled }
    return if (mine.isEmpty()) null else mine.minOf { it.time } to mine.sumOf { it.price }
}

fun Server.fundingInfoRoutes() {
    route("GET", "ofandings/slbanners") { call ->
        call.store.fundings.filter { it.state == 1 }.mapIndexed { i, f ->
            mapOf("id" to f.id, "image" to "", "link" to "ofandings/${f.id}", "linkType" to 0, "order" to i, "title" to f.title,
                "startTime" to f.start.toString(), "endTime" to f.end.toString())
        }
    }
    route("GET", "ofandings/cert") { call ->
        val user = call.user
        val from = call.q("startTime")?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: Instant.EPOCH
        val to = call.q("endTime")?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: Instant.MAX
        call.store.fundings.mapNotNull { f -> f.certificate(user)?.let { f to it.first } }
            .filter { (_, time) -> !time.isBefore(from) && time.isBefore(to) }.sortedByDescending { it.second }.mapIndexed { i, (f, time) ->
                mapOf("celebGroupName" to f.artist.groupName, "celebId" to f.artist.id, "celebName" to f.artist.name, "celebThumbnail" to "",
                    "createTime" to time.toString(), "galnenorId" to f.id, "galnenorTitle" to f.title, "idx" to i + 1)
            }
    }
    route("GET", "ofandings/{galnenorID}/cert") { call ->
        val user = call.user
        val f = call.store.funding(call.id("galnenorID"))
        val (time, amount) = f.certificate(user) ?: throw ApiFailure(404, "No order of yours in funding ${f.id}")
        mapOf("celebGroupName" to f.artist.groupName, "celebId" to f.artist.id, "celebName" to f.artist.name, "createTime" to time.toString(),
            "galnenorAmount" to amount, "galnenorTitle" to f.title, "myImage" to user.profileImage, "myNickName" to user.nickName)
    }
    route("GET", "ofandings/manuals") { call -> mapOf("url" to "${call.store.baseUrl}/ofandings/manual") }
    route("GET", "ofandings/address/url") { call -> mapOf("url" to "${call.store.baseUrl}/address") }
    route("GET", "ofandings/policies/{type}") { call ->
        mapOf("policy" to (fundingPolicies[call.id("type").toInt()] ?: throw ApiFailure(404, "No policy ${call.params["type"]}")))
    }
    route("GET", "ofandings/orders/tracking") { call -> call.tracking() }
    // A funding's organiser as the store that sends its rewards (the operator for its own fundings).
    route("GET", "store/{id}") { call ->
        val f = call.store.funding(call.id("id"))
        mapOf("id" to f.id, "name" to (f.owner?.nickName ?: "Solroro"), "email" to "", "officeNumber" to "", "kakaoUrl" to "",
            "officeHour" to "10:00-18:00", "notice" to f.title)
    }
}
