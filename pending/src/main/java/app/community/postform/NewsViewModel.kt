/*
 * Holds the post-form state for one community, taking the community id, the user's grade and an
 * optional preset post type from the navigation route. Each emission of the data source starts a
 * grade check in NewsLoadCollector. That check, like the submit handler, reads and updates uiState
 * through this object. Errors funnel through reportError, and a second collector mirrors the
 * latest form into savedForm.
 */
package app.community.postform

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.community.form.PostForm
import app.community.mapping.DataRepository
import app.community.route.WritePostRoute
import timber.log.Timber
import app.remote.DataSourceRef
import app.resource.labelResId
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** ViewModel。エラーはロガーで通知。 */
class NewsViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: DataRepository,
    dataSource: DataSourceRef,
) : ViewModel() {
    /** 直近に観測したフォーム内容 */
    var savedForm: PostForm? = null
    val category: String
    /**
     * The writable state shared with the collector and the submit handler; uiStateFlow is its
     * read-only view.
     */
    val uiState: MutableStateFlow<CommunityWritePostFormUiState>
    val uiStateFlow: StateFlow<CommunityWritePostFormUiState>

    init {
        val route = savedStateHandle.toRoute<WritePostRoute>()
        category = route.communityId
        // A route post type preselects that category with its label resource; without one the form
        // starts with no category.
        val filter = route.postType?.let { PostCategory(it, it.labelResId) }
        uiState = MutableStateFlow(
            CommunityWritePostFormUiState(
                false,
                route.myGrade,
                false,
                false,
                false,
                PostForm(category = filter),
                false,
                false,
                false,
                emptyList(),
                emptyList(),
            ),
        )
        uiStateFlow = uiState.asStateFlow()

        // Each emission launches its own check, and earlier checks are not cancelled.
        dataSource.dataFlow
            .onEach { viewModelScope.launch(block = NewsLoadCollector(this@NewsViewModel)) }
            .launchIn(viewModelScope)
        // savedForm takes the initial form at once, then changes only when the form value differs
        // from the last one seen.
        uiStateFlow
            .distinctUntilChangedBy { it.form }
            .onEach { savedForm = it.form }
            .launchIn(viewModelScope)
    }

    /** エラーをログに出し、キャンセル以外は状態のエラー一覧に追加する。 */
    fun reportError(throwable: Throwable) {
        Timber.e(throwable)
        if (throwable !is CancellationException) {
            uiState.update { it.copy(errors = it.errors + throwable) }
        }
    }
}
