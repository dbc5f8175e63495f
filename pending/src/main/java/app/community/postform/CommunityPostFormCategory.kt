/*
 * Defines a post category option as a PostType paired with a string resource id, exposed through
 * the VoteLabeled interface.
 */
package app.community.postform

import androidx.annotation.StringRes
import app.model.PostType
import app.postform.VoteLabeled

data class CommunityPostFormCategory private constructor(
    val category: PostType,
    override val label: String,
    @StringRes val labelResId: Int,
) : VoteLabeled {
    /**
     * The public constructor always leaves label empty, so display text must come from labelResId.
     */
    constructor(category: PostType, @StringRes labelResId: Int) : this(category, "", labelResId)

    override val count: Int
        get() = labelResId
}
