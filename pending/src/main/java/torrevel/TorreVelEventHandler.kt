/*
 * Each branch handles one callback of the community home screen and casts its argument to the type
 * that branch expects, so a mismatched value throws ClassCastException. The branches read and
 * change the fragment's homeViewModel state (postsState, joinedState, uiState and errorEvent).
 * They start its loaders in viewModelScope, so the loads outlive the callback itself.
 */
package torrevel

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.community2.CommunityInfo
import app.community2.PostCategory
import app.label.getTypeLabelRes
import app.mapper.updateFromParcelable
import app.util.setParentFragmentResult
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.Event
import kr.landebex.solroro.extension.ui.setEnabled
import kr.landebex.solroro.feature.community.home.TorreVelFragment
import kr.landebex.solroro.feature.community.model.ParcelableCommunityPostDetail
import kr.landebex.solroro.util.onItemClickListener
import kotlin.jvm.functions.Function1

/**
 * Observer and callback handlers of the community home screen; [caseId] selects the handler.
 */
internal class TorreVelEventHandler(private val caseId: Int, private val fragment: TorreVelFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseId) {
            // Refreshes initial data, then launches the two loaders in separate coroutines, so
            // they run concurrently and finish in no fixed order.
            0 -> {
                val event = p1 as Event
                val vm = fragment.homeViewModel
                vm.loadInitialData()
                vm.viewModelScope.launch { vm.loadFilteredPosts() }
                vm.viewModelScope.launch { vm.selectTabAndLoad() }
            }
            // Drops the item with the given id locally, then reloads initial data.
            1 -> {
                val removedId = p1 as Long
                fragment.homeViewModel.removeItem(removedId)
                fragment.homeViewModel.loadInitialData()
            }
            2 -> {
                val post = p1 as ParcelableCommunityPostDetail
                val vm = fragment.homeViewModel
                // Looks the post up in postsState first and falls back to joinedState; a post in
                // neither yields null and only triggers the final reload.
                val existingTab = vm.postsState.value.find { it.id == post.postId }
                    ?: vm.joinedState.value.find { it.id == post.postId }
                val updatedTab = existingTab?.updateFromParcelable(post)

                if (updatedTab != null) {
                    with(fragment.homeViewModel) {
                        viewModelScope.launch { loadFilteredPosts() }
                        val currentList = postsState
                        val isNotice = updatedTab.notice
                        // Example: with filter All, an Attendance post fails the check below and
                        // is removed; with filter Attendance, the same post passes. A notice never
                        // passes.
                        val updatedId = updatedTab.id

                        // Replace or append the post only when it belongs to the current filter
                        if (!isNotice &&
                            (this.filter.value != PostCategory.All || updatedTab.postType != PostCategory.Attendance) &&
                            this.filter.value in listOf(PostCategory.All, updatedTab.postType)
                        ) {
                            // The index comes from the list before the update; -1 means the post
                            // is appended at the end instead of replaced in place.
                            val index = currentList.value.indexOfFirst { it.id == updatedId }
                            currentList.update { list ->
                                when {
                                    index != -1 -> list.mapIndexed { i, item -> if (index == i) updatedTab else item }
                                    else -> list + listOf(updatedTab)
                                }
                            }
                            // Returning here skips the removal and the trailing reload below, so
                            // initial data reloads once.
                            fragment.homeViewModel.loadInitialData()
                            return
                        }
                        // A post that no longer matches the filter is taken out of the list.
                        currentList.update { list -> list.filter { it.id != updatedId } }
                    }
                }
                fragment.homeViewModel.loadInitialData()
            }
            3 -> {
                // Only when requestCodeState holds 105 does the parent get the refresh flag under
                // refreshCommuListRequest.
                if (fragment.requestCodeState.value == 105) {
                    fragment.setParentFragmentResult(bundleOf("refreshCommuList" to true), "refreshCommuListRequest")
                }

                fragment.setEnabled(true)
                fragment.findNavController().popBackStack()
            }
            4 -> {
                val fandings = p1 as CommunityInfo
                // The galnenor view is shown with a 500 ms bounce only when the community has
                // fandings.
                if (fandings.hasFandings) {
                    val binding = fragment.binding.layoutGalnenor
                    with(binding.ml) {
                        // Visibility is set before the bounce starts, so the animation plays on a
                        // shown view.
                        visibility = View.VISIBLE
                        YoYo.with(Techniques.Bounce).withListener(GalnenorAnimatorListener(binding))
                            .duration(500).playOn(binding.ml)
                    }

                    with(binding.cvGalnenor) {
                        this.onItemClickListener(TorreVelClickHandler(fragment, 10))
                    }
                }
            }
            5 -> {
                val result = p1 as TorreVelAction?
                when (result) {
                    // None ends here with no toast; Cancel navigates up and still falls through to
                    // the toast and the reset.
                    TorreVelAction.None -> return
                    TorreVelAction.Cancel -> fragment.findNavController().navigateUp()
                    else -> {
                    }
                }
                val type = result!!
                val label = fragment.getString(getTypeLabelRes(type))
                Toast.makeText(fragment.requireContext(), label, Toast.LENGTH_SHORT).show()
                // After the toast, uiState goes back to None, which this branch then ignores.
                fragment.homeViewModel.uiState.value = TorreVelAction.None
            }
            else -> {
                // Any other caseId treats the value as an optional error: null does nothing, and
                // otherwise the error goes to the activity view model and errorEvent is cleared
                // with null.
                val e = p1 as Throwable?
                e?.let {
                    fragment.mainActivityViewModel.value.setError(e)
                    fragment.homeViewModel.errorEvent.set(null)
                }
            }
        }
    }
}
