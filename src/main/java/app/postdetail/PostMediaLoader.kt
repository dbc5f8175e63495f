/*
 * Loads a post's detail, stores it in mutableCategory, and publishes its media on mutableEvents.
 * Images come first, sorted by viewOrder, followed by one video item when the YouTube link yields
 * an id. On failure setError runs and nothing is stored.
 */
package app.postdetail

import app.community2.PostImage
import java.util.ArrayList
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel
import kr.landebex.solroro.model.ImageNVideo

suspend fun PostMediaLoader(
    viewModel: CommunityPostsDetailViewModel,
    boardId: Long,
    postId: Long,
    home: Boolean = false,
) {
    val result = viewModel.communityRepository.fetchPost(boardId, postId, home)
    val exception = result.exceptionOrNull()
    if (exception != null) {
        viewModel.setError(exception)
    }
    if (result.isSuccess) {
        val detail = result.getOrThrow()
        viewModel.mutableCategory.value = detail
        val src = detail.linkYoutube
        val image = detail.images
        val events = viewModel.mutableEvents
        // There are three cases. A non-empty link with no images gives only the video. A link with
        // images gives the sorted images, then the video. An empty link with images gives only the
        // images. An empty link with no images matches no branch, so mutableEvents keeps its
        // previous value.
        if (src != null) {
            if (src.length > 0 && image.isEmpty()) {
                val evList = ArrayList<ImageNVideo>()
                // Group 1 captures the video id. With no match or an empty capture, no video item
                // is added, so a non-YouTube link in this branch publishes an empty list.
                val youtubePattern = Regex("(?:http:|https:)*?//(?:www\\.|)(?:youtube\\.com|m\\.youtube\\.com|youtu\\.|youtube-nocookie\\.com).*(?:v=|v%3D|v/|[ap]/[au]/\\d.*/|watch\\?|vi[=/]|/embed/|oembed\\?|be/|e/)([^&?%#/\\n]*)")
                val match = youtubePattern.find(src)
                var v_id = match?.groupValues?.get(1) ?: ""
                if (v_id.length > 0) evList.add(ImageNVideo("video", v_id, null))
                events.value = evList
            } else if (src.length > 0 && image.isNotEmpty()) {
                val evList = ArrayList<ImageNVideo>()
                for (item in image) {
                    val im: PostImage = item
                    evList.add(ImageNVideo("image", im.imageUrl, im.viewOrder))
                }
                // Sorting is skipped for a single image. Otherwise the items are ordered by
                // viewOrder, so orders 2, 0, 1 become 0, 1, 2.
                if (evList.size > 1) {
                    evList.sortWith(compareBy { it.viewOrder })
                }
                val youtubePattern = Regex("(?:http:|https:)*?//(?:www\\.|)(?:youtube\\.com|m\\.youtube\\.com|youtu\\.|youtube-nocookie\\.com).*(?:v=|v%3D|v/|[ap]/[au]/\\d.*/|watch\\?|vi[=/]|/embed/|oembed\\?|be/|e/)([^&?%#/\\n]*)")
                val match = youtubePattern.find(src)
                var v_id = match?.groupValues?.get(1) ?: ""
                if (v_id.length > 0) evList.add(ImageNVideo("video", v_id, null))
                events.value = evList
            } else if (src.isEmpty() && image.isNotEmpty()) {
                val evList = ArrayList<ImageNVideo>()
                for (item in image) {
                    val im: PostImage = item
                    evList.add(ImageNVideo("image", im.imageUrl, im.viewOrder))
                }
                if (evList.size > 1) {
                    evList.sortWith(compareBy { it.viewOrder })
                }
                events.value = evList
            }
        } else {
            // With no link at all, only the sorted images are published, even when that list is
            // empty.
            val evList = ArrayList<ImageNVideo>()
            for (item in image) {
                val im: PostImage = item
                evList.add(ImageNVideo("image", im.imageUrl, im.viewOrder))
            }
            if (evList.size > 1) {
                evList.sortWith(compareBy { it.viewOrder })
            }
            events.value = evList
        }
    }
}
