package app.progress

import app.punch2.OrderStatus
import app.punch2.PunchNotice
import app.punch2.PunchProjectItem
import app.punch2.PunchProjectOrderItem
import app.repository.asPunchProjectItem
import renmenix.flow.ProjectsNetworkDataSource
import renmenix.flow.PunchNetworkDataSource
import renmenix.flow.PunchNoticesNetworkDataSource

/**
 * The punch home's data (app.data.DataRepository in its continuations) over the app's punch Ktor clients: the home's projects, the
 * user's latest order events, the latest notices and the guide. Each call answers a Result, as the home's view model reads it.
 */
class PunchHomeRepository(
    private val projects: ProjectsNetworkDataSource,
    private val punch: PunchNetworkDataSource,
    private val notices: PunchNoticesNetworkDataSource,
) {
    /** The home's projects (/v1/punch/projects/home). */
    suspend fun fetchFeeds(): Result<List<PunchProjectItem>> = runCatching { projects.getHome().map { it.asPunchProjectItem() } }

    /** The user's latest order events (/v1/punch/projects/orders/events). */
    suspend fun fetchMessages(): Result<List<PunchProjectOrderItem>> = runCatching {
        projects.getOrderEvents().map { PunchProjectOrderItem(it.orderId.toString(), it.projectInfo.title, it.projectInfo.thumbnailUrl, OrderStatus.valueOf(it.orderState.name)) }
    }

    /** The latest notices (/v1/punch/notices/home). */
    suspend fun fetchEvents(): Result<List<PunchNotice>> = runCatching { notices.fetchHome().map { PunchNotice(it.category, it.id.toString(), it.publishTime, it.title) } }

    /** The guide's html (/v1/punch/guides). */
    suspend fun fetchToken(): Result<String> = runCatching { punch.getGuides().html }
}
