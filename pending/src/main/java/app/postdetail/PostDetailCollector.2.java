// The lines of PostDetailCollector (built: cases 1, 2, 3 and 4) that stay out of the build: the campaign dialog (case 0:
// CleanCampaignCommentDialog, CampaignDialogFactory stand in no file), the request events (the default:
// handleEvent, over replyText that stands nowhere; case 1, the change screen, is built) and the list's commit callback
// (FragmentActionRunnable kind 6, an ad handler's merged runnable, not built).

            case 0:
                int it = ((Number) value).intValue();
                DelegatedProperty[] properties = CommunityPostsDetailFragment.REFRESH_ACTION;
                fragment.getClass();
                int defaultValue2 = CleanCampaignCommentDialog.DEFAULT_VALUE2;
                CampaignDialogFactory.create(it).show(fragment.getChildFragmentManager(), "CleanCampaignDialog");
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
