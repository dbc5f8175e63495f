/*
 * Saves a post picture on the IO dispatcher and reports the outcome to the user with a toast.
 * launchPostPicSaver starts this in the scope the caller supplies.
 */
package app.postdetail

import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.landebex.solroro.feature.community.home.postdetail.PostPicDetailFragment
import kr.landebex.solroro.util.showToast
import kr.landebex.solroro.R

suspend fun PostPicSaver(fragment: PostPicDetailFragment, url: String) {
    // Any exception from the save is caught here, logged, and shown as the failure toast.
    val result = runCatching {
        withContext(Dispatchers.IO) { saveImageCoroutine(fragment, url) }
    }
    val exception = result.exceptionOrNull()
    if (exception != null) {
        Timber.e(exception)
        fragment.context?.let { ctx -> ctx.showToast(fragment.getString(R.string.post_pic_save_failed)) }
    }
    if (result.isSuccess) {
        // A null result from the save also shows the failure message. Neither toast appears once
        // the fragment has no context.
        val value = result.getOrNull()
        fragment.context?.let { ctx ->
            ctx.showToast(
                fragment.getString(if (value != null) R.string.post_pic_saved else R.string.post_pic_save_failed)
            )
        }
    }
}

/** The download icon's save, launched in the given (the view lifecycle's) scope (PicClickListener's default kind). */
fun launchPostPicSaver(scope: CoroutineScope, fragment: PostPicDetailFragment, url: String) {
    scope.launch { PostPicSaver(fragment, url) }
}
