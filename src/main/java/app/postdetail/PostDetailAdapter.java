/*
 * Drives the post detail list. Position 0 is a header showing the post, and each later position
 * shows the comment at list index position - 1, which is why getItemCount adds one to the
 * submitted list's size. Binding the header attaches a media pager adapter shared across binds,
 * click handlers on its action and profile views, and LiveData observers on the view model that
 * fill it. Binding a comment loads avatar and badge images with Glide, sets its time, counts, text
 * and background, and decides from deletion, ownership, report state and the viewer's grade which
 * action icons show. Header views are looked up by id, and a missing one throws an error naming
 * that id.
 */
package app.postdetail;

import app.galnenor.ui.ArtistSelectionScreenKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import androidx.navigation.fragment.NavHostFragment;
import kr.landebex.solroro.model.PostPics;

import com.bumptech.glide.RequestManager;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.ItemHeaderBinding;
import app.binding.ItemPostListBinding;
import binding.PostDetailHeaderBinding;
import app.checkout.ui.CheckoutUiKt;
import app.community2.CommunityComment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.TimeZone;
import kr.landebex.solroro.R;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment;
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel;
import kr.landebex.solroro.util.UtilsKt;
import app.listener.ClickListener;
import network.community.model.MemberGrade;
import observers.FunctionObserver;

public final class PostDetailAdapter extends ListAdapter {
    public final RequestManager glideManager;
    public final CommunityPostsDetailFragment fragment;
    public final CommunityPostsDetailViewModel viewModel;
    public final TimeZone timeZone;
    /**
     * Receives the same kind of object as fragment; the constructor stores its first fragment
     * argument here.
     */
    public final CommunityPostsDetailFragment itemClickCallbacks;
    public final kotlin.jvm.functions.Function1<app.model2.Friend, kotlin.Unit> secondCallback;
    /**
     * Built once in the constructor; each header bind resets it and sets it on the pager rather
     * than creating a new adapter.
     */
    public final PostMediaAdapter pagerAdapter;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> categoryCallback;


    public PostDetailAdapter(RequestManager glideManager, CommunityPostsDetailFragment onCommunityCommentsItemClickListener, CommunityPostsDetailFragment fragment, CommunityPostsDetailViewModel viewModel, TimeZone timeZone) {
        // PostDiffCallback decides which submitted comments changed; it works only on the list
        // items, while the header is added on top by the position offset.
        super(new PostDiffCallback());
        // Each check throws NullPointerException on a null argument; glideManager is not checked
        // and is stored as given.
        Intrinsics.checkNotNullParameter(onCommunityCommentsItemClickListener, "onCommunityCommentsItemClickListener");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        this.glideManager = glideManager;

        this.itemClickCallbacks = onCommunityCommentsItemClickListener;
        this.fragment = fragment;
        this.viewModel = viewModel;
        // The edit's callback.
        this.categoryCallback = new EditPostClickHandler(viewModel);
        // The writer's profile (PostDetailClickListener3 kind 4) opens as the other screens' profiles do.
        this.secondCallback = friend -> {
            fragment.getMainViewModel().requestFriend(fragment.getCommunityId(), friend);
            return kotlin.Unit.INSTANCE;
        };

        this.timeZone = timeZone;
        // A single pager adapter is created here and reused by every header bind. A picture's tap
        // opens the post's pictures (PostDetailCallbacks kind 0, onPicClick).
        this.pagerAdapter = new PostMediaAdapter(false, glideManager, pics -> {
            // The tapped item is cast to PostPics for the global navigation action, so the pager
            // must hand PostPics values to this callback.
            NavHostFragment.findNavController(fragment).navigate(CommunityNavGraphDirections.INSTANCE.actionGlobalPostPicsListViewPagerFragment((PostPics) pics));
            return kotlin.Unit.INSTANCE;
        }, fragment.getViewLifecycleOwner().getLifecycle(), 1);
    }

    @Override
    public final int getItemCount() {
        // The extra slot is the header: an empty comment list still yields a count of 1, and 5
        // comments yield 6.
        return super.getItemCount() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return (position == 0? HeaderViewHolder.TYPE_HEADER: 1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // i starts as a header flag (0 for the header, 1 for a comment) and is later reused as the
        // comment's list index.
        int i = 1;
        // Read before the header wiring: the wiring runs only when the view model is not loading,
        // and each header bind then sets loading to true, so a rebind adds no new observers or
        // page callbacks until something clears the flag.
        boolean refreshing = this.viewModel.isLoading();
        if (position == 0) {

            i = 0;
        }
        if (i == 0) {
            if (!refreshing) {
                HeaderViewHolder vh = (HeaderViewHolder) holder;
                PostDetailHeaderBinding binding = vh.binding;
                PostDetailAdapter adapter = vh.adapter;
                CommunityPostsDetailFragment fragment = adapter.fragment;
                ViewPager2 pager = binding.pager;
                PostMediaAdapter adapterr = adapter.pagerAdapter;
                // Resets the shared adapter's zoom state before it is attached again.
                adapterr.isZoomed = false;
                pager.setAdapter(adapterr);
                // The saved page is restored without animation.
                pager.setCurrentItem(adapter.viewModel.getPage(), false);
                SwipeRefreshLayout swipeRefresh = fragment.getBinding().refresher;
                // Throws if the fragment binding has no swipe-refresh layout.
                Intrinsics.checkNotNull(swipeRefresh);
                UiExtensionsKt.attachToSwipeRefresh(pager, swipeRefresh);
                // The page callback (PageChangeCallback kind 1) keeps the page and its one-based label.
                pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        // Storing the page in the view model lets the next header bind restore it
                        // through getPage.
                        adapter.viewModel.setPage(position);
                        binding.pageNumber.setText(String.valueOf(position + 1));
                    }
                });
                // The label is one-based, so page 0 shows "1".
                binding.pageNumber.setText(String.valueOf(adapter.viewModel.getPage() + 1));
                TextView tvLiked = binding.tvLiked;
                Intrinsics.checkNotNullExpressionValue(tvLiked, "tvLiked");
                UtilsKt.onItemClickListener(tvLiked, new PostDetailClickListener3(adapter, 2));
                UtilsKt.onItemClickListener(binding.ivEdit, new PostDetailClickListener3(adapter, 1));
                ImageView ivReport = binding.ivReport;
                Intrinsics.checkNotNullExpressionValue(ivReport, "ivReport");
                UtilsKt.onItemClickListener(ivReport, new PostDetailClickListener3(adapter, 3));
                ImageView ivDelete = binding.ivDelete;
                Intrinsics.checkNotNullExpressionValue(ivDelete, "ivDelete");
                UtilsKt.onItemClickListener(ivDelete, new ClickListener(15, adapter, vh));
                // A manager's move of another's post to another category (PostDetailBinder shows it).
                ImageView moveCategory = binding.moveCategory;
                Intrinsics.checkNotNullExpressionValue(moveCategory, "moveCategory");
                UtilsKt.onItemClickListener(moveCategory, new PostDetailClickListener3(adapter, 0));
                // The header runs no attach-time job.
                ConstraintLayout clProfile = binding.clProfile;
                Intrinsics.checkNotNullExpressionValue(clProfile, "clProfile");
                UtilsKt.onItemClickListener(clProfile, new PostDetailClickListener3(adapter, 4));
                // Every observer is tied to the fragment's view lifecycle and stops with that
                // view. The local names do not match their getters: getDetail feeds state observer
                // 0, getCategory binder 0, getEvents binder 1, getAuthor state observer 1 and
                // getLikeState state observer 2.
                LiveData category = adapter.viewModel.getDetail();
                LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                PostDetailStateObserver postDetailStateObserver = new PostDetailStateObserver(0, adapter);
                category.observe(viewLifecycleOwner2, new FunctionObserver(18, postDetailStateObserver));
                LiveData author = adapter.viewModel.getCategory();
                LifecycleOwner viewLifecycleOwner3 = fragment.getViewLifecycleOwner();
                PostDetailBinder postDetailBinder = new PostDetailBinder(0, vh, adapter);
                author.observe(viewLifecycleOwner3, new FunctionObserver(18, postDetailBinder));
                LiveData events = adapter.viewModel.getEvents();
                LifecycleOwner viewLifecycleOwner4 = fragment.getViewLifecycleOwner();
                PostDetailBinder postDetailBinder2 = new PostDetailBinder(1, vh, adapter);
                events.observe(viewLifecycleOwner4, new FunctionObserver(18, postDetailBinder2));
                LiveData likeState = adapter.viewModel.getAuthor();
                LifecycleOwner viewLifecycleOwner5 = fragment.getViewLifecycleOwner();
                PostDetailStateObserver postDetailStateObserver2 = new PostDetailStateObserver(1, adapter);
                likeState.observe(viewLifecycleOwner5, new FunctionObserver(18, postDetailStateObserver2));
                LiveData detail = adapter.viewModel.getLikeState();
                LifecycleOwner viewLifecycleOwner6 = fragment.getViewLifecycleOwner();
                PostDetailStateObserver postDetailStateObserver3 = new PostDetailStateObserver(2, adapter);
                detail.observe(viewLifecycleOwner6, new FunctionObserver(18, postDetailStateObserver3));
            }
            // Set after every header bind, including binds that skipped the wiring above.
            this.viewModel.setLoading(true);
        } else {
            PostViewHolder vh = (PostViewHolder) holder;
            // Comment positions start at 1, so position 1 reads item 0 and position n reads item n
            // - 1.
            i = position - 1;
            Object item = this.getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            CommunityComment data = (CommunityComment) item;
            PostDetailAdapter adapter = vh.adapter;

            // The same placeholder serves while loading and on failure, so a missing thumbnail URL
            // still shows the default profile image.
            adapter.glideManager.load(data.writerThumbnailUrl).centerCrop().placeholder(R.drawable.img_profile_placeholder).error(R.drawable.img_profile_placeholder).into(vh.binding.image);
            adapter.glideManager.load(data.writerLevelImage).into(vh.binding.badge);
            vh.binding.price.setText(data.writerNickName);
            // Elapsed time is worked out in the adapter's time zone and shown in the title view.
            String time = CheckoutUiKt.formatTimeSince(vh.context, data.createTime, adapter.timeZone);
            vh.binding.title.setText(time);
            if (data.isBest) {
                TextView subtitle = vh.binding.subtitle;
                Intrinsics.checkNotNullExpressionValue(subtitle, "tvComment");

                // Best comments get the icon prefix; others get plain text, and both branches set
                // the text so a recycled row never keeps text from an earlier comment.
                ArtistSelectionScreenKt.setPrefixedTextWithIcon(subtitle,
                        data.content);
            } else {
                vh.binding.subtitle.setText(data.content);
            }
            // Both branches set a color, so a recycled row never keeps the best-comment
            // background.
            if (data.isBestOnTop) {
                vh.root.setBackgroundColor(ContextCompat.getColor(vh.context, R.color.post_best_comment_background));
            } else {
                vh.root.setBackgroundColor(ContextCompat.getColor(vh.context, R.color.post_comment_background));
            }
            // Selection is turned off during bind, and the posted runnable runs later on the
            // view's message queue, after this bind returns.
            vh.binding.subtitle.setTextIsSelectable(false);
            vh.binding.subtitle.post(new TextSelectableRunnable2(vh.binding, 1));
            TextView count = vh.binding.count;
            Intrinsics.checkNotNullExpressionValue(count, "tvLikeNum");
            count.setVisibility(View.VISIBLE);
            TextView date = vh.binding.date;
            Intrinsics.checkNotNullExpressionValue(date, "tvCommentNum");
            date.setVisibility(View.VISIBLE);
            // The like count is formatted by formatCount, and the icon beside it follows myLike:
            // on when the viewer liked the comment, off otherwise.
            count.setText(UiExtensionsKt.formatCount(Long.valueOf(data.likeCount)));
            count.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(vh.context,
                    (data.myLike ? R.drawable.ic_post_like_on: R.drawable.ic_post_like_off)), null, null, null);
            // Zero replies shows the reply label instead of a count; any other value shows the
            // formatted count.
            if (data.subReplyCount == 0L) {
                date.setText(vh.context.getString(R.string.comment_reply));
            } else {
                date.setText(UiExtensionsKt.formatCount(Long.valueOf(data.subReplyCount)));
            }
            ImageView avatar = vh.binding.avatar;
            Intrinsics.checkNotNullExpressionValue(avatar, "ivDelete");
            // This delete icon shows for a comment that is not deleted and is either the viewer's
            // own or viewed by a Manager.
            boolean isManager = (((!data.deleted && data.mine)
                    || (!data.deleted && adapter.viewModel.getRole()
                    == MemberGrade.Manager)));
            // A SubManager also gets the delete icon on a comment that is not deleted when
            // SubManager compares above the writer's grade in MemberGrade order; against an equal
            // or higher grade the earlier result stands.
            if (!(data.deleted) && adapter.viewModel.getRole()
                    == MemberGrade.SubManager &&
                    adapter.viewModel.getRole().compareTo(data.writerGrade) > 0)
                isManager = true;
            boolean finalIsManager111 = isManager;
            avatar.setVisibility((finalIsManager111? View.VISIBLE: View.GONE));
            ImageView check = vh.binding.check;
            Intrinsics.checkNotNullExpressionValue(check, "ivReport");
           // The report icon is hidden for deleted comments, the viewer's own comments, Manager
           // and SubManager viewers, and comments already reported; for example, an ordinary
           // member sees it on someone else's unreported comment.
           boolean isManager1 = (data.deleted
                    || data.mine
                    || adapter.viewModel.getRole() == MemberGrade.Manager
                    || adapter.viewModel.getRole() == MemberGrade.SubManager
                    || data.myReport);
            check.setVisibility((isManager1? View.GONE: View.VISIBLE));
            if (!data.deleted) {
                // The index passed on is the comment's list index (position - 1), not the adapter
                // position.
                UtilsKt.onItemClickListener(count, new PostDetailClickListener2(adapter, data, i, 0));
            } else {
                count.setOnClickListener(null);
            }
            // These listeners are created again on every bind, so each one holds the comment
            // currently shown in this row.
            UtilsKt.onItemClickListener((View) check, new PostDetailClickListener2(adapter, data, i, 1));
            RoundedImageView image = vh.binding.image;
            Intrinsics.checkNotNullExpressionValue(image, "ivProfile");
            UtilsKt.onItemClickListener(image, new PostActionListener(adapter, data, 0));
            TextView price = vh.binding.price;
            UtilsKt.onItemClickListener((View) price, new PostActionListener(adapter, data, 1));
            UtilsKt.onItemClickListener(avatar, new PostActionListener(adapter, data, 2));
            UtilsKt.onItemClickListener((View) date, new PostActionListener(adapter, data, 3));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than the header's builds a comment row.
        if (viewType == HeaderViewHolder.TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_detail_header, parent, false);
            // The id is set before each lookup so a missing view can be reported by name.
            int id = R.id.newsSpace;
            // Any lookup that finds nothing breaks out of this block to the throw below, with id
            // still holding the id that failed.
            bindViews: {
                View view1 = ViewBindings.findChildViewById(view, R.id.newsSpace);
                if (view1 == null) break bindViews;
                id = R.id.clCommentContent;
                // Some views, such as this one, only need to exist: they are not passed to the
                // binding, but removing them from the layout makes header creation throw.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clCommentContent) == null) break bindViews;
                id = R.id.postPhotoLayout;
                ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.postPhotoLayout);
                if (layout == null) break bindViews;
                id = R.id.clCommentInfo;
                ConstraintLayout clProfile = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clCommentInfo);
                if (clProfile == null) break bindViews;
                id = R.id.postActionLayout;
                ConstraintLayout layout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.postActionLayout);
                if (layout2 == null) break bindViews;
                id = R.id.postHeaderDivider;
                View view2 = ViewBindings.findChildViewById(view, R.id.postHeaderDivider);
                if (view2 == null) break bindViews;
                id = R.id.postShareIcon;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.postShareIcon) == null) break bindViews;
                id = R.id.ivDelete;
                ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDelete);
                if (ivDelete == null) break bindViews;
                id = R.id.postEdit;
                ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(view, R.id.postEdit);
                if (ivEdit == null) break bindViews;
                id = R.id.ivLevel;
                ImageView view5 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLevel);
                if (view5 == null) break bindViews;
                id = R.id.profileThumb;
                RoundedImageView view6 = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.profileThumb);
                if (view6 == null) break bindViews;
                id = R.id.ivCommentMore;
                ImageView ivReport = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCommentMore);
                if (ivReport == null) break bindViews;
                id = R.id.postFirstHeader;
                View view8 = ViewBindings.findChildViewById(view, R.id.postFirstHeader);
                if (view8 == null) break bindViews;
                ItemHeaderBinding.bind(view8);
                id = R.id.postSecondHeader;
                View view9 = ViewBindings.findChildViewById(view, R.id.postSecondHeader);
                if (view9 == null) break bindViews;
                ItemHeaderBinding.bind(view9);
                id = R.id.postMoveCategory;
                ImageView moveCategory = (ImageView) ViewBindings.findChildViewById(view, R.id.postMoveCategory);
                if (moveCategory == null) break bindViews;
                id = R.id.postPager;
                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.postPager);
                if (pager == null) break bindViews;
                id = R.id.postPagerText;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.postPagerText) == null) break bindViews;
                id = R.id.tvSubtitle;
                TextView view11 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubtitle);
                if (view11 == null) break bindViews;
                id = R.id.tvBody;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvBody) == null) break bindViews;
                id = R.id.tv_comment_num;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_comment_num) == null) break bindViews;
                id = R.id.tv_notice_title;
                TextView view12 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_notice_title);
                if (view12 == null) break bindViews;
                id = R.id.postLiked;
                TextView tvLiked = (TextView) ViewBindings.findChildViewById(view, R.id.postLiked);
                if (tvLiked == null) break bindViews;
                id = R.id.tvNickname;
                TextView view14 = (TextView) ViewBindings.findChildViewById(view, R.id.tvNickname);
                if (view14 == null) break bindViews;
                id = R.id.postPageNumber;
                TextView pageNumber = (TextView) ViewBindings.findChildViewById(view, R.id.postPageNumber);
                if (pageNumber == null) break bindViews;
                id = R.id.postPhotoTotal;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.postPhotoTotal) == null) break bindViews;
                id = R.id.secondaryText;
                TextView view16 = (TextView) ViewBindings.findChildViewById(view, R.id.secondaryText);
                if (view16 == null) break bindViews;
                id = R.id.postTitle;
                TextView view17 = (TextView) ViewBindings.findChildViewById(view, R.id.postTitle);
                if (view17 == null) break bindViews;
                // The layout's root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;
                PostDetailHeaderBinding headerBinding = new PostDetailHeaderBinding(root, view1, layout, clProfile,
                        layout2, view2, ivDelete, ivEdit, view5, view6, ivReport, moveCategory, pager, view11,
                        view12, tvLiked, view14, pageNumber, view16, view17);
                return new HeaderViewHolder(this, headerBinding);
            }
            // getResourceName turns the failed id into its full resource name, so a missing pager
            // is reported by the resource name of R.id.postPager.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        ItemPostListBinding inflate = ItemPostListBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new PostViewHolder(this, inflate);
    }
}
