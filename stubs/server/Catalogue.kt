// Stand-in for the app's backend server: app settings, artists and themes, news, notices and popups (/v1/etc, /v1/celebs, /v1/themes, /v1/news, /v1/notices, /v1/popups).
package server

import java.time.Duration
import java.time.Instant

class Article(val id: Long, val category: Int, val title: String, val content: String, val time: Instant, val themeId: Long)

/** A feature switch, named by category and name as the app reads it. */
class ContentSwitch(val id: Long, val category: String, val name: String, var apply: Boolean)

/** The app's version code the server asks for at least (the app sends its own as x-app-version). */
const val MIN_VERSION_CODE = 228

/** The app's currencies by their names, as etc/settings lists them. */
val currencyNames = mapOf(SOLRORO to "Solroro", RALVENO to "PodoJelly")

fun Store.seedArticles() {
    val now = Instant.now()
    notices += Article(newId(), 1, "Welcome", "Vote for your artists, join their communities and open fundings.", now.minus(Duration.ofDays(2)), 0)
    notices += Article(newId(), 2, "Weekly quiz opened", "A new weekly fan test is open until Sunday.", now.minus(Duration.ofDays(1)), 0)
    // A news article's category is its type as the app sends it: 0 normal news, 1 a special feature.
    for (artist in artists) {
        news += Article(newId(), 0, "${artist.name} this week", "What ${artist.name} did this week.", now.minus(Duration.ofHours(artist.id)), artist.id)
        news += Article(newId(), 1, "${artist.name} special", "A long talk with ${artist.name}.", now.minus(Duration.ofHours(artist.id + 1)), artist.id)
    }
}

/**
 * News 0, the missions page (the home's missions card opens the news item without an id): the event pass's missions, their
 * rewards and dates as the server holds them now. No news list holds it.
 */
fun Store.missionsPage(): Article {
    val p = eventPass
    fun day(t: Instant) = t.atZone(java.time.ZoneId.systemDefault()).toLocalDate()
    val levels = p.rewards.groupBy { it.level }.toSortedMap().map { (level, rewards) ->
        "<li>$level done: " + rewards.joinToString(", ") { r ->
            "${r.amount} ${currencyNames[r.currencyId]}" + if (r.special) " (special)" else if (r.grade != 0) " with the premium pass" else ""
        } + "</li>"
    }
    val content = "<p>Each kind of mission counts once a day from ${day(p.start)} to ${day(p.end)}; the rewards can be received " +
        "until ${day(p.close)}.</p><ul>${levels.joinToString("")}</ul>"
    return Article(0, 0, "Missions", content, p.open, 0)
}

fun artistJson(a: Artist) = mapOf("cursor" to a.id.toString(), "id" to a.id, "themeId" to a.id, "isBirthday" to false, "name" to a.name,
    "groupName" to a.groupName, "thumbnail" to "", "totalGalnenorCount" to 0, "totalLikeCount" to 0)

private fun newsJson(a: Article) = mapOf("id" to a.id, "image" to "", "media" to "", "publishTime" to a.time.toString(), "title" to a.title,
    "cursor" to a.id.toString())

private fun noticeJson(a: Article) = mapOf("category" to a.category, "id" to a.id, "publishTime" to a.time.toString(), "title" to a.title,
    "cursor" to a.id.toString(), "themeId" to a.themeId)

/** An artist's channel: the artist, the group's other members (a group's: its members), and its likes (one a day per user). */
private fun Store.channel(a: Artist, viewer: User?): Map<String, Any?> {
    val today = java.time.LocalDate.now().toString()
    fun detail(x: Artist) = mapOf("agencyName" to "", "apply" to 0, "celebCategoryId" to 1, "cursor" to x.id.toString(),
        "isBirthday" to false, "engName" to x.name, "gender" to x.gender, "groupId" to x.groupId,
        "groupName" to x.groupName, "id" to x.id, "introduction" to "", "name" to x.name, "thumbnail" to "", "leaderName" to "",
        "orgType" to when (x.groupId) { 0L -> 0; x.id -> 1; else -> 2 }, "likeToday" to if (viewer != null && "${viewer.id}/$today" in artistLikes[x.id].orEmpty()) 1 else 0,
        "totalLikeCount" to artistLikes[x.id].orEmpty().size, "themeId" to x.id)
    return mapOf("celebChannelInfo" to detail(a), "memberList" to artists.filter { a.groupId != 0L && it.groupId == a.groupId && it.id != a.id }.map { detail(it) },
        "groupInfo" to if (a.groupId == 0L || a.groupId == a.id) null else mapOf("id" to a.groupId, "name" to a.groupName))
}

fun Server.catalogueRoutes() {
    route("GET", "channels/celebs") { call ->
        val themes = call.qs("themeId").mapNotNull { it.toLongOrNull() }
        val text = call.q("searchText").orEmpty()
        call.paged(call.store.artists.filter { (themes.isEmpty() || it.id in themes) && (it.name.contains(text, true) || it.groupName.contains(text, true)) }) { it.id }
            .map { artistJson(it) }
    }
    route("GET", "channels/celebs/{celebId}") { call -> call.store.channel(call.store.artist(call.id("celebId")), call.token?.let { call.store.usersByToken[it] }) }
    route("GET", "channels/celebs/{celebId}/communities") { call ->
        val artist = call.store.artist(call.id("celebId"))
        val list = call.store.communities.values.filter { it.artist === artist && !it.closed }.sortedByDescending { it.id }
        // Newest first. "before": the name of the list's first community; the page is the ones listed before it, those
        // made since (the channel's next page, which goes in front).
        val before = call.q("before")?.let { n -> list.indexOfFirst { it.name == n } }
        val page = if (before == null) call.paged(list) { it.id } else list.take(maxOf(before, 0)).takeLast(call.qLong("limit", 20).toInt())
        mapOf("communities" to page.map { mapOf("id" to it.id, "celebId" to artist.id, "name" to it.name,
            "memberCount" to it.members.size, "official" to it.official, "cursor" to it.id.toString()) },
            "communityTotalMember" to list.sumOf { it.members.size })
    }
    // A like for an artist, once a day per user.
    route("POST", "channels/celebs/{celebId}/like") { call ->
        val artist = call.store.artist(call.id("celebId"))
        val key = "${call.user.id}/${java.time.LocalDate.now()}"
        if (!call.store.artistLikes.getOrPut(artist.id) { HashSet() }.add(key)) throw ApiFailure(409, "Already liked today")
        // The app reads this result as text (NetworkCommunityResult) and takes "true" for a like counted.
        mapOf("result" to "true")
    }
    route("GET", "etc/versions") { mapOf("versionCode" to MIN_VERSION_CODE) }
    route("GET", "etc/settings") { call ->
        // The fields of the app's NetworkSettings: one inquiry category for artist requests, no ad latency rules, and the
        // app's currencies as the wallet routes treat them (the second one exchanges EXCHANGE_FROM at a time; both transfer).
        mapOf("homeLogo" to call.store.homeLogo, "galnenorPopupImage" to call.store.galnenorPopupImage, "artistInquiryCategory" to 0, "attendancePopupImage" to call.store.attendancePopupImage,
            "adPopupImage" to call.store.adPopupImage, "adSettings" to emptyList<Any>(),
            "currencies" to currencyNames.map { (id, name) ->
                mapOf("id" to id, "name" to name, "proportion" to if (id == RALVENO) EXCHANGE_FROM / EXCHANGE_TO else 1L,
                    "minTransferAmount" to 1L, "minExchangeAmount" to if (id == RALVENO) EXCHANGE_FROM else 0L,
                    "enableTransfer" to true, "enableExchange" to (exchangeRule(id, SOLRORO) != null))
            })
    }
    route("GET", "etc/terms/footer") { call ->
        call.store.terms.map { mapOf("id" to it.id, "title" to it.title, "name" to it.title, "link" to "${call.store.baseUrl}/terms/${it.id}") }
    }
    route("GET", "etc/business") {
        mapOf("address" to "", "businessNumber" to "", "companyName" to "Solroro", "contactNumber" to "", "email" to "", "mosNumber" to "", "ownerName" to "")
    }
    route("GET", "etc/contents/onoff") { call ->
        call.store.contentSwitches.map { mapOf("id" to it.id, "categoryName" to it.category, "name" to it.name, "opt" to "", "apply" to it.apply) }
    }
    route("GET", "etc/slides") { call ->
        call.store.votes.filter { it.state == 1 }.map { mapOf("id" to it.id, "title" to it.title, "type" to it.type) }
    }
    route("POST", "etc/logging") { call -> call.str("log") ?: throw ApiFailure(400, "Missing log"); null }
    // Artist search, for sign-up's choice of favourite artists and the theme search (themeId narrows it).
    route("GET", "celebs") { call ->
        val keyword = call.q("keyword").orEmpty()
        val themes = call.qs("themeId").mapNotNull { it.toLongOrNull() }
        call.paged(call.store.artists.filter { (themes.isEmpty() || it.id in themes) && (it.name.contains(keyword, true) || it.groupName.contains(keyword, true)) }) { it.id }
            .map { artistJson(it) }
    }
    // An artist's rank among all by the votes they got.
    route("GET", "celebs/{celebId}/ranks") { call ->
        val artist = call.store.artist(call.id("celebId"))
        val totals = call.store.artists.associateWith { a -> call.store.votes.sumOf { v -> v.candidates.filter { it.artist === a }.sumOf { it.total } } }
        listOf(mapOf("rank" to totals.values.count { it > totals.getValue(artist) } + 1, "metricTime" to Instant.now().toString()))
    }
    route("GET", "themes") { call ->
        mapOf("themes" to call.store.artists.mapIndexed { i, a -> mapOf("id" to a.id, "image" to "", "name" to a.name, "order" to i) })
    }
    route("GET", "themes/main-celebs") { call ->
        val user = call.token?.let { call.store.usersByToken[it] }
        (user?.celebs?.map { call.store.artist(it.first) } ?: call.store.artists).map { artistJson(it) }
    }
    route("GET", "news") { call ->
        val type = call.q("type")?.toIntOrNull()
        call.paged(call.store.news.filter { type == null || it.category == type }.sortedByDescending { it.time }) { it.id }.map { newsJson(it) }
    }
    route("GET", "news/favorite") { call ->
        val celebs = call.user.celebs.map { it.first }
        call.paged(call.store.news.filter { it.themeId in celebs }.sortedByDescending { it.time }) { it.id }.map { newsJson(it) }
    }
    route("GET", "news/{newsId}") { call ->
        val id = call.id("newsId")
        val a = if (id == 0L) call.store.missionsPage() else call.store.news.firstOrNull { it.id == id } ?: throw ApiFailure(404, "No news")
        newsJson(a) + mapOf("content" to a.content, "link" to "", "linkType" to 0)
    }
    route("GET", "notices") { call ->
        val keyword = call.q("keyword").orEmpty()
        val category = call.q("category")?.toIntOrNull() ?: 0
        // Every notice of a page carries the page's next cursor (its last id); the app pages on with the last one's.
        val page = call.paged(call.store.notices.filter { it.title.contains(keyword, true) && (category <= 0 || it.category == category) }.sortedByDescending { it.time }) { it.id }
        page.map { noticeJson(it) + ("cursor" to page.last().id.toString()) }
    }
    route("GET", "notices/{noticeId}") { call ->
        val a = call.store.notices.firstOrNull { it.id == call.id("noticeId") } ?: throw ApiFailure(404, "No notice")
        noticeJson(a) + ("content" to a.content)
    }
    // Popups announce the votes that run for the given artists.
    route("GET", "popups") { call ->
        val themes = call.qs("themeId").mapNotNull { it.toLongOrNull() }
        call.store.votes.filter { v -> v.state == 1 && (themes.isEmpty() || v.candidates.any { it.artist.id in themes }) }.mapIndexed { i, v ->
            mapOf("id" to v.id, "order" to i, "image" to "", "title" to v.title, "link" to "${call.store.baseUrl}/votes/${v.id}", "linkType" to 1)
        }
    }
}
