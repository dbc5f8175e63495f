/*
 * Fetches the user's status for the community, and failures go to errorEvent. On success, a
 * present levelUp is passed to onLevelUp if that callback exists. The info then goes to
 * toastEvent. postsState gets the info's community copied with hasProfileInfo set to true.
 */
package torrevel

import kr.landebex.solroro.feature.community.home.TorreVelViewModel
import app.community3.CommunityRepositoryImpl

class CommunityPostLoader(
    private val viewModel: TorreVelViewModel,
    private val onLevelUp: ((level: Int, reward: Long) -> Unit)?,
) : suspend (lj.d0_2) -> Unit {
    override suspend fun invoke(p1: lj.d0_2) {
        val repository = viewModel.communityRepository as CommunityRepositoryImpl
        val result = repository.fetchUserStatus(viewModel.communityId)
        result.onFailure { throwable ->
            viewModel.errorEvent.l(throwable)
        }
        result.onSuccess { info ->
            info.levelUp?.let { levelUp -> onLevelUp?.invoke(levelUp.level, levelUp.reward) }
            viewModel.toastEvent.l(info)
            viewModel.postsState.k(
                info.community.copy(
                    hasProfileInfo = true,
                )
            )
        }
    }
}
