/*
 * Routes clicks on My Page entries using an index fixed at construction. Most indices navigate the
 * fragment's NavController to a destination with an empty Bundle. Index 1 opens a confirmation
 * dialog whose positive action is MyPageActionLambda type 0, and indices 2 and 6 call into
 * MainActivity instead. The clicked View itself is never read.
 */
package app.mypage

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.fragments.BaseBindingFragment
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.mypage.MyPageFragment

class MyPageClickListener(
    private val fragment: MyPageFragment,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val fragment = fragment
        when (index) {
            0 -> {
                BaseBindingFragment.navigateToAction(fragment, R.id.librarySubTab)
            }
            1 -> {
                val title = fragment.getString(R.string.my_page_dialog_out_message)
                // Type 0 raises the loading flag and launches the sign-out coroutine once the
                // dialog's positive action runs.
                val onPositive = MyPageActionLambda(fragment, 0)
                val dialog = TitleDialog(
                    title = title,
                    cancelable = true,
                    onPositive = onPositive
                )
                // Any exception thrown while showing the dialog is caught and dropped, so the
                // click then has no visible effect.
                runCatching {
                    fragment.showDialog(dialog)
                }
            }
            // requireActivity throws when the fragment is detached, and the cast throws when the
            // host is not MainActivity. Index 6, by contrast, does nothing in either case.
            2 -> {
                (fragment.requireActivity() as MainActivity).selectBottomTab(0)
            }
            3 -> {
                fragment.findNavController().navigate(R.id.customerSupportSubTab, Bundle())
            }
            4 -> {
                fragment.findNavController().navigate(R.id.noticeSubTab, Bundle())
            }
            5 -> {
                fragment.findNavController().navigate(R.id.settingSubTab, Bundle())
            }
            // The safe cast turns a null or non-MainActivity host into a no-op.
            6 -> {
                (fragment.activity as? MainActivity)?.loadAdIfNeeded()
            }
            7 -> {
                fragment.findNavController().navigate(R.id.storeTab, Bundle())
            }
            else -> {
                // Every index outside 0 to 7 ends up here.
                fragment.findNavController().navigate(R.id.inquirySubTab, Bundle())
            }
        }
    }
}
