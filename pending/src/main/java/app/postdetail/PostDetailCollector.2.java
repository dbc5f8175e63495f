// The lines of PostDetailCollector (built: cases 2, 3 and 4) that stay out of the build: the campaign dialog (case 0:
// CleanCampaignCommentDialog, CampaignDialogFactory stand in no file), the request events (case 1 and the default:
// handleEvent, over PostDetailDirections, memberState, replyText that stand nowhere) and the list's commit callback
// (FragmentActionRunnable kind 6, an ad handler's merged runnable, not built).

            case 0:
                int it = ((Number) value).intValue();
                DelegatedProperty[] properties = CommunityPostsDetailFragment.REFRESH_ACTION;
                fragment.getClass();
                int defaultValue2 = CleanCampaignCommentDialog.DEFAULT_VALUE2;
                CampaignDialogFactory.create(it).show(fragment.getChildFragmentManager(), "CleanCampaignDialog");
                return unit;
            case 1:
                Event event = (Event) value;
                // The event payload is not read here. Only caseIndex decides what handleEvent
                // does.
                handleEvent();
                return unit;
            default:
                Event event3 = (Event) value;
                handleEvent();
                return unit;
        }
    }

    /**
     * caseIndex 1 navigates and 2 checks the role. Every other index refreshes the activation view
     * model.
     */
    public final Object handleEvent() {
        ig.z_2 unit = ig.z_2.a;
        CommunityPostsDetailFragment fragment = this.fragment;
        switch (caseIndex) {
            case 1:
                DelegatedProperty[] properties = CommunityPostsDetailFragment.REFRESH_ACTION;
                fragment.getClass();
                DirectionsCompanion directions = PostDetailDirections.companion;
                long communityId = fragment.getCommunityId();
                long postId = fragment.getPostId();
                int myGrade = fragment.getViewModel().memberState.grade;
                NavController2 navController = AnimatorAttrs.findNavController(fragment);
                // The helper starts the bundle with communityId. postId and myGrade are added to
                // it afterwards.
                Bundle argsBundle = k1.k_2.o(navController, "communityId", communityId);
                argsBundle.putLong("postId", postId);
                argsBundle.putInt("myGrade", myGrade);
                Bundle args = argsBundle;
                navController.navigate(2131361927, args, null);
                return unit;
            case 2:
                DelegatedProperty[] properties2 = CommunityPostsDetailFragment.REFRESH_ACTION;
                // The reply text is cleared before the role check, so it is empty whichever branch
                // runs.
                fragment.getViewModel().replyText = "";
                // (the rest of case 2 is built: PostDetailCollector.handleEvent)
            default:
                CommunityActivationViewModel communityActivationViewModel = (CommunityActivationViewModel) fragment.activationViewModel.getValue();
                communityActivationViewModel.refresh();
                return unit;
        }
    }
}

// case 3's commit callback
                Runnable commitCallback = new FragmentActionRunnable(fragment, 6);
                adapter.submitList(filteredList, commitCallback);
