/*
 * The repository runs each network call inside runCatching, so a thrown error comes back as a
 * failed Result instead of propagating. It also maps the network's models into the app's: numeric
 * ids become strings, and each network state becomes the InquiryState with the same name.
 */
package repository

import app.model.Inquiry
import app.model.InquiryCategory
import app.model.InquiryResponseData
import app.model2.InquiryState
import app.punch2.ZenviRexData
import app.punch2.ZenviRexDetail
import renmenix.flow.ZenviRexNetworkDataSource
import zenvirex.ZenviRexCategory

/**
 * The project inquiries of ZenviRexViewModel, ZenviRexListViewModel and ZenviRexResultViewModel: their categories, a new inquiry
 * about a project order, the user's inquiries and one of them. Each call answers a Result.
 */
class InquiryRepository(private val network: ZenviRexNetworkDataSource) {
    /**
     * The category ids become strings, and the network's order is kept.
     */
    suspend fun fetchTags(): Result<List<ZenviRexCategory>> =
        runCatching { network.fetchCategories().map { ZenviRexCategory(it.id.toString(), it.name) } }

    /**
     * Only the category's id is sent, and the network call takes title and content before email,
     * which is not this method's order.
     */
    suspend fun sendRequest(
        projectId: String, imageUris: List<String>, title: String, email: String, content: String, eventType: InquiryCategory,
    ): Result<Unit> = runCatching { network.sendInquiry(projectId, eventType.id, title, content, email, imageUris) }

    suspend fun fetchList(limit: Int, cursor: String): Result<List<Inquiry>> = runCatching {
        // InquiryState.valueOf matches by name, so a network state with no InquiryState of the
        // same name throws, and runCatching turns that into a failure of the whole page.
        network.fetchInquiries(limit, cursor).map { Inquiry(it.categoryName, it.createTime, it.id.toString(), it.image, it.title, InquiryState.valueOf(it.state.name)) }
    }

    suspend fun fetchDetail(id: String): Result<ZenviRexDetail> = runCatching {
        val detail = network.fetchInquiryDetail(id)
        ZenviRexDetail(
            with(detail.inquiryData) {
                // The same imageList fills both image arguments, and the order number and project
                // title come from the inquiry's orderInfo.
                ZenviRexData(categoryName, content, InquiryState.valueOf(state.name), createDateTime, imageList, imageList, title, orderInfo.orderNo, orderInfo.projectTitle)
            },
            with(detail.inquiryResponseData) { InquiryResponseData(content, createTime, imageList, imageList) },
        )
    }
}
