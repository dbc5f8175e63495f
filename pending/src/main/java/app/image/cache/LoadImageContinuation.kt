/*
 * Runs a new ImageLoadTask for the request and returns its result. The request also serves as the
 * task key, uid is 0, and the transition is disabled whenever a bitmap is passed.
 */
package app.image.cache

import android.graphics.Bitmap
import loader.ImageLoadTask
import request.ImageRequest
import target.ImageTarget

suspend fun loadImageContinuation(
    request: ImageRequest,
    owner: ImageCacheLoader,
    target: ImageTarget,
    listener: ImageLoadListener,
    disableTransition: Bitmap?
): ImageResult {
    return ImageLoadTask(
        requestKey = request,
        pending = owner.pending,
        uid = 0,
        request = request,
        target = target,
        listener = listener,
        disableTransition = disableTransition != null
    ).run(request)
}
