package repository

import app.model.InquiryCategory
import renmenix.flow.ZenviRexNetworkDataSource
import zenvirex.ZenviRexCategory

/** The project inquiries of ZenviRexViewModel: their categories and a new inquiry about a project order. Each call answers a Result. */
class InquiryRepository(private val network: ZenviRexNetworkDataSource) {
    suspend fun fetchTags(): Result<List<ZenviRexCategory>> =
        runCatching { network.fetchCategories().map { ZenviRexCategory(it.id.toString(), it.name) } }

    suspend fun sendRequest(
        projectId: String, imageUris: List<String>, title: String, email: String, content: String, eventType: InquiryCategory,
    ): Result<Unit> = runCatching { network.sendInquiry(projectId, eventType.id, title, content, email, imageUris) }
}
