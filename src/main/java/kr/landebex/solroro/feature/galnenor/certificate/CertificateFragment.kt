package kr.landebex.solroro.feature.galnenor.certificate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.callback2.CallbackAdapter
import app.cydeto.CydeToBase
import app.galnenor.certificate.YearSelectHandler
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.date.DialogDatePicker

class CertificateFragment :
    CydeToBase(14) {
    /**
     * Scoped to this fragment, so the ViewModel survives view recreation but not removal of the
     * fragment.
     */
    val viewModel: CertificatesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // The composition is disposed with the view tree lifecycle, so it does not outlive the
        // fragment's view.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            CertificateScreen(viewModel = viewModel, onYearClick = ::showYearPicker, onSaveImage = CallbackAdapter(this, 6))
        }
        return view
    }

    /** The year picker (DispatchLambda kind 7): years only, from 2021, on the year shown; the picked year's certificates load. */
    fun showYearPicker() {
        val year = viewModel.stateFlow.value.year
        DialogDatePicker(getString(R.string.mypage_certi_year), reversedYears = true, minYear = 2021, defaultYear = year,
            displayMonths = false, displayDaysOfMonth = false, maxDate = null, yearRange = 0,
            onDateSelected = YearSelectHandler(viewModel)).show(childFragmentManager, null)
    }
}
