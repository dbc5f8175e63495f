/*
 * Suspends while the owner fetches the request, always passing 1 as the second argument.
 */
package app.image.cache

import request.ImageRequest

suspend fun fetchImageContinuation(owner: ImageCacheLoader, request: ImageRequest): Any? {
    return owner.fetch(request, 1)
}
