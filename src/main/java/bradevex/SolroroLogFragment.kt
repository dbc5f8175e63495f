/*
 * Log list fragment. Its binding comes from LogListBindingInflater, and setupViews sets the log
 * type from the tab position and wires the adapter and a load-more scroll listener. observeState
 * forwards viewModel.logs to a CallbackAdapter.
 */
package bradevex

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer

import app.model2.SolroroLogType

import app.callback2.CallbackAdapter
import kr.landebex.solroro.databinding.SolroroLogListFragmentBinding

class SolroroLogFragment : HiltInjectedFragmentBase<SolroroLogListFragmentBinding, SolroroViewModel>() {
    /**
     * Both lazy values come from TabArgumentProvider, which returns Any, so each needs a cast
     * where it is used.
     */
    private val tabPosition by lazy { TabArgumentProvider(this, 1).invoke() }
    val adapter by lazy { TabArgumentProvider(this, 0).invoke() as BradeVexAdapter }
    
    override fun observeState() {
        viewModel.logs.observe(
            viewLifecycleOwner,
            Observer(CallbackAdapter(this, 29))
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SolroroLogListFragmentBinding
        get() = LogListBindingInflater::inflate

    override fun setupViews() {
        // Position 0 selects Save and every other position selects Use. This must run before any
        // fetch, because currentLogType is lateinit in the view model and every fetch reads it.
        viewModel.currentLogType = if ((tabPosition as Int) == 0) SolroroLogType.Save else SolroroLogType.Use

        binding.list.apply {
            adapter = this@SolroroLogFragment.adapter
            addOnScrollListener(androidx.recyclerview.widget.LoadMoreScrollListener(this@SolroroLogFragment, 21))
        }
    }
}
