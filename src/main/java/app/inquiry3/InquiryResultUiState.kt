/*
 * Screen state for one inquiry: a load flag, its detail and pending errors.
 */
package app.inquiry3

import app.model3.InquiryDetail

data class InquiryResultUiState(
    val isInit: Boolean,
    val detail: InquiryDetail,
    val errors: List<Throwable>,
)
