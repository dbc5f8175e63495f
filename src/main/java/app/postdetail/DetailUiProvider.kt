/*
 * Supplies values and one-off UI actions to the post detail fragment through one generic
 * no-argument function, and the kind picks the branch. The result is cast unchecked to T, so each
 * caller must ask for the type its kind produces. Because T is erased, a mismatch fails where the
 * caller uses the value, not inside invoke. The dialog and binding branches produce Unit.
 */
package app.postdetail

import com.bumptech.glide.Glide
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment

@Suppress("UNCHECKED_CAST")
class DetailUiProvider<T>(
    private val fragment: CommunityPostsDetailFragment,
    private val kind: Int,
) : () -> T {
    /**
     * Only kind 0 reads communityId; every other kind, including 5, reads postId.
     */
    fun pickSelectedId(): Long? {
        val args = fragment.args
        return if (kind == 0) args.communityId else args.postId
    }

    override fun invoke(): T {
        return when (kind) {
            0 -> {
                pickSelectedId()
            }
            1 -> {
                // This return exits invoke directly. The result is the same as the value-returning
                // branches.
                // The adapter sets its edit, hashtag and profile callbacks itself.
                return PostDetailAdapter(
                    Glide.with(fragment),
                    fragment,
                    fragment,
                    fragment.postDetailViewModel,
                    fragment.postDetailViewModel.timeZoneProvider.loadSettings(),
                ) as T
            }
            2 -> {
                (fragment.args.fromHome)
            }
            3 -> {
                TitleDialog(fragment.getString(2132018614))
                    .show(fragment.childFragmentManager, "TitleDialog")
            }
            4 -> {
                TitleDialog(fragment.getString(2132018612))
                    .show(fragment.childFragmentManager, "TitleDialog")
            }
            5 -> {
                pickSelectedId()
            }
            6 -> {
                runCatching {
                    fragment.binding.run {
                        // Marks the like as done and blocks further taps; runCatching swallows any
                        // failure from reaching the binding.
                        ivLike.isSelected = true
                        ivLike.isEnabled = false
                    }
                }
                Unit
            }
            // No caller makes kind 7 (a CommunityTitleDialog).
            else -> Unit
        } as T
    }
}
