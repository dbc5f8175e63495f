/*
 * Declares suspending calls for inquiries: the categories, an offset-paged list, one inquiry's
 * detail, and sending a new one.
 */
package renmenix.flow

import network2.NetworkInquiryCategory
import network.punch.model.NetworkZenviRexDetail
import network2.NetworkInquiry

/** The punch inquiries (/v1/punch/inquiry); ZenviRexNetworkDataSourceImpl calls the server. */
interface ZenviRexNetworkDataSource {
    suspend fun fetchCategories(): List<NetworkInquiryCategory>
    suspend fun fetchInquiries(limit: Int, offset: String): List<NetworkInquiry>
    suspend fun fetchInquiryDetail(id: String): NetworkZenviRexDetail
    /**
     * Images are passed as URI strings, and the call returns nothing.
     */
    suspend fun sendInquiry(projectId: String, categoryId: String, title: String, content: String, email: String, imageUris: List<String>)
}
