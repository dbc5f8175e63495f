package com.tnkfactory.ad.rwd.data

import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.BannerItem
import com.tnkfactory.ad.rwd.PubInfo
import com.tnkfactory.ad.rwd.data.view.AdListCuration

/**
 * 캐시충전소 리스트 데이터 객체
 * @param cat_set : 카테고리정보
 * @param crt_set : 큐레이션정보
 * @param ad_list : 광고정보
 * @param bnr_list : 배너정보
 * @param pub_info : 퍼블리셔정보
 */
internal class TnkOfferList(
    val cat_set: TnkRwdFilter,
    val crt_set: ArrayList<AdListCuration>,
    val ad_list: ArrayList<AdListVo>,
    val bnr_list: ArrayList<BannerItem>,
    val pub_info: PubInfo,
) {
}
