package app.postdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.graphics.ColorKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.measurement.internal.LayoutInflateHelper;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.WeakHashMap;

import ads2.BannerAttachListener;
import app.binding.ItemPostListBinding;
import binding.PostDetailHeaderBinding;
import app.checkout.ui.CheckoutUiKt;
import app.community2.CommunityComment;
import app.community2.CommunityRole;
import compat.AttachStateCompat;
import compat.ViewCompatState;
import app.ui.compose4.ScheduleUiKt;
import app.date.TimeZoneInfo;
import app.galnenor.ui.ArtistSelectionScreenKt;
import functions.Callback;
import functions.DataCallback;
import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;
import header.ItemHeaderBinding;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment;
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel;
import kr.landebex.solroro.util.UtilsKt;
import app.listener.ClickListener;
import observer.FunctionObserver;
import pager.PageChangeCallback;
import app.ui.theme.ColorTokens;
import app.ui4.CommentUiKt;
import views.ViewFinder;

/**
 * Adapter for the post detail list. Adapter position 0 is a header that shows the post. Each later
 * position shows the comment at list index position minus one.
 */
public final class PostDetailAdapter extends ListAdapter {
    public final RequestManager glideManager;
    public final CommunityPostsDetailFragment fragment;
    public final CommunityPostsDetailViewModel viewModel;
    public final TimeZoneInfo timeZone;
    public final OnCommunityCommentsItemClickListener itemClickCallbacks;
    public final PostItemCallback pagerAdapter;
    public final Callback categoryCallback;
    public final DataCallback profileCallback;
    public final DataCallback secondCallback;


    /**
     * The first fragment argument is stored as itemClickCallbacks, and the second is used for
     * views and lifecycles. getViewLifecycleOwner() is called here, so the fragment's view must
     * already exist; otherwise it throws.
     */
    public PostDetailAdapter(RequestManager glideManager, CommunityPostsDetailFragment onCommunityCommentsItemClickListener, CommunityPostsDetailFragment fragment, CommunityPostsDetailViewModel viewModel, EditPostClickHandler categoryCallback, PostDetailCallbacks profileCallback, PostDetailCallbacks postImageClickCallback, TimeZoneInfo timeZone) {
        super(new PostDiffCallback());
        AddressFormKt.checkParameterNotNull(onCommunityCommentsItemClickListener, "onCommunityCommentsItemClickListener");
        AddressFormKt.checkParameterNotNull(fragment, "fragment");
        AddressFormKt.checkParameterNotNull(viewModel, "viewModel");
        AddressFormKt.checkParameterNotNull(timeZone, "timeZone");
        this.glideManager = glideManager;

        this.itemClickCallbacks = onCommunityCommentsItemClickListener;
        this.fragment = fragment;
        this.viewModel = viewModel;

        this.categoryCallback = categoryCallback;
        this.profileCallback = profileCallback;
        this.secondCallback = postImageClickCallback;

        this.timeZone = timeZone;
        // A single pager adapter is created here and reused by every header bind.
        this.pagerAdapter = new PostItemCallback(false, glideManager, new PostDetailCallbacks(this, 0), fragment.getViewLifecycleOwner().getLifecycle(), 1);
    }

    @Override
    public final int getItemCount() {
        // Adds one for the header, so an empty comment list still gives one row.
        return super.getItemCount() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 is the header. Every other position is a comment row.
        return (position == 0? HeaderViewHolder.TYPE_HEADER: 1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AddressFormKt.checkParameterNotNull(holder, "holder");
        int i = 1;
        // refreshing decides whether the header is set up. After the first header bind it is set
        // to true, so later binds skip the setup. If it is reset to false, the page callback,
        // click listeners and LiveData observers are registered again, on top of the existing
        // ones.
        boolean refreshing = this.viewModel.refreshing;
        if (position == 0) {

            i = 0;
        }
        if (i == 0) {
            if (!refreshing) {
                HeaderViewHolder vh = (HeaderViewHolder) holder;
                PostDetailHeaderBinding binding = vh.binding;
                ViewPager2 pager = binding.pager;
                PostDetailAdapter adapter = vh.adapter;
                PostItemCallback adapterr = adapter.pagerAdapter;

                // Zoom state is cleared before the shared pager adapter is reattached.
                adapterr.isZoomed = false;
                pager.setAdapter(adapterr);
                // The saved page is restored from viewModel.retryCount without animation. The
                // label is one-based, so retryCount 0 shows "1".
                pager.setCurrentItem(adapter.viewModel.retryCount, false);
                CommunityPostsDetailFragment fragment = adapter.fragment;
                SwipeRefreshLayout swipeRefresh = fragment.getBinding8().swipeRefreshLayout;
                ViewPager2 rvBoth = binding.pager;
                AddressFormKt.checkNotNullExpressionValue(rvBoth, "rvBoth");
                // Throws if the fragment binding has no swipeRefreshLayout.
                AddressFormKt.checkNotNull(swipeRefresh);
                UiExtensionsKt.attachToSwipeRefresh(rvBoth, swipeRefresh);
                binding.pageNumber.setText(String.valueOf(adapter.viewModel.retryCount + 1));
                PageChangeCallback obj = new PageChangeCallback(1, vh, adapter);
                // The page callback is only added here, so it must not run more than once per
                // header view.
                rvBoth.registerOnPageChangeCallback(obj);
                ImageView moveCategory = binding.moveCategory;
                AddressFormKt.checkNotNullExpressionValue(moveCategory, "moveCategory");
                UtilsKt.onItemClickListener(moveCategory, new PostDetailClickListener3(adapter, 0));
                ImageView ivEdit = binding.ivEdit;
                AddressFormKt.checkNotNullExpressionValue(ivEdit, "ivEdit");
                UtilsKt.onItemClickListener(ivEdit, new PostDetailClickListener3(adapter, 1));
                TextView tvLiked = binding.tvLiked;
                AddressFormKt.checkNotNullExpressionValue(tvLiked, "tvLiked");
                UtilsKt.onItemClickListener(tvLiked, new PostDetailClickListener3(adapter, 2));
                ImageView ivReport = binding.ivReport;
                AddressFormKt.checkNotNullExpressionValue(ivReport, "ivReport");
                UtilsKt.onItemClickListener(ivReport, new PostDetailClickListener3(adapter, 3));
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
                LiveData category = adapter.viewModel.category;
                // All header observers are tied to the fragment's view lifecycle. They stop when
                // the view is destroyed and are not kept across view recreation.
                LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                PostDetailStateObserver postDetailStateObserver = new PostDetailStateObserver(adapter, 0);
                category.observe(viewLifecycleOwner2, new FunctionObserver(18, postDetailStateObserver));
                LiveData author = adapter.viewModel.author;
                LifecycleOwner viewLifecycleOwner3 = fragment.getViewLifecycleOwner();
                PostDetailBinder postDetailBinder = new PostDetailBinder(adapter, vh);
                author.observe(viewLifecycleOwner3, new FunctionObserver(18, postDetailBinder));
                LiveData events = adapter.viewModel.events;
                LifecycleOwner viewLifecycleOwner4 = fragment.getViewLifecycleOwner();
                PostDetailBinder postDetailBinder2 = new PostDetailBinder(vh, adapter);
                events.observe(viewLifecycleOwner4, new FunctionObserver(18, postDetailBinder2));
                LiveData likeState = adapter.viewModel.likeState;
                LifecycleOwner viewLifecycleOwner5 = fragment.getViewLifecycleOwner();
                PostDetailStateObserver postDetailStateObserver2 = new PostDetailStateObserver(adapter, 1);
                likeState.observe(viewLifecycleOwner5, new FunctionObserver(18, postDetailStateObserver2));
                LiveData detail = adapter.viewModel.detail;
                LifecycleOwner viewLifecycleOwner6 = fragment.getViewLifecycleOwner();
                PostDetailStateObserver postDetailStateObserver3 = new PostDetailStateObserver(adapter, 2);
                detail.observe(viewLifecycleOwner6, new FunctionObserver(18, postDetailStateObserver3));
            }
            // Set on every header bind, so the setup above runs at most once while the flag stays
            // true.
            this.viewModel.refreshing = true;
        } else {
            PostViewHolder vh = (PostViewHolder) holder;
            // The comment index is the position minus one. For example, position 3 binds
            // getItem(2). The same index, not the adapter position, goes to the click listeners.
            i = position - 1;
            Object item = this.getItem(i);
            AddressFormKt.checkNotNullExpressionValue(item, "getItem(...)");
            CommunityComment data = (CommunityComment) item;
            PostDetailAdapter adapter = vh.adapter;

            // The same drawable is used as the placeholder and as the error image for the profile
            // picture.
            adapter.glideManager.load(data.writerThumbnailUrl).centerCrop().placeholder(2131231519).error(2131231519).into(vh.binding.image);
            adapter.glideManager.load(data.writerLevelImage).into(vh.binding.badge);
            vh.binding.price.setText(data.writerNickName);
            String time = CheckoutUiKt.formatTimeSince(vh.context, data.createTime, adapter.timeZone);
            vh.binding.title.setText(time);
            // Best comments get their content through the prefixed-icon setter. All others get
            // plain text.
            if (data.isBest) {
                TextView subtitle = vh.binding.subtitle;
                AddressFormKt.checkNotNullExpressionValue(subtitle, "tvComment");

                ArtistSelectionScreenKt.setPrefixedTextWithIcon(subtitle,
                        data.content);
            } else {
                vh.binding.subtitle.setText(data.content);
            }
            // Rows are recycled, so both colour branches are always set and no earlier row's
            // background is left over.
            if (data.isBestOnTop) {
                vh.root.setBackgroundColor(ColorKt.toArgb(ColorTokens.highlightColor));
            } else {
                vh.root.setBackgroundColor(ColorKt.toArgb(ColorTokens.defaultColor));
            }
            // Selection is cleared during bind. The posted runnable runs after this bind, from the
            // view's message queue.
            vh.binding.subtitle.setTextIsSelectable(false);
            vh.binding.subtitle.post(new TextSelectableRunnable2(vh.binding, 1));
            TextView count = vh.binding.count;
            AddressFormKt.checkNotNullExpressionValue(count, "tvLikeNum");
            count.setVisibility(View.VISIBLE);
            TextView date = vh.binding.date;
            AddressFormKt.checkNotNullExpressionValue(date, "tvCommentNum");
            date.setVisibility(View.VISIBLE);
            count.setText(UiExtensionsKt.formatCount(Long.valueOf(data.likeCount)));
            count.setCompoundDrawablesWithIntrinsicBounds(CommentUiKt.getDrawableCompat(vh.context,
                    (data.myLike ? 2131231442: 2131231444)), null, null, null);
            // Zero replies show a fixed string resource instead of a count.
            if (data.subReplyCount == 0L) {
                date.setText(vh.context.getString(2132019142));
            } else {
                date.setText(UiExtensionsKt.formatCount(Long.valueOf(data.subReplyCount)));
            }
            ImageView avatar = vh.binding.avatar;
            AddressFormKt.checkNotNullExpressionValue(avatar, "ivDelete");
            // avatar is visible only for comments that are not deleted and are the user's own, or
            // when commentSort is Manager.
            boolean isManager = (((!data.deleted && data.mine)
                    || (!data.deleted && adapter.viewModel.commentSort
                    == CommunityRole.Manager)));
            // SubManager also gets it when commentSort compares greater than the comment's
            // writerGrade.
            if (!(data.deleted) && adapter.viewModel.commentSort
                    == CommunityRole.SubManager &&
                    adapter.viewModel.commentSort.compareTo(data.writerGrade) > 0)
                isManager = true;
            boolean finalIsManager111 = isManager;
            avatar.setVisibility((finalIsManager111? View.VISIBLE: View.GONE));
            ImageView check = vh.binding.check;
            AddressFormKt.checkNotNullExpressionValue(check, "ivReport");
           // check is hidden for deleted, own or already reported comments, and whenever
           // commentSort is Manager or SubManager. Otherwise it is shown.
           boolean isManager1 = (data.deleted
                    || data.mine
                    || adapter.viewModel.commentSort == CommunityRole.Manager
                    || adapter.viewModel.commentSort == CommunityRole.SubManager
                    || data.myReport);
            check.setVisibility((isManager1? View.GONE: View.VISIBLE));
            // Deleted comments get no click listener on the like count.
            if (!data.deleted) {
                UtilsKt.onItemClickListener(count, new PostDetailClickListener2(adapter, data, i, 0));
            }
            RoundedImageView image = vh.binding.image;
            AddressFormKt.checkNotNullExpressionValue(image, "ivProfile");
            UtilsKt.onItemClickListener(image, new PostActionListener(adapter, data, 0));
            TextView price = vh.binding.price;
            UtilsKt.onItemClickListener((View) price, new PostActionListener(adapter, data, 1));
            UtilsKt.onItemClickListener(avatar, new PostActionListener(adapter, data, 2));
            UtilsKt.onItemClickListener((View) check, new PostDetailClickListener2(adapter, data, i, 1));
            UtilsKt.onItemClickListener((View) date, new PostActionListener(adapter, data, 3));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddressFormKt.checkParameterNotNull(parent, "parent");
        if (viewType == HeaderViewHolder.TYPE_HEADER) {
            // Inflated without attaching to the parent; RecyclerView adds the view itself.
            View view = LayoutInflateHelper.inflate(parent, 2131558668, parent, false);
            // The id is set before each lookup so a missing view can be reported by name.
            int id = 2131362080;
            // Required children are checked in a fixed order. The first one missing leaves the
            // block with id still holding its resource id.
            bindViews: {
                View view1 = ViewFinder.findChildViewById(2131362080, view);
                if (view1 == null) break bindViews;
                id = 2131362181;
                if ((ConstraintLayout) ViewFinder.findChildViewById(2131362181, view) == null) break bindViews;
                id = 2131362203;
                ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(2131362203, view);
                if (layout == null) break bindViews;
                id = 2131362206;
                ConstraintLayout clProfile = (ConstraintLayout) ViewFinder.findChildViewById(2131362206, view);
                if (clProfile == null) break bindViews;
                id = 2131362572;
                ConstraintLayout layout2 = (ConstraintLayout) ViewFinder.findChildViewById(2131362572, view);
                if (layout2 == null) break bindViews;
                id = 2131362636;
                View view2 = ViewFinder.findChildViewById(2131362636, view);
                if (view2 == null) break bindViews;
                id = 2131362727;
                if ((ImageView) ViewFinder.findChildViewById(2131362727, view) == null) break bindViews;
                id = 2131362813;
                ImageView ivDelete = (ImageView) ViewFinder.findChildViewById(2131362813, view);
                if (ivDelete == null) break bindViews;
                id = 2131362816;
                ImageView ivEdit = (ImageView) ViewFinder.findChildViewById(2131362816, view);
                if (ivEdit == null) break bindViews;
                id = 2131362825;
                ImageView view5 = (ImageView) ViewFinder.findChildViewById(2131362825, view);
                if (view5 == null) break bindViews;
                id = 2131362860;
                RoundedImageView view6 = (RoundedImageView) ViewFinder.findChildViewById(2131362860, view);
                if (view6 == null) break bindViews;
                id = 2131362865;
                ImageView ivReport = (ImageView) ViewFinder.findChildViewById(2131362865, view);
                if (ivReport == null) break bindViews;
                id = 2131362914;
                View view8 = ViewFinder.findChildViewById(2131362914, view);
                if (view8 == null) break bindViews;
                // These two children are bound only to check they are complete. The results are
                // not kept.
                ItemHeaderBinding.bind(view8);
                id = 2131362912;
                View view9 = ViewFinder.findChildViewById(2131362912, view);
                if (view9 == null) break bindViews;
                ItemHeaderBinding.bind(view9);
                id = 2131363209;
                ImageView moveCategory = (ImageView) ViewFinder.findChildViewById(2131363209, view);
                if (moveCategory == null) break bindViews;
                id = 2131363390;
                ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(2131363390, view);
                if (pager == null) break bindViews;
                id = 2131363531;
                if ((TextView) ViewFinder.findChildViewById(2131363531, view) == null) break bindViews;
                id = 2131363854;
                TextView view11 = (TextView) ViewFinder.findChildViewById(2131363854, view);
                if (view11 == null) break bindViews;
                id = 2131363881;
                if ((TextView) ViewFinder.findChildViewById(2131363881, view) == null) break bindViews;
                id = 2131363883;
                if ((TextView) ViewFinder.findChildViewById(2131363883, view) == null) break bindViews;
                id = 2131363891;
                TextView view12 = (TextView) ViewFinder.findChildViewById(2131363891, view);
                if (view12 == null) break bindViews;
                id = 2131363952;
                TextView tvLiked = (TextView) ViewFinder.findChildViewById(2131363952, view);
                if (tvLiked == null) break bindViews;
                id = 2131363983;
                TextView view14 = (TextView) ViewFinder.findChildViewById(2131363983, view);
                if (view14 == null) break bindViews;
                id = 2131363997;
                TextView pageNumber = (TextView) ViewFinder.findChildViewById(2131363997, view);
                if (pageNumber == null) break bindViews;
                id = 2131364025;
                if ((TextView) ViewFinder.findChildViewById(2131364025, view) == null) break bindViews;
                id = 2131364057;
                TextView view16 = (TextView) ViewFinder.findChildViewById(2131364057, view);
                if (view16 == null) break bindViews;
                id = 2131364059;
                TextView view17 = (TextView) ViewFinder.findChildViewById(2131364059, view);
                if (view17 == null) break bindViews;
                // The header layout's root must be a ConstraintLayout, or this cast throws.
                ConstraintLayout root = (ConstraintLayout) view;
                PostDetailHeaderBinding headerBinding = new PostDetailHeaderBinding(root, view1, layout, clProfile,
                        layout2, view2, ivDelete, ivEdit, view5, view6, ivReport, moveCategory, pager, view11,
                        view12, tvLiked, view14, pageNumber, view16, view17);
                return new HeaderViewHolder(this, headerBinding);
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            // A missing child fails here with an error naming its resource entry, not with a null
            // binding.
            throw new NullPointerException(message);
        }
        // Comment rows use the generated binding; only the header is bound by hand.
        ItemPostListBinding inflate = ItemPostListBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new PostViewHolder(this, inflate);
    }
}
