/*
 * Builds a launcher that resolves titleRes to a string on each call. It then shows a TitleDialog
 * with that text in the given fragment manager, using an empty tag.
 */
package app.community.ui

import androidx.fragment.app.FragmentManager
import kr.landebex.solroro.dialog.community.MemberProfileDialog
import kr.landebex.solroro.dialog.title.TitleDialog

private fun MemberProfileDialog.titleDialogLauncher(
    fragmentManager: FragmentManager,
    titleRes: Int,
): () -> Unit = {
    val input = getString(titleRes)
    TitleDialog(input).show(fragmentManager,"")
}
