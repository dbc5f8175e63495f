/*
 * Builds the media list for the picture viewer from image urls and an optional video link. It then
 * navigates from the detail fragment, passing the list and the starting index i.
 */
package app.galnenor.open2

import androidx.navigation.fragment.findNavController
import directions.PostPicDetailDirection
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment
import kr.landebex.solroro.model.ImageNVideo
import kr.landebex.solroro.model.PostPics

/**
 * navigateToPostPicDetail: opens the picture viewer with the images and, if given,
 * the YouTube video id extracted from [video].
 */
class PostPicNavigation(
    private val fragment: QualaNiaDetailFragment,
) : Function3<Int, List<String>, String, Unit> {
    override fun invoke(i: Int, images: List<String>, video: String) {
        val photos = arrayListOf<ImageNVideo>().apply {
            images.forEach {
                // Images keep their order, and any video entry is appended after all of them.
                add(ImageNVideo("image", it, null))
            }

            // An empty video string adds no video entry.
            if (video.isNotEmpty()) {
                val pattern =
                    "(?:http:|https:)*?//(?:www\\.|)(?:youtube\\.com|m\\.youtube\\.com|youtu\\.|youtube-nocookie\\.com).*(?:v=|v%3D|v/|[ap]/[au]/\\d.*/|watch\\?|vi[=/]|/embed/|oembed\\?|be/|e/)([^&?%#/\\n]*)"
                        .toRegex()
                val match = pattern.find(video)
                val vid = match?.groupValues?.get(1).orEmpty()
                add(ImageNVideo("video", vid, null))
            }
        }

        fragment.findNavController().navigate(PostPicDetailDirection(PostPics(photos, i)))
    }
}
