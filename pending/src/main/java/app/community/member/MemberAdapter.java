package app.community.member;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.h2_2;
import androidx.recyclerview.widget.s0_2;

import com.bumptech.glide.p_2;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.MemberItemBinding;

import app.community2.CommunityMemberItem;
import app.community2.CommunityRole;

import app.date.TimeZoneInfo;

import app.obritec.ui2.AddressFormKt;

import app.nickname.NicknameError;

import app.ui.theme.ColorTokens;

import app.ui5.ComponentsKt;

import app.view.ViewFinder;

import kr.landebex.solroro.R;
import kr.landebex.solroro.feature.community.home.member.CommunityMemberFragment;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

/**
 * Member list adapter diffed by MemberDiffCallback; role and searchQuery are read on every bind,
 * so a change only shows after rows are rebound.
 */
public final class MemberAdapter extends s0_2 {

    public final p_2 glide;
    public final OnMemberItemClickListener listener;
    public final TimeZoneInfo timeZone;

    /**
     * Only Manager makes bind set the action text visibility; for other roles the view keeps
     * whatever visibility it already had.
     */
    public CommunityRole role;
    /**
     * Null means no highlighting; any non-null value, including an empty one, is passed to the
     * nickname highlighter.
     */
    public String searchQuery;

    public MemberAdapter(p_2 glide, CommunityMemberFragment onMemberItemClickListener, TimeZoneInfo timeZone) {
        super(new MemberDiffCallback());
        AddressFormKt.checkParameterNotNull(onMemberItemClickListener, "onMemberItemClickListener");
        AddressFormKt.checkParameterNotNull(timeZone, "timeZone");
        this.glide = glide;
        this.listener = onMemberItemClickListener;
        this.timeZone = timeZone;
    }

    @Override
    public final void onBindViewHolder(h2_2 holder, int i) {
        MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
        AddressFormKt.checkParameterNotNull(memberViewHolder, "holder");
        Object b = b(i);
        AddressFormKt.checkNotNullMessage(b, "getItem(...)");
        CommunityMemberItem data = (CommunityMemberItem) b;
        MemberItemBinding memberItemBinding = memberViewHolder.binding;
        ((TextView) memberItemBinding.tvHow).setOnClickListener(new MemberClickListener(memberViewHolder.adapter, data, 0));
        MemberAdapter memberAdapter = memberViewHolder.adapter;
        // Placeholder and error image are the same default icon.
        memberAdapter.glide.l(data.thumbnailUrl).b().m(R.drawable.ic_solroro_basic).g(R.drawable.ic_solroro_basic).E((RoundedImageView) memberItemBinding.ivThumbnail);
        memberAdapter.glide.l(data.levelImage).E((ImageView) memberItemBinding.ivGrade);
        String string = memberItemBinding.getRoot().getContext().getString(R.string.date_format);
        AddressFormKt.checkNotNullMessage(string, "getString(...)");
        ((TextView) memberItemBinding.tvDate).setText(ComponentsKt.formatDateTime(data.statusChangeTime, string, memberAdapter.timeZone));
        CommunityRole communityRole = data.grade;
        CommunityRole communityRole2 = CommunityRole.Manager;
        if (memberAdapter.role == communityRole2) {
            TextView tvHow = (TextView) memberItemBinding.tvHow;
            AddressFormKt.checkNotNullMessage(tvHow, "tvHow");
            // Managers see the action text only on other members' rows; 0 is View.VISIBLE and 8 is
            // View.GONE.
            tvHow.setVisibility(!(data.mine) ? 0 : 8);
        }
        ((RoundedImageView) memberItemBinding.ivThumbnail).setOnClickListener(new MemberClickListener(memberAdapter, data, 1));
        TextView visible = (TextView) memberItemBinding.tvNickname;
        visible.setOnClickListener(new MemberClickListener(memberAdapter, data, 2));
        // Only Manager and SubManager set a text colour; other grades leave the nickname colour
        // unchanged.
        if (communityRole == communityRole2) {
            visible.setTextColor(androidx.compose.ui.graphics.a_2.u(ColorTokens.managerColor));
        } else if (communityRole == CommunityRole.SubManager) {
            visible.setTextColor(androidx.compose.ui.graphics.a_2.u(ColorTokens.subManagerColor));
        }
        String str = memberAdapter.searchQuery;
        String str2 = data.nickName;
        if (str != null) {
            // The nickname is set before highlightKeyword so the highlight applies to this row's
            // text.
            visible.setText(str2);
            String str3 = memberAdapter.searchQuery;
            AddressFormKt.requireNonNull(str3);
            int u = androidx.compose.ui.graphics.a_2.u(ColorTokens.highlightColor);
            NicknameError.checkRadix(16);
            // The colour int is written in base 16 and prefixed with "#" for highlightKeyword.
            String string2 = Integer.toString(u, 16);
            AddressFormKt.checkNotNullMessage(string2, "toString(this, checkRadix(radix))");
            UiExtensionsKt.highlightKeyword(visible, str3, "#" + string2);
        } else {
            visible.setText(str2);
        }
    }

    @Override
    public final h2_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        AddressFormKt.checkParameterNotNull(parent, "parent");
        // Inflated without attaching to the parent; RecyclerView attaches the row itself.
        View inflate = com.google.android.gms.measurement.internal.a_2.c(parent, R.layout.member_item, parent, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // child view.
        int i = R.id.iv_grade;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.iv_grade, inflate);
        if (imageView != null) {
            i = R.id.iv_thumbnail;
            RoundedImageView roundedImageView = (RoundedImageView) ViewFinder.findChildViewById(R.id.iv_thumbnail, inflate);
            if (roundedImageView != null) {
                i = R.id.tv_date;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_date, inflate);
                if (textView != null) {
                    i = R.id.tv_nickname;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tv_nickname, inflate);
                    if (textView2 != null) {
                        i = R.id.tv_how;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.tv_how, inflate);
                        if (textView3 != null) {
                            i = R.id.view_bottom;
                            View V = ViewFinder.findChildViewById(R.id.view_bottom, inflate);
                            if (V != null) {
                                return new MemberViewHolder(this, new MemberItemBinding((ConstraintLayout) inflate, imageView, roundedImageView, textView, textView2, textView3, V));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
