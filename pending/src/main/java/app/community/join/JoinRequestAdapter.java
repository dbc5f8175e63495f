package app.community.join;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.h2_2;
import androidx.recyclerview.widget.s0_2;

import app.binding.JoinRequestItemBinding;
import app.community2.CommunityMemberItem;
import app.date.DateTimeFormatKt;
import app.ui.theme.ColorTokens;

import com.makeramen.roundedimageview.RoundedImageView;

import kr.landebex.solroro.R;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.feature.community.home.join.CommunityJoinFragment;

import app.date.a0_2;

/**
 * List of pending join requests, diffed by memberId, with optional highlighting of the search text
 * in nicknames.
 */
public final class JoinRequestAdapter extends s0_2 {
    public String highlightText;
    public final com.bumptech.glide.p_2 glideRequests;
    public final OnJoinRequestItemClickListener listener;
    public final a0_2 timeZone;

    public JoinRequestAdapter(com.bumptech.glide.p_2 glideRequests, CommunityJoinFragment onJoinRequestItemClickListener, a0_2 timeZone) {
        super(new JoinRequestDiffCallback());
        this.glideRequests = glideRequests;
        listener = onJoinRequestItemClickListener;
        this.timeZone = timeZone;
    }

    @Override
    public final void onBindViewHolder(h2_2 viewHolder, int position) {
        JoinRequestViewHolder holder = (JoinRequestViewHolder) viewHolder;
        CommunityMemberItem data = (CommunityMemberItem) b(position);
        JoinRequestItemBinding binding = holder.binding;
        JoinRequestAdapter adapter = holder.adapter;

        // Listeners are rebuilt on every bind so a recycled row acts on its current item, not an
        // earlier one.
        binding.btnApprove.setOnClickListener(new JoinRequestActionClickListener(adapter, data, 0));
        binding.btnReject.setOnClickListener(new JoinRequestActionClickListener(adapter, data, 1));

        com.bumptech.glide.n_2 avatarRequest = (com.bumptech.glide.n_2) ((com.bumptech.glide.n_2) ((com.bumptech.glide.n_2) adapter.glideRequests
                .l(data.thumbnailUrl)
                .b())
                .m(R.drawable.ic_v_placeholder))
                .g(R.drawable.ic_v_placeholder);
        RoundedImageView ivAvatar = (RoundedImageView) binding.ivAvatar;
        avatarRequest.E(ivAvatar);

        adapter.glideRequests.l(data.levelImage).E(binding.ivLevel);

        String highlightText = adapter.highlightText;
        String nickName = data.nickName;
        View tvUserName = binding.tvUserName;
        // A null highlightText shows plain names. Any non-null value, even an empty one, goes
        // through applyHighlight.
        if (highlightText != null) {
            TextView userNameView = (TextView) tvUserName;
            userNameView.setText(nickName);
            String keyword = adapter.highlightText;
            // Highlight color as a "#" hex string.
            int color = androidx.compose.ui.graphics.a_2.u(ColorTokens.highlightColor);
            pc.f_2.o(16);
            String hex = Integer.toString(color, 16);
            UiExtensionsKt.applyHighlight(userNameView, keyword, "#".concat(hex));
        } else {
            ((TextView) tvUserName).setText(nickName);
        }

        // The format is read from resources at each bind, so it follows the current configuration.
        String format = binding.root.getContext().getString(R.string.community_home_list_day_ago);
        String requestDate = DateTimeFormatKt.formatDateTime(data.statusChangeTime, format, adapter.timeZone);
        binding.tvRequestDate.setText(requestDate);

        // Avatar and name taps both end in requestJoin, through codes 2 and 3.
        ivAvatar.setOnClickListener(new JoinRequestActionClickListener(adapter, data, 2));
        ((TextView) tvUserName).setOnClickListener(new JoinRequestActionClickListener(adapter, data, 3));
    }

    @Override
    public final h2_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = com.google.android.gms.measurement.internal.a_2.c(parent, 2131558610, parent, false);
        // Id of the view being looked up, reported if it is missing.
        int missingId = 2131362825;
        // Views are looked up one at a time, and the first one not found ends the chain.
        ImageView ivLevel = (ImageView) xt.a_2.V(2131362825, view);
        if (ivLevel != null) {
            // missingId is advanced before each lookup so the error names exactly the view that
            // was not found.
            missingId = 2131362860;
            RoundedImageView ivAvatar = (RoundedImageView) xt.a_2.V(2131362860, view);
            if (ivAvatar != null) {
                missingId = 2131363943;
                TextView tvFirst = (TextView) xt.a_2.V(2131363943, view);
                if (tvFirst != null) {
                    missingId = 2131363945;
                    TextView tvSecond = (TextView) xt.a_2.V(2131363945, view);
                    if (tvSecond != null) {
                        missingId = 2131363947;
                        TextView tvThird = (TextView) xt.a_2.V(2131363947, view);
                        if (tvThird != null) {
                            missingId = 2131363983;
                            TextView tvFourth = (TextView) xt.a_2.V(2131363983, view);
                            if (tvFourth != null) {
                                missingId = 2131364079;
                                View otherView = xt.a_2.V(2131364079, view);
                                if (otherView != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    // The views go into the binding in this argument order, so a
                                    // layout change must update both places.
                                    JoinRequestItemBinding binding = new JoinRequestItemBinding(layout, ivLevel, ivAvatar, tvFirst, tvSecond, tvThird, tvFourth, otherView);
                                    return new JoinRequestViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing view throws with its resource name rather than a bare numeric id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
