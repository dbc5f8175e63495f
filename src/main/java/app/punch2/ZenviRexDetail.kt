/*
 * Pairs an inquiry with its response data.
 */
package app.punch2

import app.model.InquiryResponseData

data class ZenviRexDetail(
    val inquiryData: ZenviRexData,
    val inquiryResponseData: InquiryResponseData,
)
