/*
 * Presents the categories as a dialog-styled list whose item clicks go to the view model. Two
 * flows, collected while the view is started, drive it: categoryList fills the adapter, and
 * selectedCategoryFlow hands the pick back and closes the dialog. The binding belongs to one view
 * and is cleared when that view is gone.
 */
package kr.landebex.solroro.feature.community.home.posting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.fragment.HiltInjectedFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.DialogPostCategorySelectBinding
import kr.landebex.solroro.util.autoCleared
import app.community.posting.CategoryClickHandler
import posting.PostCategorySelectDialogArgs
import app.community.posting.PostItemAdapter

/**
 * Lists the post categories and returns the picked one to the opener's back stack entry under
 * navArgs.requestKey.
 */
class PostCategorySelectDialog : HiltInjectedFragment(1) {

    /**
     * autoCleared drops the binding with the view, so it must not be read after onDestroyView.
     */
    private var binding: DialogPostCategorySelectBinding by autoCleared()

    private val viewModel: PostCategorySelectViewModel by viewModels()
    private val navArgs: PostCategorySelectDialogArgs by navArgs()

    init {
        // The style is set in init, so it is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPostCategorySelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            presenter = this@PostCategorySelectDialog.viewModel
            // The opener supplies the title; the post form passes its hubId.
            label.text = navArgs.title
            // Item clicks reach the view model through CategoryClickHandler, which then feeds
            // selectedCategoryFlow below.
            list.adapter = PostItemAdapter(CategoryClickHandler(this@PostCategorySelectDialog.viewModel))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.categoryList.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest {
                (binding.list.adapter as PostItemAdapter).submitList(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedCategoryFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest {
                // The pick is stored under the request key on the opener's back stack entry, where
                // its observeNavigationResult reads it. One pick sends the result and closes the dialog.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(navArgs.requestKey, it)
                findNavController().navigateUp()
            }
        }
    }

}
