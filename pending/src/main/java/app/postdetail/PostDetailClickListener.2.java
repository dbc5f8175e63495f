// The lines of PostDetailClickListener (built: kinds 0, 2, 3 and the community's tap) that stay out: the share (ShareTextJob
// calls AppShare.share, which stands nowhere) and the hiding of four bottom sheets
// (NavController2.setVisible; the sheets stand in no file).
            case 1:
                CommunityPostsDetailTab[] communityPostsDetailTabArr2 = CommunityPostsDetailFragment.bindingDelegates;
                AddressFormKt.checkParameterNotNull(communityPostsDetailFragment, "this$0");
                CommunityPostDetail communityPostDetail = (CommunityPostDetail) communityPostsDetailFragment.getViewModel().author.d();
                // The share text falls back to an empty string when no post detail is loaded or it
                // has no share link, so the share job never receives null.
                String str = "";
                if (communityPostDetail != null) {
                    String str2 = communityPostDetail.shareLink;
                    if (str2 != null) {
                        str = str2;
                    }
                }
                LifecycleOwner viewLifecycleOwner = communityPostsDetailFragment.getViewLifecycleOwner();
                AddressFormKt.checkNotNullMessage(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The job runs in the view's lifecycle scope, not the fragment's, so it is bound
                // to the current view.
                CoroutineLauncher.launch(ScheduleUiKt.getLifecycleScope(viewLifecycleOwner), null, 0, new ShareTextJob(communityPostsDetailFragment, str, null), 3);
                return;
                // These four destinations are hidden before the tab switch and navigation below.
                AnimatorAttrs.findNavigationController(communityPostsDetailFragment).setVisible(R.id.bottomSheetPlay, false);
                AnimatorAttrs.findNavigationController(communityPostsDetailFragment).setVisible(R.id.bottomSheetMusic, false);
                AnimatorAttrs.findNavigationController(communityPostsDetailFragment).setVisible(R.id.bottomPanelPurchaseTicket, false);
                AnimatorAttrs.findNavigationController(communityPostsDetailFragment).setVisible(R.id.playerShowStreamInfoDialog, false);
