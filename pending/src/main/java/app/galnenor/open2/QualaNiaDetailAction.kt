/*
 * Runs one of several detail-screen actions as a no-argument callback, with kind choosing the
 * action. Most kinds press back through the activity's OnBackPressedDispatcher. Kinds 3 and 12 go
 * up through HeaderComposables, and kind 7 opens the history tab. Kind 14 and every kind above it
 * show a TitleDialog with a fixed string.
 */
package app.galnenor.open2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import header.HeaderComposables
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaTabs
import galnenor.ui.NavGraphConfigurer
import navsupport.navOptionsOf
import java.io.Serializable

/**
 * Kind is fixed for each instance. In the back branches, requireActivity throws
 * IllegalStateException if the fragment is no longer attached to an activity.
 */
class QualaNiaDetailAction(
    val fragment: QualaNiaDetailFragment,
    val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (this.kind) {
            0 -> {
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed()
            }
            1 -> {
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed()
            }
            2 -> {
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed()
            }
            3 -> {
                HeaderComposables.navigateUp(this.fragment)
            }
            4 -> {
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed()
            }
            5 -> {
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed()
            }
            6 -> {
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed()
            }
            7 -> {
                // The tab travels under the key "tab". The class check picks putParcelable when
                // MyQualaNiaTabs implements Parcelable, otherwise putSerializable when it is
                // Serializable. If it is neither, the bundle stays empty.
                val tab = MyQualaNiaTabs.GALNENOR_HISTORY
                val navController = this.fragment.findNavController()
                // The options come from NavGraphConfigurer.historyTabOptions and are applied to
                // the navigate call below.
                val navOptions = navOptionsOf(
                    NavGraphConfigurer.historyTabOptions,
                )
                val argumentsArray = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MyQualaNiaTabs::class.java)) {
                    argumentsArray.putParcelable("tab", tab as Parcelable)
                }
                else if (Serializable::class.java.isAssignableFrom(MyQualaNiaTabs::class.java)) {
                    argumentsArray.putSerializable("tab", tab)
                }
                // Navigates to the destination with this id, carrying the tab bundle and the
                // options built above.
                navController.navigate(2131361928, argumentsArray, navOptions)
                return
            }
            8 -> {
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed()
            }
            9 -> {
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed()
            }
            10 -> {
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed()
            }
            11 -> {
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed()
            }
            12 -> {
                HeaderComposables.navigateUp(this.fragment)
            }
            13 -> {
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed()
            }
            14 -> {
                // Kind 14 and the else branch differ only in the string resource the dialog shows.
                // Both add the dialog to the child fragment manager under the tag TitleDialog, so
                // it can later be found there by that tag.
                val string = this.fragment.getString(2132018614)
                val titleDialog = TitleDialog(
                    string,
                )
                titleDialog.show(this.fragment.getChildFragmentManager(), "TitleDialog")
            }
            else -> {
                val string = this.fragment.getString(2132018612)
                val titleDialog = TitleDialog(
                    string,
                )
                titleDialog.show(this.fragment.getChildFragmentManager(), "TitleDialog")
            }
        }
    }
}
