/*
 * RecyclerView adapter that shows Inquiry items as rows with category, formatted date, title, an
 * optional thumbnail and a state label. New lists are diffed with InquiryDiffCallback. Each holder
 * keeps a reference to this adapter, and binding reads the Glide request manager and time zone
 * through it. Row views are looked up one by one when a holder is created, and a missing view
 * stops creation with an exception.
 */
package app.inquiry2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.makeramen.roundedimageview.RoundedImageView;

import app.bindings.items.InquiryItemBinding;
import android.view.LayoutInflater;
import kotlinx.datetime.TimeZone;
import inquirylist.InquiryListListener;
import app.listener.ClickListener;
import app.model2.Inquiry;
import app.ui5.ComponentsKt;
import app.view.ViewFinder;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.feature.mypage.inquiry.list.InquiryListFragment;
import kr.landebex.solroro.R;

public final class InquiryListAdapter extends ListAdapter<Inquiry, InquiryViewHolder> {
    public final InquiryListListener clickListener;
    public final RequestManager requestManager;
    public final TimeZone timeZone;

    /**
     * The fragment is kept in the clickListener field, while each row gets its own ClickListener
     * built from the adapter and the bound item.
     */
    public InquiryListAdapter(RequestManager requestManager, InquiryListFragment onInquiryClickListener, TimeZone timeZone) {
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) new InquiryDiffCallback());
        this.requestManager = requestManager;
        this.clickListener = onInquiryClickListener;
        this.timeZone = timeZone;
    }

    @Override
    public final void onBindViewHolder(InquiryViewHolder holder, int position) {
        Inquiry inquiry = getItem(position);
        InquiryListAdapter inquiryListAdapter = holder.adapter;
        // A new listener is set on every bind, so a recycled row reports the item now at this
        // position, not the one it showed before.
        holder.itemView.setOnClickListener(new ClickListener(28, inquiryListAdapter, inquiry));
        InquiryItemBinding inquiryItemBinding = holder.binding;
        inquiryItemBinding.tvCategory.setText(inquiry.categoryName);
        // The date pattern is read from string resources on each bind and applied with the
        // adapter's time zone.
        String string = inquiryItemBinding.getRoot().getContext().getString(R.string.member_profile_join_date_pattern);
        inquiryItemBinding.tvDate.setText(ComponentsKt.formatDateTime(inquiry.createDateTime, string, inquiryListAdapter.timeZone));
        inquiryItemBinding.tvTitle.setText(inquiry.title);
        RoundedImageView ivThumb = inquiryItemBinding.ivThumb;
        String thumbnailUrl = inquiry.imageThumbnailUrl;
        // The thumbnail is only shown when the inquiry has an image
        ivThumb.setVisibility(thumbnailUrl.length() > 0 ? View.VISIBLE : View.GONE);
        // centerCrop scales the image to fill the rounded view and crops whatever overflows.
        inquiryListAdapter.requestManager.load(thumbnailUrl).centerCrop().into(ivThumb);
        TextView tvState = inquiryItemBinding.tvState;
        UiExtensionsKt.setInquiryState(tvState, inquiry.state);
    }

    @Override
    public final InquiryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inquiry, parent, false);
        // missingId always holds the ID being looked up, so the exception names the first view the
        // layout lacks; for example, if iv_thumb is found but tv_notice_title is not, the message
        // names tv_notice_title.
        int missingId = R.id.newsSpace;
        View dividerView = ViewFinder.INSTANCE.findChildViewById(R.id.newsSpace, inflate);
        if (dividerView != null) {
            missingId = R.id.iv_thumb;
            RoundedImageView roundedImageView = (RoundedImageView) ViewFinder.INSTANCE.findChildViewById(R.id.iv_thumb, inflate);
            if (roundedImageView != null) {
                missingId = R.id.tv_notice_title;
                TextView categoryText = (TextView) ViewFinder.INSTANCE.findChildViewById(R.id.tv_notice_title, inflate);
                if (categoryText != null) {
                    missingId = R.id.tvNewsPrimary;
                    TextView dateText = (TextView) ViewFinder.INSTANCE.findChildViewById(R.id.tvNewsPrimary, inflate);
                    if (dateText != null) {
                        missingId = R.id.tvInquiryState;
                        TextView stateText = (TextView) ViewFinder.INSTANCE.findChildViewById(R.id.tvInquiryState, inflate);
                        if (stateText != null) {
                            missingId = R.id.inquiryHintText;
                            TextView titleText = (TextView) ViewFinder.INSTANCE.findChildViewById(R.id.inquiryHintText, inflate);
                            if (titleText != null) {
                                // The layout root is cast to ConstraintLayout, so item_inquiry
                                // must have one as its root.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                // The six found views are passed in the order they were looked up.
                                InquiryItemBinding inquiryItemBinding = new InquiryItemBinding(constraintLayout, dividerView, roundedImageView, categoryText, dateText, stateText, titleText, 4);
                                return new InquiryViewHolder(this, inquiryItemBinding);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(concat);
    }
}
