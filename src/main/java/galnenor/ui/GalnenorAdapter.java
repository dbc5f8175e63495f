/*
 * Single-row RecyclerView adapter for the galnenor header. onCreateViewHolder inflates the header
 * layout and binds every required child view into a ListItemBinding. Once the row is attached to a
 * window, onBindViewHolder subscribes the holder to the view model's LiveData and launches three
 * coroutines in the owner's lifecycle scope. The bound owner, holder, source, observer and jobs
 * are kept, so a repeat bind is skipped and a new bind first releases the old subscriptions.
 * fragment and viewmodel must be assigned before use, because their getters throw while they are
 * unset.
 */
package galnenor.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import ads2.BannerAttachListener;

import app.binding.CardItemBinding;
import app.binding.CardItemBinding2;
import app.binding.ListItemBinding;
import app.binding.SingleTextBinding;
import app.callback2.DispatchFunction;
import app.comment.GalnenorHonor;
import app.listener.ClickListener;
import app.model.ProportionConfig;
import app.model.ProportionInfo;
import app.model.ProportionSettings;
import app.view.ViewFinder;

import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.List;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.R;

public final class GalnenorAdapter extends RecyclerView.Adapter {
    /**
     * Assigned from outside after construction. getFragment throws if it is read while still null.
     */
    public GalnenorFragment2 fragment;
    public SearchViewModel viewmodel;
    public final RequestManager requestManager;
    /**
     * Run by the show-all click. It may be null, in which case that click does nothing.
     */
    public final Function0 onShowAll;
    /**
     * Last owner, holder and LiveData subscribed in onBindViewHolder. Each bind compares against
     * them to detect a repeat.
     */
    private LifecycleOwner boundOwner;
    private GalnenorViewHolder boundHolder;
    private LiveData boundSource;
    private Observer boundObserver;
    /**
     * Jobs launched by the last bind. releaseSubscriptions cancels them before a new set is
     * launched.
     */
    private final List<Job> boundJobs = new ArrayList<>();

    public GalnenorAdapter(RequestManager requestManager, Function0 onViewAllClicked) {
        this.requestManager = requestManager;
        this.onShowAll = onViewAllClicked;
    }

    /**
     * Undoes the last bind: it removes the LiveData observer if one was registered and cancels
     * every stored job with no cause. The bound owner, holder and source fields are left for the
     * caller to overwrite.
     */
    private void releaseSubscriptions() {
        if (boundSource != null && boundObserver != null) boundSource.removeObserver(boundObserver);
        for (Job job : boundJobs) job.cancel((java.util.concurrent.CancellationException) null);
        boundJobs.clear();
    }

    /**
     * Static so that collectors can call it with the adapter they hold. It fills one honor card:
     * the click listener, the rank icon, the thumbnail loaded center-cropped through Glide, a
     * title and a subtitle chosen by currency type.
     */
    public static final void bindItemView(GalnenorAdapter adapter, CardItemBinding item, int icon, GalnenorHonor honor) {
        adapter.getClass();
        item.root.setOnClickListener(new ClickListener(21, adapter, honor));
        item.icon.setImageResource(icon);
        String groupName = honor.thumbnailUrl;

        adapter.requestManager.load(groupName).centerCrop().into((RoundedImageView) item.image);

        String updatedGroupName = UiExtensionsKt.formatGroupName(honor.groupName);

        // The name comes first with no separator added here, so any spacing must come from
        // formatGroupName.
        updatedGroupName = honor.name + updatedGroupName;

        TextView title = item.title;
        title.setText(updatedGroupName);
        // A TextView set up for marquee scrolls only while selected, so this lets long titles
        // scroll if the layout enables marquee.
        title.setSelected(true);

        Context context = item.subtitle.getContext();
        TextView subtitle = (TextView) item.subtitle;
        ProportionInfo currency = honor.ralveNo;

        int currencyId;
        // Only these two ProportionInfo subtypes are handled. Any other type, including null,
        // reaches the IllegalStateException below.
        if (currency instanceof ProportionConfig) {
            currencyId = R.string.galnenor_honor_solroro;
        } else {
            if (!(currency instanceof ProportionSettings)) {
                throw new IllegalStateException();
            }
            currencyId = R.string.galnenor_honor_ralveno;
        }
        // The chosen string takes the formatted amount as its single format argument.
        subtitle.setText(context.getString(currencyId, UiExtensionsKt.formatCount(honor.currencyAmount)));
    }

    public final GalnenorFragment2 getFragment() {
        GalnenorFragment2 fragment = this.fragment;

        // The throw helper never returns, so the return below is reached only with a non-null
        // fragment.
        if (fragment == null) Intrinsics.throwUninitializedPropertyAccessException("fragment");

        return fragment;
    }

    public final SearchViewModel getViewModel() {
        SearchViewModel viewModel = viewmodel;

        // Same pattern as getFragment: an unset view model throws before it is returned.
        if (viewModel == null) Intrinsics.throwUninitializedPropertyAccessException("viewmodel");

        return viewModel;
    }

    @Override
    public final int getItemCount() {
        // Always one row, because the whole header is a single view holder.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        GalnenorViewHolder galnenorHolder = ((GalnenorViewHolder) holder);
        ConstraintLayout viewContext = galnenorHolder.binding.layout;

        GalnenorAdapter adapter = galnenorHolder.adapter;

        // Before the row is attached, the bind is handed to an attach listener instead of looking
        // up an owner now.
        if (!ViewCompat.isAttachedToWindow(viewContext)) {
            viewContext.addOnAttachStateChangeListener(new BannerAttachListener(viewContext, adapter, galnenorHolder, 3));
        } else {
            // The owner is found from the view tree. If none is found, this bind does nothing.
            LifecycleOwner lifecycleOwner = ViewFinder.findLifecycleOwner(viewContext);

            if (lifecycleOwner != null) {
                LiveData eventCollector = adapter.getViewModel().eventSource;
                // Rebinding the same holder to the same owner keeps the existing subscriptions.
                if (adapter.boundOwner == lifecycleOwner && adapter.boundHolder == galnenorHolder && adapter.boundSource == eventCollector) return;
                // Release before overwriting the fields. Otherwise the previous observer and jobs
                // would keep running alongside the new ones.
                adapter.releaseSubscriptions();
                adapter.boundOwner = lifecycleOwner;
                adapter.boundHolder = galnenorHolder;
                adapter.boundSource = eventCollector;
                DispatchFunction dispatchCall = new DispatchFunction(7, galnenorHolder, adapter);

                Observer observer = new FunctionWrapper(0, dispatchCall);
                // Stored so that releaseSubscriptions can later remove exactly this observer
                // instance.
                adapter.boundObserver = observer;
                eventCollector.observe(lifecycleOwner, observer);

                // Three collectors run in the owner's lifecycle scope: header state, galnenor
                // events and navigation.
                adapter.boundJobs.add(BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchHeaderObserver(lifecycleOwner, adapter, galnenorHolder, null)));
                adapter.boundJobs.add(BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchGalnenorEventsObserver(lifecycleOwner, adapter, galnenorHolder, null)));
                adapter.boundJobs.add(BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchNavigationObserver(lifecycleOwner, adapter, galnenorHolder, null)));

            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView adds the view itself; parent only supplies
        // the layout params.
        View binding = LayoutInflater.from(parent.getContext()).inflate(R.layout.official_galnenor_header, parent, false);

        ConstraintLayout layout = (ConstraintLayout) binding;
        // rowNumber always holds the id currently being looked up, so when a lookup returns null
        // the exception names that id.
        int rowNumber = R.id.honor_card;
        // Each required child is looked up in turn. The first missing one stops the chain and
        // falls through to the throw at the end.
        MaterialCardView tag2 = (MaterialCardView) ViewFinder.findChildViewById(R.id.honor_card, binding);

        if (tag2 != null) {
            rowNumber = R.id.honor_frame;
            ConstraintLayout tag3 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.honor_frame, binding);

            if (tag3 != null) {
                rowNumber = R.id.honor_badge;
                ImageView tag4 = (ImageView) ViewFinder.findChildViewById(R.id.honor_badge, binding);

                if (tag4 != null) {
                    rowNumber = R.id.honor_first;
                    View itemView = ViewFinder.findChildViewById(R.id.honor_first, binding);

                    if (itemView != null) {
                        // The three honor slots, the action rows and the header are included
                        // layouts, each bound through its own binding class.
                        CardItemBinding item = CardItemBinding.bind(itemView);
                        rowNumber = R.id.honor_second;

                        View itemView2 = ViewFinder.findChildViewById(R.id.honor_second, binding);

                        if (itemView2 != null) {
                            CardItemBinding item2 = CardItemBinding.bind(itemView2);
                            rowNumber = R.id.honor_third;

                            View itemView3 = ViewFinder.findChildViewById(R.id.honor_third, binding);

                            if (itemView3 != null) {
                                CardItemBinding item3 = CardItemBinding.bind(itemView3);
                                rowNumber = R.id.filter_button;

                                ImageView tag5 = (ImageView) ViewFinder.findChildViewById(R.id.filter_button, binding);

                                if (tag5 != null) {
                                    rowNumber = R.id.action_rows;

                                    View actionView = ViewFinder.findChildViewById(R.id.action_rows, binding);

                                    if (actionView != null) {
                                        CardItemBinding2 actionBinding = CardItemBinding2.bind(actionView);
                                        rowNumber = R.id.honor_header;

                                        View headerView = ViewFinder.findChildViewById(R.id.honor_header, binding);

                                        if (headerView != null) {
                                            SingleTextBinding headerBinding = SingleTextBinding.bind(headerView);
                                            rowNumber = R.id.honor_title;

                                            TextView tag6 = (TextView) ViewFinder.findChildViewById(R.id.honor_title, binding);

                                            if (tag6 != null) {
                                                rowNumber = R.id.more_fame_button;

                                                AppCompatImageButton tag7 = (AppCompatImageButton) ViewFinder.findChildViewById(R.id.more_fame_button, binding);

                                                if (tag7 != null) {
                                                    rowNumber = R.id.filter_text;

                                                    TextView tag8 = (TextView) ViewFinder.findChildViewById(R.id.filter_text, binding);

                                                    if (tag8 != null) {
                                                        // layout is passed twice, once as the root view and
                                                        // once as the layout field the view holder uses.
                                                        ListItemBinding listBinding = new ListItemBinding(layout, layout, tag2, tag3, tag4, item, item2, item3, tag5, actionBinding, headerBinding, tag6, tag7, tag8);

                                                        return new GalnenorViewHolder(this, listBinding);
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

        }

        // For example, if honor_badge is missing, rowNumber is still R.id.honor_badge and the
        // message ends with that id's resource name.
        String tagValue = "Missing required view with ID: ".concat(binding.getResources().getResourceName(rowNumber));
        throw new NullPointerException(tagValue);
    }
}
