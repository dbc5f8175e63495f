package shared

import androidx.navigation.NavDirections
import app.community.posting.ActionToNavPostCategorySelectDialog

/**
 * Navigation actions by kind, as PostConstants.DEFAULT_SPEC (kind 19) names them. Kind 19, the only one made, is the
 * post screen's move: the category dialog titled [title] (PostCategorySelectDialogAction, a copy of
 * ActionToNavPostCategorySelectDialog).
 */
class Spec(val kind: Int, val flags: Int) {
    fun navigationAction(title: String): NavDirections = ActionToNavPostCategorySelectDialog(title)
}
