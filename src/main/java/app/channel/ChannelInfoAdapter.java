/*
 * Shows a channel screen as a RecyclerView with exactly one row and ties that row to the screen's
 * view model. onCreateViewHolder inflates item_channel_info and looks up every required child of
 * its six sections and of the root. It builds one binding per section and a PostCardBinding over
 * them, or throws NullPointerException naming the first view it could not find. onBindViewHolder
 * attaches the edit button's click router, the member adapter, a chart holder and four LiveData
 * observers, all scoped to the fragment's view lifecycle. The holder reaches this adapter's view
 * model, fragment and member adapter through its owner reference.
 */
package app.channel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionButtonsBinding;
import app.binding.ChannelHeaderBinding;
import app.binding.ItemCardBinding;
import app.binding.PostCardBinding;
import app.binding.StatsSectionBinding;
import app.chart.overlay.ChartHolder;
import app.observe.LambdaObserver;
import app.ui.solroro.ViewClickRouter;
import lambda.SwitchLambda;
import androidx.viewbinding.ViewBindings;
import kotlinx.datetime.TimeZone;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;

import kr.landebex.solroro.feature.channel.ChannelFragment;
import kr.landebex.solroro.R;

/**
 * Uses the raw adapter type, so holders are cast to CommunityHeaderViewHolder when bound. It
 * therefore works only with holders made by its own onCreateViewHolder.
 */
public final class ChannelInfoAdapter extends RecyclerView.Adapter {
    /**
     * Set as the adapter of the member section's RecyclerView on every bind.
     */
    public final channelmembers.ChannelMemberAdapter memberAdapter;
    /**
     * Source of the four LiveData fields observed in onBindViewHolder.
     */
    public final ChannelInfoViewModel viewModel;
    /**
     * Its view lifecycle owner scopes every observer. Binding must therefore happen while the
     * fragment's view exists, because getViewLifecycleOwner throws when there is no view.
     */
    public final ChannelFragment fragment;
    public final com.bumptech.glide.RequestManager requestManager;
    public final TimeZone timeZone;

    /**
     * Stores its arguments as given and checks none for null. A null view model or fragment only
     * fails later, in onBindViewHolder.
     */
    public ChannelInfoAdapter(channelmembers.ChannelMemberAdapter channelMemberAdapter, ChannelInfoViewModel viewModel, ChannelFragment channelFragment, com.bumptech.glide.RequestManager requestManager, TimeZone timeZone) {
        super();
        this.memberAdapter = channelMemberAdapter;
        this.viewModel = viewModel;
        this.fragment = channelFragment;
        this.requestManager = requestManager;
        this.timeZone = timeZone;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The count is always one, so position is always 0 and onBindViewHolder ignores it. The
        // viewType passed to onCreateViewHolder is likewise unused.
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders come only from onCreateViewHolder, so this cast holds. Everything below is
        // reached through the holder's binding and its owner adapter.
        CommunityHeaderViewHolder communityHeaderViewHolder = (CommunityHeaderViewHolder) holder;
        PostCardBinding postCardBinding = communityHeaderViewHolder.binding;
        // postPoint is read as an ActionButtonsBinding, the type built from ch_reward_section, and
        // its editButton gets a ViewClickRouter over the owner adapter. setOnClickListener
        // replaces any earlier listener, so a rebind does not stack click handlers.
        View editButton = (AppCompatImageButton) ((ActionButtonsBinding) postCardBinding.postPoint).editButton;
        ChannelInfoAdapter owner = communityHeaderViewHolder.owner;
        editButton.setOnClickListener(new ViewClickRouter(owner, 7));
        // The RecyclerView read from postLoadAddress gets the shared member adapter again on each
        // bind.
        RecyclerView rv = (RecyclerView) ((ChannelHeaderBinding) postCardBinding.postLoadAddress).content;
        rv.setAdapter(owner.memberAdapter);
        // With no item animator, changes to the member list are drawn at once, without change
        // animations.
        rv.setItemAnimator(null);
        // Each bind makes a new ChartHolder for the chart, replacing the one the holder kept
        // before.
        LineChart lineChart = (LineChart) ((ChannelHeaderBinding) postCardBinding.postHeader).content;
        communityHeaderViewHolder.headerHelper = new ChartHolder(lineChart);
        ChannelInfoViewModel channelViewModel = owner.viewModel;
        Fragment hostFragment = owner.fragment;
        LiveData errorMessageLive = channelViewModel.errorMessageLive;
        // removeObservers drops every observer this owner has on errorMessageLive, so a rebind
        // leaves one observer instead of two. LiveData also drops observers tied to the view
        // lifecycle when that view is destroyed. If a value is already set and the owner is at
        // least started, the new observer receives it immediately.
        errorMessageLive.removeObservers(hostFragment.getViewLifecycleOwner());
        errorMessageLive.observe(hostFragment.getViewLifecycleOwner(), new LambdaObserver(4, new SwitchLambda(postCardBinding, 21)));
        LiveData noticeLive = channelViewModel.noticeLive;
        noticeLive.removeObserver(new LambdaObserver(4, communityHeaderViewHolder.channelInfoObserver));
        // Notice updates go to the holder's channelInfoObserver, wrapped in a new LambdaObserver.
        noticeLive.observe(hostFragment.getViewLifecycleOwner(), new LambdaObserver(4, communityHeaderViewHolder.channelInfoObserver));
        LiveData pendingActionLive = channelViewModel.pendingActionLive;
        pendingActionLive.removeObservers(hostFragment.getViewLifecycleOwner());
        // Pending-action updates go to an observer that holds both this adapter and this binding.
        pendingActionLive.observe(hostFragment.getViewLifecycleOwner(), new LambdaObserver(4, new androidx.navigation.compose.ChannelHeaderObserver(25, owner, postCardBinding)));
        LiveData channelStateLive = channelViewModel.channelStateLive;
        channelStateLive.removeObservers(hostFragment.getViewLifecycleOwner());
        // Channel state updates go to an observer built over the holder itself.
        channelStateLive.observe(hostFragment.getViewLifecycleOwner(), new LambdaObserver(4, new SwitchLambda(communityHeaderViewHolder, 22)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The root must be a
        // ConstraintLayout, since it is cast to one below.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_info, parent, false);
        // Every failed lookup throws with the resource name of the first missing child view.
        int missingId = R.id.ch_chart_section;
        View headerRoot = ViewBindings.findChildViewById(root, R.id.ch_chart_section);
        // Every break out of bindRoot ends at the throw that follows it, which resolves missingId
        // against the root view's resources. A failure inside a section instead throws within that
        // section's own block, resolved through the section view.
        bindRoot:
        {
            if (headerRoot != null) {
                // childId starts as ch_chart, so a missing chart is what the chart section's throw
                // reports.
                int childId = R.id.ch_chart;
                LineChart lineChart = (LineChart) ViewBindings.findChildViewById(headerRoot, R.id.ch_chart);
                // Set on each failure path of the chart section and then resolved by that
                // section's throw.
                int headerMissingId;
                if (lineChart != null) {
                    // From here on, childId stays tvCompletionCount on every success path, because
                    // only failure branches assign it again. Every later section depends on this.
                    // If the community, info, member, reward or sns section lacks its
                    // tvCompletionCount, its block falls through to its own throw with childId
                    // unchanged, and tvCompletionCount is reported.
                    childId = R.id.tvCompletionCount;
                    TextView headerTitle = (TextView) ViewBindings.findChildViewById(headerRoot, R.id.tvCompletionCount);
                    if (headerTitle != null) {
                        // Set before the lookup, so a null top divider skips the inner blocks and
                        // reaches the chart section's throw with this ID.
                        headerMissingId = R.id.topDivider;
                        View headerTopDivider = ViewBindings.findChildViewById(headerRoot, R.id.topDivider);
                        if (headerTopDivider != null) {
                            // A missing bottom divider leaves this block, where headerMissingId
                            // becomes ch_bottom_divider.
                            View headerBottomDivider = ViewBindings.findChildViewById(headerRoot, R.id.ch_bottom_divider);
                            if (headerBottomDivider != null) {
                                ConstraintLayout headerLayout = (ConstraintLayout) headerRoot;
                                // The chart section's binding. The member section below is wrapped
                                // in the same ChannelHeaderBinding type.
                                ChannelHeaderBinding chartSection = new ChannelHeaderBinding(headerLayout, lineChart, headerTitle, headerTopDivider, headerBottomDivider, 1);
                                // The cast throws ClassCastException if the inflated root is any
                                // other layout type. rootLayout is later passed twice to
                                // PostCardBinding.
                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                // Sections are looked up on the root, and their children on the
                                // section view. A child ID shared by several sections, such as
                                // tvCompletionCount or topDivider, is therefore found in each
                                // section separately.
                                View ownerSection = ViewBindings.findChildViewById(root, R.id.ch_community_section);
                                if (ownerSection != null) {
                                    // ownerMissingId is advanced before each lookup, and the
                                    // matching else branch copies it into childId. Example: if
                                    // ch_community_layout is absent, ownerMissingId already holds
                                    // ch_community_layout, childId takes it, and the community
                                    // throw reports it.
                                    int ownerMissingId = R.id.ch_community_empty;
                                    ConstraintLayout ownerContainer = (ConstraintLayout) ViewBindings.findChildViewById(ownerSection, R.id.ch_community_empty);
                                    if (ownerContainer != null) {
                                        ownerMissingId = R.id.ch_community_card;
                                        MaterialCardView ownerCard = (MaterialCardView) ViewBindings.findChildViewById(ownerSection, R.id.ch_community_card);
                                        if (ownerCard != null) {
                                            ownerMissingId = R.id.ch_community_layout;
                                            ConstraintLayout ownerLayout = (ConstraintLayout) ViewBindings.findChildViewById(ownerSection, R.id.ch_community_layout);
                                            if (ownerLayout != null) {
                                                ownerMissingId = R.id.ch_community_text;
                                                TextView ownerNameText = (TextView) ViewBindings.findChildViewById(ownerSection, R.id.ch_community_text);
                                                if (ownerNameText != null) {
                                                    ownerMissingId = R.id.ch_community_info;
                                                    TextView ownerInfoText = (TextView) ViewBindings.findChildViewById(ownerSection, R.id.ch_community_info);
                                                    if (ownerInfoText != null) {
                                                        // ownerMissingId is not advanced here, so a missing
                                                        // title leaves childId at tvCompletionCount.
                                                        TextView ownerTitle = (TextView) ViewBindings.findChildViewById(ownerSection, R.id.tvCompletionCount);
                                                        if (ownerTitle != null) {
                                                            // A missing top divider sets childId to topDivider,
                                                            // and a missing bottom divider sets it to
                                                            // ch_bottom_divider. Both then leave for the
                                                            // community section's throw.
                                                            View ownerTopDivider = ViewBindings.findChildViewById(ownerSection, R.id.topDivider);
                                                            if (ownerTopDivider != null) {
                                                                View ownerBottomDivider = ViewBindings.findChildViewById(ownerSection, R.id.ch_bottom_divider);
                                                                if (ownerBottomDivider != null) {
                                                                    ConstraintLayout ownerSectionLayout = (ConstraintLayout) ownerSection;
                                                                    // Nine views go into the community binding. The sns
                                                                    // section reuses the ItemCardBinding type, with its
                                                                    // icons and row in the same positions.
                                                                    ItemCardBinding ownerBinding = new ItemCardBinding(ownerSectionLayout, ownerContainer, ownerCard, ownerLayout, ownerNameText, ownerInfoText, ownerTitle, ownerTopDivider, ownerBottomDivider);
                                                                    // If the info section is missing, missingId becomes
                                                                    // ch_info_section after this block and control
                                                                    // breaks to the root throw.
                                                                    View statsSection = ViewBindings.findChildViewById(root, R.id.ch_info_section);
                                                                    if (statsSection != null) {
                                                                        // statsMissingId tracks the info section's text
                                                                        // views the same way ownerMissingId tracks the
                                                                        // community section's.
                                                                        int statsMissingId = R.id.ch_introduction;
                                                                        TextView statsMessage = (TextView) ViewBindings.findChildViewById(statsSection, R.id.ch_introduction);
                                                                        // Breaking out of statsCheck skips the assignment of
                                                                        // statsMissingId to childId, so a title or divider
                                                                        // failure keeps the childId it set. Falling out of
                                                                        // the if chain takes statsMissingId instead.
                                                                        // Example: with ch_code absent, statsTitleText is
                                                                        // null, control reaches the end of statsCheck,
                                                                        // childId becomes ch_code, and the info throw names
                                                                        // it.
                                                                        statsCheck:
                                                                        {
                                                                            if (statsMessage != null) {
                                                                                statsMissingId = R.id.ch_introduction_label;
                                                                                // ch_introduction_label, and ch_code_label below,
                                                                                // must exist but are not kept. Only their presence
                                                                                // is checked; neither reaches StatsSectionBinding.
                                                                                if ((TextView) ViewBindings.findChildViewById(statsSection, R.id.ch_introduction_label) != null) {
                                                                                    statsMissingId = R.id.ch_detail_label;
                                                                                    TextView statsBadge = (TextView) ViewBindings.findChildViewById(statsSection, R.id.ch_detail_label);
                                                                                    if (statsBadge != null) {
                                                                                        statsMissingId = R.id.ch_code_label;
                                                                                        if ((TextView) ViewBindings.findChildViewById(statsSection, R.id.ch_code_label) != null) {
                                                                                            statsMissingId = R.id.ch_code;
                                                                                            TextView statsTitleText = (TextView) ViewBindings.findChildViewById(statsSection, R.id.ch_code);
                                                                                            if (statsTitleText != null) {
                                                                                                statsMissingId = R.id.ch_created_at;
                                                                                                TextView statsCreatedAt = (TextView) ViewBindings.findChildViewById(statsSection, R.id.ch_created_at);
                                                                                                if (statsCreatedAt != null) {
                                                                                                    statsMissingId = R.id.ch_detail;
                                                                                                    TextView statsTimeZone = (TextView) ViewBindings.findChildViewById(statsSection, R.id.ch_detail);
                                                                                                    if (statsTimeZone != null) {
                                                                                                        // A missing title leaves the if chain and breaks out
                                                                                                        // of statsCheck with childId still
                                                                                                        // tvCompletionCount.
                                                                                                        if ((TextView) ViewBindings.findChildViewById(statsSection, R.id.tvCompletionCount) != null) {
                                                                                                            View statsTopDivider = ViewBindings.findChildViewById(statsSection, R.id.topDivider);
                                                                                                            if (statsTopDivider != null) {
                                                                                                                View statsBottomDivider = ViewBindings.findChildViewById(statsSection, R.id.ch_bottom_divider);
                                                                                                                if (statsBottomDivider != null) {
                                                                                                                    ConstraintLayout statsLayout = (ConstraintLayout) statsSection;
                                                                                                                    // Once the info binding is built, root-level checks
                                                                                                                    // resume. missingId moves to ch_cake before its
                                                                                                                    // lookup, then to each following ID before that ID's
                                                                                                                    // lookup.
                                                                                                                    StatsSectionBinding statsBinding = new StatsSectionBinding(statsLayout, statsMessage, statsBadge, statsTitleText, statsCreatedAt, statsTimeZone, statsTopDivider, statsBottomDivider);
                                                                                                                    missingId = R.id.ch_cake;
                                                                                                                    ImageView headerImage = (ImageView) ViewBindings.findChildViewById(root, R.id.ch_cake);
                                                                                                                    if (headerImage != null) {
                                                                                                                        missingId = R.id.ch_flag;
                                                                                                                        ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(root, R.id.ch_flag);
                                                                                                                        if (badgeImage != null) {
                                                                                                                            missingId = R.id.ch_name_row;
                                                                                                                            // Each lookup result is cast to its expected view
                                                                                                                            // type. A view of another type at that ID throws
                                                                                                                            // ClassCastException instead of the missing-view
                                                                                                                            // error.
                                                                                                                            LinearLayout itemList = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ch_name_row);
                                                                                                                            if (itemList != null) {
                                                                                                                                missingId = R.id.ch_member_section;
                                                                                                                                // A missing member section leaves missingId at
                                                                                                                                // ch_member_section and reaches the break out of
                                                                                                                                // bindRoot that closes the info block.
                                                                                                                                View memberSection = ViewBindings.findChildViewById(root, R.id.ch_member_section);
                                                                                                                                if (memberSection != null) {
                                                                                                                                    // memberMissingId starts at ch_member_list and
                                                                                                                                    // changes only to ch_bottom_divider2. Other member
                                                                                                                                    // failures either set childId directly or keep
                                                                                                                                    // tvCompletionCount.
                                                                                                                                    int memberMissingId = R.id.ch_member_list;
                                                                                                                                    RecyclerView memberList = (RecyclerView) ViewBindings.findChildViewById(memberSection, R.id.ch_member_list);
                                                                                                                                    if (memberList != null) {
                                                                                                                                        TextView memberTitle = (TextView) ViewBindings.findChildViewById(memberSection, R.id.tvCompletionCount);
                                                                                                                                        if (memberTitle != null) {
                                                                                                                                            View memberTopDivider = ViewBindings.findChildViewById(memberSection, R.id.topDivider);
                                                                                                                                            // The test is inverted here. A null top divider sets
                                                                                                                                            // childId to topDivider and falls through to the
                                                                                                                                            // member section's throw, while the else branch
                                                                                                                                            // carries on.
                                                                                                                                            if (memberTopDivider == null) {
                                                                                                                                                childId = R.id.topDivider;
                                                                                                                                            } else {
                                                                                                                                                memberMissingId = R.id.ch_bottom_divider2;
                                                                                                                                                // The member section's bottom divider is
                                                                                                                                                // ch_bottom_divider2, as is the sns section's. The
                                                                                                                                                // chart, community, info and reward sections use
                                                                                                                                                // ch_bottom_divider.
                                                                                                                                                View memberBottomDivider = ViewBindings.findChildViewById(memberSection, R.id.ch_bottom_divider2);
                                                                                                                                                if (memberBottomDivider != null) {
                                                                                                                                                    ConstraintLayout memberLayout = (ConstraintLayout) memberSection;
                                                                                                                                                    // The member list RecyclerView and its title fill
                                                                                                                                                    // the same binding type that holds the chart
                                                                                                                                                    // section's LineChart.
                                                                                                                                                    ChannelHeaderBinding memberBinding = new ChannelHeaderBinding(memberLayout, memberList, memberTitle, memberTopDivider, memberBottomDivider, 2);
                                                                                                                                                    // If the reward section is missing, missingId
                                                                                                                                                    // becomes ch_reward_section and control breaks to
                                                                                                                                                    // the root throw.
                                                                                                                                                    View actionSection = ViewBindings.findChildViewById(root, R.id.ch_reward_section);
                                                                                                                                                    if (actionSection != null) {
                                                                                                                                                        // actionMissingId tracks the reward section's four
                                                                                                                                                        // named views the same way ownerMissingId does.
                                                                                                                                                        int actionMissingId = R.id.tvChannelName;
                                                                                                                                                        TextView primaryText = (TextView) ViewBindings.findChildViewById(actionSection, R.id.tvChannelName);
                                                                                                                                                        if (primaryText != null) {
                                                                                                                                                            actionMissingId = R.id.tvChannelType;
                                                                                                                                                            TextView secondaryText = (TextView) ViewBindings.findChildViewById(actionSection, R.id.tvChannelType);
                                                                                                                                                            if (secondaryText != null) {
                                                                                                                                                                actionMissingId = R.id.tvChannelUpdatedAt;
                                                                                                                                                                TextView tertiaryText = (TextView) ViewBindings.findChildViewById(actionSection, R.id.tvChannelUpdatedAt);
                                                                                                                                                                if (tertiaryText != null) {
                                                                                                                                                                    actionMissingId = R.id.ch_reward_button;
                                                                                                                                                                    // ch_reward_button is cast to AppCompatImageButton,
                                                                                                                                                                    // the type onBindViewHolder expects for the
                                                                                                                                                                    // editButton it reads from ActionButtonsBinding.
                                                                                                                                                                    AppCompatImageButton editInfoButton = (AppCompatImageButton) ViewBindings.findChildViewById(actionSection, R.id.ch_reward_button);
                                                                                                                                                                    if (editInfoButton != null) {
                                                                                                                                                                        // A missing title reports tvCompletionCount, a
                                                                                                                                                                        // missing top divider topDivider, and a missing
                                                                                                                                                                        // bottom divider ch_bottom_divider, as in the
                                                                                                                                                                        // community section.
                                                                                                                                                                        TextView actionTitle = (TextView) ViewBindings.findChildViewById(actionSection, R.id.tvCompletionCount);
                                                                                                                                                                        if (actionTitle != null) {
                                                                                                                                                                            View actionTopDivider = ViewBindings.findChildViewById(actionSection, R.id.topDivider);
                                                                                                                                                                            if (actionTopDivider != null) {
                                                                                                                                                                                View actionBottomDivider = ViewBindings.findChildViewById(actionSection, R.id.ch_bottom_divider);
                                                                                                                                                                                if (actionBottomDivider != null) {
                                                                                                                                                                                    ConstraintLayout actionLayout = (ConstraintLayout) actionSection;
                                                                                                                                                                                    ActionButtonsBinding actionBinding = new ActionButtonsBinding(actionLayout, primaryText, secondaryText, tertiaryText, editInfoButton, actionTitle, actionTopDivider, actionBottomDivider);
                                                                                                                                                                                    // If the sns section is missing, missingId becomes
                                                                                                                                                                                    // ch_sns_section and control breaks to the root
                                                                                                                                                                                    // throw.
                                                                                                                                                                                    View linkSection = ViewBindings.findChildViewById(root, R.id.ch_sns_section);
                                                                                                                                                                                    if (linkSection != null) {
                                                                                                                                                                                        // linkMissingId covers the four icons and
                                                                                                                                                                                        // ch_sns_row, and each else branch copies it into
                                                                                                                                                                                        // childId.
                                                                                                                                                                                        int linkMissingId = R.id.ch_facebook;
                                                                                                                                                                                        ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(linkSection, R.id.ch_facebook);
                                                                                                                                                                                        if (firstIcon != null) {
                                                                                                                                                                                            linkMissingId = R.id.ch_instagram;
                                                                                                                                                                                            ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(linkSection, R.id.ch_instagram);
                                                                                                                                                                                            if (secondIcon != null) {
                                                                                                                                                                                                linkMissingId = R.id.ch_twitter;
                                                                                                                                                                                                ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(linkSection, R.id.ch_twitter);
                                                                                                                                                                                                if (thirdIcon != null) {
                                                                                                                                                                                                    linkMissingId = R.id.ch_youtube;
                                                                                                                                                                                                    ImageView fourthIcon = (ImageView) ViewBindings.findChildViewById(linkSection, R.id.ch_youtube);
                                                                                                                                                                                                    if (fourthIcon != null) {
                                                                                                                                                                                                        linkMissingId = R.id.ch_sns_row;
                                                                                                                                                                                                        LinearLayout iconRow = (LinearLayout) ViewBindings.findChildViewById(linkSection, R.id.ch_sns_row);
                                                                                                                                                                                                        if (iconRow != null) {
                                                                                                                                                                                                            // A missing title reports tvCompletionCount and a
                                                                                                                                                                                                            // missing top divider topDivider. A missing bottom
                                                                                                                                                                                                            // divider reports ch_bottom_divider2.
                                                                                                                                                                                                            TextView linkTitle = (TextView) ViewBindings.findChildViewById(linkSection, R.id.tvCompletionCount);
                                                                                                                                                                                                            if (linkTitle != null) {
                                                                                                                                                                                                                View linkTopDivider = ViewBindings.findChildViewById(linkSection, R.id.topDivider);
                                                                                                                                                                                                                if (linkTopDivider != null) {
                                                                                                                                                                                                                    View linkBottomDivider = ViewBindings.findChildViewById(linkSection, R.id.ch_bottom_divider2);
                                                                                                                                                                                                                    if (linkBottomDivider != null) {
                                                                                                                                                                                                                        ConstraintLayout linkLayout = (ConstraintLayout) linkSection;
                                                                                                                                                                                                                        ItemCardBinding linkBinding = new ItemCardBinding(linkLayout, firstIcon, secondIcon, thirdIcon, fourthIcon, iconRow, linkTitle, linkTopDivider, linkBottomDivider);
                                                                                                                                                                                                                        missingId = R.id.postLiked;
                                                                                                                                                                                                                        // postLiked and tvBirthdayVal are root-level views
                                                                                                                                                                                                                        // again, so they use missingId and the break out of
                                                                                                                                                                                                                        // bindRoot.
                                                                                                                                                                                                                        TextView statusText = (TextView) ViewBindings.findChildViewById(root, R.id.postLiked);
                                                                                                                                                                                                                        if (statusText != null) {
                                                                                                                                                                                                                            missingId = R.id.tvBirthdayVal;
                                                                                                                                                                                                                            TextView footerText = (TextView) ViewBindings.findChildViewById(root, R.id.tvBirthdayVal);
                                                                                                                                                                                                                            if (footerText != null) {
                                                                                                                                                                                                                                // Reached only when every lookup above found its
                                                                                                                                                                                                                                // view. The result is one holder tied to this
                                                                                                                                                                                                                                // adapter, which onBindViewHolder reads back as its
                                                                                                                                                                                                                                // owner.
                                                                                                                                                                                                                                PostCardBinding binding = new PostCardBinding(rootLayout, chartSection, rootLayout, ownerBinding, statsBinding, headerImage, badgeImage, itemList, memberBinding, actionBinding, linkBinding, statusText, footerText);
                                                                                                                                                                                                                                return new CommunityHeaderViewHolder(this, binding);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // Reached only when postLiked or tvBirthdayVal is
                                                                                                                                                                                                                        // missing, with missingId already naming it.
                                                                                                                                                                                                                        break bindRoot;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // Reached when the sns bottom divider is null.
                                                                                                                                                                                                                    childId = R.id.ch_bottom_divider2;
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    childId = R.id.topDivider;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            childId = linkMissingId;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        childId = linkMissingId;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    childId = linkMissingId;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                childId = linkMissingId;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            childId = linkMissingId;
                                                                                                                                                                                        }
                                                                                                                                                                                        // The sns section's throw resolves childId through
                                                                                                                                                                                        // the sns section's resources.
                                                                                                                                                                                        String message = "Missing required view with ID: ".concat(linkSection.getResources().getResourceName(childId));
                                                                                                                                                                                        throw new NullPointerException(message);
                                                                                                                                                                                    }
                                                                                                                                                                                    missingId = R.id.ch_sns_section;
                                                                                                                                                                                    break bindRoot;
                                                                                                                                                                                }
                                                                                                                                                                                // Reached when the reward section's bottom divider
                                                                                                                                                                                // is null. The else branch below covers a null top
                                                                                                                                                                                // divider.
                                                                                                                                                                                childId = R.id.ch_bottom_divider;
                                                                                                                                                                            } else {
                                                                                                                                                                                childId = R.id.topDivider;
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        // Each of these else branches is one failed named
                                                                                                                                                                        // lookup in the reward section, already named by
                                                                                                                                                                        // actionMissingId.
                                                                                                                                                                        childId = actionMissingId;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    childId = actionMissingId;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                childId = actionMissingId;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            childId = actionMissingId;
                                                                                                                                                        }
                                                                                                                                                        // The reward section's throw, with childId set by
                                                                                                                                                        // one of the branches above or left at
                                                                                                                                                        // tvCompletionCount.
                                                                                                                                                        String message = "Missing required view with ID: ".concat(actionSection.getResources().getResourceName(childId));
                                                                                                                                                        throw new NullPointerException(message);
                                                                                                                                                    }
                                                                                                                                                    // Reached when actionSection is null.
                                                                                                                                                    missingId = R.id.ch_reward_section;
                                                                                                                                                    break bindRoot;
                                                                                                                                                }
                                                                                                                                                // Reached when the member bottom divider is null,
                                                                                                                                                // with memberMissingId already ch_bottom_divider2.
                                                                                                                                                childId = memberMissingId;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        // Reached when ch_member_list is missing.
                                                                                                                                        childId = memberMissingId;
                                                                                                                                    }
                                                                                                                                    // The member section's throw. A missing member title
                                                                                                                                    // arrives here with childId still tvCompletionCount.
                                                                                                                                    String message = "Missing required view with ID: ".concat(memberSection.getResources().getResourceName(childId));
                                                                                                                                    throw new NullPointerException(message);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                    // Reached when any of ch_cake, ch_flag, ch_name_row
                                                                                                                    // or ch_member_section is absent, with missingId
                                                                                                                    // naming the first one missing.
                                                                                                                    break bindRoot;
                                                                                                                }
                                                                                                                // Reached when the info section's bottom divider is
                                                                                                                // null.
                                                                                                                childId = R.id.ch_bottom_divider;
                                                                                                            } else {
                                                                                                                childId = R.id.topDivider;
                                                                                                            }
                                                                                                        }
                                                                                                        // The break keeps childId as the divider branches
                                                                                                        // set it, or at tvCompletionCount when the info
                                                                                                        // title is missing.
                                                                                                        break statsCheck;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Reached when one of the six text lookups in the
                                                                            // info section fails, with statsMissingId naming it.
                                                                            childId = statsMissingId;
                                                                        }
                                                                        // The info section's throw, resolved through the
                                                                        // info section's resources.
                                                                        String message = "Missing required view with ID: ".concat(statsSection.getResources().getResourceName(childId));
                                                                        throw new NullPointerException(message);
                                                                    }
                                                                    // Reached when statsSection is null.
                                                                    missingId = R.id.ch_info_section;
                                                                    break bindRoot;
                                                                }
                                                                // Reached when the community bottom divider is null.
                                                                // The else branch covers the top divider.
                                                                childId = R.id.ch_bottom_divider;
                                                            } else {
                                                                childId = R.id.topDivider;
                                                            }
                                                        }
                                                    } else {
                                                        // Each of these else branches is one failed named
                                                        // lookup in the community section, already named by
                                                        // ownerMissingId.
                                                        childId = ownerMissingId;
                                                    }
                                                } else {
                                                    childId = ownerMissingId;
                                                }
                                            } else {
                                                childId = ownerMissingId;
                                            }
                                        } else {
                                            childId = ownerMissingId;
                                        }
                                    } else {
                                        childId = ownerMissingId;
                                    }
                                    // The community section's throw, resolved through the
                                    // community section's resources.
                                    String message = "Missing required view with ID: ".concat(ownerSection.getResources().getResourceName(childId));
                                    throw new NullPointerException(message);
                                }
                                // Reached when ownerSection is null.
                                missingId = R.id.ch_community_section;
                                break bindRoot;
                            }
                            // Reached when the chart section's bottom divider is null.
                            headerMissingId = R.id.ch_bottom_divider;
                        }
                    } else {
                        // Reached when the title is missing; childId is tvCompletionCount at that
                        // point.
                        headerMissingId = childId;
                    }
                } else {
                    // Reached when the chart is missing; childId is still ch_chart.
                    headerMissingId = childId;
                }
                // Example: a chart section without topDivider reports topDivider here, resolved
                // through the chart section's resources.
                String message = "Missing required view with ID: ".concat(headerRoot.getResources().getResourceName(headerMissingId));
                throw new NullPointerException(message);
            }
        }
        // Example: a layout without ch_cake passes every section check above, breaks out of
        // bindRoot with missingId set to ch_cake, and this throw reports that resource name.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
