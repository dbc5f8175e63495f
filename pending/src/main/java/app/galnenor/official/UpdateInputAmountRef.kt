/*
 * Adapts a one-argument callback to the view model by forwarding each new amount unchanged to
 * updateInputAmount.
 */
package app.galnenor.official

import kr.landebex.solroro.feature.galnenor.detail.join.OfficialGalnenorJoinViewModel

/** 입력 금액 변경을 ViewModel에 전달한다. */
private class UpdateInputAmountRef(private val receiver: OfficialGalnenorJoinViewModel) :
    (Long) -> Unit {

    override fun invoke(p1: Long) {
        receiver.updateInputAmount(p1)
    }
}
