/*
 * Shows the post categories in a dialog and returns the tapped one to the screen beneath. A tap is
 * emitted into the view model's eventChannel. The collector in onViewCreated stores it in the
 * previous back stack entry's savedStateHandle under "SELECTED_POST_CATEGORY_KEY" and dismisses.
 * An emission on navigationFlow dismisses without storing a result.
 */
package kr.landebex.solroro.community.home.posting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import kotlinx.coroutines.launch
import kr.landebex.solroro.databinding.DialogPostCategorySelectBinding
import kr.landebex.solroro.util.autoCleared
import writepost.PostCategoryAdapter
import writepost.PostCategorySelectDialogArgs

class PostCategorySelectDialog : BaseDialogFragment(1) {

    private var binding: DialogPostCategorySelectBinding by autoCleared()
    private val viewModel: PostCategorySelectViewModel by viewModels()
    private val argsDelegate by navArgs<PostCategorySelectDialogArgs>()

    init {
        setStyle(0, 2132083481)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned here and used only from onViewCreated onward.
        binding = DialogPostCategorySelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.tvTitle.text = argsDelegate.title
        // Resolves the delegate once, so the adapter lambda holds the view model instance itself.
        val viewModel = viewModel
        binding.rvCategory.adapter = PostCategoryAdapter { category ->
            viewModel.viewModelScope.launch {
                // Emits on a shared flow with no buffer; this suspends until the collector below
                // has taken the value.
                viewModel.eventChannel.emit(category)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            this@PostCategorySelectDialog.viewModel.navigationFlow.collect {
                dismiss()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            this@PostCategorySelectDialog.viewModel.eventFlow.collect { category ->
                findNavController().previousBackStackEntry?.savedStateHandle
                    ?.set("SELECTED_POST_CATEGORY_KEY", category)
                // Dismisses only after the result is stored, so the value is already in place when
                // the previous entry resumes.
                dismiss()
            }
        }
    }
}
