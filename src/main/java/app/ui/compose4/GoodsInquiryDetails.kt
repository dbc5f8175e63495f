package app.ui.compose4

import app.goods.GoodsMyInquiryDetail
import app.goods.MyInquiryState
import app.network.goods.Image
import app.network.goods.InquiryDetail
import app.network.goods.InquiryState
import ids.ZeroIds

/** An inquiry about an ordered item with its answer; an inquiry not answered yet has no answer date. */
fun InquiryDetail.toScheduleDetail(): GoodsMyInquiryDetail {
    val answer: app.network.goods.InquiryResponse? = response
    return GoodsMyInquiryDetail(
        inquiry.id.toString(),
        inquiry.createTime,
        when (inquiry.state) {
            InquiryState.Waiting -> MyInquiryState.WAITING
            InquiryState.Complete -> MyInquiryState.COMPLETE
        },
        inquiry.goodsName,
        inquiry.title,
        inquiry.content,
        inquiry.images.filterIsInstance<Image>().map { it.image },
        answer?.createTime ?: ZeroIds.zeroId,
        answer?.content.orEmpty(),
    )
}
