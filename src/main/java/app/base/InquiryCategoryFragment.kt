/*
 * Shows the inquiry-type picker. It sets the inherited html text, runs the base setup, then
 * collects the view model's state only while the view is at least started.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.mypage.inquiry.InquiryCategoryViewModel

@AndroidEntryPoint
class InquiryCategoryFragment : HiltBaseFragment() {

    private val viewModel by viewModels<InquiryCategoryViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated, so the value is already in place when the base setup
        // runs.
        html = getString(kr.landebex.solroro.R.string.a_select_type_inquiry)
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each state is ignored; the collection only keeps the flow subscribed while the
                // view is started.
                viewModel.state.collect { }
            }
        }
    }

}
