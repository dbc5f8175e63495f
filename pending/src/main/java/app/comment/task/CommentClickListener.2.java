// The lines of CommentClickListener (built: the back and send buttons) that stay out of the build: case 1
// (CommentViewModelActionLambda stands in no file; nothing built binds kind 1) and the send's level-up handler
// (CommentFragmentHandler stands in no file; the comment's answer has no level-up).

            case 1: {
                Intrinsics.checkNotNullParameter(communityCommentFragment, "this$0");
                CommunityCommentViewModel viewModel = communityCommentFragment.getViewModel();
                c1_2.J(e0_2.W0(viewModel), null, 0, new CommentViewModelActionLambda(viewModel, null), 3);
                break;
            }

// default, the send: the level-up handler, passed between action4 and action1
                CommentFragmentHandler handler = new CommentFragmentHandler(communityCommentFragment, 0);
