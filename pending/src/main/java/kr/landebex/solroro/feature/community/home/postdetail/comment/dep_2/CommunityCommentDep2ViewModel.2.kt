// The first commit's CommunityCommentDep2ViewModel.kt in compiled form (minified flow helpers, CommentDep2LoadCoroutine,
// CommentFilterFlow); built in source form as CommunityCommentDep2ViewModel.kt. Kept verbatim.
package kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2

import app.repository.ContentActivationRepository

import app.ui.AddressFormScreenKt

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import app.galnenor.ui.ArtistSelectionScreenKt

import app.callback2.CallbackAdapter

import collectionutil.CollectionUtils

import com.bumptech.glide.d_2

import app.ui.actions.CommentDep2ListCollector
import app.ui.actions.CommentDep2LoadCoroutine

import torrevel.TorreVelAction

import app.obritec.ui2.CoroutineLauncher

import databindingutil.DataBindingUtils

import errorhandler.ErrorIgnoringAction

import flowstate.CategoryState
import flowstate.CommentFilterFlow
import flowstate.ErrorCatchingFlow
import flowstate.ReadOnlyEventFlow

import app.community2.Community
import app.community2.CommunityComment
import app.community2.CommunityRole

import repository.CommunityRepository

import app.stream.SettingsRepository

import source.ContentActivationSource

import app.payment.ui.UiComposablesKt

/**
 * Built from the navigation arguments in SavedStateHandle, two repositories and a settings source.
 * The fragment reads timeZoneProvider directly.
 */
class CommunityCommentDep2ViewModel(
    savedStateHandle: SavedStateHandle,
    contentActivationRepository: ContentActivationRepository,
    val communityRepository: CommunityRepository,
    val timeZoneProvider: SettingsRepository,
) : ViewModel() {

    /**
     * The repository is stored under its ContentActivationSource type. This compiles only because
     * that repository is such a source.
     */
    val commentSource: ContentActivationSource = contentActivationRepository

    val errorLiveData = MutableLiveData<Throwable>()
    /**
     * postError feeds errorLiveData, and this debounced view of it, with a 100L interval, is what
     * the fragment observes.
     */
    val debouncedError = d_2.s(DataBindingUtils.debounce(d_2.r(errorLiveData), 100L))

    val communityId: Long
    val postId: Long
    val replyId: Long
    val fromHome: Int

    /**
     * communityId, postId and replyId are required. A missing key or a null value throws
     * IllegalArgumentException, and the ViewModel is not created. fromHome is optional and falls
     * back to 103 when absent, but a stored null still throws.
     */
    init {
        if (!savedStateHandle.contains("communityId")) {
            throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
        }
        val communityIdArg = savedStateHandle.get<Long>("communityId")
            ?: throw IllegalArgumentException("Argument \"communityId\" of type long does not support null values")
        if (!savedStateHandle.contains("postId")) {
            throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
        }
        val postIdArg = savedStateHandle.get<Long>("postId")
            ?: throw IllegalArgumentException("Argument \"postId\" of type long does not support null values")
        if (!savedStateHandle.contains("replyId")) {
            throw IllegalArgumentException("Required argument \"replyId\" is missing and does not have an android:defaultValue")
        }
        val replyIdArg = savedStateHandle.get<Long>("replyId")
            ?: throw IllegalArgumentException("Argument \"replyId\" of type long does not support null values")
        val fromHomeArg: Int = if (savedStateHandle.contains("fromHome")) {
            savedStateHandle.get<Int>("fromHome")
                ?: throw IllegalArgumentException("Argument \"fromHome\" of type integer does not support null values")
        } else {
            103
        }
        communityId = communityIdArg
        postId = postIdArg
        replyId = replyIdArg
        fromHome = fromHomeArg
    }

    /**
     * Starts as None until something assigns it.
     */
    var type: CommunityRole = CommunityRole.None
    val comments = MutableLiveData<List<CommunityComment>>(ArrayList())
    /**
     * Derived from comments through CommentFilterFlow, so writers update comments and readers use
     * visibleComments.
     */
    val visibleComments = d_2.s(CommentFilterFlow(5, d_2.r(comments), this))
    val commentInput = MutableLiveData("")
    val _editTarget = MutableLiveData("")
    val editTarget: LiveData<String> = _editTarget
    val _events = MutableLiveData<Community>()
    val events: LiveData<Community> = _events

    val refreshChannel = AddressFormScreenKt.mutableSharedFlow(0, 0, null, 7)
    val refreshEvents = ReadOnlyEventFlow(refreshChannel)
    /**
     * Starts false. isLoading exposes it read-only.
     */
    val loadingFlag = ArtistSelectionScreenKt.mutableStateFlow(false)
    val isLoading = CategoryState(loadingFlag)

    val mutableUiState = MutableLiveData<TorreVelAction>(TorreVelAction.None)
    val uiState: LiveData<TorreVelAction> = mutableUiState

    val clickChannel = AddressFormScreenKt.mutableSharedFlow(0, 0, null, 7)
    val clickEvents = ReadOnlyEventFlow(clickChannel)

    /**
     * Kotlin runs initializers in source order, so this block sees visibleComments and the other
     * properties above. Errors in the list updates are caught by ErrorCatchingFlow. The load
     * coroutine starts last.
     */
    init {
        val listUpdates = DataBindingUtils.onEach(CommentDep2ListCollector(this, null), d_2.r(visibleComments))
        DataBindingUtils.launchIn(ErrorCatchingFlow(listUpdates, ErrorIgnoringAction(4, null)), UiComposablesKt.getViewModelCoroutineScope(this))
        val d = CallbackAdapter(this, 4)
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, CommentDep2LoadCoroutine(this, d, null), 3)
    }

    fun postError(throwable: Throwable) {
        // LiveData.setValue must be called on the main thread, so callers of postError need to be
        // on it.
        errorLiveData.value = throwable
    }

    fun updateComment(h: CommunityComment) {
        val comments = this.comments
        // Posting to the main looper lets updateComment be called from any thread. The list is
        // read when the posted block runs, not at call time. For example, ids [5, 9] with h.id = 9
        // become [5, h]. No match sets an unchanged copy, and a null list stays null.
        Handler(Looper.getMainLooper()).post {
            comments.value = comments.value?.map { comment -> if (comment.id == h.id) h else comment }?.let { comment -> CollectionUtils.toArrayList(comment) }
        }
    }
}
