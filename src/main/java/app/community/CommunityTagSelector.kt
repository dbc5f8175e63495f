package app.community

import app.community.CommunityAdapter2 as CommunityHeaderAdapter
import app.community2.CommunityTags as CommunityTagItem

/**
 * kind 0 toggles one clicked tag; any other kind submits a tag list to the tag adapter.
 */
internal class CommunityTagSelector(
    private val owner: CommunityHeaderAdapter,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            val tag = value as CommunityTagItem
            val tagList = owner.viewModel.postsLiveData
            val list = tagList.value
            if (list != null) {
                // Flips the selection of every item carrying the clicked tag's id.
                list.map { item ->
                    if (item.id == tag.id) {
                        item.choiced = !item.choiced
                    }
                }
            }
            // Writes back the same list instance mutated above, also when it is null.
            tagList.value = list
            return
        }

        @Suppress("UNCHECKED_CAST")
        val tags = value as List<CommunityTagItem>
        // Caps the visible count at five: 7 tags give 5, 3 tags give 3.
        val count = if (tags.size < 5) tags.size else 5
        val finalTags = tags.subList(0, count)
        // At most five tags are shown while isHideTagCommunity is false.
        // isHideTagCommunity is the view model's scrollRestored, the flag the add row's button flips (ClickListener kind 12).
        // androidx.activity.f_2 kind 28: the list is the same objects, flipped in place, so a commit rebinds them.
        owner.getTagAdapter().submitList(
            if (!owner.viewModel.scrollRestored) finalTags else tags,
        ) { owner.getTagAdapter().notifyDataSetChanged() }
    }
}
