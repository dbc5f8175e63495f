/*
 * Shows a community's tags as a RecyclerView list, with each row displaying one tag prefixed with
 * #. Row views are inflated from item_community_intro_tag and wrapped in a SingleTextBinding held
 * by CommunityInfoViewHolder. List updates are diffed with CommunityInfoDiffCallback, which
 * matches rows by tag id.
 */
package app.callback2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.SingleTextBinding;
import app.community2.CommunityTags;

import kr.landebex.solroro.R;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityInfoAdapter extends ListAdapter<CommunityTags, RecyclerView.ViewHolder> {

    public CommunityInfoAdapter() {
        super(new CommunityInfoDiffCallback());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast comes before the null check, so holders must come from onCreateViewHolder here,
        // or this throws ClassCastException.
        CommunityInfoViewHolder communityInfoViewHolder = (CommunityInfoViewHolder) holder;
        Intrinsics.checkNotNullParameter(communityInfoViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        CommunityTags communityTags = (CommunityTags) item;
        // e.g. a tag value music is displayed as #music.
        communityInfoViewHolder.binding.titleText.setText("#" + communityTags.tag);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_community_intro_tag, viewGroup, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
        // A layout without a title_text child fails at once, with the resource name in the
        // message, instead of binding a null view.
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            SingleTextBinding singleTextBinding = new SingleTextBinding(constraintLayout, textView, 0);
            return new CommunityInfoViewHolder(singleTextBinding);
        }
        String resourceName = view.getResources().getResourceName(R.id.title_text);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
