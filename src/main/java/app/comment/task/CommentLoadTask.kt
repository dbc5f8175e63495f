/*
 * Posts comment text through three gated steps: refresh the content activations, check the
 * communityWrite switch, then call fetchPost for the view model's community and post. Each stage
 * can end the chain early. Failures without a matching callback are stored in queryInput, and
 * success refreshes the model and calls onPosted.
 */
package app.comment.task

import app.error.ApiError as ApiException
import java.io.IOException
import kotlinx.coroutines.flow.first
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentViewModel
import timber.log.Timber

internal suspend fun CommentLoadTask(
    model: CommunityCommentViewModel,
    text: String,
    onApiError: () -> Unit,
    onNetworkError: () -> Unit,
    onLevelUp: (Int, Long) -> Unit,
    onPosted: () -> Unit,
) {
    val response = model.coroutineScope.refreshContentActivations()
    // The exception is stored before the failure check, so a failed refresh surfaces only through
    // queryInput and no callback runs.
    response.exceptionOrNull()?.let { model.queryInput.value = it }
    if (response.isFailure) {
        return
    }
    // Takes only the first communityWrite value. A switch that is not on stops the task quietly, and
    // no callback runs.
    val option = model.coroutineScope.communityWrite.first()
    if (option != true) {
        return
    }
    val result = model.communityRepository.fetchPost(
        model.communityId,
        model.postId,
        text,
    )
    // the coded answers (ApiErrorException) are not emitted on eventChannel here.
    result.onFailure { it ->
            if (it is ApiException) {
                onApiError()
            } else if (it is IOException) {
                onNetworkError()
            } else {
                model.queryInput.value = it
            }
        }
    result.onSuccess { it ->
            val levelUp = it.levelUp
            if (levelUp != null) {
                // The reported amount sums every currency amount, so amounts 30 and 20 give 50,
                // and an empty list gives 0.
                onLevelUp(levelUp.level, levelUp.currencyAmounts.sumOf { (it as app.network.model.NetworkCurrencyAmount).amount })
            }
            Timber.d("communityComment " + it.communityReply)
            model.refresh()
            onPosted()
        }
}
