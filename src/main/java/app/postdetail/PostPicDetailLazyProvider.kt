package app.postdetail

import com.bumptech.glide.Glide
import kr.landebex.solroro.feature.community.home.postdetail.PostPicDetailFragment

/**
 * kind 0 builds the media adapter, and any other kind returns the navigation arguments' postPics.
 */
class PostPicDetailLazyProvider(val fragment: PostPicDetailFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when(kind) {
            0 -> {
                // Reads viewLifecycleOwner, so call this only while the fragment's view exists.
                return PostMediaAdapter(
                    true,
                    Glide.with(fragment),
                    null,
                    fragment.viewLifecycleOwner.lifecycle
                )
            }
            else -> {
                return fragment.args.postPics
            }
        }
    }
}
