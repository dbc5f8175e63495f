package app.callback2

import androidx.lifecycle.viewModelScope

import network.community.model.MemberGrade as CommunityRole

import app.postdetail.PostMediaLoader
import app.postdetail.PostDetailMediaLoader

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.launch

import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel

/**
 * Single-argument callback that, depending on [kind], forwards its argument
 * to one of several screens or view models held in [target].
 */
class CallbackAdapter(val target: Any?, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Each kind expects a particular type for both target and p1. A mismatch throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            3 -> {
                val sort = p1 as CommunityRole
                val vm = target as CommunityPostsDetailViewModel
                vm.role = sort
                // The media loader is chosen by fromHome. launch does not wait, so loadPost
                // starts while the loader is still running.
                if (vm.fromHome == 103) {
                    val communityId = vm.communityId
                    val postId = vm.postId
                    vm.viewModelScope.launch { PostDetailMediaLoader(vm, communityId, postId) }
                } else {
                    val communityId = vm.communityId
                    val postId = vm.postId
                    vm.viewModelScope.launch { PostMediaLoader(vm, communityId, postId) }
                }
                vm.loadPost()
            }
            // kinds 0-2 and 4-28 and the else kind stand in pending app/callback2/CallbackAdapter.2.kt
        }
    }
}

