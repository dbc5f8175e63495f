// Stand-in for the app's backend server: inquiries about a project order (/v1/punch/inquiry), kept per store, and the punch
// user's status (/v1/punch/users/status).
package server

import java.util.Collections
import java.util.WeakHashMap

/** An inquiry about [project]: its category (one of the operator's inquiry categories), reply address and pictures. */
class PunchInquiry(val id: Long, val user: User, val project: Project, val category: Long, val title: String, val content: String,
    val email: String, val images: List<String>)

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
    // The user's orders whose receipt can be confirmed: those of projects that have ended (their rewards are delivered after the end).
    route("GET", "punch/users/status") { call ->
        val user = call.user
        mapOf("canOrderConfirmCount" to call.store.punchOrders.count { it.user == user && it.project.state == 2 },
            "integrationUserId" to user.id, "hasNewAlarm" to false)
    }
}
