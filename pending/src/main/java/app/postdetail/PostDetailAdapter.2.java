// The lines of PostDetailAdapter (built) that stay out of the build (the image pager, PostItemCallback = PostMediaAdapter,
// its page callback and the picture tap PostDetailCallbacks kind 0 are built): the header's attach-time job
// (PostDetailLifecycleStarter, BannerAttachListener kind 2) and the hashtag callback (DetailItemCallbacks). (Built: the
// like, the move tap PostDetailClickListener3 kind 0, the delete tap ClickListener 15, the edit callback
// EditPostClickHandler, the writer's profile tap with its callback, a row's like and report PostDetailClickListener2,
// the best comment's icon setPrefixedTextWithIcon, the swipe-refresh tie attachToSwipeRefresh.)

// fields
    public final DataCallback profileCallback;

// constructor
        this.profileCallback = profileCallback;


// onBindViewHolder, the header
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
