/*
 * Fetches the CPS ad list and parses its curation, banner and ad-list sections into the
 * repository's lists, returning a copy of the ad list; the extension wraps this as a result task.
 */
package com.tnkfactory.ad.off

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.repository.rpc.parser.AdListParser
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.ad.rwd.data.TnkResultTask
import com.tnkfactory.framework.vo.ValueObject

/**
 * CPS 광고 목록을 조회하여 큐레이션, 배너, 광고 목록에 반영합니다.
 */
fun loadCpsAdList(repository: TnkOffRepository): ResultState<ArrayList<AdListVo>> {
    return when (val resultState = repository.getServiceTask().getCPSAdList()) {
        is ResultState.Success<*> -> {
            try {
                // Only the banner list is reset here; curation and adList are appended to and keep
                // what they already hold.
                repository.cpsBannerList.clear()
                repository.curiation.addAll(
                    AdListParser.parseCuration(
                        (resultState.value as ValueObject)["crt_set"] as ValueObject
                    )
                )
                repository.cpsBannerList
                    .addAll(AdListParser.parseBanner((resultState.value as ValueObject)["bnr_list"] as ValueObject))
                repository.adList.addAll(
                    AdListParser.parseAdListItem(
                        (resultState.value as ValueObject)["ad_list"] as ValueObject
                    )
                )
                ResultState.Success(ArrayList(repository.adList))
            } catch (e: Exception) {
                // A failed cast or parse, such as a missing section key, becomes error code 500
                // with the exception message.
                ResultState.Error(TnkError(500, "에러 : " + e.message, e))
            }
        }
        is ResultState.Error -> {
            return ResultState.Error(resultState.e)
        }
        is ResultState.Pass -> {
            // A Pass result is turned into an error with code 0.
            return ResultState.Error(TnkError(0, "pass"))
        }
    }
}

fun TnkOffRepository.getCpsAdListTask(): TnkResultTask<ArrayList<AdListVo>> =
    TnkResultTask {
        loadCpsAdList(this)
    }
