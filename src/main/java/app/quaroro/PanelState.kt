package app.quaroro

import kr.landebex.solroro.R

/** The vote tab's pages in pager order (alarm.TabPagerAdapter kind 2): the official votes, the open fundings, the card. */
enum class PanelState(val title: Int) {
    OFFICIAL(R.string.galnenor_tab_official),
    OPEN(R.string.galnenor_tab_open),
    CARD(R.string.galnenor_tab_card),
}
