package app.network.goods

import serialization.IntCodeSerializer

/**
 * Writes a InquiryState as its int code; a code without a match reads back as Waiting.
 */
object NetworkMyInquiryStateSerializer : IntCodeSerializer<InquiryState>("NetworkMyInquiryState", InquiryState.entries, InquiryState.Waiting, { it.code })
