package com.tnkfactory.ad.off

import com.tnkfactory.ad.off.data.AdListVo

/**
 * 광고 상세정보 액션 처리 코루틴
 */
suspend fun actionInfo(eventHandler: AdEventHandler, adListVo: AdListVo, listener: AdEventListener) {
    eventHandler.onActionInfo(adListVo, listener)
}
