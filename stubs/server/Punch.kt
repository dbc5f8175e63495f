// Stand-in for the app's backend server: project crowdfunding's projects, rewards and notify-me alarms (/v1/punch/projects).
package server

import java.time.Duration
import java.time.Instant

/** Goal types: 1 quantity of rewards sold, 2 amount raised. States: 0 waiting, 1 open, 2 ended. */
class Project(val id: Long, val artist: Artist, val title: String, val goal: Long, val start: Instant, val end: Instant, val rewards: List<Reward>) {
    val alarmUsers = HashSet<Long>()
    val updateReaders = HashSet<Long>()
    /** Whether the project takes an event entry with its orders (the order's useEvent): every second seeded project. */
    var useEvent = false
    /** Whether its orders may take a coupon (the payment info's useCoupon): every other seeded project. */
    var useCoupon = false
    private val initialStock = rewards.associate { it.id to it.stock }
    val sold get() = rewards.sumOf { initialStock.getValue(it.id) - it.stock }
    val state get() = Instant.now().let { if (it.isBefore(start)) 0 else if (it.isBefore(end)) 1 else 2 }
}

fun Store.seedProjects() {
    val now = Instant.now()
    for ((i, artist) in artists.drop(2).withIndex()) {
        val rewards = listOf(Reward(newId(), "${artist.name} album with photo book", 25_000, 3_000, 300, 3, emptyList()),
            Reward(newId(), "${artist.name} light stick", 45_000, 3_000, 100, 1, emptyList()))
        projects += Project(newId(), artist, "${artist.name} fan-made album", 200, now.plus(Duration.ofDays(i - 1L)), now.plus(Duration.ofDays(14)), rewards).apply { useEvent = i % 2 == 0; useCoupon = i % 2 == 1 }
    }
}

private fun Call.project() = store.projects.firstOrNull { it.id == id("projectId") } ?: throw ApiFailure(404, "No project ${params["projectId"]}")

private fun projectJson(p: Project, viewer: User?) = mapOf(
    "alarmUserInfo" to mapOf("alarmUserCount" to p.alarmUsers.size, "isAlarmSet" to (viewer?.id in p.alarmUsers)),
    "celebName" to p.artist.name, "title" to p.title, "subTitle" to p.artist.groupName, "endTime" to p.end.toString(), "endType" to 1,
    "goalProgress" to mapOf("fiatCurrencyCode" to "KRW", "goal" to p.goal, "present" to p.sold), "goalType" to 1, "id" to p.id,
    "isFreeDelivery" to false, "isSoldOut" to p.rewards.all { it.stock == 0L }, "progressRate" to p.sold * 100 / p.goal,
    "startTime" to p.start.toString(), "state" to p.state, "thumbnail" to "", "cursor" to p.id.toString())

/** A project's notice: one a project, published when it opens. Category 1 is a notice (2 an update). */
private fun punchNoticeJson(p: Project) = mapOf("category" to 1, "id" to p.id, "publishTime" to p.start.toString(),
    "title" to "${p.title} opens", "cursor" to p.id.toString())

private fun Call.publishedNotices() = store.projects.filter { !it.start.isAfter(Instant.now()) }.sortedByDescending { it.start }

/** Stock at or under which a reward shows its stock warning; no project order is taken here, so nobody has bought yet. */
private const val LOW_STOCK = 10L

fun Server.punchRoutes() {
    fun Call.viewer() = token?.let { store.usersByToken[it] }
    route("GET", "punch/projects") { call ->
        val state = call.q("state")?.toIntOrNull()
        val celeb = call.q("celebId")?.toLongOrNull()
        val list = call.store.projects.filter { (state == null || state < 0 || it.state == state) && (celeb == null || celeb <= 0 || it.artist.id == celeb) }
        val cursor = call.q("cursor")?.toLongOrNull()
        list.drop(if (cursor == null) 0 else list.indexOfFirst { it.id == cursor } + 1).take(call.qLong("limit", 20).toInt())
            .map { projectJson(it, call.viewer()) }
    }
    // The crowdfunding home: the projects not ended yet, ending first first; the user's orders as order events, newest first
    // (each made and not paid: state 0, reserved); the guide, with the count of projects open now.
    route("GET", "punch/projects/home") { call -> call.store.projects.filter { it.state != 2 }.sortedBy { it.end }.map { projectJson(it, call.viewer()) } }
    route("GET", "punch/projects/orders/events") { call ->
        call.store.punchOrders.filter { it.user == call.user }.sortedByDescending { it.createdAt }.map { o ->
            mapOf("eventTime" to o.createdAt.toString(), "orderId" to o.id, "orderItemState" to 0, "projectInfo" to mapOf("id" to o.project.id,
                "title" to o.project.title, "thumbnail" to "", "endTime" to o.project.end.toString(), "celebName" to o.project.artist.name))
        }
    }
    route("GET", "punch/guides") { call ->
        mapOf("html" to "<html><body><h3>Backing a project</h3><p>${call.store.projects.count { it.state == 1 }} projects are open. " +
            "Choose a reward, enter the delivery info and pay before the project ends.</p></body></html>")
    }
    route("GET", "punch/projects/{projectId}") { call ->
        val p = call.project()
        projectJson(p, call.viewer()) + mapOf("content" to p.title, "images" to emptyList<String>(),
            "shareLink" to "${call.store.baseUrl}/projects/${p.id}",
            // Its backers are charged after it ends: a day after, then twice more a day apart; an order is cancelled until the end.
            "paymentInfo" to mapOf("cancelLimitTime" to p.end.toString(), "paymentTimes" to (1L..3L).map { p.end.plus(Duration.ofDays(it)).toString() }))
    }
    // A project's FAQs (the store holds none) and its updates: its notice once published, new to a user until read.
    route("GET", "punch/projects/{projectId}/faqs") { call -> call.project(); emptyList<Any>() }
    route("GET", "punch/projects/{projectId}/timelines") { call ->
        val p = call.project()
        val updates = call.publishedNotices().filter { it == p }.map { punchNoticeJson(it) }
        mapOf("hasNew" to (updates.isNotEmpty() && call.viewer()?.id !in p.updateReaders), "timelines" to updates)
    }
    route("POST", "punch/projects/{projectId}/timelines/read") { call -> call.project().updateReaders += call.user.id; null }
    route("GET", "punch/projects/{projectId}/rewards") { call ->
        val p = call.project()
        mapOf("fiatCurrencyCode" to "KRW", "freeDeliveryInfo" to emptyMap<String, Any>(),
            "projectInfo" to mapOf("endTime" to p.end.toString(), "id" to p.id, "progressRate" to p.sold * 100 / p.goal, "thumbnail" to "",
                "title" to p.title, "celebName" to p.artist.name),
            "rewards" to p.rewards.map { r -> mapOf("exposeStock" to true, "exposeWarningStock" to LOW_STOCK, "id" to r.id,
                "label1" to "", "label2" to "", "name" to r.name, "options" to emptyList<Any>(), "price" to r.price, "stock" to r.stock,
                "userBuyLimit" to mapOf("buyCount" to 0, "limitCount" to r.buyLimit)) })
    }
    // The artist search of project crowdfunding: the artists that have a project, by name or group name.
    route("GET", "punch/celebs") { call ->
        val keyword = call.q("keyword").orEmpty()
        call.paged(call.store.projects.map { it.artist }.distinct().filter { it.name.contains(keyword, true) || it.groupName.contains(keyword, true) }) { it.id }
            .map { artistJson(it) }
    }
    // Project notices, newest first; the home shows the latest three.
    route("GET", "punch/notices/home") { call -> call.publishedNotices().take(3).map { punchNoticeJson(it) } }
    route("GET", "punch/notices") { call ->
        val keyword = call.q("keyword").orEmpty()
        val category = call.q("category")?.toIntOrNull() ?: 0
        call.paged(call.publishedNotices().filter { it.title.contains(keyword, true) && category in listOf(0, 1) }) { it.id }.map { punchNoticeJson(it) }
    }
    route("GET", "punch/notices/{noticeId}") { call ->
        val p = call.publishedNotices().firstOrNull { it.id == call.id("noticeId") } ?: throw ApiFailure(404, "No notice ${call.params["noticeId"]}")
        punchNoticeJson(p) - "cursor" + ("content" to "${p.artist.name}: ${p.title} is open until ${p.end}.")
    }
    // The categories a project inquiry is filed under: those of the operator's inquiries.
    route("GET", "punch/inquiry/categories") { inquiryCategoriesJson() }
    // Notify-me for a project that has not opened yet.
    route("POST", "punch/projects/{projectId}/alarms") { call ->
        val p = call.project()
        if (p.state != 0) throw ApiFailure(400, "Project already open")
        if (!p.alarmUsers.add(call.user.id)) throw ApiFailure(409, "Already set")
        null
    }
    route("DELETE", "punch/projects/{projectId}/alarms") { call ->
        if (!call.project().alarmUsers.remove(call.user.id)) throw ApiFailure(404, "Not set")
        null
    }
}
