package editpost

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community2.PostCategory
import app.community3.CommunityRepositoryImpl
import app.exception.BanWordContentException
import app.exception.BanWordTitleException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.community.model.MemberGrade
import postcategory.SelectedCategory
import postform.PostFormState

/**
 * The other version's edit screen (EditPostScreen): its pictures go up with the save in one request, so [isUploading]
 * stays false; nothing here checks the community's notice limit, so [showNoticeLimitDialog] is shown by no change.
 */
data class EditPostUiState(
    val isLoading: Boolean = false,
    val isLoaded: Boolean = false,
    val isNotice: Boolean = false,
    val canChangeNotice: Boolean = false,
    val isEditable: Boolean = false,
    val form: PostFormState = PostFormState(),
    val isUploading: Boolean = false,
    val isSaving: Boolean = false,
    val editedPosts: List<String> = emptyList(),
    val showNoticeLimitDialog: Boolean = false,
    val showCategorySheet: Boolean = false,
    val showImagePicker: Boolean = false,
    val errors: List<Throwable> = emptyList(),
)

/**
 * The other version's edit-post view model: the post of the route's communityId and postId loaded into the form, and
 * saved back as the program's post change does (PUT communities/{communityId}/posts/{postId}); a manager's own post
 * may turn a notice (a notice has no category).
 */
class EditPostViewModel(savedStateHandle: SavedStateHandle, private val repository: CommunityRepositoryImpl) : ViewModel() {
    private val communityId: String = checkNotNull(savedStateHandle["communityId"])
    private val postId: String = checkNotNull(savedStateHandle["postId"])
    private val _uiState = MutableStateFlow(EditPostUiState())
    val uiState = _uiState.asStateFlow()

    /** The form as loaded; the screen's changes are measured against it. */
    var originalForm = PostFormState()
        private set

    init {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            repository.fetchPost(communityId.toLong(), postId.toLong(), false)
                .onFailure(::onError)
                .onSuccess { post ->
                    val category = PostCategory.entries.firstOrNull { it != PostCategory.All && it.code == post.postType.code }
                    originalForm = PostFormState(category?.let(::SelectedCategory), post.title, post.content, post.images.map { Uri.parse(it.imageUrl) })
                    _uiState.update {
                        it.copy(isLoaded = true, isNotice = post.notice, isEditable = post.mine, form = originalForm,
                            canChangeNotice = post.mine && (post.writerGrade == MemberGrade.Manager || post.writerGrade == MemberGrade.SubManager))
                    }
                }
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    private fun onError(error: Throwable) = _uiState.update { it.copy(errors = it.errors + error) }

    private fun updateForm(change: (PostFormState) -> PostFormState) = _uiState.update { it.copy(form = change(it.form)) }

    fun hasUnsavedChanges() = uiState.value.isLoaded && originalForm != uiState.value.form

    fun onIsNoticeChange(isNotice: Boolean) = _uiState.update {
        it.copy(isNotice = isNotice, form = if (isNotice) it.form.copy(category = null) else it.form)
    }

    fun showCategoryModalBottomSheet() = _uiState.update { it.copy(showCategorySheet = true) }

    fun categoryModalBottomSheetShown() = _uiState.update { it.copy(showCategorySheet = false) }

    fun onCategorySelect(category: PostCategory) = updateForm { it.copy(category = SelectedCategory(category)) }

    fun onTitleChange(title: String) = updateForm { it.copy(title = title) }

    fun onContentChange(content: String) = updateForm { it.copy(content = content) }

    fun showImagePickerModalBottomSheet() = _uiState.update { it.copy(showImagePicker = true) }

    fun imagePickerModalBottomSheetShown() = _uiState.update { it.copy(showImagePicker = false) }

    fun onImagePicked(uri: Uri) = updateForm { it.copy(images = it.images + uri) }

    fun onImageRemove(uri: Uri) = updateForm { it.copy(images = it.images - uri) }

    fun onPostErrorShown() = updateForm { it.copy(errors = it.errors.drop(1)) }

    fun noticeLimitDialogShown() = _uiState.update { it.copy(showNoticeLimitDialog = false) }

    fun onErrorHandled(error: Throwable) = _uiState.update { it.copy(errors = it.errors - error) }

    /** Saves the form; a banned word goes back to the form, any other failure to the errors; done, the post is edited. */
    fun onPostEdit() {
        viewModelScope.launch {
            _uiState.update { it.copy(isSaving = true) }
            val state = uiState.value
            val form = state.form
            repository.createPost(communityId.toLong(), postId.toLong(), form.title, form.content, null, state.isNotice,
                form.category?.category ?: PostCategory.All, form.images)
                .onFailure { error ->
                    if (error is BanWordTitleException || error is BanWordContentException) updateForm { it.copy(errors = it.errors + error) }
                    else onError(error)
                }
                .onSuccess {
                    originalForm = form
                    _uiState.update { it.copy(editedPosts = it.editedPosts + postId) }
                }
            _uiState.update { it.copy(isSaving = false) }
        }
    }

    /** Hands the edited post to its detail screen, once. */
    fun onPostEditCompleted(context: Context, navigateToCommunityPostDetail: (String, String) -> Unit) {
        _uiState.update { it.copy(editedPosts = emptyList()) }
        navigateToCommunityPostDetail(communityId, postId)
    }
}
