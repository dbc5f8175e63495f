/*
 * Looks up the stored ad item by app id in the caller's context, then builds an AdItemTask with it
 * on the main thread.
 */
package com.tnkfactory.ad.off

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.tnkfactory.ad.rwd.TnkCore

/**
 * DB에서 광고 항목을 조회한 뒤 메인 스레드에서 처리합니다.
 */
suspend fun loadAdItem(appId: Long, handler: AdEventHandler, listener: AdEventListener) {
    val adItemDao = TnkCore.getOffRepository().db.adItemDao()
    val adItemDto = adItemDao.findByAppId(appId)
    withContext(Dispatchers.Main) {
        AdItemTask(adItemDto, handler, listener, appId)
    }
}
