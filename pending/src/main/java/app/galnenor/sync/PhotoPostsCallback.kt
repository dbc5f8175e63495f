/*
 * Takes one value and applies it to the photo posts fragment, with kind choosing the handler. Kind
 * 0 asks for a refresh and goes back, 1 sets the title, 2 shows the list or the empty state, and 3
 * toasts a load-state message. Any other kind merges an edited post into the list or drops a
 * deleted one. Each branch casts item to its own type, so a mismatched kind and value throws
 * ClassCastException.
 */
package app.galnenor.sync

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.setFragmentResult
import torrevel.TorreVelAction
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.community.home.photo.CommunityPhotoPostsFragment
import kr.landebex.solroro.feature.community.model.ParcelableCommunityPostDetail
import message.messageRes
import app.community2.Community
import app.community2.CommunityPhotos

class PhotoPostsCallback(private val fragment: CommunityPhotoPostsFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        when (kind) {
            // back pressed: ask the previous screen to refresh, then leave
            0 -> {
                fragment.setFragmentResult("REFRESH_REQUEST", Bundle(0))
                fragment.navigateBack()
            }
            1 -> {
                val item = item as Community?
                if (item != null) {
                    val extra = item.communityName
                    // Names shorter than 16 characters appear whole; longer ones keep their first
                    // 16 characters plus three dots, so a 20-character name loses its last 4.
                    if (extra.length < 16) {
                        val title = "\'" + extra + "\' " + fragment.getString(R.string.community_photo_title)
                        fragment.binding.searchBar.titleText.setText(title)
                    } else {
                        val truncated = "\'" + extra.take(16) + "...\' " + fragment.getString(R.string.community_photo_title)
                        fragment.binding.searchBar.titleText.setText(truncated)
                    }
                }
            }
            2 -> {
                val list = item as List<CommunityPhotos>
                if (list.isEmpty()) {
                    // 0 is View.VISIBLE and 8 is View.GONE: an empty list shows the empty state
                    // and hides the RecyclerView, otherwise the reverse.
                    fragment.binding.clNonePhoto.visibility = 0
                } else {
                    fragment.binding.clNonePhoto.visibility = 8
                }
                fragment.binding.rvPhoto.visibility = if (list.isEmpty()) 8 else 0
                val adapter = fragment.photoAdapter.value as PhotoAdapter
                adapter.submitList(list)
            }
            3 -> {
                val item = item as TorreVelAction?
                if (item != TorreVelAction.None) {
                    val message = fragment.getString(messageRes(item!!))
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.context, message, 0).show()
                    val vm = fragment.viewModel as CommunityPhotoPostsViewModel
                    // Resetting to None makes the next emission fail the check above, so the same
                    // action is not toasted twice.
                    vm.mutableLoadState.value = TorreVelAction.None
                }
            }
            else -> {
                val item = item as ParcelableCommunityPostDetail
                val extras = item.images
                val photoId = item.postId
                // A post that still has images updates its tile; one with no images is removed by
                // its postId.
                if (extras.isNotEmpty()) {
                    val currentList = (fragment.viewModel as CommunityPhotoPostsViewModel).photos.value
                    // The match uses postId, but the replacement below compares id, and the copy
                    // keeps the id of the photo it came from.
                    val matchingPhoto = currentList.firstOrNull { photo -> photo.postId == photoId }
                    val resultSuccess = if (matchingPhoto != null) {
                        val photo = extras.first()
                        // The tile takes the first image's media type and thumbnail and counts all
                        // images, so a post with 3 images gets photoCount 3.
                        matchingPhoto.copy(mediaType = photo.mediaType, photoCount = extras.size, imageThumbnailUrl = photo.imageThumbnailUrl)
                    } else null
                    if (resultSuccess != null) {
                        val vm = fragment.viewModel as CommunityPhotoPostsViewModel
                        vm.photos.update { list ->
                            list.map { photo -> if (photo.id == resultSuccess.id) resultSuccess else photo }
                        }
                    }
                } else {
                    val vm = fragment.viewModel as CommunityPhotoPostsViewModel
                    vm.deletePhoto(photoId)
                }
            }
        }
    }
}
