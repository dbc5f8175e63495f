/*
 * Assembles a PasstivalDetailInfo for one product from two remote calls made side by side: page
 * detail via FetchPageAction and mission info via PassFetchJob. sync is an extension on
 * CoroutineScope, so both async calls run as children of the caller's scope, and await rethrows an
 * exception from either. The detail supplies the pass id, product list and a time-based state;
 * mission info supplies special rewards and missions, whose reward products are looked up in the
 * detail's products.
 */
package app.remote

import app.compose.screens.toPostModel
import app.model3.Ended
import app.model3.EndingSoon
import app.model3.InProgress
import app.model3.PasstivalDetailInfo
import app.model3.PasstivalMissionItem
import app.model3.PasstivalMissionRewardItem
import app.model3.PasstivalProduct
import app.model3.PasstivalSpecialReward
import app.model.PasstivalState
import app.model3.StartingSoon
import app.model3.Unlock
import app.model3.UnlockState
import app.model3.Wait
import app.network.model.MissionGrade
import app.network.model.NetworkPasstivalMission
import app.network.model.NetworkPasstivalSpecialReward
import app.network.model.PasstivalFetchHelper
import app.reward.mapToListItems
import app.reward.toRewardItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.days

class PassSyncJob(
    private val repository: ShareRepository,
    private val productId: String
) {
    suspend fun CoroutineScope.sync(): PasstivalDetailInfo {
        // Both calls start before either is awaited, so the two requests overlap.
        val detailDeferred = async { FetchPageAction(repository, productId).run() }
        val missionFetched = async { PassFetchJob(repository, productId).fetch() }

        val detail = detailDeferred.await()
        val missionInfo = missionFetched.await()

        // Sorted by achievementCount, highest first: counts 5, 20, 10 become 20, 10, 5.
        val specialRewards = missionInfo.specialRewards
            .sortedByDescending(NetworkPasstivalSpecialReward::achievementCount)
            .map {
                PasstivalSpecialReward(
                    achievements = it.achievementCount,
                    rewardId = it.rewardId.toString(),
                    rewardItems = it.rewards.mapToListItems()
                )
            }

        // A default PasstivalProduct is appended after the mapped ones, so three detail products
        // give four entries and none gives one.
        val listProducts = detail.passtivalProducts.map { it.toPostModel() } + listOf(PasstivalProduct())

        val now = Clock.System.now()
        val stateData = when (detail.state) {
            PasstivalFetchHelper.Wait -> {
                val soon = detail.startDateTime - now
                // Strictly more than one day: 25 hours left gives Wait, while exactly 24 hours or
                // a start already passed gives StartingSoon.
                if (soon > 1.days) {
                    Wait(detail.startDateTime)
                } else {
                    StartingSoon(detail.startDateTime)
                }
            }

            PasstivalFetchHelper.InProgress -> {
                val soon = detail.endDateTime - now
                // Same threshold for the end: 30 hours left gives InProgress, 10 hours or a past
                // end gives EndingSoon.
                if (soon > 1.days) {
                    InProgress(detail.endDateTime)
                } else {
                    EndingSoon(detail.endDateTime)
                }
            }

            PasstivalFetchHelper.Ended -> Ended
        }

        // Missions are sorted by level, highest first; each reward takes the first detail product
        // whose type equals reward.state, or a default PasstivalProduct when none matches, with
        // currentPass and claimed false.
        val sortedMissions = missionInfo.missions
            .sortedByDescending(NetworkPasstivalMission::level)
            .map { mission ->
                PasstivalMissionItem(
                    missionId = mission.missionId.toString(),
                    level = mission.level,
                    rewards = mission.missionRewards.map { reward ->
                        PasstivalMissionRewardItem(
                            rewardId = reward.id.toString(),
                            product = detail.passtivalProducts
                                .firstOrNull { it.type == reward.state }
                                ?.toPostModel() ?: PasstivalProduct(),
                            currentPass = false,
                            unlock = if (reward.state == MissionGrade.Free) {
                                // Free-grade rewards get Unlock(false); every other grade gets
                                // UnlockState.
                                Unlock(false)
                            } else {
                                UnlockState
                            },
                            claimed = false,
                            serializer = reward.serializers.toRewardItem()
                        )
                    },
                    state = PasstivalState
                )
            }

        return PasstivalDetailInfo(
            passId = detail.passtivalId,
            passtivalState = stateData,
            specialRewards = specialRewards,
            productList = listProducts,
            missions = sortedMissions
        )
    }
}
