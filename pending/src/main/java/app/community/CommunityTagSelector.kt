package app.community

import app.community.model.CommunityTagItem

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
            val tagList = owner.viewModel.tagList
            val list = tagList.value
            if (list != null) {
                // Flips the selection of every item carrying the clicked tag's id.
                list.map { item ->
                    if (item.id == tag.id) {
                        item.isSelected = !item.isSelected
                    }
                }
            }
            // Writes back the same list instance mutated above, also when it is null.
            tagList.value = list
            return
        }

        val tags = value as List<CommunityTagItem>
        // Caps the visible count at five: 7 tags give 5, 3 tags give 3.
        val count = if (tags.size < 5) tags.size else 5
        val finalTags = tags.subList(0, count)
        // At most five tags are shown while isHideTagCommunity is false.
        owner.tagAdapter.submitList(
            if (!owner.viewModel.isHideTagCommunity) finalTags else tags,
            androidx.activity.f_2(owner, 28),
        )
    }
}
