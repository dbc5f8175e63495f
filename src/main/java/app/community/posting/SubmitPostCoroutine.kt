/*
 * Submits a post through the repository's createThread with the view model's current category and
 * image list, then turns the result into view model state. Failures become UI-state changes or
 * flags by exception type, and anything unrecognised goes to reportError. Success publishes the
 * new post id, any level-up reward and the submitting flag. The launchIn and copy helpers start
 * the submit in a scope and rebuild the UI state with only the named fields changed.
 */
package app.community.posting

import android.net.Uri
import app.community3.CommunityRepositoryImpl
import app.exception.BanWordContentException
import app.exception.BanWordTitleException
import app.exception.PostWaitingException
import app.exception.SavingInProgressException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubmitPostCoroutine(
    private val viewModel: WritePostViewModel,
    private val postId: Long,
    private val title: String,
    private val contents: String,
    private val url: String,
    private val notice: Boolean
) {
    suspend fun submit() {
        // The cast to CommunityRepositoryImpl throws if the view model holds another repository.
        // Each item's imageUrl is parsed into a Uri in list order, and a null items value throws.
        val result = (viewModel.repository as CommunityRepositoryImpl).createThread(
            postId = postId,
            title = title,
            content = contents,
            youtubeLink = url,
            notice = notice,
            postCategory = viewModel.loadState.value,
            images = viewModel.items.value!!.map { Uri.parse(it.imageUrl) }
        )
        if (result.isFailure) {
            when (val exception = result.exceptionOrNull()) {
                is PostWaitingException -> {
                    // A waiting exception blocks writing and stores its waiting time for the UI.
                    viewModel.mutableUiState.update { uiState ->
                        uiState.copy(
                            isPostWritable = false,
                            postWaitingTime = exception.waitingTime
                        )
                    }
                }
                is BanWordTitleException -> {
                    viewModel.mutableUiState.update {
                        it.copy(editWarning = EditWarning.BAN_WORD_TITLE)
                    }
                }
                is BanWordContentException -> {
                    viewModel.mutableUiState.update {
                        it.copy(editWarning = EditWarning.BAN_WORD_CONTENT)
                    }
                }
                is SavingInProgressException -> {
                    // A save already in progress only raises the saving flag.
                    viewModel.mutableIsSaving.value = true
                }
                else -> {
                    viewModel.reportError(exception!!)
                }
            }
        }
        if (result.isSuccess) {
            val communityPost = result.getOrThrow()
            viewModel.mutableEvents.value = communityPost.id
            // A level-up with amounts 10 and 5 gives a LevelUp carrying its level and 15. No
            // level-up leaves the selected photo unchanged.
            communityPost.levelUp?.let {
                // The level-up's reward, as the dialog shows it: the solroro of its currency amounts.
                viewModel.mutableSelectedPhoto.value = app.community2.LevelUp(it.level, it.currencyAmounts.sumOf { (it as app.network.model.NetworkCurrencyAmount).amount })
            }
            // The submitting flag is raised only on success, after the id and any level-up are
            // set.
            viewModel.mutableIsSubmitting.value = true
        }
    }
}

/** Runs the submit in the given scope (the view model's). */
fun SubmitPostCoroutine.launchIn(scope: CoroutineScope) {
    // launch returns at once, so the caller learns the outcome only through the view model state
    // that submit writes.
    scope.launch { submit() }
}

/** The named-argument form of WritePostUiState's copy. */
fun WritePostUiState.copy(
    titleLengthLimit: Int = this.titleLengthLimit,
    editWarning: EditWarning = this.editWarning,
    isPostWritable: Boolean = this.isPostWritable,
    postWaitingTime: Int = this.postWaitingTime,
) = WritePostUiState(titleLengthLimit, editWarning, isPostWritable, postWaitingTime)
