/*
 * A ListAdapter that always shows exactly one row, a community header, however many items are
 * submitted. Creating the row inflates item_community_header and looks up each required child,
 * failing with the name of the first one that is missing. Binding fills the header's two inner
 * RecyclerViews from two lazily built adapters, swaps their scroll listeners, restores saved
 * scroll positions from the view model, and wires the image-click and tag-click handlers. Once the
 * row is in a window, it subscribes to four view-model streams at most once per lifecycle owner
 * and holder pair; before that, it hands off to an attach-state listener.
 */
package app.community;

import androidx.recyclerview.widget.RecyclerView;
import kr.landebex.solroro.R;

public final class CommunityAdapter2 extends androidx.recyclerview.widget.ListAdapter<java.lang.Object, androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public final kr.landebex.solroro.feature.community.CommunityFragment communityFragment;
    public final kotlinx.datetime.TimeZone timeZone;
    public final app.community.CommunityViewModel viewModel;
    /**
     * Built on the first getValue(), during the first bind. The same adapter instance is then
     * reused on every rebind, so its state, such as compactMode, carries across binds.
     */
    public final kotlin.Lazy nestedAdapter;
    public final kotlin.Lazy tagAdapter;
    public final app.community.ItemClickListener itemClickListener;
    /**
     * Hold the listener last added to each inner list. The next bind removes it before adding a
     * fresh one, so rebinding leaves one listener from this adapter per list.
     */
    private RecyclerView.OnScrollListener primaryScrollListener;
    private RecyclerView.OnScrollListener secondaryScrollListener;
    /**
     * The lifecycle owner and holder the four observers were last registered for; startObserving
     * compares the current pair against these.
     */
    private androidx.lifecycle.LifecycleOwner observingOwner;
    private app.community.CommunityViewHolder observingHolder;

    public CommunityAdapter2(kr.landebex.solroro.feature.community.CommunityFragment onCommunityItemClickListener, app.community.CommunityViewModel viewModel, kr.landebex.solroro.feature.community.CommunityFragment tagFooterListener, kr.landebex.solroro.feature.community.CommunityFragment communityFragment, kotlinx.datetime.TimeZone timeZone) {
        // The diff callback casts every submitted element to CommunityItem, so the submitted list
        // must hold only those.
        super(new ItemDiffCallback());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCommunityItemClickListener, "onCommunityItemClickListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagFooterListener, "tagFooterListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(communityFragment, "communityFragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        this.itemClickListener = onCommunityItemClickListener;
        this.viewModel = viewModel;
        this.communityFragment = communityFragment;
        this.timeZone = timeZone;
        // Whatever the kind 5 lambda returns is later cast to CommunityItemAdapter in
        // onBindViewHolder, so it must produce one.
        this.nestedAdapter = kotlin.LazyKt.lazy(new app.base.GalnenorLambda(this, 5));
        // CapturingLambda kind 27: the tag list of this header, over the footer listener and the view model.
        this.tagAdapter = kotlin.LazyKt.lazy(() -> new app.community.TagAdapter(tagFooterListener, this.viewModel));
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // viewType is not read, so every holder uses the same header layout. The layout is
        // inflated without attaching it to the parent so that RecyclerView can add it itself.
        android.view.View inflate = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_community_header, viewGroup, false);
        androidx.constraintlayout.widget.ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout) inflate;
        // missingId always holds the ID being looked up. When a lookup returns null, the error names that
        // first missing view.
        int missingId = R.id.honor_frame;
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.honor_frame);
        if (constraintLayout != null) {
            missingId = R.id.honor_badge;
            android.widget.ImageView imageView = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.honor_badge);
            if (imageView != null) {
                missingId = R.id.headerEmptyText;
                android.widget.TextView textView = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.headerEmptyText);
                if (textView != null) {
                    missingId = R.id.headerSlotTitle;
                    android.widget.TextView textView2 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.headerSlotTitle);
                    if (textView2 != null) {
                        missingId = R.id.headerFilterArrow;
                        android.widget.ImageView imageView2 = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.headerFilterArrow);
                        if (imageView2 != null) {
                            missingId = R.id.headerCommunityHost;
                            kr.landebex.solroro.extension.ui.NestedScrollableHost nestedScrollableHost = (kr.landebex.solroro.extension.ui.NestedScrollableHost) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.headerCommunityHost);
                            if (nestedScrollableHost != null) {
                                missingId = R.id.headerCommunityList;
                                androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.headerCommunityList);
                                if (recyclerView != null) {
                                    missingId = R.id.headerTagList;
                                    androidx.recyclerview.widget.RecyclerView recyclerView2 = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.headerTagList);
                                    if (recyclerView2 != null) {
                                        missingId = R.id.headerArtistName;
                                        android.widget.TextView textView3 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.headerArtistName);
                                        if (textView3 != null) {
                                            missingId = R.id.headerMyCommunity;
                                            android.widget.TextView textView4 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.headerMyCommunity);
                                            if (textView4 != null) {
                                                missingId = R.id.headerMyCommunityCount;
                                                android.widget.TextView textView5 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.headerMyCommunityCount);
                                                if (textView5 != null) {
                                                    // The root ConstraintLayout fills both of the first
                                                    // two constructor slots. Every other slot receives
                                                    // the child found above.
                                                    app.binding.PostCardBinding postCardBinding = new app.binding.PostCardBinding(root, root, constraintLayout, imageView, textView, textView2, imageView2, nestedScrollableHost, recyclerView, recyclerView2, textView3, textView4, textView5);
                                                    return new app.community.CommunityViewHolder(this, postCardBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if headerTagList is absent, the lookup chain stops there and the message ends
        // with that view's full resource name, in the form package:id/headerTagList.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new java.lang.NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder h2_2, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(h2_2, "holder");
        // The position is ignored because there is only one row. The cast relies on
        // onCreateViewHolder having created this holder type.
        app.community.CommunityViewHolder viewHolder = (app.community.CommunityViewHolder) h2_2;
        app.binding.PostCardBinding binding = viewHolder.binding;
        RecyclerView recyclerView = (RecyclerView) binding.postHeader;
        app.community.CommunityAdapter2 owner = viewHolder.adapter;
        app.community.CommunityItemAdapter communityItemAdapter = (app.community.CommunityItemAdapter) owner.nestedAdapter.getValue();
        app.community.CommunityViewModel communityViewModel = owner.viewModel;
        // compactMode is reset before the adapter is attached, so every bind puts the nested list
        // back into full mode even if it was changed in between.
        communityItemAdapter.compactMode = false;
        recyclerView.setAdapter(communityItemAdapter);
        // A null item animator turns off add, remove and change animations for this list.
        recyclerView.setItemAnimator(null);
        // Removing the old listener first, then storing and adding the new one, keeps exactly one
        // of this adapter's scroll listeners on the list. On the first bind the stored field is
        // still null.
        recyclerView.removeOnScrollListener(owner.primaryScrollListener);
        owner.primaryScrollListener = new app.community.ScrollStateListener(owner, 0);
        recyclerView.addOnScrollListener(owner.primaryScrollListener);
        // Restoring runs after setAdapter. Any Throwable is caught and wrapped in a failure value
        // that is then dropped, so a bad saved state leaves the list where it is instead of
        // failing the bind.
        try {
            android.os.Parcelable parcelable = communityViewModel.primaryScrollState;
            if (parcelable != null) {
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) binding.postHeader).getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.onRestoreInstanceState(parcelable);
                }
            }
        } catch (java.lang.Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        // The tag list follows the same order: set the adapter, swap the listener, then restore
        // from the second saved state.
        RecyclerView recyclerView2 = (RecyclerView) binding.postLayout;
        recyclerView2.setAdapter(owner.getTagAdapter());
        recyclerView2.removeOnScrollListener(owner.secondaryScrollListener);
        owner.secondaryScrollListener = new app.community.ScrollStateListener(owner, 1);
        recyclerView2.addOnScrollListener(owner.secondaryScrollListener);
        try {
            android.os.Parcelable parcelable2 = communityViewModel.secondaryScrollState;
            if (parcelable2 != null) {
                RecyclerView.LayoutManager layoutManager2 = ((RecyclerView) binding.postLayout).getLayoutManager();
                if (layoutManager2 != null) {
                    layoutManager2.onRestoreInstanceState(parcelable2);
                }
            }
        } catch (java.lang.Throwable th2) {
            kotlin.ResultKt.createFailure(th2);
        }
        binding.postImage.setOnClickListener(new app.ui.solroro.ViewClickRouter(owner, 9));
        // onTagClick is replaced on every bind, so only the most recently created selector
        // receives tag clicks.
        owner.getTagAdapter().onTagClick = new app.community.CommunityTagSelector(owner, 0);
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = binding.root;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // The lifecycle owner is looked up from the view tree only when the root is already in a
        // window.
        if (androidx.core.view.ViewCompat.isAttachedToWindow(constraintLayout)) {
            androidx.lifecycle.LifecycleOwner lifecycleOwner = app.view.ViewFinder.INSTANCE.findLifecycleOwner(constraintLayout);
            // When no lifecycle owner is found, none of the four view-model fields gets an
            // observer; nor when this row observes them for that owner already.
            if (lifecycleOwner != null && owner.startObserving(lifecycleOwner, viewHolder)) {
                // All four observers are wrapped with kind 7. The two header binders (kinds 0 and
                // 1) receive the holder and adapter, the post-state observer receives only the
                // adapter, and the page-state observer receives only the holder.
                communityViewModel.tabs.observe(lifecycleOwner, new galnenor.ui.FunctionWrapper(7, new app.community.CommunityHeaderBinder(viewHolder, owner, 0)));

                communityViewModel.tabSelectionView.observe(lifecycleOwner, new galnenor.ui.FunctionWrapper(7, new app.community.CommunityHeaderBinder(viewHolder, owner, 1)));

                communityViewModel.postsState.observe(lifecycleOwner, new galnenor.ui.FunctionWrapper(7, new app.community.CommunityTagSelector(owner, 1)));

                communityViewModel.pageState.observe(lifecycleOwner, new galnenor.ui.FunctionWrapper(7, new lambda.SwitchLambda(viewHolder, 27)));
            }
        } else {
            // When the root is not yet attached, the listener receives the root, adapter and
            // holder, and no observers are registered during this bind.
            constraintLayout.addOnAttachStateChangeListener(new ads2.BannerAttachListener(constraintLayout, owner, viewHolder, 1));
        }
    }

    /**
     * Whether the row's four observers are still to be registered for this owner and holder. A row
     * bound again under the same owner (scrolled back into view, or changed) keeps the ones it has.
     */
    public final boolean startObserving(androidx.lifecycle.LifecycleOwner lifecycleOwner, app.community.CommunityViewHolder holder) {
        // Example: the first bind with owner A and holder H stores both and returns true, and a
        // rebind with A and H returns false. Once the owner becomes B, or a different holder is
        // bound, it returns true again and registration repeats. Only one pair is remembered at a
        // time.
        if (lifecycleOwner == observingOwner && holder == observingHolder) return false;
        observingOwner = lifecycleOwner;
        observingHolder = holder;
        return true;
    }

    public final app.community.TagAdapter getTagAdapter() {
        // getValue builds the TagAdapter on first use, passing the footer listener and view model
        // captured in the constructor. Later calls return that same instance.
        return (app.community.TagAdapter) this.tagAdapter.getValue();
    }

    @Override
    public final int getItemCount() {
        // Always one: the header is the only row, regardless of how many items were submitted.
        return 1;
    }
}
