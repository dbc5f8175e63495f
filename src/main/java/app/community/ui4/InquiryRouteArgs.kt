package app.community.ui4

import kotlinx.serialization.Serializable

/** The inquiry answer route's argument (app.inquiry3.InquiryViewModel reads it; written from that call). */
@Serializable
data class InquiryRouteArgs(val inquiryId: String)
