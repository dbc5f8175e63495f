/*
 * Sends one PUT that edits a community at the communities base URL plus remoteUrl, with the
 * constructor fields as the request body. execute takes the HTTP client, base URL and Android
 * context from the CommunityApi2 it holds, and sends local images inline. It returns the data
 * field of the NetworkResponse reply, or an empty NetworkCommunityResult when data is null.
 */
package app.api2

import android.net.Uri
import androidx.core.net.toFile
import io.ktor.client.call.body
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import app.ui.common.getMimeType
import network.model.NetworkResponse
import network.community.model.JoinType
import network.community.model.NetworkCommunityResult
import community.request.RequestEditCommunity

class MediaUploadTask(
    private val context: CommunityApi2,
    private val name: String,
    private val description: String,
    private val remoteUrl: String,
    private val imageUri: Uri,
    private val coverUri: Uri,
    private val notice: String,
    private val joinType: JoinType,
)  {
    @OptIn(ExperimentalEncodingApi::class)
    suspend fun execute(): NetworkCommunityResult {
        val http = context.http
        val url =  context.getCommunitiesUrl()
        // A base of B and a remoteUrl of abc give B/abc.
        val req = url + "/" + remoteUrl
        return http.put(req) {
            // Images that are already remote are not sent again; local ones go inline as Base64 with their MIME type.
            val imageIsRemote = imageUri.scheme?.startsWith("http") == true
            // Both http and https count as remote, and a null scheme counts as local.
            val coverIsRemote = coverUri.scheme?.startsWith("http") == true
            // Local images are read whole into memory through toFile, which accepts only
            // file-scheme URIs.
            val imageData = if (imageIsRemote) null else Base64.Default.encode(imageUri.toFile().readBytes())
            val appContext = context.appContext
            // An unknown MIME type for a local image becomes an empty string, so the type is null
            // only for a remote image.
            val imageType = if (imageIsRemote) null else getMimeType(appContext, imageUri) ?: ""
            val coverData = if (coverIsRemote) null else Base64.Default.encode(coverUri.toFile().readBytes())
            val coverType = if (coverIsRemote) null else getMimeType(appContext, coverUri) ?: ""
            setBody(
                RequestEditCommunity(
                    name,
                    description,
                    notice,
                    imageData,
                    imageType,
                    coverData,
                    coverType,
                    joinType,
                )
            )
        }.body<NetworkResponse<NetworkCommunityResult>>().data ?: NetworkCommunityResult()
    }
}
