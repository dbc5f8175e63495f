// The lines of DetailUiProvider (built) that stay out: the other version's named adapter arguments (the edit, hashtag
// and profile callbacks: EditPostClickHandler over LoadPostDetailJob, DetailItemCallbacks that stands in no file) and
// kind 7's dialog (CommunityTitleDialog stands, but no caller, here or in the first commit, makes kind 7).
import kr.landebex.solroro.dialog.community.CommunityTitleDialog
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
            else -> {
                CommunityTitleDialog(
                    fragment.getString(2132018584),
                    null,
                    fragment.getString(2132018570),
                ).show(fragment.childFragmentManager, "CommunityTitleDialog")
            }
