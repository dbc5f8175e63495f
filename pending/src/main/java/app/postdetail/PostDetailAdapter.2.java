// The lines of PostDetailAdapter (built) that stay out of the build (the image pager, PostItemCallback = PostMediaAdapter,
// its page callback and the picture tap PostDetailCallbacks kind 0 are built): the swipe-refresh tie, the header's attach-time job (PostDetailLifecycleStarter, BannerAttachListener kind 2), the header's taps
// other than the like (PostDetailClickListener3 kinds 0 and 4, ClickListener 15) (a row's like and report,
// PostDetailClickListener2, are built), the hashtag/profile
// callbacks (DetailItemCallbacks; the edit callback EditPostClickHandler is built) and the best comment's icon (setPrefixedTextWithIcon).

// fields
    public final DataCallback profileCallback;
    public final DataCallback secondCallback;

// constructor
        this.profileCallback = profileCallback;
        this.secondCallback = postImageClickCallback;


// onBindViewHolder, the header
                SwipeRefreshLayout swipeRefresh = fragment.getBinding8().swipeRefreshLayout;
                ViewPager2 rvBoth = binding.pager;
                AddressFormKt.checkNotNullExpressionValue(rvBoth, "rvBoth");
                // Throws if the fragment binding has no swipeRefreshLayout.
                AddressFormKt.checkNotNull(swipeRefresh);
                UiExtensionsKt.attachToSwipeRefresh(rvBoth, swipeRefresh);
                ImageView moveCategory = binding.moveCategory;
                AddressFormKt.checkNotNullExpressionValue(moveCategory, "moveCategory");
                UtilsKt.onItemClickListener(moveCategory, new PostDetailClickListener3(adapter, 0));
                ImageView ivDelete = binding.ivDelete;
                AddressFormKt.checkNotNullExpressionValue(ivDelete, "ivDelete");
                UtilsKt.onItemClickListener(ivDelete, new ClickListener(15, adapter, vh));
                ConstraintLayout clProfile = binding.clProfile;
                AddressFormKt.checkNotNullExpressionValue(clProfile, "clProfile");
                UtilsKt.onItemClickListener(clProfile, new PostDetailClickListener3(adapter, 4));
                ConstraintLayout root = binding.root;
                AddressFormKt.checkNotNullExpressionValue(root, "getRoot(...)");
                WeakHashMap viewMap = ViewCompatState.viewMap;
                // If the root is already attached, work starts now in the view tree owner's
                // lifecycle scope; when no owner is found, nothing is launched. Otherwise the
                // start waits for attach.
                if (AttachStateCompat.isAttachedToWindow(root)) {
                    LifecycleOwner viewLifecycleOwner = ViewFinder.findViewTreeLifecycleOwner(root);
                    if (viewLifecycleOwner != null) {
                        CoroutineLauncher.launch(ScheduleUiKt.getLifecycleScope(viewLifecycleOwner), null, 0, new PostDetailLifecycleStarter(viewLifecycleOwner, adapter, vh, null), 3);
                    }
                } else {
                    // Starts the work once the header view gets attached.
                    BannerAttachListener attachListener = new BannerAttachListener(root, adapter, vh, 2);
                    root.addOnAttachStateChangeListener(attachListener);
                }

// onBindViewHolder, a comment row
            if (data.isBest) {
                TextView subtitle = vh.binding.subtitle;
                AddressFormKt.checkNotNullExpressionValue(subtitle, "tvComment");

                ArtistSelectionScreenKt.setPrefixedTextWithIcon(subtitle,
                        data.content);
            } else {
                vh.binding.subtitle.setText(data.content);
            }

