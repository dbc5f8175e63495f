/*
 * Maps a network inquiry detail into the app's inquiry model. Each image becomes a 180 by 180
 * resized URL plus the original, and the answer is dropped when the network marks it absent.
 */
package app.ui.compose4

import app.model2.InquiryData
import app.model2.InquiryImage
import app.model2.InquiryResponseData
import app.model2.InquiryState
import network.model.NetworkImage
import network2.InquiryDetail
import network2.NetworkInquiryState

/** An inquiry's state as the app shows it. */
fun NetworkInquiryState.toInquiryState(): InquiryState = when (this) {
    NetworkInquiryState.Waiting -> InquiryState.Waiting
    NetworkInquiryState.Complete -> InquiryState.Complete
}

/** The inquiry detail screen's model: the inquiry, and the operator's answer (null until one is written). */
fun InquiryDetail.toScheduleUi(): app.model2.InquiryDetail {
    val inquiry = inquiryData
    // Only NetworkImage entries are kept, and each keeps its server view order.
    val images = inquiry.imageList.filterIsInstance<NetworkImage>().mapTo(ArrayList()) {
        InquiryImage(buildResizedUrl(180, 180, it.image), it.image, it.viewOrder)
    }
    // An answer id of -1 means no answer has been written, which gives a null answer. Answer
    // images are ordered by their list index, e.g. the first image gets 0.
    val answer = inquiryResponseData.takeIf { it.id != -1L }?.let { response ->
        InquiryResponseData(
            response.content, response.createTime, response.id.toInt(),
            response.imageList.mapIndexedTo(ArrayList()) { n, image -> InquiryImage(buildResizedUrl(180, 180, image), image, n) },
            response.title,
        )
    }
    return app.model2.InquiryDetail(
        InquiryData(inquiry.categoryName, inquiry.content, inquiry.state.toInquiryState(), inquiry.createTime, inquiry.id, images, inquiry.string, inquiry.title),
        answer,
    )
}
