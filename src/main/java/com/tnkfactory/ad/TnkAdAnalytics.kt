/*
 * Forwards SDK user-action events to a single replaceable listener. setEventListener swaps the
 * listener in, and logEvent hands the event name and params straight to whichever listener is
 * current. The default listener ignores everything, so events logged before a listener is set are
 * dropped.
 */
package com.tnkfactory.ad

import androidx.annotation.Keep

@Keep
object TnkAdAnalytics {
    /**
     * 사용자 액션에 대한 이벤트 리스너 추가.
     * SDK에서 발생한 이벤트에 구현하신 로직을 붙일 수 있습니다.
     */
    fun setEventListener(eventListener: TnkAdEVentListener) {
        tnkAdEVentListener = eventListener
    }

    /**
     * 현재 설정된 listener에서 처리합니다.
     */
    fun logEvent(event: String, params: HashMap<String, String>) {
        tnkAdEVentListener.onEvent(event, params)
    }

    /**
     * 직접 구현한 분석 리스너
     */
    var tnkAdEVentListener: TnkAdEVentListener = object : TnkAdEVentListener {
        override fun onEvent(
            event: String,
            params: HashMap<String, String>
        ) {
        }
    }

    interface TnkAdEVentListener {
        fun onEvent(event: String, params: HashMap<String, String>)
    }

    /**
     * Event names for logEvent; most carry the tnk_ev_ prefix, but AD_DETAIL_CLOSE and
     * ACTIVITY_FINISH do not.
     */
    object Event {
        const val SELECT_CATEGORY = "tnk_ev_category"
        const val SELECT_FILTER = "tnk_ev_filter"
        const val SEARCH_CPS = "tnk_ev_search_cps"
        const val CLICK_AD = "tnk_ev_ad_click"
        const val JOIN_AD = "tnk_ev_ad_join"
        const val CLICK_BANNER = "tnk_ev_banner_click"
        const val CLICK_MENU = "tnk_ev_menu"

        const val AD_DETAIL_CLOSE = "ad_detail_close"

        // 액티비티 종료 이벤트
        const val ACTIVITY_FINISH = "activity_finish"
    }

    /**
     * Keys used inside the params map passed to logEvent.
     */
    object Param {
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
    }
}
