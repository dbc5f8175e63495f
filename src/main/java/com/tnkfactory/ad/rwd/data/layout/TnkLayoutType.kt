package com.tnkfactory.ad.rwd.data.layout

/**
 * Layout type codes as Int values grouped by range: 0–9 ad lists, 10–19 CPS lists, 31 news, 41
 * popup, 99 for layout without ad handling, 100 for a server-specified layout. These are plain
 * vals, not const, so they cannot serve as compile-time constants.
 */
object TnkLayoutType {
    //////////////////////////////////////
    // 광고 리스트 레이아웃
    //////////////////////////////////////
    // 기본 레이아웃
    val AD_LIST_NORMAL = 0

    // 프로모션용 WALL
    val AD_LIST_PROMOTION = 1

    // 신규 WALL
    val AD_LIST_NEW = 2

    // 많고 쌓이는 포인트 광고 + 만만해 보이는(쉬운 상품) 광고
    val AD_LIST_SUGGEST = 3

    // 멀티 트레킹
    val AD_LIST_MULTI = 9

    //////////////////////////////////////
    // CPS 광고 리스트 레이아웃
    //////////////////////////////////////
    // CPS 기본
    val AD_LIST_CPS_NORMAL = 10

    // CPS 즐겨찾기만 보기
    val AD_LIST_CPS_FAVORITE = 11

    // CPS 인기상품 보기
    val AD_LIST_CPS_POPULAR = 12

    // CPS 리워드 상품 보기
    val AD_LIST_CPS_REWARD = 13

    // CPS 신규 상품 보기
    val AD_LIST_CPS_NEW = 14

    // CPS 추천 상품 보기
    val AD_LIST_CPS_RECOMMEND = 15

    // CPS 키워드 검색 보기
    val AD_LIST_CPS_SEARCH = 16

    // CPS 나의 즐겨찾기 보기
    val AD_LIST_CPS_MY_FAVORITE = 17

    // CPS 키워드 최근 검색 보기
    val AD_LIST_CPS_SEARCH_RECENT = 18

    // CPS 나의 최근 본 보기
    val AD_LIST_CPS_MY_RECENT = 19

    //////////////////////////////////////
    // 광고 리스트 레이아웃
    //////////////////////////////////////
    // NEWS
    val AD_LIST_NEWS = 31

    //////////////////////////////////////
    // POPUP
    //////////////////////////////////////
    // POPUP
    val AD_LIST_POPUP = 41

    // 광고처리 안함(레이아웃 처리)
    val LAYOUT_TYPE_NOAD = 99

    // 서버 지정
    val LAYOUT_TYPE_SERVER_CUSTOM = 100
}
