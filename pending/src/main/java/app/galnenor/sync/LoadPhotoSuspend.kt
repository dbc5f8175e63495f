/*
 * Fetches a community for the given id through fetchUserDetail, sends any failure to reportError
 * and posts a successful result to mutableLiveData.
 */
package app.galnenor.sync

import app.community3.CommunityRepositoryImpl

class LoadPhotoSuspend(private val viewModel: CommunityPhotoPostsViewModel, private val communityId: Long) {
    suspend fun run() {
        val api = viewModel.communityRepository as CommunityRepositoryImpl
        val c = api.fetchUserDetail(communityId)
        val e = c.exceptionOrNull()
        if (e != null) {
            viewModel.reportError(e)
        }
        c.onSuccess { community ->
            viewModel.mutableLiveData.postValue(community)
        }
    }
}
