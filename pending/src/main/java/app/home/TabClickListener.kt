/*
 * Handles clicks on two home views, chosen by tabIndex. Index 0 takes the news banner slide that
 * is first completely visible in recyclerSecond and navigates according to the slide's type. Any
 * other index passes the HomeViewModel's current Destination to MainActivity.handleLink. An empty
 * list, a missing slide, another slide type or a null destination ends the click with no action.
 */
package app.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import anim.AnimatorAttrs
import app.binding.HomeFragmentBinding
import app.model.Destination
import app.model.Slide
import app.typesystem.DetailDirections
import helper.ToStringHelper
import kr.landebex.solroro.MainActivity
import util.CollectionUtils

class TabClickListener(
    private val fragment: HomePopularPostsFragment,
    private val binding: HomeFragmentBinding,
    private val tabIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (tabIndex) {
            0 -> {
                val adapter = fragment.getRecyclerAdapter().value as NewsBannerAdapter
                val currentList = adapter.differ.currentList
                // Returns early because the modulo below would divide by zero on an empty list.
                if (currentList.size == 0) return
                val layoutManager = binding.recyclerSecond.getLayoutManager() as LinearLayoutManager
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                // The modulo wraps the position into the list, so with 5 slides, position 7 reads
                // slide 2.
                val slide = CollectionUtils.getOrNull(position % currentList.size, currentList) as Slide? ?: return
                if (slide.getType().ordinal == 0) {
                    AnimatorAttrs.findNavController(fragment).navigateTo(DetailDirections.actionToDetail(null, null, slide.getSlideId(), 3))
                    return
                }
                // A slide type with an ordinal other than 0 or 1 does nothing.
                if (slide.getType().ordinal != 1) return
                val navController = AnimatorAttrs.findNavController(fragment)
                navController.navigate(2131361879, ToStringHelper.buildLongArgs(navController, "id", slide.getSlideId()), null)
            }
            else -> {
                val link = (fragment.getViewModel() as HomeViewModel).getDestination().getValue() as Destination?
                if (link == null) return
                // A throw from requireActivity or handleLink is caught, and the click ends without
                // further action.
                try {
                    val activity = fragment.requireActivity()
                    // A host activity that is not a MainActivity leaves the link unhandled.
                    val mainActivityInstance = if (activity is MainActivity) activity else null
                    mainActivityInstance?.handleLink(link)
                    Unit
                } catch (e: Throwable) {
                    Result.failure<Unit>(e)
                }
            }
        }
    }
}
