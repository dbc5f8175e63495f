package nationui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewbinding.ViewBinding
import app.ui2.AppComponent
import kr.landebex.solroro.SolroroApplication

/**
 * The nation search's base (NationSearchFragment): inflates [bindingFactory], builds the view model
 * over the app's sign-in data (the server's service countries), then initViews and observeViewModel.
 * The subclass hides the root while it sets up; it shows once laid out.
 */
abstract class BaseNationSearchFragment<B : ViewBinding, VM : NationSearchViewModel> : Fragment() {
    abstract val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> B

    private var _binding: B? = null
    val binding: B get() = _binding!!

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy {
        val component = (requireContext().applicationContext as SolroroApplication).generatedComponent() as AppComponent
        ViewModelProvider(this, viewModelFactory { initializer { NationSearchViewModel(AppComponent.createArtistRepository(component)) } })[NationSearchViewModel::class.java] as VM
    }

    abstract fun initViews()

    abstract fun observeViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingFactory(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
        view.post { view.visibility = View.VISIBLE }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
