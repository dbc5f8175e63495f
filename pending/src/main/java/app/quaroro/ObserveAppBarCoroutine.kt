package app.quaroro

import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment

suspend fun observeAppBar(fragment: GalnenorFragment) {
    val activityViewModel = fragment.appBarViewModel
    // Code 1 marks unread-count values; popups use code 0.
    activityViewModel.unreadCount.collect(GalnenorStateCollector(fragment, 1))
}
