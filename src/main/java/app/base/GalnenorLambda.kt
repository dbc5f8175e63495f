package app.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import fandinghome.MyQualaNiaNavOptions
import java.io.Serializable
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyFragment
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaTabs
import galnenor.fame.FilterBottomSheetFragment
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameFragment

import galnenor.ui.GalnenorFragment2
import app.community.CommunityAdapter2
import app.community.CommunityItemAdapter
import com.bumptech.glide.Glide
import kr.landebex.solroro.MainActivity

/**
 * No-argument lambdas sharing one class: [id] selects the body and [owner] is the captured receiver. The kinds:
 * 14 (the hall of fame's filter sheet), 17 (the apply flow's end: my fundings), 16 (the official votes' header, its show-all row),
 * 5 (the community tab header's lazy: its strip of the user's communities, as cards).
 */
class GalnenorLambda(val owner: Any, val id: Int) : () -> Any? {

    override fun invoke(): Any? = when (id) {
        5 -> run {
            val adapter = owner as CommunityAdapter2
            CommunityItemAdapter(
                Glide.with(adapter.communityFragment),
                adapter.timeZone,
                adapter.itemClickListener,
            ).apply { compactMode = false }
        }
        else -> run {
            perform()
            Unit
        }
    }

    fun perform() {
        when (id) {
            16 -> {
                // The safe cast means nothing happens when the activity is missing or is not a
                // MainActivity.
                val activity = (owner as GalnenorFragment2).activity as? MainActivity
                activity?.handleGalnenorAction()
            }
            14 -> {
                val fragment = owner as HallOfFameFragment
                val state = fragment.viewModel.filterStateFlow.value
                val theme = state.theme
                // Without a selected theme, no bottom sheet is shown.
                if (theme != null) {
                    // The bound reference keeps the view model as the receiver of applyFilters.
                    val onApply = fragment.viewModel::applyFilters
                    val bottomSheet = FilterBottomSheetFragment()
                    bottomSheet.arguments = Bundle().apply {
                        putString("SELECTED_THEME_ID_KEY", theme.id)
                        putString("SELECTED_GENDER_KEY", state.gender.name)
                    }
                    bottomSheet.composeContent = onApply
                    // The tag lets the child fragment manager find this sheet again.
                    bottomSheet.show(fragment.childFragmentManager, "GalnenorFilterBottomSheetDialog")
                }
            }
            17 -> {
                val fragment = owner as QualaNiaApplyFragment
                val tab = MyQualaNiaTabs.MY_OPEN_GALNENOR_HISTORY
                val navController = fragment.findNavController()
                val options = navOptions(MyQualaNiaNavOptions)
                val bundle = Bundle()
                // The tab goes in as whichever of Parcelable or Serializable its type implements.
                if (Parcelable::class.java.isAssignableFrom(MyQualaNiaTabs::class.java)) {
                    bundle.putParcelable("tab", tab as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MyQualaNiaTabs::class.java)) {
                    bundle.putSerializable("tab", tab as Serializable)
                }
                // When MyQualaNiaTabs is neither Parcelable nor Serializable, the bundle goes
                // out without "tab".
                navController.navigate(R.id.open_galnenor_my_history_fragment, bundle, options)
            }
            else -> throw IllegalArgumentException("GalnenorLambda kind $id")
        }
    }
}
