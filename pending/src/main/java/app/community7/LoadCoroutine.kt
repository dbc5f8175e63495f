package app.community7

import android.net.Uri
import communityform.NameCheckState
import kotlinx.coroutines.flow.update
import lambdas.MappingLambda

/** コミュニティ情報を読み込み、編集フォームの状態へ反映するコルーチン。失敗時はエラーを表示する。 */
internal class LoadCoroutine(private val viewModel: UserInfoViewModel) {
    suspend fun run() {
        val uiState = viewModel._uiState
        uiState.update { it.copy(isLoading = true) }
        val result = viewModel.repository.getCommunity(viewModel.userId)
        // A failure shows the error, but isLoading is still reset below.
        result.exceptionOrNull()?.let { viewModel.showError(it) }
        result.getOrNull()?.let { community ->
            uiState.update {
                val form = it.formUiState.copy(
                    name = community.name,
                    nameCheckState = NameCheckState.Idle,
                    description = community.aboutContent,
                    tags = community.tags.joinToString(" ", postfix = " ", transform = MappingLambda(14)),
                    mainImageUri = Uri.parse(community.mainSmallImageUrl),
                    thumbnailImageUri = Uri.parse(community.thumbnailUrl),
                    selectedCommunityJoinType = community.joinType,
                )
                // Snapshot gets the same form, so the loaded values become the baseline for later
                // edits.
                it.copy(artistImageUrl = community.artistThumbnailUrl, artistName = community.artistName, formUiState = form, snapshot = form)
            }
        }
        uiState.update { it.copy(isLoading = false) }
    }
}
