/*
 * Shows footer terms and policies as tabs over one WebView. Each stored term from the view model
 * becomes a tab whose contentDescription carries its page URL, and selecting a tab loads that URL.
 * The id in the navigation arguments picks which tab opens first. onViewCreated wires things in a
 * fixed order: the back button, the title, the tab listener and the WebView settings are set up
 * first, and the tabs are added only once the terms arrive.
 */
package kr.landebex.solroro.feature.terms

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.TermsAndPolicyFragmentBinding
import kr.landebex.solroro.extension.ui.applyWindowInsets
import kr.landebex.solroro.util.autoCleared
import app.terms.LoadUrlWebViewClient
import app.terms.TermsAndPolicyFragmentArgs
import app.hilt.BaseCydeTo

@AndroidEntryPoint
class TermsAndPolicyFragment : BaseCydeTo(R.layout.terms_and_policy_fragment, 9) {

    private val viewModel by viewModels<TermsAndPolicyViewModel>()
    /**
     * Assigned in onViewCreated before the coroutine below reads it.
     */
    private var binding by autoCleared<TermsAndPolicyFragmentBinding>()

    /**
     * Holds the navigation arguments rather than a view model.
     */
    private val sharedViewModel by navArgs<TermsAndPolicyFragmentArgs>()

    // The id of the term to open first (the footer's link).
    private val policyType by lazy { sharedViewModel.id }

    private fun back() {
        findNavController().navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(TermsAndPolicyFragmentBinding.bind(view)) {
            binding = this

            // Nothing changes when there is no back stack entry or the host activity is not
            // MainActivity.
            findNavController().currentBackStackEntry?.let {
                (activity as? MainActivity)?.setBottomNavVisibility(it.destination.id)
            }

            root.applyWindowInsets()

            // The cast throws if the search bar's second view is not an ImageView.
            with((searchBar.secondView as ImageView)) {
                setOnClickListener { back() }
            }

            searchBar.apply {
                val title = getString(
                    R.string.terms_and_policy
                )

                titleText.text = title
            }

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The previous page is stopped so that a slow load cannot finish over the
                    // newly chosen tab.
                    webView.stopLoading()
                    webView.loadUrl(tab?.contentDescription.toString())
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            })

            webView.apply {
                settings.javaScriptEnabled = true
                webViewClient = LoadUrlWebViewClient()
            }

            // first suspends past the empty initial value of the StateFlow, and the job is tied to
            // the view lifecycle, so it is cancelled if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                // One tab a stored term (its page URL in contentDescription), once the terms have come.
                val terms = viewModel.uiState.first { it.isNotEmpty() }
                // The tab of policyType is selected, and getTabAt returns null when no term has that id.
                // The listener above must be attached before this runs so that selecting the tab
                // loads its page.
                binding.apply {
                    // Tabs are added unselected so that adding them loads no page, and only the
                    // policyType tab triggers a load; with term ids [3, 5, 7] and policyType 5,
                    // indexOfFirst gives 1 and the second tab's link opens.
                    terms.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.name).setContentDescription(it.link), false) }
                    // 정책 유형 설정
                    tabLayout.selectTab(tabLayout.getTabAt(terms.indexOfFirst { it.id == policyType }))
                }
            }
        }
    }

}
