/*
 * Shows the comments of one galnenor and acts as the adapter's CommentListener, so row actions
 * return here. Comments LiveData feeds the adapter, and commentsEmpty toggles the Compose empty
 * view. Like and report edits go to updateComment; deletes pass a confirmation dialog before
 * removeComment. Blocks go to the activity-scoped MainActivityViewModel, and replies navigate with
 * the galnenor and parent comment ids. Observers use viewLifecycleOwner, so they end with the
 * view.
 */
package kr.landebex.solroro.galnenor.detail.comment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import eo.CommentAdapter
import eo.CommentListener
import eo.GalnenorCommentFragmentArgs
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.GalnenorCommentFragmentBinding
import kr.landebex.solroro.dialog.galnenor.DialogDeleteComment
import kr.landebex.solroro.dialog.report.DialogReportComment
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.extension.ui.applySystemBarInsets
import kr.landebex.solroro.extension.ui.hideKeyboard
import kr.landebex.solroro.extension.ui.setBlockUserResult
import kr.landebex.solroro.extension.ui.showKeyboard
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.util.autoCleared
import kr.landebex.solroro.util.onItemClickListener
import ok.BaseFragment
import sq.CommentItem
import uq.BlockRequest

class GalnenorCommentFragment : BaseFragment(R.layout.galnenor_comment_fragment, 16), CommentListener {
    var binding by autoCleared<GalnenorCommentFragmentBinding>()
    val viewModel by viewModels<GalnenorCommentViewModel>()
    private val mainViewModel by activityViewModels<MainActivityViewModel>()

    private val args by navArgs<GalnenorCommentFragmentArgs>()
    /**
     * Read from the navigation arguments once, on first use.
     */
    private val galnenorId by lazy { args.galnenorId }
    /**
     * Created once per fragment instance, so it outlives view recreation. onDestroyView detaches
     * it from the list.
     */
    private val commentAdapter by lazy { CommentAdapter(listener = this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = GalnenorCommentFragmentBinding.bind(view)

        findNavController().currentDestination?.id?.let {
            (activity as? MainActivity)?.selectTab(it)
        }

        // -------------------- ↑初期化コード↑ --------------------

        binding.root.applySystemBarInsets(false)

        binding.header.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.header.titleText.text = getString(R.string.title_comment)

        // -------------------- ↑UI操作↑ --------------------

        binding.composeList.setContent {
        }

        val refreshLayout = binding.refreshLayout
        // The refresh spinner is cleared at once, so a pull only flickers the indicator.
        refreshLayout.setOnRefreshListener {
            refreshLayout.isRefreshing = false
        }

        binding.commentList.adapter = commentAdapter
        // With no animator, replacing rows updates them without change animations.
        binding.commentList.itemAnimator = null
        binding.commentList.addItemDecoration(CommentDecoration(resources))

        binding.writeButton.setOnClickListener {
        }
        binding.editBlock.onItemClickListener {
        }
        // The write button is enabled only for non-blank text. For example, "   " disables it and
        // " a " enables it.
        binding.etComment.textChanges()
            .onEach { binding.writeButton.isEnabled = it.toString().isNotBlank() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.comments.observe(viewLifecycleOwner) {
            commentAdapter.submit(it)
        }
        viewModel.commentsEmpty.observe(viewLifecycleOwner) {
            // The Compose empty view shows only when the list is empty.
            binding.composeList.isVisible = it
        }
        setFragmentResultListener("refreshCommentRequest") { _, _ ->
        }
        setBlockUserResult(R.id.galnenorCommentFragment, "BLOCK_USER_ID_KEY") {
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // Any error ends a pull-to-refresh spinner.
            binding.refreshLayout.isRefreshing = false
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refreshFlow.collect { }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deleteFlow.collect { }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reportFlow.collect { }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.blockFlow.collect { }
        }
    }

    override fun onLikeClick(comment: CommentItem) {
        // The launch uses the view model's scope, so it is not cancelled with the view.
        viewModel.viewModelScope.launch {
            viewModel.updateComment(comment)
        }
    }

    override fun onDeleteClick(comment: CommentItem) {
        val message = getString(R.string.popup_check_delete_comment)
        // The removal runs only when the dialog's listener is invoked.
        val onConfirm = {
            viewModel.removeComment(comment)
        }
        DialogDeleteComment().apply {
            this.title = message
            this.listener = onConfirm
        }.show(childFragmentManager, "DialogDeleteComment")
    }

    override fun onReportClick(comment: CommentItem) {
        // A comment already reported gets a notice and no second report dialog.
        if (comment.reported) {
            TitleDialog(
                title = getString(R.string.popup_report_duplicated),
                btnSubmit = getString(R.string.label_confirm),
            ).show(childFragmentManager, "TitleDialog")
            return
        }
        DialogReportComment(comment.content, {
            // Once the report goes through, the local copy is marked reported, so a later tap
            // takes the duplicate branch above.
            viewModel.updateComment(comment.copy(reported = true))
        }).show(childFragmentManager, "DialogReportComment")
    }

    override fun onBlockClick(comment: CommentItem) {
        // The keyboard is hidden before the block request goes to the activity-wide view model,
        // with the author's id, content and nickname.
        hideKeyboard()
        mainViewModel.sendBlock(
            context = -1L,
            report = BlockRequest(
                request = 8,
                blockedUserId = comment.userId,
                content = comment.content,
                nickname = comment.nickname
            )
        )
    }

    override fun onReplyClick(comment: CommentItem) {
        val navController = findNavController()
        // Only navigate while this screen is still the current destination
        if (navController.currentDestination?.id == R.id.galnenorCommentFragment) {
            // These bundle keys carry the galnenor id and the parent comment id to the reply
            // screen.
            val bundle = Bundle()
            bundle.putLong("galnenorId", galnenorId)
            bundle.putInt("parentCommentId", comment.id)
            navController.navigate(R.id.action_galnenorCommentFragment_to_commentReplyFragment, bundle, null)
        }
    }

    /**
     * The keyboard is hidden when the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        this.hideKeyboard()
    }

    override fun onDestroyView() {
        // Clearing the adapter before super lets the RecyclerView drop its reference. The lazy
        // adapter lives longer than the view it was attached to.
        view?.findViewById<RecyclerView>(R.id.commentList)?.adapter = null
        super.onDestroyView()
    }

}
