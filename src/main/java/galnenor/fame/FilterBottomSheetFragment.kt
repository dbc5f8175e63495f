/*
 * A bottom sheet dialog fragment that shows the hall of fame filter UI in a ComposeView. The theme
 * id and gender come from required fragment arguments, are read lazily on first use and are pushed
 * into the view model by init. init runs before the content is set, and again when the sheet's
 * re-init action fires. The host assigns composeContent to receive the applied theme and gender.
 */
package galnenor.fame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.model.ArtistTheme
import kr.landebex.solroro.R
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.fragment.HiltInjectedFragment
import app.model.Gender
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameFilterBottomSheetViewModel

class FilterBottomSheetFragment : HiltInjectedFragment(3) {

    /** The apply action: the picked theme and gender (the hall of fame's applyFilters). */
    var composeContent: ((ArtistTheme, Gender) -> Unit)? = null

    val viewModel by viewModels<HallOfFameFilterBottomSheetViewModel>()

    private val selectedThemeId by lazy(ArgumentReader(this, 1))

    private val selectedGender by lazy(ArgumentReader(this, 0))

    override fun getTheme() =
        R.style.TransparentBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Opens fully expanded rather than at the collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Called before setContent, so the argument theme and gender are pushed to the view model
        // before any content is set.
        init()
        setContent { ComposeSheetContent(sheet = this@FilterBottomSheetFragment, kind = 1).renderContent() }
    }

    fun init() {
        // ArgumentReader returns Any, so the lazy values are cast back to the types each kind
        // produces.
        viewModel.updateTheme(selectedThemeId as String)
        viewModel.updateGender(selectedGender as Gender)
    }

    private companion object {
        const val defaultFlag = 0
    }
}
