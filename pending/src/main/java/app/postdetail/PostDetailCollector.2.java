// The lines of PostDetailCollector (built: cases 3 and 4) that stay out of the build: the campaign dialog (case 0:
// CleanCampaignCommentDialog, CampaignDialogFactory stand in no file), the request events (cases 1, 2 and the default:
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
            case 2:
                Event event2 = (Event) value;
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
                Community community = (Community) fragment.getViewModel().postState.getValue();
                CommunityRole grade = community != null ? community.grade : null;
                // -1 covers a missing post state or a null grade. Both fall to the default
                // navigation branch.
                int index = -1;
                if (grade != null) {
                    index = PostDetailRoleSwitchMap.$SwitchMap$app$community2$CommunityRole[grade.ordinal()];
                }
                switch (index) {
                    case 1:
                        String string = fragment.getString(2132017549);
                        AddressFormKt.checkNotNullMessage(string, "getString(...)");
                        String string2 = fragment.getString(2132017891);
                        AddressFormKt.checkNotNullMessage(string2, "getString(...)");
                        fragment.showConfirmDialog(string, string2, true);
                        break;
                    case 2:
                        String string3 = fragment.getString(2132017325);
                        AddressFormKt.checkNotNullMessage(string3, "getString(...)");
                        String string4 = fragment.getString(2132017456);
                        AddressFormKt.checkNotNullMessage(string4, "getString(...)");
                        fragment.showConfirmDialog(string3, string4, false);
                        break;
                    default:
                        long communityId2 = fragment.getCommunityId();
                        long postId2 = fragment.getPostId();
                        int myGrade2 = fragment.getViewModel().memberState.grade;
                        NavController2 navController2 = AnimatorAttrs.findNavController(fragment);
                        e4.f0_2 currentDestination = navController2.getCurrentDestination();
                        // Navigation happens only while the current destination has this id.
                        // Otherwise nothing happens, so a stale event does not navigate from
                        // another screen.
                        if (currentDestination != null && currentDestination.j == 2131362419) {
                            DirectionsCompanion directions2 = PostDetailDirections.companion;
                            Bundle argsBundle2 = new Bundle();
                            argsBundle2.putLong("communityId", communityId2);
                            argsBundle2.putLong("postId", postId2);
                            argsBundle2.putInt("myGrade", myGrade2);
                            Bundle args2 = argsBundle2;
                            navController2.navigate(2131361864, args2, null);
                            break;
                        }
                        break;
                }
                return unit;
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
