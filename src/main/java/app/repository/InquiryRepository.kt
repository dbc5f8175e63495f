/*
 * Adapts the inquiry network data source to the app's inquiry models. Each call runs its request
 * inside runCatching, maps the network objects, and hands any failure to failureOf through
 * recoverCatching. fetchToken reuses the detail fetch and reshapes it into a second model with
 * thumbnail and full image URL lists.
 */
package app.repository

import android.net.Uri
import app.data3.ImageUploadTask
import app.data3.InquiryRepository as InquiryNetworkDataSource
import app.domain.InquiryProvider
import app.model2.Inquiry
import app.model2.InquiryCategory
import app.model2.InquiryDetail
import app.model2.InquiryState
import app.ui.compose4.buildResizedUrl
import app.ui.compose4.toScheduleUi
import errors.failureOf
import kotlinx.coroutines.withContext
import network2.NetworkInquiryState
import repository.SessionSource

class InquiryRepository(
    private val inquiryNetworkDataSource: InquiryNetworkDataSource
) : InquiryProvider, SessionSource {
    
    override suspend fun getInquiryList(): Result<List<InquiryCategory>> {
        return runCatching {
            inquiryNetworkDataSource.fetchInquiries().map { InquiryCategory(it.id, it.name) }
        }.recoverCatching { t ->
            failureOf(t)
        }
    }
    
    override suspend fun fetchInquiryDetail(id: Int): Result<InquiryDetail> {
        return runCatching {
            inquiryNetworkDataSource.fetchInquiryDetail(id).toScheduleUi()
        }.recoverCatching { t ->
            failureOf(t)
        }
    }
    
    override suspend fun fetchInquiries(limit: Int, cursor: String): Result<List<Inquiry>> {
        return runCatching {
            inquiryNetworkDataSource.fetchInquiryReply(limit, cursor).map {
                // Fields are passed by position, so their order must match the Inquiry
                // constructor. The image goes through buildResizedUrl with 180 and 180 instead of
                // being used as fetched, and each item keeps its cursor for paging.
                Inquiry(
                    it.categoryName,
                    it.createTime,
                    it.id,
                    buildResizedUrl(180, 180, it.image),
                    it.text,
                    it.title,
                    when (it.state) {
                        // The when is used as a value, so it must cover every NetworkInquiryState;
                        // a new network state stops this from compiling until it is mapped.
                        NetworkInquiryState.Waiting -> InquiryState.Waiting
                        NetworkInquiryState.Complete -> InquiryState.Complete
                    },
                    it.cursor
                )
            }
        }.recoverCatching { t ->
            failureOf(t)
        }
    }
    
    override suspend fun uploadInquiry(
        uris: List<Uri>,
        title: String,
        text: String,
        email: String,
        category: InquiryCategory
    ): Result<Unit> {
        // The explicit Unit type makes the block return Unit whatever the upload returns.
        // Failures go through failureOf like the other calls.
        return runCatching<Unit> {
            // The upload runs on the data source's ioDispatcher rather than the caller's
            // dispatcher. The task is given the data source itself, the form fields, and only the
            // category's id.
            withContext(inquiryNetworkDataSource.ioDispatcher) {
                ImageUploadTask(uris, inquiryNetworkDataSource, title, text, email, category.id).upload()
            }
        }.recoverCatching { t ->
            failureOf(t)
        }
    }
    
    /** The other version's inquiry answer (app.inquiry3.InquiryViewModel): the same detail, its pictures as thumbnails and full URLs. */
    override suspend fun fetchToken(inquiryId: String): Result<app.model3.InquiryDetail> =
        fetchInquiryDetail(inquiryId.toInt()).map { detail ->
            app.model3.InquiryDetail(
                with(detail.inquiryData) {
                    // Thumbnail and full URLs are both read from the same inquiryImageList, so the
                    // two lists have equal length and matching order.
                    app.model3.InquiryData(categoryName, content, state, createDateTime,
                        inquiryImageList.map { it.imageThumbnailUrl }, inquiryImageList.map { it.imageUrl }, title)
                },
                detail.inquiryResponseData?.run {
                    // A detail without response data still yields an InquiryResponseData built
                    // with its defaults, so this field is never null.
                    app.model.InquiryResponseData(content, createDateTime, inquiryImageList.map { it.imageThumbnailUrl }, inquiryImageList.map { it.imageUrl })
                } ?: app.model.InquiryResponseData(),
            )
        }
}
