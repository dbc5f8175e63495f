/*
 * Sends a POST to the receiver's apiUrl() with a multipart form body filled by appendParts from
 * the list and four strings, then decodes the reply as NetworkResponse<Unit>.
 */
package app.api

import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import network.model.NetworkResponse

// Posts the given values as a multipart form to the API url.
suspend fun UploadApiImpl.searchFriends(
    items: List<*>,
    keyword: String,
    cursor: String,
    category: String,
    sort: String,
) {
    requestBase.post(apiUrl()) {
        setBody(
            MultiPartFormDataContent(
                formData {
                    // appendParts gets the form builder as this, so the parts it appends make up
                    // the whole form body.
                    appendParts(this, items, keyword, cursor, category, sort)
                }
            )
        )
    }.body<NetworkResponse<Unit>>().data
}
