package kr.landebex.solroro.dialog.community

import kr.landebex.solroro.dialog.title.TitleDialog

/**
 * A community notice with one OK button: its title, an optional subtitle and its description (the app's title dialog).
 * Its callers: the community tab's refusal of a new community, the create form, the post screens.
 */
class CommunityTitleDialog(
    title: String = "",
    subtitle: String? = null,
    description: String? = null,
) : TitleDialog(title, false, description, subtitle)
