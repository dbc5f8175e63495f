// Stand-in for the app's backend server: inquiries about a project order (/v1/punch/inquiry), kept per store, and the punch
// user's status (/v1/punch/users/status).
package server

import java.time.Instant
import java.util.Collections
import java.util.WeakHashMap

/** An inquiry about [project]: its category (one of the operator's inquiry categories), reply address and pictures. */
class PunchInquiry(val id: Long, val user: User, val project: Project, val category: Long, val title: String, val content: String,
    val email: String, val images: List<String>) {
    val time: Instant = Instant.now()
}

private val inquiriesByStore: MutableMap<Store, MutableList<PunchInquiry>> = Collections.synchronizedMap(WeakHashMap())

/** The project inquiries [this] store holds. */
val Store.punchInquiries: MutableList<PunchInquiry> get() = inquiriesByStore.getOrPut(this) { Collections.synchronizedList(ArrayList()) }

fun Server.punchInquiryRoutes() {
    // A new inquiry (multipart): a known project and category, a title, content and reply address; pictures kept under /files/.
    route("POST", "punch/inquiry") { call ->
        val project = call.store.projects.firstOrNull { it.id == call.str("projectId")?.toLongOrNull() } ?: throw ApiFailure(400, "Invalid projectId")
        val category = call.str("categoryId")?.toLongOrNull()?.takeIf { id -> inquiryCategories.any { it.first == id } }
            ?: throw ApiFailure(400, "Invalid categoryId")
        fun text(name: String) = call.str(name)?.takeIf { it.isNotBlank() } ?: throw ApiFailure(400, "Missing $name")
        val inquiry = PunchInquiry(call.store.newId(), call.user, project, category, text("title"), text("content"), text("email"), call.files())
        call.store.punchInquiries += inquiry
        inquiry.id.toString()
    }
    // The user's project inquiries, newest first, and one of them with its order; all wait for an answer (the store holds none).
    fun categoryName(i: PunchInquiry) = inquiryCategories.first { it.first == i.category }.second
    route("GET", "punch/inquiry") { call ->
        val user = call.user
        call.paged(call.store.punchInquiries.filter { it.user === user }.reversed()) { it.id }.map {
            mapOf("categoryName" to categoryName(it), "createTime" to it.time.toString(), "id" to it.id, "image" to it.images.firstOrNull().orEmpty(),
                "string" to it.content, "title" to it.title, "state" to 0, "cursor" to it.id.toString())
        }
    }
    route("GET", "punch/inquiry/{inquiryId}") { call ->
        val i = call.store.punchInquiries.firstOrNull { it.id == call.id("inquiryId") && it.user === call.user }
            ?: throw ApiFailure(404, "No inquiry ${call.params["inquiryId"]}")
        val order = call.store.punchOrders.lastOrNull { it.user === i.user && it.project === i.project }
        mapOf("inquiryData" to mapOf("categoryName" to categoryName(i), "content" to i.content, "state" to 0, "createTime" to i.time.toString(),
            "id" to i.id, "imageList" to i.images, "title" to i.title,
            "orderInfo" to mapOf("orderNo" to order?.id?.toString().orEmpty(), "projectTitle" to i.project.title)))
    }
    // The user's orders whose receipt can be confirmed: those of projects that have ended (their rewards are delivered after the end).
    route("GET", "punch/users/status") { call ->
        val user = call.user
        mapOf("canOrderConfirmCount" to call.store.punchOrders.count { it.user == user && it.project.state == 2 },
            "integrationUserId" to user.id, "hasNewAlarm" to false)
    }
}
