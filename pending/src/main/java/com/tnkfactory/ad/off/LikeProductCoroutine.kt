package com.tnkfactory.ad.off

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.TnkCore

/**
 * 좋아요 클릭 결과를 반영 API 호출
 */
suspend fun likeProductAd(adListVo: AdListVo, listener: AdEventListener) {
    // like_yn of "Y" sends false, so an already liked item is unliked; any other value sends true.
    TnkCore.getOffRepository()
        .likeProduct(adListVo.appId, adListVo.like_yn != "Y")
        .setOnSuccess {
            // The listener gets true on success and false on error; the error itself is not passed
            // on.
            notifySuccess(listener, adListVo)
        }
        .setOnError {
            notifyFailure(listener, adListVo, it)
        }.execute()
}

/**
 * 좋아요 처리 성공을 리스너에 알립니다.
 */
internal fun notifySuccess(listener: AdEventListener, adListVo: AdListVo) {
    listener.onComplete(adListVo, true)
}

/**
 * 좋아요 처리 실패를 리스너에 알립니다.
 */
internal fun notifyFailure(listener: AdEventListener, adListVo: AdListVo, error: TnkError) {
    listener.onComplete(adListVo, false)
}
