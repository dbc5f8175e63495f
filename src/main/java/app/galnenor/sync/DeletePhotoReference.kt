/*
 * Exposes deletePhoto as a Long-to-Unit function; the receiver must be a
 * CommunityPhotoPostsViewModel or the cast throws.
 */
package app.galnenor.sync

import app.fragments.ErrorViewModel
import photos.CommunityPhotoPostsViewModel

class DeletePhotoReference(private val receiver: ErrorViewModel) : Function1<Long, Unit> {
    override fun invoke(item: Long) {
        val vm = receiver as CommunityPhotoPostsViewModel
        vm.deletePhoto(item)
    }
}
