// The lines of CommentClickListener (built: the back and send buttons) that stay out of the build: case 1
// (CommentViewModelActionLambda stands in no file; nothing built binds kind 1).

            case 1: {
                Intrinsics.checkNotNullParameter(communityCommentFragment, "this$0");
                CommunityCommentViewModel viewModel = communityCommentFragment.getViewModel();
                c1_2.J(e0_2.W0(viewModel), null, 0, new CommentViewModelActionLambda(viewModel, null), 3);
                break;
            }
