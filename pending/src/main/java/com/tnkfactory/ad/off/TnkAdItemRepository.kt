/*
 * Holds shared ad state in a singleton. The state comes in pairs: an underscore-prefixed backing
 * value and a StateFlow seeded with it. The pairs cover the update and loading flags, the ad list,
 * banners, filter, curation and publisher info.
 */
package com.tnkfactory.ad.off

import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.BannerItem
import com.tnkfactory.ad.rwd.PubInfo
import com.tnkfactory.ad.rwd.data.view.AdListCuration

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object TnkAdItemRepository {
    // 데이터 변경 상태
    val _stateUpdate = MutableStateFlow(false)
    val stateUpdate: StateFlow<Boolean> = _stateUpdate

    // 로딩 상태
    val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    // 전체 목록
    val _adList:ArrayList<AdListVo> = arrayListOf()
    /**
     * Seeded with the same instance as _adList, so in-place changes to that list show through
     * value but do not emit a new value.
     */
    val adList: StateFlow<ArrayList<AdListVo>> = MutableStateFlow<ArrayList<AdListVo>>(_adList)

    // 배너
    val _bannerList:ArrayList<BannerItem> = arrayListOf()
    val bannerList = MutableStateFlow<ArrayList<BannerItem>>(_bannerList)

    // 필터
    var _rwdFilter:TnkRwdFilter = TnkRwdFilter()
    var rwdFilter = MutableStateFlow<TnkRwdFilter>(_rwdFilter)

    // 큐레이션
    var _curation:ArrayList<AdListCuration> = arrayListOf()
    var curation = MutableStateFlow<ArrayList<AdListCuration>>(_curation)

    // PubInfo
    var _pubInfo:PubInfo = PubInfo()
    var pubInfo = MutableStateFlow<PubInfo>(_pubInfo)
}
