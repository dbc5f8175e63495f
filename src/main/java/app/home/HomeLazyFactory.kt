/*
 * Builds the value for one of the home fragment's lazy slots, with the slot picked by kind. It
 * returns an EventBannerAdapter whose clicks go to HomeEventHandler kind 0, a HotPostAdapter, a
 * NewsBannerAdapter or a Glide request manager. Kinds 2 and 3 instead run an action at once and
 * return Unit.
 */
package app.home

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import hotpost.HotPostAdapter
import kr.landebex.solroro.R

internal class HomeLazyFactory(
    private val kind: Int,
    private val fragment: HomePopularPostsFragment
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val requestManager = fragment.requestManager
                val bannerClickHandler = HomeEventHandler(fragment, 0)
                EventBannerAdapter(requestManager, bannerClickHandler)
            }
            1 -> {
                val requestManager = fragment.requestManager
                HotPostAdapter(requestManager, fragment)
            }
            2 -> {
                runAction()
                Unit
            }
            3 -> {
                runAction()
                Unit
            }
            4 -> {
                NewsBannerAdapter(fragment)
            }
            else -> {
                // Any kind above 4 yields the fragment's Glide RequestManager.
                Glide.with(fragment)
            }
        }
    }

    /**
     * Checks kind a second time. Kind 2 opens the friend list with tabPos 0. Any other kind, which
     * can only be 3 when called from invoke, launches ScrollToBottomContinuation in the fragment's
     * lifecycleScope.
     */
    private fun runAction() {
        when (kind) {
            2 -> {
                val navController = fragment.findNavController()
                val actionArguments = Bundle()
                actionArguments.putInt("tabPos", 0)
                navController.navigate(R.id.action_global_friendListFragment, actionArguments, null)
            }
            else -> {
                val lifecycleScope = fragment.lifecycleScope
                lifecycleScope.launch { ScrollToBottomContinuation(fragment).run() }
            }
        }
    }
}
