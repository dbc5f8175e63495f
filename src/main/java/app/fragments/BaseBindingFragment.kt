/*
 * Base fragment that inflates a view binding, holds a screen view model and routes that model's
 * errors to the hosting MainActivity. onViewCreated is final and fixes the startup order: bottom
 * nav visibility, then the subclass's setupViews, then clearing navigation to root, then resetting
 * the view model, then the subclass's observeState, and finally error collection. Companion
 * helpers navigate by action id or NavDirections, logging failures instead of throwing. Navigation
 * options are built only when a MainActivity hosts the fragment. Subclasses must assign viewModel
 * before onViewCreated, since it is lateinit and read there.
 */
package app.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.fragments.ErrorViewModel
import app.SharedViewModel as SessionViewModel
import timber.log.Timber
import kr.landebex.solroro.MainActivity
import app.util.cleanUp
import app.util.collectWhenStarted
import kotlinx.coroutines.launch

abstract class BaseBindingFragment <B : ViewBinding , ViewModel : ErrorViewModel> : Fragment() {

    /**
     * Called with attachToParent false; the fragment manager adds the returned root itself.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B
    var helper: SessionViewModel? = null

    val mainActivity: MainActivity?
        get() = activity as? MainActivity

    lateinit var viewModel: ViewModel
    lateinit var binding: B

    fun navigateUp() {
        // runCatching absorbs the IllegalStateException findNavController throws when the fragment
        // is not inside a NavHost.
        runCatching { NavHostFragment.findNavController(this).navigateUp() }
    }

    fun openLink(s: String) {
        mainActivity?.run {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(s)
                }
                // Runs with the activity as context. If no app can handle the URI, the catch below
                // shows the link and exception instead of crashing.
                ContextCompat.startActivity(this, intent, null)
            } catch (e: Exception) {
                Toast.makeText(this, "link : $s\n $e", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater property rather than the inflater parameter.
        binding = bindingInflater(layoutInflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        // cleanUp runs after the framework's detach has completed.
        super.onDetach().also { cleanUp() }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bottom navigation visibility is chosen from the current destination id before the
        // subclass builds its views.
        NavHostFragment.findNavController(this).currentDestination?.let { mainActivity?.setBottomNavVisibility(it.id) }
        setupViews()

        mainActivity?.run {
            navController.clearToRoot()
        }

        // loaded is set only after reset, and observeState then sees a freshly reset model.
        viewModel.reset()
        viewModel.loaded = true
        observeState()

        // Scoped to the view lifecycle, so collection is cancelled when the view is destroyed.
        // An error is handed on once, then cleared, so a restarted or recreated view does not get it again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.collectWhenStarted {
                // compareAndSet clears the error only if it is still the one just handled, so a
                // newer error set meanwhile is kept and delivered.
                viewModel.errorState.collect { onError(it); viewModel.errorFlow.compareAndSet(it, null) }
            }
        }
    }
    /** An error of the screen's view model goes to the activity: an expired sign-in opens the sign-in screen. */
    open fun onError(error: Any?) {
        // The cast yields null for a null error. A non-null value that is not a Throwable would
        // throw ClassCastException here.
        mainActivity?.onError(error as Throwable?)
    }

    fun showDialog(dialog: DialogFragment) {
        // Failures from show, such as a state-loss IllegalStateException, are dropped silently.
        runCatching { dialog.show(childFragmentManager, null)  }
    }


    companion object {
        fun navigateToAction(fragment: BaseBindingFragment<*, *>, action: Int) {
            val options = handleNavigation(fragment)
            runCatching { NavHostFragment.findNavController(fragment).navigate(action, null, options) }.onFailure {
                Timber.d("navigate Error $it")
            }
        }

        fun navigateWithOptions(
            fragment: BaseBindingFragment<*, *>,
            direction: NavDirections,
            destination: Int? = null,
            saveState: Boolean = false,
            poppedUpTo: Boolean = true
        ) {
            val options = handleNavigation(fragment, destination, saveState, poppedUpTo)
            runCatching { NavHostFragment.findNavController(fragment).navigate(direction, options) }.onFailure {
                Timber.d("navigate Error $it")
            }
        }

        private fun handleNavigation(
            fragment: BaseBindingFragment<*, *>,
            destination: Int? = null,
            saveState: Boolean = false,
            poppedUpTo: Boolean = true
        ): NavOptions? {
            // When no MainActivity hosts the fragment, options stay null and navigate falls back
            // to the destination's defaults.
            val options = when (fragment.mainActivity) {
                null -> null
                else -> NavOptions.Builder()
            }

            // popUpTo is applied only when both saveState is true and a destination is given.
            // Otherwise the builder produces plain options.
            if (saveState && destination != null) {
                // pop up to the destination without saving its state
                options?.setPopUpTo(destination, poppedUpTo, false)
            }
            return options?.build()
        }

    }

    /**
     * Called once per view creation, after viewModel.reset and the loaded flag are set.
     */
    abstract fun observeState()
    /**
     * Called before the nav stack is cleared to root and before the view model is reset.
     */
    abstract fun setupViews()
}
