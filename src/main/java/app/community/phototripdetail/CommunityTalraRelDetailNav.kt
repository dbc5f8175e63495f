package app.community.phototripdetail

import androidx.navigation.NavController
import app.feature.screens.CommunityTalraRelViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.mp.KoinPlatform
import org.koin.viewmodel.resolveViewModel
import talrarel.CommunityTalraRelNavRoute

/**
 * The community home's photo row (TorreVelNav 0, handed community, post and picture): the detail stands
 * on the trip list's view model, so the list opens first and its view model finds the post and opens the detail at it, as
 * the list's own tap does. Its view model is taken as koinViewModel() takes it for the list's entry.
 */
@OptIn(KoinInternalApi::class)
fun NavController.navigateToCommunityTalraRelDetail(communityId: String, postId: String, index: Int) {
    navigate(CommunityTalraRelNavRoute(communityId))
    val listEntry = getBackStackEntry<CommunityTalraRelNavRoute>()
    resolveViewModel(CommunityTalraRelViewModel::class, listEntry.viewModelStore, null, listEntry.defaultViewModelCreationExtras,
        null, KoinPlatform.getKoin().scopeRegistry.rootScope).onPostClick(postId, index)
}
