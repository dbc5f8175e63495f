package app.home

import android.os.Bundle
import anim.AnimatorAttrs
import app.obritec.ui2.CoroutineLauncher
import app.ui.compose4.getLifecycleScope
import hotpost.HotPostAdapter

/**
 * kind picks the result: 0 and 1 build adapters, 2 and 3 run an action and return Unit, 4 builds
 * the news adapter.
 */
internal class HomeLazyFactory(
    private val kind: Int,
    private val fragment: HomePopularPostsFragment
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val requestManager = fragment.getRequestManager()
                // Banner clicks go to HomeEventHandler kind 0, which expects EventBanner items.
                val bannerClickHandler = HomeEventHandler(fragment, 0)
                EventBannerAdapter(requestManager, bannerClickHandler)
            }
            1 -> {
                val requestManager = fragment.getRequestManager()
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
                com.bumptech.glide.b_2.g(fragment)
            }
        }
    }

    /**
     * Called only for kinds 2 and 3: kind 2 navigates with tabPos 0, kind 3 launches the
     * scroll-to-bottom continuation in the lifecycle scope.
     */
    private fun runAction() {
        when (kind) {
            2 -> {
                val navController = AnimatorAttrs.findNavController(fragment)
                val actionArguments = Bundle()
                actionArguments.putInt("tabPos", 0)
                navController.navigate(2131361888, actionArguments, null)
            }
            else -> {
                val lifecycleScope = getLifecycleScope(fragment)
                CoroutineLauncher.launch(lifecycleScope, null, 0, ScrollToBottomContinuation(fragment, null), 3)
            }
        }
    }
}
