/*
 * Holds an inquiry response's HTML, response time, and thumbnail and image URL lists.
 */
package app.model

import network.punch.constants.PunchDefaults
import kotlinx.datetime.Instant

data class InquiryResponseData(
    val htmlContent: String,
    val responseDateTime: Instant,
    val thumbnailUrls: List<String>,
    val imageUrls: List<String>
) {
    /**
     * Builds an empty response with blank HTML, PunchDefaults.ZERO as the time, and empty lists.
     */
    constructor(): this(
        htmlContent = "",
        responseDateTime = PunchDefaults.ZERO,
        thumbnailUrls = listOf(),
        imageUrls = listOf()
    )
}
