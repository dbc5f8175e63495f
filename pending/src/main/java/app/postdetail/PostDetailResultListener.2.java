// The line of PostDetailResultListener (built: kind 1, the change screen's REFRESH_POST_REQUEST) that stays out: kind 0,
// the comment screens' REFRESH_COMMENT_REQUEST (ArtistSelectionScreenKt.toCommentUiModel stands in no file; its listener
// waits in CommunityPostsDetailFragment.2.kt).

            case 0: {
                CommunityPostsDetailTab[] tabs = CommunityPostsDetailFragment.bindingDelegates;
                AddressFormKt.checkParameterNotNull(this.fragment, "this$0");
                AddressFormKt.checkParameterNotNull(requestKey, "<anonymous parameter 0>");
                ParcelableCommunityComment parcelableComment;
                // A missing key or a value of another type yields null, and then nothing is
                // replaced.
                if (Build.VERSION.SDK_INT >= 33) {
                    Parcelable parcelable = bundle.getParcelable("REFRESHED_COMMENT");
                    parcelableComment = parcelable instanceof ParcelableCommunityComment
                            ? (ParcelableCommunityComment) parcelable : null;
                } else {
                    Parcelable parcelable = bundle.getParcelable("REFRESHED_COMMENT");
                    parcelableComment = parcelable instanceof ParcelableCommunityComment
                            ? (ParcelableCommunityComment) parcelable : null;
                }
                CommunityComment comment = parcelableComment != null ? ArtistSelectionScreenKt.toCommentUiModel(parcelableComment) : null;
                // Only a successfully converted comment reaches replaceItem. A null result is
                // ignored without error.
                if (comment != null) {
                    this.fragment.getViewModel().replaceItem(comment);
                }
                return;
            }
