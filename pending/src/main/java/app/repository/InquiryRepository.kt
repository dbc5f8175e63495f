package app.repository

import android.net.Uri
import app.data3.ImageUploadTask
import app.data3.InquiryNetworkDataSource
import app.domain.InquiryProvider
import app.obritec.ui2.CoroutineLauncher
import app.model2.Inquiry
import app.model2.InquiryCategory
import app.model2.InquiryState
import app.ui.compose4.buildResizedUrl
import app.ui.compose4.toScheduleUi
import app.util.AppUtils
import network2.InquiryDetail
import network2.NetworkInquiryState

class InquiryRepository(
    private val inquiryNetworkDataSource: InquiryNetworkDataSource
) : InquiryProvider {
    
    /**
     * Only the id and name of each network category are kept.
     */
    override suspend fun getInquiryList(): Result<List<InquiryCategory>> {
        return runCatching {
            inquiryNetworkDataSource.fetchInquiries().map { InquiryCategory(id = it.id, name = it.name) }
        }.recoverCatching { t ->
            AppUtils.translateError(t)
        }
    }
    
    override suspend fun fetchInquiryDetail(id: Int): Result<InquiryDetail> {
        return runCatching {
            inquiryNetworkDataSource.fetchInquiryDetail(id).toScheduleUi()
        }.recoverCatching { t ->
            AppUtils.translateError(t)
        }
    }
    
    override suspend fun fetchInquiries(inquiryId: Int, cursor: String): Result<List<Inquiry>> {
        return runCatching {
            inquiryNetworkDataSource.fetchInquiryReply(inquiryId, cursor).map {
                // Each item keeps its own cursor, and its image URL is built for a 180 by 180
                // size.
                Inquiry(
                    categoryName = it.categoryName,
                    createTime = it.createTime,
                    id = it.id,
                    image = buildResizedUrl(180, 180, it.image),
                    text = it.text,
                    title = it.title,
                    state = when (it.state) {
                        // This when has no else branch, so a new NetworkInquiryState value will
                        // not compile until it is mapped here.
                        NetworkInquiryState.Waiting -> InquiryState.Waiting
                        NetworkInquiryState.Complete -> InquiryState.Complete
                    },
                    cursor = it.cursor
                )
            }
        }.recoverCatching { t ->
            AppUtils.translateError(t)
        }
    }
    
    override suspend fun uploadInquiry(
        uris: List<Uri>,
        title: String,
        text: String,
        email: String,
        category: InquiryCategory
    ): Result<Unit> {
        // The explicit Unit type makes the block return Unit whatever runInContext returns.
        // Failures go through AppUtils.translateError like the other calls.
        return runCatching<Unit> {
            CoroutineLauncher.runInContext(
                inquiryNetworkDataSource.settings,
                ImageUploadTask(uris, inquiryNetworkDataSource, title, text, email, category.id)
            )
        }.recoverCatching { t ->
            AppUtils.translateError(t)
        }
    }
}
