/*
 * Shows a bottom sheet dialog whose body is a Compose view. The dialog's behavior is set to state
 * 3 as soon as the dialog is created. The view's content is a FilterSheetContent lambda, which
 * themes the sheet and draws it from the view model's filter state.
 */
package app.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import kr.landebex.solroro.extension.ui.UiExtensions
import kr.landebex.solroro.feature.community.dialog.CommunityFilterBottomSheetViewModel
import provider.FragmentValueLambda
import sheet.SheetDialog
import strategy.ViewStrategies

class FilterBottomSheetFragment : BaseFilterBottomSheetFragment(0) {

    /**
     * Null until set from outside; nothing in this class reads it.
     */
    var onFilterChanged: ((Any?) -> Unit)? = null
    val viewModel: CommunityFilterBottomSheetViewModel by viewModels()
    val title: String by lazy(FragmentValueLambda(this, 6))

    override fun getTheme(): Int = 2132083071

    /**
     * The cast requires the superclass dialog to be a SheetDialog; any other type throws
     * ClassCastException here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as SheetDialog).behavior().setState(3)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewStrategies.fragmentStrategy)
            // Variant 1 is the themed outer layer, and it creates variant 0 for the sheet body.
            setContent(UiExtensions.composableLambdaInstance(1241512347, FilterSheetContent(this@FilterBottomSheetFragment, 1), true))
        }
}
