package app.payment.ui

import app.community2.CommunityCategory
import kr.landebex.solroro.R

/** The label of a community's join type (the create form's join-type sheet). */
fun CommunityCategory.getStatusLabelRes(): Int = when (this) {
    CommunityCategory.PUBLIC -> R.string.community_join_type_public
    CommunityCategory.PRIVATE -> R.string.community_join_type_private
}
