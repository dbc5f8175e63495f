/*
 * Nation search screen. Edits to the search box are debounced into view model searches, and each
 * result list from the view model goes to a list adapter that reports clicks back to this fragment
 * as its listener. The view model's keyword is written back into the box only when it differs from
 * the current text. The clear button empties the box, and that change flows through the same
 * search path.
 */
package kr.landebex.solroro.mypage.nation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import databinding.FragmentNationSearchBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.setScrollEnabled
import kr.landebex.solroro.extension.ui.setVisible
import kr.landebex.solroro.extension.ui.textChanges
import nationui.BaseNationSearchFragment
import nationui.NationAdapter
import nationui.NationClickListener
import nationui.NationSearchViewModel

class NationSearchFragment :
    BaseNationSearchFragment<FragmentNationSearchBinding, NationSearchViewModel>(),
    NationClickListener {

    /**
     * Created on first use in observeViewModel or initViews, with this fragment as the click
     * listener.
     */
    private val countryAdapter by lazy {
        NationAdapter(this)
    }

    override fun observeViewModel() {
        viewModel.keyword.observe(viewLifecycleOwner, ::updateKeyword)
        viewModel.searchResults.observe(viewLifecycleOwner) {
            // submitList replaces the whole shown list with each emission.
            countryAdapter.submitList(it)
        }
    }

    private fun updateKeyword(keyword: String) {
        binding.editSearch.let {
            // Skipping equal text keeps setText from feeding textChanges and sending the same
            // search again; the cursor then goes after the last character.
            if (it.text.toString() != keyword) {
                it.setText(keyword)
                it.setSelection(keyword.length)
            }
        }
    }

    override fun initViews() {
        binding.run {
            root.setVisible(false)

            toolbar.run {
                ivBack.setOnClickListener {
                    findNavController().popBackStack()
                }
                tvScreenTitle.text = getString(R.string.mypage_text_nation)
            }

            // Skip the initial emission, then search once typing settles
            editSearch.textChanges()
                .drop(1)
                .onEach {
                    // Runs before the debounce, so the button shows or hides on every keystroke.
                    btnSearchClear.isVisible = !it.isNullOrEmpty()
                }
                .debounce(200L)
                .onEach {
                    // One search per 200 ms pause: typing "kor" quickly gives a single search for
                    // "kor".
                    viewModel.search(it.toString())
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            btnSearchClear.setOnClickListener {
                // The empty text passes through the flow like typing, so the button hides and an
                // empty search follows.
                editSearch.setText("")
            }

            rvNationList.run {
                adapter = countryAdapter
                clipToPadding = false
                setScrollEnabled(true)
            }
        }
    }

    override val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNationSearchBinding
        get() = FragmentNationSearchBinding::inflate

}
