/*
 * RecyclerView list adapter for community member items that await a join decision.
 * onCreateViewHolder inflates each row and binds its views by hand. Each bind then fills the
 * avatar, level badge, nickname and request date, and attaches fresh
 * JoinRequestActionClickListener objects for the approve, reject, avatar and name taps.
 * highlightText, written by the search lambda, decides whether the nickname shows the keyword in
 * the highlight colour, and JoinRequestDiffCallback lets ListAdapter rebind only the rows that
 * changed.
 */
package app.community.join;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.JoinRequestItemBinding;
import app.community2.CommunityMemberItem;
import app.ui5.ComponentsKt;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.makeramen.roundedimageview.RoundedImageView;
import communityjoin.CommunityJoinNavigator;
import kotlinx.datetime.TimeZone;
import kr.landebex.solroro.R;
import kr.landebex.solroro.extension.ui.ViewExtensionsKt;

public final class JoinRequestAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Null means names are shown plain, and any non-null value, even an empty one, goes through
     * the highlight path.
     */
    public String highlightText;
    public final RequestManager glideRequests;
    /**
     * Target of every row action; approve and reject also require it to be a
     * CommunityJoinFragment.
     */
    public final CommunityJoinNavigator listener;
    public final TimeZone timeZone;

    public JoinRequestAdapter(RequestManager glideRequests, CommunityJoinNavigator onJoinRequestItemClickListener, TimeZone timeZone) {
        super(new JoinRequestDiffCallback());
        this.glideRequests = glideRequests;
        listener = onJoinRequestItemClickListener;
        this.timeZone = timeZone;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        JoinRequestViewHolder holder = (JoinRequestViewHolder) viewHolder;
        CommunityMemberItem data = (CommunityMemberItem) getItem(position);
        JoinRequestItemBinding binding = holder.binding;
        JoinRequestAdapter adapter = holder.adapter;

        // Listeners are rebuilt on each bind because a recycled row holder may now show a
        // different item.
        binding.btnApprove.setOnClickListener(new JoinRequestActionClickListener(adapter, data, 0));
        binding.btnReject.setOnClickListener(new JoinRequestActionClickListener(adapter, data, 1));

        // The same placeholder drawable is shown while loading and on failure, and centerCrop
        // fills the rounded avatar.
        RequestBuilder avatarRequest = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) adapter.glideRequests
                .load(data.thumbnailUrl)
                .centerCrop())
                .error(R.drawable.ic_v_placeholder))
                .placeholder(R.drawable.ic_v_placeholder);
        RoundedImageView ivAvatar = (RoundedImageView) binding.ivAvatar;
        avatarRequest.into(ivAvatar);

        adapter.glideRequests.load(data.levelImage).into(binding.ivLevel);

        String highlightText = adapter.highlightText;
        String nickName = data.nickName;
        View tvUserName = binding.tvUserName;
        if (highlightText != null) {
            TextView userNameView = (TextView) tvUserName;
            userNameView.setText(nickName);
            String keyword = adapter.highlightText;
            // Highlight color (ColorTokens.highlightColor, the lists' keyword colour resource) as a "#" hex string.
            int color = userNameView.getContext().getColor(R.color.keyword_highlight);
            // For an opaque colour the alpha byte fills the top bits, so 0xFFFF8800 becomes
            // "ffff8800" and the highlight gets "#ffff8800" in ARGB order.
            String hex = Integer.toHexString(color);
            ViewExtensionsKt.highlight(userNameView, keyword, "#".concat(hex));
        } else {
            ((TextView) tvUserName).setText(nickName);
        }

        String format = binding.root.getContext().getString(R.string.community_home_list_day_ago);
        // statusChangeTime is rendered with the localised pattern in the adapter's time zone, and
        // the result goes straight into the date text.
        String requestDate = ComponentsKt.formatDateTime(data.statusChangeTime, format, adapter.timeZone);
        binding.tvRequestDate.setText(requestDate);

        // Avatar and name taps both end in requestFriend, through codes 2 and 3.
        ivAvatar.setOnClickListener(new JoinRequestActionClickListener(adapter, data, 2));
        ((TextView) tvUserName).setOnClickListener(new JoinRequestActionClickListener(adapter, data, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so that its layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_join_request, parent, false);
        // Id of the view being looked up, reported if it is missing.
        int missingId = R.id.ivLevel;
        ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLevel);
        if (ivLevel != null) {
            missingId = R.id.profileThumb;
            RoundedImageView ivAvatar = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.profileThumb);
            if (ivAvatar != null) {
                missingId = R.id.tvApprove;
                TextView tvFirst = (TextView) ViewBindings.findChildViewById(view, R.id.tvApprove);
                if (tvFirst != null) {
                    missingId = R.id.tvDate;
                    TextView tvSecond = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                    if (tvSecond != null) {
                        missingId = R.id.tvDeny;
                        TextView tvThird = (TextView) ViewBindings.findChildViewById(view, R.id.tvDeny);
                        if (tvThird != null) {
                            missingId = R.id.tvNickname;
                            TextView tvFourth = (TextView) ViewBindings.findChildViewById(view, R.id.tvNickname);
                            if (tvFourth != null) {
                                missingId = R.id.viewDivider;
                                View otherView = ViewBindings.findChildViewById(view, R.id.viewDivider);
                                if (otherView != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    // All seven children were found, so the root is taken as a
                                    // ConstraintLayout and handed to the binding together with
                                    // them.
                                    JoinRequestItemBinding binding = new JoinRequestItemBinding(layout, ivLevel, ivAvatar, tvFirst, tvSecond, tvThird, tvFourth, otherView);
                                    return new JoinRequestViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified id name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
