/*
 * Fetches the community for the view model's userId and copies it into the edit form. isLoading is
 * set before the fetch and cleared after it, whether the fetch failed or succeeded.
 */
package app.community7

import android.net.Uri
import app.community2.CommunityCategory
import app.ui.action.NameCheckState
import network.community.model.JoinType
import kotlinx.coroutines.flow.update

/** コミュニティ情報を読み込み、編集フォームの状態へ反映するコルーチン。失敗時はエラーを表示する。 */
internal class LoadCoroutine(private val viewModel: UserInfoViewModel) {
    suspend fun run() {
        val uiState = viewModel._uiState
        uiState.update { it.copy(isLoading = true) }
        val result = viewModel.repository.fetchCommunityDetail(viewModel.userId.toLong())
        // On failure only the error is shown, and the form keeps its previous values.
        result.exceptionOrNull()?.let { viewModel.showError(it) }
        result.getOrNull()?.let { community ->
            uiState.update {
                // Tags are joined with spaces and a trailing space is added: [a, b] gives "a b ",
                // and null tags give " ".
                val form = it.formUiState.copy(
                    name = community.communityName,
                    nameCheckState = NameCheckState.Idle,
                    description = community.aboutContent,
                    tags = community.tags.orEmpty().joinToString(" ", postfix = " "),
                    mainImageUri = Uri.parse(community.mainThumbnailUrl),
                    thumbnailImageUri = Uri.parse(community.thumbnailUrl),
                    selectedCommunityJoinType = if (community.joinType == JoinType.Private) CommunityCategory.PRIVATE else CommunityCategory.PUBLIC,
                )
                // The same form is stored as both formUiState and snapshot, so the two start out
                // equal.
                it.copy(artistImageUrl = community.celebThumbnail, artistName = community.celebName, formUiState = form, snapshot = form)
            }
        }
        uiState.update { it.copy(isLoading = false) }
    }
}
