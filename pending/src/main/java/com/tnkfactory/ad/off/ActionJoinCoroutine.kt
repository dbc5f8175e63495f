/*
 * Suspending wrapper that passes an ad, its join flag and the listener to the event handler's join
 * request.
 */
package com.tnkfactory.ad.off

import com.tnkfactory.ad.off.data.AdListVo

/**
 * 광고 참여 요청 코루틴
 */
suspend fun actionJoin(eventHandler: AdEventHandler, adListVo: AdListVo, join: Boolean, listener: AdEventListener) {
    eventHandler.requestActionJoin(adListVo, join, listener)
}
