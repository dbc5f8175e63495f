/*
 * Loads the open galnenor detail into the detail view model's UI state in one suspending pass:
 * members, then content, then rewards chosen by state, then display mapping, then a single state
 * update. A failed content fetch reports through handleError and returns before any state is
 * written, so isLoading is not cleared. Failed reward fetches for Reviewed and InProgress also
 * report an error, but loading continues with an empty reward list. Reward observation starts only
 * for Reviewed content, after the state update.
 */
package app.galnenor.open2

import kotlinx.coroutines.flow.update
import app.galnenor.model.End
import app.galnenor.model.InProgress
import app.galnenor.model.RewardOptionState
import app.galnenor.model.Reviewed
import kr.landebex.solroro.core.model.qualania.Waiting
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel
import app.galnenor.reward.GalnenorReward
import app.galnenor.reward.OptionItem

// ─────────────────────────────────────────────────────────────────────────────
//  Initial load of the open galnenor detail
//    - memberRepository.fetchMembers()
//    - qualaNiaRepository.fetchContent(galnenorId) -> open galnenor
//    - rewards taken from the detail or fetched separately depending on its state
//    - rewards mapping with useStock/stockHide computed per reward and each option
//    - if (qualaNia.state is Reviewed) observe every reward
// ─────────────────────────────────────────────────────────────────────────────
class NoticeCommentsLoader(
    private val model: QualaNiaDetailViewModel,
) {
    suspend operator fun invoke() {
        val members = model.memberRepository.fetchMembers()

        val result = model.qualaNiaRepository.fetchContent(model.galnenorId)
        // The error is reported here. The next line then ends the load, because getOrNull yields
        // null on failure.
        result.onFailure {
            model.handleError()
        }
        val content = result.getOrNull() ?: return
        // isMember is true when the creator's id appears in the member list fetched above.
        val qualaNia = content.copy(isMember = members.contains(content.creatorId))

        // some states fetch their rewards separately; a failed request leaves the list empty
        val rewards = when (qualaNia.state) {
            is Reviewed -> model.qualaNiaRepository.fetchReviewedRewards(model.galnenorId)
                .getOrElse {
                    model.handleError()
                    emptyList()
                }

            is InProgress -> model.qualaNiaRepository.fetchInProgressRewards(model.galnenorId)
                .getOrElse {
                    model.handleError()
                    emptyList()
                }

            is End, is Waiting -> content.rewards
        }

        // rewards mapping; only options that are not hidden are shown
        val reward = rewards.map { source ->
            val visibleOptions = source.options.filter { it.state != RewardOptionState.Hide }
            // Each option's item inherits the reward's useStock unchanged. stockHide is true only
            // for SoldOut options, since Hide options were filtered out one line earlier.
            val optionItems = visibleOptions.map { option ->
                val stockHide = option.state == RewardOptionState.SoldOut
                OptionItem(
                    id = option.id,
                    name = option.name,
                    stock = option.stock,
                    useStock = source.useStock,
                    stockHide = stockHide,
                )
            }
            // At reward level, stock use is switched off whenever options are used. For example,
            // useStock true with useOption true gives the reward useStock false, while its options
            // keep useStock true. soldOut is the inverse of isSelling, and stockHide follows
            // useBuyLimit.
            GalnenorReward(
                id = source.id,
                name = source.name,
                content = source.content,
                imageUrl = source.imageUrl,
                price = source.price,
                mileage = source.mileage,
                deliveryFee = source.deliveryFee,
                stock = source.stock,
                buyingCount = source.buyCount,
                buyLimit = source.buyLimit,
                options = optionItems,
                consulting = null,
                soldOut = !source.isSelling,
                useStock = source.useStock && !source.useOption,
                stockHide = source.useBuyLimit,
                useOption = source.useOption,
            )
        }

        // Loading flag, user id, content and mapped rewards are replaced in one atomic update.
        model._uiState.update { s ->
            s.copy(
                isLoading = false,
                currentUserId = qualaNia.userId,
                qualaNia = qualaNia,
                rewards = reward,
            )
        }

        // Each mapped reward id is observed separately, one observeReward call per reward.
        if (qualaNia.state is Reviewed) {
            reward.forEach {
                model.observeReward(it.id)
            }
        }
    }
}
