package app.callback2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.h2_2;
import androidx.recyclerview.widget.s0_2;

import app.binding.SingleTextBinding;
import app.community2.CommunityTags;

import kr.landebex.solroro.R;

import app.obritec.ui2.j0_2;

/**
 * List adapter for community tags, diffed with CommunityInfoDiffCallback so that only changed rows
 * are rebound.
 */
public final class CommunityInfoAdapter extends s0_2 {

    public CommunityInfoAdapter() {
        super(new CommunityInfoDiffCallback());
    }

    @Override
    public final void onBindViewHolder(h2_2 holder, int i) {
        CommunityInfoViewHolder communityInfoViewHolder = (CommunityInfoViewHolder) holder;
        j0_2.W(communityInfoViewHolder, "holder");
        Object item = b(i);
        j0_2.V(item, "getItem(...)");
        CommunityTags communityTags = (CommunityTags) item;
        // Tags are shown with a leading "#", so tag "music" displays as "#music".
        communityInfoViewHolder.binding.titleText.setText("#" + communityTags.tag);
    }

    @Override
    public final h2_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        j0_2.W(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558609, viewGroup, false);
        TextView textView = (TextView) xt.a_2.V(R.id.title_text, view);
        // The inflated layout must contain title_text and have a ConstraintLayout root. Without
        // title_text, creation throws a NullPointerException naming the missing id.
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            SingleTextBinding singleTextBinding = new SingleTextBinding(constraintLayout, textView, 0);
            return new CommunityInfoViewHolder(singleTextBinding);
        }
        String resourceName = view.getResources().getResourceName(R.id.title_text);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
