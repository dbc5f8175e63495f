package app.galnenor.official

import kr.landebex.solroro.feature.galnenor.detail.join.OfficialGalnenorJoinViewModel

/** 참여 완료 후 repository 갱신을 요청하고, 실패하면 상태를 초기화한다. */
internal class GalnenorJoinRefreshCoroutine(val viewModel: OfficialGalnenorJoinViewModel) :
    suspend () -> Unit {

    override suspend fun invoke() {
        val result = viewModel.favoriteArtistRepository.storeArtists()
        // Only a failed storeArtists resets state; success leaves the UI unchanged.
        if (result.isFailure) {
            viewModel.reset()
        }
    }
}
