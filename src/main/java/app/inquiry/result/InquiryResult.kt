package app.inquiry.result

import app.model2.InquiryDetail
import app.stream.SettingsRepository
import app.ui5.formatDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * An inquiry as its result screen shows it (InquiryResultFragment): its number, date, question and pictures, and the
 * operator's answer (empty until one is written).
 */
class InquiryResult(val id: Int, val date: String, val question: String, val questionPicList: List<Pic>, val answer: Answer) {
    class Pic(val url: String)

    /** The answer: its text, pictures, heading (the network answer names no writer) and date. */
    class Answer(val content: String, val contentPicList: List<Pic>, val adminName: String, val date: String)
}

private const val DATE_PATTERN = "yyyy.MM.dd HH:mm"

/** The result screen's inquiry from the view model's detail: null while no detail has come. */
fun inquiryResults(details: Flow<InquiryDetail>, settings: SettingsRepository): Flow<InquiryResult?> = details.map { detail ->
    val inquiry = detail.inquiryData ?: return@map null
    val zone = settings.loadSettings()
    val answer = detail.inquiryResponseData?.let {
        InquiryResult.Answer(it.content, it.inquiryImageList.map { image -> InquiryResult.Pic(image.imageUrl) }, it.title,
            formatDateTime(it.createDateTime, DATE_PATTERN, zone))
    } ?: InquiryResult.Answer("", emptyList(), "", "")
    InquiryResult(inquiry.id, formatDateTime(inquiry.createDateTime, DATE_PATTERN, zone), inquiry.content,
        inquiry.inquiryImageList.map { InquiryResult.Pic(it.imageUrl) }, answer)
}
