package app.postdetail

import com.bumptech.glide.Glide
import kr.landebex.solroro.dialog.community.CommunityTitleDialog
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment

/**
 * Callable whose action and return value depend on kind. Kinds 0, 1, 2 and 5 return values, and
 * the rest show UI or update the binding and return Unit.
 */
class DetailUiProvider(
    private val fragment: CommunityPostsDetailFragment,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kind 0 yields communityId. Any other kind, including 5, yields postId.
     */
    fun pickSelectedId(): Long? {
        val args = fragment.commentViewModel.value
        return if (kind == 0) args.communityId else args.postId
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                pickSelectedId()
            }
            1 -> {
                // This return exits invoke directly. The result is the same as the value-returning
                // branches.
                return PostDetailAdapter(
                    glide = Glide.with(fragment),
                    lifecycleOwner = fragment,
                    viewModelStoreOwner = fragment,
                    viewModel = fragment.getViewModel(),
                    onHighlightClick = EditPostClickHandler(fragment.getViewModel()),
                    hashtagClickListener = DetailItemCallbacks(fragment, 1),
                    profileImageClickListener = DetailItemCallbacks(fragment, 2),
                    timeZoneProvider = fragment.getViewModel().timeZoneProvider.current(),
                )
            }
            2 -> {
                (fragment.commentViewModel.value.fromHome)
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
                // runCatching discards any exception from reaching the binding, so this branch
                // then does nothing.
                runCatching {
                    fragment.getBinding().run {
                        u.isSelected = true
                        u.isEnabled = false
                    }
                }
                Unit
            }
            else -> {
                CommunityTitleDialog(
                    fragment.getString(2132018584),
                    null,
                    fragment.getString(2132018570),
                ).show(fragment.childFragmentManager, "CommunityTitleDialog")
            }
        }
    }
}
