/*
 * Loads the tags for label into originTags and keeps each tag's selection across the reload. The
 * refreshing and init flags are set around the fetch.
 */
package app.community.ui3

import kotlinx.coroutines.flow.update

internal class LoadTagsContinuation(private val label: String, private val viewModel: NicknameViewModel)  {

    suspend operator fun invoke()  {
        viewModel.stateFlow.update { oldState ->
            oldState.copy(
                isTagRefreshing = true,
            )
        }

        // A failure is reported, but the also block still runs with an empty list, so originTags
        // is cleared when the fetch fails.
        viewModel.preferences.fetchTags(label).onFailure {
            viewModel.handleError(it)
        }.also { tagResult ->
            val tags = tagResult.getOrElse { emptyList() }
            viewModel.stateFlow.update { oldState ->
                val selectedTags = oldState.sortedTags.associate { it.id to it.isSelected}
                val finalTags = tags.map { it.withSelected(selectedTags[it.id]?: false) }

                oldState.copy(
                    originTags = finalTags,
                )
            }
        }

        viewModel.stateFlow.update { oldState ->
            oldState.copy(
                isTagRefreshing = false,
                isTagInit = true,
            )
        }
    }
}
