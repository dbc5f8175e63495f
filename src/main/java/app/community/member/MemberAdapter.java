/*
 * Shows community members as list rows. onCreateViewHolder inflates member_item and binds its six
 * child views by hand. onBindViewHolder fills a row from a CommunityMemberItem with Glide images,
 * a formatted date, and a nickname coloured by grade and highlighted by the search text. Rows are
 * diffed by MemberDiffCallback. role and searchQuery are mutable state set from outside, and a
 * change shows only after rows are rebound. Each bind attaches three MemberClickListener
 * instances, one per tappable view, which report back through listener.
 */
package app.community.member;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.MemberItemBinding;

import app.community2.CommunityMemberItem;
import network.community.model.MemberGrade;

import kotlinx.datetime.TimeZone;

import kotlin.jvm.internal.Intrinsics;



import app.ui5.ComponentsKt;


import kr.landebex.solroro.R;
import kr.landebex.solroro.feature.community.home.member.CommunityMemberFragment;

import kr.landebex.solroro.extension.ui.ViewExtensionsKt;
import member.MemberListener;

public final class MemberAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    public final RequestManager glide;
    public final MemberListener listener;
    public final TimeZone timeZone;

    /**
     * Viewer's own grade; only a Manager value changes tvHow visibility, and any other value, null
     * included, leaves it as it was.
     */
    public MemberGrade role;
    /**
     * Text to highlight in nicknames; null means plain nicknames, while any non-null value, even
     * "", takes the highlight path.
     */
    public String searchQuery;

    public MemberAdapter(RequestManager glide, MemberListener onMemberItemClickListener, TimeZone timeZone) {
        super(new MemberDiffCallback());
        Intrinsics.checkNotNullParameter(onMemberItemClickListener, "onMemberItemClickListener");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        this.glide = glide;
        this.listener = onMemberItemClickListener;
        this.timeZone = timeZone;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders only come from onCreateViewHolder, so this cast holds, and every list item must
        // be a CommunityMemberItem for the cast below.
        MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
        Intrinsics.checkNotNullParameter(memberViewHolder, "holder");
        Object b = getItem(position);
        Intrinsics.checkNotNullExpressionValue(b, "getItem(...)");
        CommunityMemberItem data = (CommunityMemberItem) b;
        MemberItemBinding memberItemBinding = memberViewHolder.binding;
        // Listener kinds tell MemberClickListener which view was tapped: 0 for tvHow, 1 for the
        // thumbnail, 2 for the nickname. New instances on each bind keep them tied to the row's
        // current data.
        memberItemBinding.tvHow.setOnClickListener(new MemberClickListener(memberViewHolder.adapter, data, 0));
        // memberAdapter is the adapter that built this holder; the thumbnail load below shows
        // ic_solroro_basic both while loading and when thumbnailUrl fails.
        MemberAdapter memberAdapter = memberViewHolder.adapter;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) memberAdapter.glide.load(data.thumbnailUrl).centerCrop()).error(R.drawable.ic_solroro_basic)).placeholder(R.drawable.ic_solroro_basic)).into(memberItemBinding.ivThumbnail);
        // The grade badge is loaded without crop, placeholder or error image.
        memberAdapter.glide.load(data.levelImage).into(memberItemBinding.ivGrade);
        String string = memberItemBinding.getRoot().getContext().getString(R.string.date_format);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The pattern is read from the date_format string resource on each bind, and
        // statusChangeTime is shown in the adapter's time zone.
        memberItemBinding.tvDate.setText(ComponentsKt.formatDateTime(data.statusChangeTime, string, memberAdapter.timeZone));
        MemberGrade communityRole = data.grade;
        MemberGrade communityRole2 = MemberGrade.Manager;
        // role is read from the adapter, not the item, so it reflects the viewer rather than the
        // row's member.
        if (memberAdapter.role == communityRole2) {
            TextView tvHow = memberItemBinding.tvHow;
            Intrinsics.checkNotNullExpressionValue(tvHow, "tvHow");
            // Managers see the action text only on other members' rows.
            tvHow.setVisibility(!(data.mine) ? View.VISIBLE : View.GONE);
        }
        memberItemBinding.ivThumbnail.setOnClickListener(new MemberClickListener(memberAdapter, data, 1));
        TextView visible = memberItemBinding.tvNickname;
        visible.setOnClickListener(new MemberClickListener(memberAdapter, data, 2));
        // Only Manager and SubManager set a text colour; other grades get the layout's nickname
        // colour (#FF222222) back.
        if (communityRole == communityRole2) {
            visible.setTextColor(visible.getContext().getColor(R.color.community_manager));
        } else if (communityRole == MemberGrade.SubManager) {
            visible.setTextColor(visible.getContext().getColor(R.color.community_sub_manager));
        } else {
            visible.setTextColor(0xFF222222);
        }
        String searchQuery = memberAdapter.searchQuery;
        String nickName = data.nickName;
        if (searchQuery != null) {
            visible.setText(nickName);
            String keyword = memberAdapter.searchQuery;
            Intrinsics.checkNotNull(keyword);
            // ColorTokens.highlightColor, the lists' keyword colour resource, written in hex and
            // prefixed with "#" for the highlight.
            int u = visible.getContext().getColor(R.color.keyword_highlight);
            // toHexString writes the ARGB int without sign, e.g. 0xFF1E88E5 becomes "ff1e88e5",
            // giving "#ff1e88e5".
            String string2 = Integer.toHexString(u);
            ViewExtensionsKt.highlight(visible, keyword, "#" + string2);
        } else {
            visible.setText(nickName);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_item, parent, false);
        // missingId always holds the id being looked up, so the exception below names the first missing
        // child view.
        int missingId = R.id.iv_grade;
        // Child lookups run in layout order and stop at the first absent view, falling through to
        // the throw.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_grade);
        if (imageView != null) {
            missingId = R.id.iv_thumbnail;
            RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.iv_thumbnail);
            if (roundedImageView != null) {
                missingId = R.id.tv_date;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_date);
                if (textView != null) {
                    missingId = R.id.tv_nickname;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_nickname);
                    if (textView2 != null) {
                        missingId = R.id.tv_how;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_how);
                        if (textView3 != null) {
                            missingId = R.id.view_bottom;
                            View V = ViewBindings.findChildViewById(inflate, R.id.view_bottom);
                            if (V != null) {
                                // The root is cast to ConstraintLayout, so member_item's root must
                                // be one.
                                return new MemberViewHolder(this, new MemberItemBinding((ConstraintLayout) inflate, imageView, roundedImageView, textView, textView2, textView3, V));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
