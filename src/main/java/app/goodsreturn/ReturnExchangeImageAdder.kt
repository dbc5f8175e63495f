package app.goodsreturn

import android.net.Uri
import app.actions.PostValidationError
import app.obritec.ui2.appendItem
import app.obritec.ui2.withPostImage
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel

/**
 * addPostImage에 대한 (Uri, Double) -> Unit 참조.
 * 이미지 크기가 최대 크기(MB)를 넘으면 IMAGE_SIZE_EXCEEDED 오류를, 아니면 이미지를 상태에 추가한다.
 */
class ReturnExchangeImageAdder(private val receiver: GoodsReturnExchangeFormViewModel) :
    (Uri, Double) -> Unit {
    override fun invoke(uri: Uri, doubleValue: Double) {
        // receiver is the view model bound in the constructor.
        val flow = receiver._uiState
        do {
            val old = flow.value
            // The comparison is strict. With a limit of 10.0, a 10.0 MB image is added and a 10.1
            // MB image records IMAGE_SIZE_EXCEEDED.
            val newValue = if (doubleValue > old.maximumImageFileSizeMB) {
                appendItem(old, PostValidationError.IMAGE_SIZE_EXCEEDED)
            } else {
                withPostImage(old, uri)
            }
        } while (!flow.compareAndSet(old, newValue))
    }
}
