package app.home2

import android.os.Bundle
import kr.landebex.solroro.feature.home.root.HomeFragment
import kr.landebex.solroro.feature.home.root.HomePopularPostsViewModel
import nav.AnimatorAttrs

/**
 * Type 0 handles an error, and every other value navigates.
 */
class HomeFragmentCallback(
	val fragment: HomeFragment,
	val type: Int
) : (Any?) -> Unit {
	override fun invoke(request: Any?) {
		when (type) {
			// Error from the popular posts: report it and clear the query
			0 -> {
				// A non-null request that is not a Throwable throws ClassCastException.
				val error = request as Throwable?
				if (error != null) {
					fragment.getErrorHandler().handleError(error)
					(fragment.popularPostsViewModel.value as HomePopularPostsViewModel).query
						.setValue(null)
				}
			}
			// Back press: navigate with an empty bundle
			else -> {
				val bundle = Bundle()
				val navController = AnimatorAttrs.findNavController(fragment)
				navController.navigate(2131361872, bundle, null)
			}
		}
	}
}
