// The rest of app/channel/AppBarScrollListener.java: the community home's kind, whose binding (TorreVelBinding) and view model members stand in no file of the build.
            default: {
                TorreVelBinding torreVelBinding = (TorreVelBinding) this.target;
                TorreVelFragment fragment = (TorreVelFragment) this.extra;
                CommunityPostsDetailTab[] communityPostsDetailTabArr = TorreVelFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(torreVelBinding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Header still partly visible below the toolbar
                if (torreVelBinding.headerView.layout.getHeight() - torreVelBinding.toolbarView.layout.getHeight() + i > 0) {
                    // Example: header 600, toolbar 150, offset -400 gives 50, so false is sent; at
                    // offset -450 the sum is 0 and true is sent. A coroutine is launched on every
                    // offset callback.
                    TorreVelViewModel model = fragment.getHomeViewModel();
                    CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(model), null, 0, new TorreVelLoadingToggler(model, false, null), 3);
                } else {
                    // Reached once the header sits fully under the toolbar, including an exact sum
                    // of 0.
                    TorreVelViewModel model = fragment.getHomeViewModel();
                    CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(model), null, 0, new TorreVelLoadingToggler(model, true, null), 3);
                }
                return;
            }
