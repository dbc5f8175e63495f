// The lines of CommunityCommentFragment (built) that stay out of the build: they need classes that stand in no file
// (CommentSharedViewModel: the comment count, the reply target and the user; the keyboard helper setupKeyboard) or
// call MainActivity.handleLink with a String. (The delete dialog and the report dialog, ReportDialog as the program's
// DialogReportComment, are built.)

// properties
    private val sharedViewModel: CommentSharedViewModel by activityViewModels()

// onViewCreated
            etComment.setupKeyboard()

            communityCommentsAdapter = CommunityCommentsAdapter(this@CommunityCommentFragment, pageSize, sharedViewModel.user.value)

            viewLifecycleOwner.lifecycleScope.launch {
                // This uses the fragment's own lifecycle with CREATED, while the coroutine is
                // scoped to the view lifecycle, so collection still ends when the view is
                // destroyed.
                sharedViewModel.totalCount.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                    .collectLatest { totalCount ->
                        tvCommentHeight.text = getString(R.string.community_comment_count, totalCount)
                        // A count of zero hides this section; any other count shows it.
                        if (totalCount == 0) {
                            binding.constraintLayout3.visibility = View.GONE
                        } else {
                            binding.constraintLayout3.visibility = View.VISIBLE
                        }
                    }
            }

// onViewCreated, the comment list's collector
                    progress = true

// openLink (MainActivity.handleLink takes a Link, not a String; nothing built calls it)
    override fun openLink(link: String) {
        // A host other than MainActivity ignores the link; requireActivity throws if the fragment
        // is not attached.
        val main = requireActivity() as? MainActivity
        main?.handleLink(link)
    }

// onReplyClicked
        sharedViewModel.reply(communityId, comment.userId)
