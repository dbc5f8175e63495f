// The rest of app/channel/AppBarOffsetListener.java: the community home's kind, whose binding (TorreVelBinding) and view model members stand in no file of the build.
            default:
                TorreVelBinding torreVelBinding = (TorreVelBinding) this.target;
                CommunityPostsDetailTab[] communityPostsDetailTabArr = TorreVelFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(torreVelBinding, "$this_with");
                boolean z3 = true;
                if (i != 0) {
                    z3 = false;
                }
                torreVelBinding.refreshLayout.setEnabled(z3);
                return;
