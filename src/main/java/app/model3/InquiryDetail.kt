/*
 * Joins an inquiry's own data with its response data in one value.
 */
package app.model3

import app.model.InquiryResponseData

data class InquiryDetail(
    val inquiryData: InquiryData,
    val inquiryResponseData: InquiryResponseData,
)
