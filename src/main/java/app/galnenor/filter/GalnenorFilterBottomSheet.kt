/*
 * Shows theme and filter-type choices in an expanded bottom sheet whose body is a Compose section
 * backed by a fragment-scoped view model. newInstance stores the starting theme id and filter type
 * in the arguments and keeps the caller's listener in a field. init copies those arguments into
 * the view model when the view is created, and again whenever the section asks to apply. Picks
 * update the view model, and a selection change hands both values to the listener before the sheet
 * closes.
 */
package app.galnenor.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.model.FilterType
import app.payment.ui.renderSection
import app.ui.fragment.HiltInjectedFragment
import app.ui.theme.AppTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.galnenor.dialog.GalnenorFilterBottomSheetViewModel

@AndroidEntryPoint
class GalnenorFilterBottomSheet : HiltInjectedFragment(3) {

    /**
     * Set only by newInstance. It lives in this field rather than in the arguments, and it
     * receives the pair from onSelectionsChange.
     */
    private var dismissListener : ((Any?, Any?) -> Unit)? = null

    override fun getTheme(): Int = R.style.TransparentBottomSheetDialogTheme // Use a custom style

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Setting the state before the dialog is returned opens the sheet at full height rather
        // than at a collapsed peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED // Use EXPANDED
        return dialog
    }

    private val viewModel: GalnenorFilterBottomSheetViewModel by viewModels()

    companion object {
        private const val SELECTED_THEME_ID_KEY = "SELECTED_THEME_ID_KEY"
        private const val SELECTED_FILTER_TYPE_KEY = "SELECTED_FILTER_TYPE_KEY"

        /** The sheet for the header's filter button: a pick goes to [listener] with the theme id and the filter type. */
        @JvmStatic
        fun newInstance(themeId: String, filterType: FilterType, listener: (Any?, Any?) -> Unit) =
            GalnenorFilterBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(SELECTED_THEME_ID_KEY, themeId)
                    // The filter type is stored by its enum name so that selectedFilterType can
                    // rebuild it with valueOf.
                    putString(SELECTED_FILTER_TYPE_KEY, filterType.name)
                }
                dismissListener = listener
            }
    }

    private val selectedThemeId: String by lazy {
        // This is read lazily on first use in init. A missing argument throws
        // IllegalStateException, so the sheet must be created through newInstance.
        checkNotNull(arguments?.getString(SELECTED_THEME_ID_KEY)) { "선택된 테마 아이디는 반드시 있어야 합니다." }
    }

    private val selectedFilterType : FilterType by lazy {
        // valueOf throws IllegalArgumentException for a name that matches no FilterType constant,
        // and a missing key throws IllegalStateException through checkNotNull.
        checkNotNull(
            arguments?.getString(SELECTED_FILTER_TYPE_KEY)?.let(FilterType::valueOf)
        ) { "선택된 팬딩 필터는 반드시 있어야 합니다."}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Dispose the Composition when the view's LifecycleOwner
        // is destroyed
        setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)

        // This runs on every view creation, so a recreated view resets the view model's choices to
        // the original arguments.
        init()

        setContent {
            AppTheme.Theme {

                // Both flows are collected only while the lifecycle is at least STARTED.
                val stateOfState = viewModel.stateFlow.collectAsStateWithLifecycle()
                val isLoading = viewModel.isLoading.collectAsStateWithLifecycle()

                // Safely unwrap selectedTheme as it can be null
                stateOfState.value.selectedTheme?.let { selectedTheme ->
                    renderSection(
                        modifier = Modifier.nestedScroll(
                            rememberNestedScrollInteropConnection()
                        ),
                        isLoading = isLoading.value,
                        artistThemes = stateOfState.value.artistThemes,
                        filterTypes = stateOfState.value.filterTypes,
                        selectedThemeId = selectedTheme.id,
                        selectedFilterType= stateOfState.value.selectedFilterType,

                        // Directly provide the dismiss callback
                        onDismissRequest = this@GalnenorFilterBottomSheet::dismiss,

                        onThemeSelected = viewModel::updateTheme,
                        onFilterTypeSelected = viewModel::updateFilterType,

                        onApplyRequest = this@GalnenorFilterBottomSheet::init,
                        onSelectionsChange = { data ->
                            dismissListener?.invoke(data.first, data.second)
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    /**
     * This also serves as onApplyRequest, so applying sets the view model back to the theme and
     * filter type from the arguments. Only onSelectionsChange reports choices to the listener.
     */
    private fun init() {
        // 선택된 테마를 ViewModel의 selectedTheme 값으로 사용
        viewModel.updateTheme(selectedThemeId)
        viewModel.updateFilterType(selectedFilterType)
    }

}
