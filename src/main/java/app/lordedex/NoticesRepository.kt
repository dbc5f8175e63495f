/*
 * Wraps the notice endpoints of NoticeApi for one community id. Each read returns the response's
 * data, or an empty list or a default-constructed model when data is null, so callers never get
 * null. Each write sends its text fields as text/plain request bodies. Picked image URIs go
 * through imageParts, which needs the held Context to read each file's name. Update and create
 * share that one conversion, so both send images under the same indexed part names.
 */
package app.lordedex

import android.content.Context
import android.net.Uri
import app.qualania.api.NoticeApi
import network.model.ReportType as NetworkReportReasonType
import kotlinx.coroutines.CoroutineDispatcher
import network.NetworkAdminNotice
import network.NetworkNotice
import network.NetworkNoticeDetail
import network.NetworkQualaNiaNoticeCommentExist
import network.NetworkReportCount
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.network.request.RequestReport
import app.data2.ContentUriFetcher
import util.getFileName

class NoticesRepository (
    private val context           : Context, // 업로드할 사진 File 얻기 위해 선언
    val dispatcher: CoroutineDispatcher,
    private val qualaNiaNoticesApi: NoticeApi,
) {
    /** 공지사항 전체 목록 가져오기 */
    suspend fun fetchItemsById(qualaNiaId: Long) : List<NetworkAdminNotice> =
        qualaNiaNoticesApi.getAdminNotices(qualaNiaId).data ?: emptyList()

    /**
     * Asks the API whether the given comment exists on the notice; a null data field becomes a
     * default NetworkQualaNiaNoticeCommentExist.
     */
    suspend fun fetchPageDetails(qualaNiaId: Long, noticeId: Long, commentId: Long) : NetworkQualaNiaNoticeCommentExist =
        qualaNiaNoticesApi.checkNoticeReplyExists(qualaNiaId, noticeId, commentId).data
            ?: NetworkQualaNiaNoticeCommentExist()

    /**
     * Calls the API's deleteNotice for this notice and ignores the response.
     */
    suspend fun markAsRead(qualaNiaId: Long, noticeId: Long) {
        qualaNiaNoticesApi.deleteNotice(qualaNiaId, noticeId)
    }

    /** 공지사항 수정 */
    suspend fun submitFeedback(qualaNiaId: Long, noticeId: Long, title: String,
                           content: String, targetType: String, files: List<Uri>, hasExistImage: Boolean) {
        // Image parts are only built when hasExistImage is true; with false an empty list is sent
        // and modifyImage carries "false". For example, true with two URIs sends images_0 and
        // images_1 with modifyImage "true".
        val multipartImages = if (!hasExistImage) {
            emptyList()
        } else {
            imageParts(files)
        }
        // targetType travels as the youtubeUrl part, here and in postNotice alike.
        qualaNiaNoticesApi.updateNotice(
            qualaNiaId = qualaNiaId,
            noticeId = noticeId,
            title = title.toRequestBody("text/plain".toMediaType()),
            content = content.toRequestBody("text/plain".toMediaType()),
            youtubeUrl = targetType.toRequestBody("text/plain".toMediaType()),
            images = multipartImages.toMutableList(),
            modifyImage = hasExistImage.toString().toRequestBody("text/plain".toMediaType())
        )
    }

    /** A new notice: the text fields as text/plain parts, each picked image URI as images_0, images_1, … in order. */
    suspend fun postNotice(qualaNiaId: Long, title: String, content: String, targetType: String, files: List<Uri>) {
        qualaNiaNoticesApi.createNotice(
            id = qualaNiaId,
            title = title.toRequestBody("text/plain".toMediaType()),
            content = content.toRequestBody("text/plain".toMediaType()),
            youtubeUrl = targetType.toRequestBody("text/plain".toMediaType()),
            images = imageParts(files)
        )
    }

    /** Each picked image URI as a file part named images_0, images_1, … in list order. */
    private fun imageParts(files: List<Uri>) = files.mapIndexed { index, uri ->
        val fileName = getFileName(context, uri)
        // A ContentUriFetcher built from the Context and the URI is passed as the part's body,
        // with the looked-up name as its file name.
        val requestUri = ContentUriFetcher(context, uri)
        MultipartBody.Part.createFormData("images_$index", fileName, requestUri)
    }

    /**
     * Calls likeNotice for this notice; nothing is returned to the caller.
     */
    suspend fun sendReport(qualaNiaId: Long, noticeId: Long) {
        qualaNiaNoticesApi.likeNotice(qualaNiaId, noticeId)
    }

    /** 공지사항 상세 출력 */
    suspend fun fetchSettings(qualaNiaId: Long, noticeId: Long) : NetworkNoticeDetail =
        qualaNiaNoticesApi.getNotice(qualaNiaId, noticeId).data ?: NetworkNoticeDetail()

    suspend fun fetchSectionsByRef(qualaNiaId: Long) : List<NetworkNotice> =
        qualaNiaNoticesApi.getNotices(qualaNiaId).data ?: emptyList()
    
    /**
     * Sends a report whose reason is content and whose reasonType is reportType; a null data field
     * becomes a default NetworkReportCount.
     */
    suspend fun uploadFile(
        qualaNiaId: Long,
        noticeId: Long,
        content: String,
        reportType: NetworkReportReasonType
    ) : NetworkReportCount =
        qualaNiaNoticesApi.reportNotice(
            qualaNiaId = qualaNiaId,
            noticeId = noticeId,
            body = RequestReport(
                reason = content, 
                reasonType = reportType
            )
        ).data ?: NetworkReportCount()
}
