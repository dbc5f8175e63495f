// Stand-in for the app's backend server: votes on artists, their rankings, voting with currency or ads, and their comments (/v1/fandings).
package server

import java.time.Duration
import java.time.Instant

class Candidate(val id: Long, val artist: Artist) {
    val votes = HashMap<Long, Long>()
    val total get() = votes.values.sum()
}

class Vote(val id: Long, val title: String, val type: Int, val currencyId: Long, val start: Instant, val end: Instant, val candidates: List<Candidate>) {
    val thread = Thread()
    val likes = HashSet<Long>()

    /** NetworkVoteState codes: 0 waiting, 1 in progress, 2 ended. */
    val state: Int
        get() = Instant.now().let { if (it.isBefore(start)) 0 else if (it.isBefore(end)) 1 else 2 }

    /** Whether the server has finished counting the ended vote: its count takes [COUNTING] after the end. */
    val counted: Boolean
        get() = !Instant.now().isBefore(end.plus(COUNTING))

    fun candidate(id: Long) = candidates.firstOrNull { it.id == id || it.artist.id == id } ?: throw ApiFailure(404, "No candidate $id")
    fun ranked() = candidates.sortedByDescending { it.total }
}

/** Daily free-vote limit of one user on one vote. */
const val DAILY_VOTE_LIMIT = 10_000L

/** How long the count of an ended vote takes. */
val COUNTING: Duration = Duration.ofMinutes(10)

fun Store.seedVotes() {
    val now = Instant.now()
    votes += Vote(newId(), "Artist of the week", 1, SOLRORO, now.minus(Duration.ofDays(1)), now.plus(Duration.ofDays(6)),
        artists.map { Candidate(newId(), it) })
    votes += Vote(newId(), "Best group stage", 1, RALVENO, now.minus(Duration.ofDays(2)), now.plus(Duration.ofDays(2)),
        artists.filter { it.groupId != 0L }.map { Candidate(newId(), it) })
    votes += Vote(newId(), "Rookie of the month", 2, SOLRORO, now.plus(Duration.ofDays(3)), now.plus(Duration.ofDays(10)),
        artists.takeLast(2).map { Candidate(newId(), it) })
}

fun Store.vote(id: Long) = votes.firstOrNull { it.id == id } ?: throw ApiFailure(404, "No vote $id")

private fun ranking(vote: Vote, viewer: User?) = vote.ranked().mapIndexed { index, c ->
    val voted = viewer != null && (c.votes[viewer.id] ?: 0) > 0
    mapOf("amount" to c.total, "candidateId" to c.id, "celebId" to c.artist.id, "groupId" to c.artist.groupId, "image" to "",
        // NetworkVoteRankingArtistItem's ranks are 0-based (shown plus one); no earlier count is kept, so the previous is the same
        "myVoted" to voted, "prevRank" to index, "rank" to index,
        "subTitle" to c.artist.groupName, "title" to c.artist.name,
        // the same entry under the keys of the official vote detail's ranking (NetworkGalnenorRanking: 0-based order)
        "groupName" to c.artist.groupName, "name" to c.artist.name, "order" to index, "thumbnail" to "",
        "voted" to voted)
}

private fun voteItem(vote: Vote, viewer: User?) = mapOf(
    "commentCnt" to vote.thread.count, "currencyId" to vote.currencyId, "cursor" to vote.id.toString(),
    "endTime" to vote.end.toString(), "id" to vote.id, "waitingImage" to "", "image" to "", "endImage" to "",
    "isAggregationComplete" to (vote.state == 2 && vote.counted), "rankingList" to ranking(vote, viewer).take(3),
    "startTime" to vote.start.toString(), "state" to vote.state, "title" to vote.title, "type" to vote.type,
    "likeCnt" to vote.likes.size, "liked" to (viewer != null && viewer.id in vote.likes),
    "voteCnt" to vote.candidates.sumOf { it.total })

private fun certificate(v: Vote, c: Candidate, user: User) = mapOf(
    "galnenorId" to v.id, "candidateId" to c.id, "candidateSubTitle" to c.artist.groupName, "candidateTitle" to c.artist.name,
    "galnenorTitle" to v.title, "candidateImage" to "", "myNickName" to user.nickName, "currencyId" to v.currencyId,
    "amount" to (c.votes[user.id] ?: 0), "createTime" to (user.voteLog.firstOrNull { it.first == v.id }?.second ?: v.start).toString(),
    "galnenorType" to v.type, "claimableTicketCount" to 0,
    // the certificate detail's keys (NetworkCertDetail: the artist, its group and the voter's image)
    "celebName" to c.artist.name, "celebGroupName" to c.artist.groupName, "myImage" to user.profileImage)

private fun Call.viewer() = token?.let { store.usersByToken[it] }

/** What today's votes of [user] on [vote] add up to (for the daily limit). */
private fun Store.todayVotes(user: User, vote: Vote) = user.voteLog.filter { it.first == vote.id && it.second.isAfter(Instant.now().minus(Duration.ofDays(1))) }

/** The running vote and the candidate that a vote call names. */
private fun Call.runningVoteCandidate(): Pair<Vote, Candidate> {
    val vote = store.vote(id("voteId"))
    if (vote.state != 1) throw ApiFailure(400, "Vote not in progress")
    return vote to vote.candidate(long("candidateId") ?: long("number") ?: long("celebId") ?: throw ApiFailure(400, "Missing candidateId"))
}

fun Server.voteRoutes() {
    route("GET", "fandings") { call ->
        val state = call.q("state")?.toIntOrNull()
        val type = call.q("type")?.toIntOrNull()
        val themes = call.qs("themeId").mapNotNull { it.toLongOrNull() }.filter { it > 0 }
        val list = call.store.votes.filter { v ->
            (state == null || state < 0 || v.state == state) && (type == null || type <= 0 || v.type == type) &&
                (themes.isEmpty() || v.candidates.any { it.artist.id in themes })
        }
        val cursor = call.q("cursor")?.toLongOrNull()
        list.drop(if (cursor == null) 0 else list.indexOfFirst { it.id == cursor } + 1)
            .take(call.qLong("limit", 20).toInt()).map { voteItem(it, call.viewer()) }
    }
    // Awards: the votes of one type (the award's id), a tab each; a tab's fandings are its vote.
    route("GET", "awards/{awardId}") { call ->
        val votes = call.store.votes.filter { it.type.toLong() == call.id("awardId") }
        if (votes.isEmpty()) throw ApiFailure(404, "No award ${call.params["awardId"]}")
        mapOf("content" to "", "contentApply" to false, "id" to call.id("awardId"), "image" to "", "title" to votes.first().title,
            "tabs" to votes.map { mapOf("endTime" to it.end.toString(), "id" to it.id, "name" to it.title) })
    }
    route("GET", "awards/{awardId}/fandings") { call ->
        val tab = call.q("tabId")?.toLongOrNull()
        call.store.votes.filter { it.type.toLong() == call.id("awardId") && it.id == tab }.map { voteItem(it, call.viewer()) }
    }
    // The home tab: votes in progress that hold one of the given artists (all of them when none is given).
    route("GET", "fandings/home") { call ->
        val themes = call.qs("themeId").mapNotNull { it.toLongOrNull() }
        call.store.votes.filter { v -> v.state == 1 && (themes.isEmpty() || v.candidates.any { it.artist.id in themes }) }
            .map { voteItem(it, call.viewer()) }
    }
    route("GET", "fandings/slides") { call ->
        call.store.votes.filter { it.state == 1 }.map { mapOf("id" to it.id, "title" to it.title, "type" to it.type) }
    }
    // The vote tab's slide banners (NetworkVoteSlideBanners) of the votes that hold the given artist (every vote when none): the main
    // section the ended votes' results, from their count for a week; then the votes to come, until they start; then the running ones.
    route("GET", "fandings/slbanners") { call ->
        val theme = call.q("themeId")?.toLongOrNull()
        val votes = call.store.votes.filter { v -> theme == null || theme <= 0 || v.candidates.any { it.artist.id == theme } }
        fun banners(state: Int, from: (Vote) -> Instant, to: (Vote) -> Instant) = votes.filter { it.state == state }.mapIndexed { i, v ->
            mapOf("id" to v.id, "image" to "", "link" to "fandings/${v.id}", "linkType" to 0, "order" to i, "title" to v.title,
                "startTime" to from(v).toString(), "endTime" to to(v).toString())
        }
        mapOf("mainSectionSlbanners" to banners(2, { it.end.plus(COUNTING) }, { it.end.plus(Duration.ofDays(7)) }),
            "waitSectionSlbanners" to banners(0, { Instant.EPOCH }, { it.start }), "ingSectionSlbanners" to banners(1, { it.start }, { it.end }))
    }
    route("GET", "fandings/schedules") { call ->
        call.store.votes.filter { it.state != 2 }.map { mapOf("id" to it.id, "title" to it.title) }
    }
    route("GET", "fandings/schedules/new") { call -> mapOf("hasNew" to call.store.votes.any { it.state == 0 }) }
    // The vote popups of the user's favourite artists: one a running vote that holds the artist.
    route("GET", "fandings/popups") { call ->
        val celebs = call.user.celebs.map { it.first }
        call.store.votes.filter { it.state == 1 }.flatMap { v -> v.candidates.filter { it.artist.id in celebs }.map { v to it } }
            .map { (v, c) -> mapOf("celebGroupName" to c.artist.groupName, "celebId" to c.artist.id, "celebName" to c.artist.name,
                "celebThumbnail" to "", "galnenorId" to v.id, "galnenorTitle" to v.title) }
    }
    // Likes a vote, or takes the like back when already given; returns the count.
    route("POST", "fandings/{voteId}/like") { call ->
        val vote = call.store.vote(call.id("voteId"))
        if (!vote.likes.remove(call.user.id)) vote.likes += call.user.id
        mapOf("likeCnt" to vote.likes.size)
    }
    route("GET", "fandings/replies/writable") { call -> mapOf("writable" to (call.viewer() != null)) }
    route("GET", "fandings/favorites") { call ->
        val celebs = call.user.celebs.map { it.first }
        val filter = call.q("celebId")?.toLongOrNull()
        call.store.votes.filter { v -> v.candidates.any { it.artist.id in celebs && (filter == null || it.artist.id == filter) } }
            .map { voteItem(it, call.user) + ("replyList" to emptyList<Any>()) + ("rankingList" to ranking(it, call.user)) }
    }
    route("GET", "fandings/{voteId}") { call ->
        val vote = call.store.vote(call.id("voteId"))
        voteItem(vote, call.viewer()) + mapOf("bgColor" to "", "columnCount" to 1, "content" to vote.title,
            "rankingList" to ranking(vote, call.viewer()), "rewardList" to emptyList<Any>(),
            "shareLink" to "${call.store.baseUrl}/votes/${vote.id}", "viewType" to 0)
    }
    // The tally is live while a vote runs and final once it ends: only a vote that has not started has none yet.
    route("GET", "fandings/{voteId}/exist") { call ->
        val vote = call.store.votes.firstOrNull { it.id == call.id("voteId") }
        mapOf("galnenorId" to call.id("voteId"), "isExistGalnenor" to (vote != null), "isAggregationComplete" to (vote != null && vote.state != 0 && (vote.state == 1 || vote.counted)))
    }
    route("GET", "fandings/{voteId}/candidates/{candidateId}/ranks") { call ->
        val vote = call.store.vote(call.id("voteId"))
        val candidate = vote.candidate(call.id("candidateId"))
        // The candidate's fans by the votes they gave it (ranks 1-based); the viewer's own rank among them, 0 with none given.
        val fans = candidate.votes.entries.filter { it.value > 0 }.sortedByDescending { it.value }
        val me = call.viewer()?.id
        mapOf("candidateId" to candidate.id, "candidateVoteAmount" to candidate.total, "candidateMyVoteAmount" to (candidate.votes[me] ?: 0L),
            "candidateMyRank" to (fans.indexOfFirst { it.key == me } + 1),
            "candidateUserRanks" to fans.mapIndexed { index, (id, amount) ->
                mapOf("userId" to id, "nickName" to call.store.user(id).nickName, "levelIcon" to "", "rank" to index + 1, "voteAmount" to amount)
            })
    }
    // What the voting sheet shows for one candidate: totals, the user's own votes and today's limit.
    route("GET", "fandings/{voteId}/vote") { call ->
        val user = call.user
        val vote = call.store.vote(call.id("voteId"))
        val candidate = vote.candidate(call.q("candidateID")?.toLongOrNull() ?: throw ApiFailure(400, "Missing candidateID"))
        val today = call.store.todayVotes(user, vote)
        mapOf("candidateId" to candidate.id, "candidateTotalVoteAmount" to candidate.total, "currencyId" to vote.currencyId,
            "currencyLimitType" to 1, "dailyCurrencyLimit" to DAILY_VOTE_LIMIT, "galnenorId" to vote.id, "image" to "",
            "myVoteAmount" to (candidate.votes[user.id] ?: 0), "title" to candidate.artist.name, "subTitle" to candidate.artist.groupName,
            "todayMyVoteAmount" to today.sumOf { it.third }, "todayMyVoteCount" to today.size, "useADBenefit" to true,
            "hasAdPass" to false, "voteCurrencyUnitData" to mapOf("voteUnits" to listOf(10L, 100L, 1000L).mapIndexed { no, amount -> mapOf("amount" to amount, "no" to no) }),
            // the same sheet under the keys of the official vote's (NetworkGalnenorVoteInfo: the candidate as its celeb, 0-based order)
            "id" to vote.id, "celebId" to candidate.artist.id, "celebName" to candidate.artist.name, "celebGroupName" to candidate.artist.groupName,
            "celebThumbnail" to "", "celebCurrencyAmount" to candidate.total, "order" to vote.ranked().indexOf(candidate),
            "prevRank" to vote.ranked().indexOf(candidate) + 1, "myCurrencyAmount" to (candidate.votes[user.id] ?: 0),
            "galnenorCurrencyAmount" to vote.candidates.sumOf { it.total }, "todayCurrencyAmount" to today.sumOf { it.third })
    }
    // Casts votes paid with the vote's currency, within the daily limit, while the vote runs.
    route("POST", "fandings/{voteId}/vote") { call ->
        val user = call.user
        val (vote, candidate) = call.runningVoteCandidate()
        val amount = call.long("amount") ?: throw ApiFailure(400, "Missing amount")
        val currency = call.long("currencyId") ?: vote.currencyId
        if (currency != vote.currencyId) throw ApiFailure(400, "Wrong currency")
        if (call.store.todayVotes(user, vote).sumOf { it.third } + amount > DAILY_VOTE_LIMIT) throw ApiFailure(429, "Daily limit")
        user.spend(currency, amount, vote.title)
        candidate.votes[user.id] = (candidate.votes[user.id] ?: 0) + amount
        user.voteLog += Triple(vote.id, Instant.now(), amount)
        user.gainExp("Vote", amount / 10)
        mapOf("eventID" to call.store.newId())
    }
    // Votes earned by watching an ad: the amount just cast, again and free, once per vote (its event id, sent as eventId).
    route("POST", "fandings/{voteId}/vote/bonus") { call ->
        val user = call.user
        val (vote, candidate) = call.runningVoteCandidate()
        val amount = call.long("amount")?.takeIf { it > 0 } ?: throw ApiFailure(400, "Invalid amount")
        val adToken = call.long("eventId") ?: throw ApiFailure(400, "Missing eventId")
        if (!user.adTokens.add(adToken)) throw ApiFailure(409, "Ad already used")
        candidate.votes[user.id] = (candidate.votes[user.id] ?: 0) + amount
        null
    }
    // The hall of fame: the first of each ended vote in the time range, for the given artists and gender.
    route("GET", "fandings/honors") { call ->
        val themes = call.qs("themeId").mapNotNull { it.toLongOrNull() }.filter { it > 0 }
        val from = call.q("startTime")?.let { runCatching { Instant.parse(it) }.getOrNull() }
        val to = call.q("endTime")?.let { runCatching { Instant.parse(it) }.getOrNull() }
        val gender = call.q("gender")?.toIntOrNull() ?: 0
        call.store.votes.filter { it.state == 2 && (from == null || !it.end.isBefore(from)) && (to == null || !it.end.isAfter(to)) }
            .mapNotNull { v -> v.ranked().firstOrNull()?.let { v to it } }
            .filter { (_, c) -> (themes.isEmpty() || c.artist.id in themes) && (gender == 0 || c.artist.gender == gender) }
            .drop(call.qLong("start", 0).toInt()).take(call.qLong("end", 20).toInt())
            .map { (v, c) -> mapOf("celebId" to c.artist.id, "candidateSubTitle" to c.artist.groupName, "candidateTitle" to c.artist.name,
                "rank" to 1, "currencyId" to v.currencyId, "amount" to c.total, "candidateThumbnail" to "",
                // the same honor in the Retrofit model's keys (NetworkGalnenorHonor: order is the 0-based rank)
                "groupName" to c.artist.groupName, "name" to c.artist.name, "order" to 0, "thumbnail" to "") }
    }
    // Certificates of the votes the user gave.
    route("GET", "fandings/cert") { call ->
        val user = call.user
        val from = call.q("startTime")?.let { runCatching { Instant.parse(it) }.getOrNull() }
        val to = call.q("endTime")?.let { runCatching { Instant.parse(it) }.getOrNull() }
        call.store.votes.flatMap { v -> v.candidates.filter { (it.votes[user.id] ?: 0) > 0 }.map { v to it } }
            // the list's own keys too (NetworkCert: the artist, the vote and the certificate's id)
            .map { (v, c) -> certificate(v, c, user) + mapOf("celebId" to c.artist.id, "celebName" to c.artist.name,
                "celebGroupName" to c.artist.groupName, "celebThumbnail" to "", "idx" to c.id) }
            .filter { c -> Instant.parse(c["createTime"] as String).let { (from == null || !it.isBefore(from)) && (to == null || !it.isAfter(to)) } }
    }
    route("GET", "fandings/{voteId}/rt-cert") { call ->
        val user = call.user
        val vote = call.store.vote(call.id("voteId"))
        vote.candidates.filter { (it.votes[user.id] ?: 0) > 0 }.map { certificate(vote, it, user) }
    }
    for (path in listOf("fandings/{voteId}/candidates/{candidateId}/cert", "fandings/{voteId}/candidates/{candidateId}/rt-cert")) route("GET", path) { call ->
        val user = call.user
        val vote = call.store.vote(call.id("voteId"))
        val candidate = vote.candidate(call.id("candidateId"))
        if ((candidate.votes[user.id] ?: 0) == 0L) throw ApiFailure(404, "No votes for this candidate")
        certificate(vote, candidate, user)
    }
    replyRoutes("fandings/{voteId}", "voteId", { call -> call.store.vote(call.id("voteId")).thread }, { call -> call.checkReplyRules(call.user) }) { call ->
        call.store.vote(call.id("voteId")).title
    }
    // A live certificate's share text: who voted how much for whom in which vote, with the vote's link.
    route("GET", "fandings/{voteId}/candidates/{candidateId}/rt-cert/share") { call ->
        val user = call.user
        val vote = call.store.vote(call.id("voteId"))
        val candidate = vote.candidate(call.id("candidateId"))
        val amount = candidate.votes[user.id] ?: throw ApiFailure(404, "No votes for this candidate")
        mapOf("shareText" to "${user.nickName} voted $amount for ${candidate.artist.name} in ${vote.title}: ${call.store.baseUrl}/votes/${vote.id}")
    }
}
