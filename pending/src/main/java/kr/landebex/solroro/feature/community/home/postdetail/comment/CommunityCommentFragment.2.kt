// The lines of CommunityCommentFragment (built) that stay out of the build: they read members that stand in no file
// (CommentSharedViewModel's count and user: the built fragment's sharedViewModel is the program's MainActivityViewModel,
// whose requestFriend is the first commit's reply(communityId, userId); no file of the tree sets a comment count or a
// user there), the keyboard helper setupKeyboard, or call MainActivity.handleLink with a String. (The delete dialog,
// the report dialog, ReportDialog as the program's DialogReportComment, and the writer's profile tap are built.)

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
