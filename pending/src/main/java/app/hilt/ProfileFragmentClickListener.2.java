// ProfileFragmentClickListener's kinds whose screens are not in the build (5 and 6 the gender over a setGender the view model lacks; the
// default the personal-info form, a destination no graph holds). Verbatim lines of the first commit.
            case 5:
                CommunityPostsDetailTab[] communityPostsDetailTabArr6 = ProfileFragment.delegatedProperties;
                AddressFormKt.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().setGender(Gender.Male);
                return;
            case 6:
                CommunityPostsDetailTab[] communityPostsDetailTabArr7 = ProfileFragment.delegatedProperties;
                AddressFormKt.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().setGender(Gender.Female);
                return;
            default:
                CommunityPostsDetailTab[] communityPostsDetailTabArr8 = ProfileFragment.delegatedProperties;
                AddressFormKt.checkNotNullParameter(fragment, "this$0");
                // This route passes no arguments bundle, unlike the nickname and phone-auth
                // routes.
                AnimatorAttrs.findNavController(fragment).navigate(R.id.action_profileFragment_to_personalInfoRegFragment, null, null);
                return;
