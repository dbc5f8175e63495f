// ProfileFragmentClickListener's kinds whose screens are not in the build (1 the image options over the absent
// OptionPickerFragment and ProfileEventHandler; 5 and 6 the gender over a setGender the view model lacks; the
// default the personal-info form, a destination no graph holds). Verbatim lines of the first commit.
            case 1:
                CommunityPostsDetailTab[] communityPostsDetailTabArr2 = ProfileFragment.delegatedProperties;
                AddressFormKt.checkNotNullParameter(fragment, "this$0");
                UserProfile userProfile = (UserProfile) fragment.getViewModel().userProfile.getValue();
                String profileThumbnailUrl;
                boolean hasProfileImage;
                // A profile image counts as present only when the thumbnail URL is non-null and
                // non-empty. A profile that has not loaded yet counts as having no image. The
                // picker receives this flag under DEFAULT_OPTION_KEY.
                if (userProfile != null && (profileThumbnailUrl = userProfile.profileThumbnailUrl) != null && profileThumbnailUrl.length() > 0) {
                    hasProfileImage = true;
                } else {
                    hasProfileImage = false;
                }
                ProfileEventHandler profileEventHandler = new ProfileEventHandler(fragment, 1);
                OptionPickerFragment optionPickerFragment = new OptionPickerFragment();
                Pair[] arguments = new Pair[1];
                Boolean defaultOption = hasProfileImage;
                arguments[0] = new Pair("DEFAULT_OPTION_KEY", defaultOption);
                optionPickerFragment.setArguments(SignUpScreenRenderer.bundleOf(arguments));
                optionPickerFragment.listener = profileEventHandler;
                optionPickerFragment.show(fragment.getChildFragmentManager(), (String) null);
                return;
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
