/*
 * Loads news ad data in a child coroutine of the given scope, waits for it to finish, then returns
 * the result of loading the main ad data.
 */
package com.tnkfactory.ad.off

import com.tnkfactory.ad.rwd.data.ResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 광고리스트와 뉴스 광고를 로드하는 통합 함수
 */
suspend fun loadAdData(scope: CoroutineScope, repository: TnkOffRepository): ResultState<*> {
    val job = scope.launch {
        repository.loadNewsAdData().execute()
    }
    job.join()
    return repository.loadAdData()
}
