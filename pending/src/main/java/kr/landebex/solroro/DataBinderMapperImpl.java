/*
 * Maps Android layout resource ids to generated binding objects, so data binding can attach a
 * binding to an inflated view tree. A static table turns each R.layout id into a module-local
 * number from 1 to 95. getDataBinder looks that number up, checks the root view's
 * "layout/<name>_0" tag and builds the matching binding, sending numbers 1-50 to getLayoutBinding
 * and handling 51-95 itself. Most layouts come from a one-argument binding constructor, while
 * twelve are assembled here from a slot array returned by LayoutBinding.mapBindings, then tagged
 * and invalidated. collectDependencies names two further mappers, and the array overload of
 * getDataBinder only validates a tag and returns null.
 */
package kr.landebex.solroro;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.BinderMapper;
import binding.LayoutBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

import databinding.ActivityMainBindingImpl;
import databinding.AlarmFragmentBindingImpl;
import databinding.AlarmListFragmentBindingImpl;
import databinding.AlarmSettingFragmentBindingImpl;
import databinding.ChannelFragmentBindingImpl;
import databinding.ChannelRewardFragmentBindingImpl;
import databinding.CloseCommunityFragmentBindingImpl;
import databinding.CommunityCommentDep2FragmentBindingImpl;
import databinding.CommunityCommentFragmentBindingImpl;
import databinding.CommunityHomeFragmentBindingImpl;
import databinding.CommunityInfoEditFragmentBindingImpl;
import databinding.CommunityInfoFragmentBindingImpl;
import databinding.CommunityJoinFragmentBindingImpl;
import databinding.CommunityMemberFragmentBindingImpl;
import databinding.CommunityModifyPostFragmentBindingImpl;
import databinding.CommunityPhotoPostsFragmentBindingImpl;
import databinding.CommunityPostsDetailFragmentBindingImpl;
import databinding.CommunityPostsSearchFragmentBindingImpl;
import databinding.CommunitySearchFragmentBindingImpl;
import databinding.CommunityWritePostFragmentBindingImpl;
import databinding.CreateCommunityFragmentBindingImpl;
import databinding.DialogFandingFilterBindingImpl;
import databinding.DialogPostCategorySelectBindingImpl;
import databinding.FriendListFragmentBindingImpl;
import databinding.GiftBoxFragmentBindingImpl;
import databinding.InquiryFragmentBindingImpl;
import databinding.InquiryListFragmentBindingImpl;
import databinding.InquiryResultFragmentBindingImpl;
import databinding.ItemAlarmBindingImpl;
import databinding.ItemAlarmSettingBindingImpl;
import databinding.ItemBaseDialogBindingImpl;
import databinding.ItemBottomSheetBindingImpl;
import databinding.ItemChannelChartBinding;
import databinding.ItemChannelChartBindingImpl;
import databinding.ItemChannelCommunityBinding;
import databinding.ItemChannelCommunityBindingImpl;
import databinding.ItemChannelHeaderBindingImpl;
import databinding.ItemChannelInfoBinding;
import databinding.ItemChannelInfoBindingImpl;
import databinding.ItemChannelMemberBinding;
import databinding.ItemChannelMemberBindingImpl;
import databinding.ItemChannelRewardBinding;
import databinding.ItemChannelRewardBindingImpl;
import databinding.ItemChannelSnsBinding;
import databinding.ItemChannelSnsBindingImpl;
import databinding.ItemCommunityBindingImpl;
import databinding.ItemCommunityCommentBindingImpl;
import databinding.ItemCommunityCommentDep2BindingImpl;
import databinding.ItemCommunityHomePhotoBindingImpl;
import databinding.ItemCommunityIntroTagBindingImpl;
import databinding.ItemCommunityJoinBindingImpl;
import databinding.ItemCommunityMemberBindingImpl;
import databinding.ItemCommunityMyCommentBindingImpl;
import databinding.ItemCommunityNoticeBindingImpl;
import databinding.ItemCommunityPhotoBindingImpl;
import databinding.ItemCommunityPostAddImgBindingImpl;
import databinding.ItemCommunityPostBindingImpl;
import databinding.ItemDialogCommuRewardBindingImpl;
import databinding.ItemDialogCommunityJoinBindingImpl;
import databinding.ItemDialogCommunityTitleBindingImpl;
import databinding.ItemDialogEmailAuthBindingImpl;
import databinding.ItemDialogHelpEmailBindingImpl;
import databinding.ItemDialogLoadingBindingImpl;
import databinding.ItemDialogPodoalTransferredBindingImpl;
import databinding.ItemDialogPopupEndBindingImpl;
import databinding.ItemDialogPopupStartBindingImpl;
import databinding.ItemDialogProfileCardBindingImpl;
import databinding.ItemDialogReportBindingImpl;
import databinding.ItemFriendBindingImpl;
import databinding.ItemGiftBindingImpl;
import databinding.ItemInquiryBindingImpl;
import databinding.ItemMemberBindingImpl;
import databinding.ItemPendingPicBindingImpl;
import databinding.ItemPodoalIncomeBindingImpl;
import databinding.ItemPodoalSpendBindingImpl;
import databinding.ItemPostCategorySelectBindingImpl;
import databinding.ItemPostDetailHeaderBindingImpl;
import databinding.ItemRewardHistoryBindingImpl;
import databinding.ItemWithdrawalBindingImpl;
import databinding.LayoutCommunityEmptyPostBindingImpl;
import databinding.LayoutCommunityHomePhotoBindingImpl;
import databinding.LayoutCommunityHomeToolbarBindingImpl;
import databinding.LayoutCommunityHomeTopBindingImpl;
import databinding.LayoutTitleAppBarBindingImpl;
import databinding.LayoutTitleBadgeAppBarBindingImpl;
import databinding.LineGrayBinding;
import databinding.LineGrayBindingImpl;
import databinding.LoginFragmentBindingImpl;
import databinding.LoginInfoFragmentBindingImpl;
import databinding.MyCommunityHistoryCommentTabFragmentBindingImpl;
import databinding.MyCommunityHistoryFragmentBindingImpl;
import databinding.MyCommunityHistoryPostTabFragmentBindingImpl;
import databinding.NumpadLayoutBindingImpl;
import databinding.PodoalFragmentBindingImpl;
import databinding.PodoalLogListFragmentBindingImpl;
import databinding.ProfileFragmentBindingImpl;
import databinding.QuitCommunityFragmentBindingImpl;
import databinding.TabitemBadgeBindingImpl;
import databinding.TermsAndPolicyFragmentBindingImpl;
import databinding.TransferFragmentBindingImpl;
import databinding.WebViewFragmentBindingImpl;
import databinding.WithdrawalFragmentBindingImpl;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

/**
 * Mapper for this module's layouts. It overrides three BinderMapper methods and keeps no
 * per-instance state, because its only field is the static id table.
 */
public class DataBinderMapperImpl extends BinderMapper {
    /**
     * Keys are R.layout ids and values are the internal numbers used as case labels below; the
     * capacity of 95 matches the 95 entries put in the static block. A missing key reads back as 0
     * from SparseIntArray.get, which getDataBinder treats as a layout this module does not know.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(95);

    static {
        // The values put here must stay in step with the case labels in getLayoutBinding and
        // getDataBinder. Renumbering an entry without moving its case would build the wrong
        // binding class for that layout or make its tag check throw.
        SparseIntArray sparseIntArray = layoutIds;
        // Numbers 1 through 50 are served by getLayoutBinding, so a layout added in this range
        // also needs a case there and not in getDataBinder's switch.
        sparseIntArray.put(R.layout.activity_main, 1);
        sparseIntArray.put(R.layout.alarm_fragment, 2);
        sparseIntArray.put(R.layout.alarm_list_fragment, 3);
        sparseIntArray.put(R.layout.alarm_setting_fragment, 4);
        sparseIntArray.put(R.layout.channel_fragment, 5);
        sparseIntArray.put(R.layout.channel_reward_fragment, 6);
        sparseIntArray.put(R.layout.close_community_fragment, 7);
        sparseIntArray.put(R.layout.community_comment_dep2_fragment, 8);
        sparseIntArray.put(R.layout.community_comment_fragment, 9);
        sparseIntArray.put(R.layout.community_home_fragment, 10);
        sparseIntArray.put(R.layout.community_info_edit_fragment, 11);
        sparseIntArray.put(R.layout.community_info_fragment, 12);
        sparseIntArray.put(R.layout.community_join_fragment, 13);
        sparseIntArray.put(R.layout.community_member_fragment, 14);
        sparseIntArray.put(R.layout.community_modify_post_fragment, 15);
        sparseIntArray.put(R.layout.community_photo_posts_fragment, 16);
        sparseIntArray.put(R.layout.community_posts_detail_fragment, 17);
        sparseIntArray.put(R.layout.community_posts_search_fragment, 18);
        sparseIntArray.put(R.layout.community_search_fragment, 19);
        sparseIntArray.put(R.layout.community_write_post_fragment, 20);
        sparseIntArray.put(R.layout.create_community_fragment, 21);
        // Entry 22 pairs with a case in getLayoutBinding that assembles
        // DialogFandingFilterBindingImpl from mapped slots, not through a single-view constructor.
        sparseIntArray.put(R.layout.dialog_galnenor_filter, 22);
        sparseIntArray.put(R.layout.dialog_post_category_select, 23);
        sparseIntArray.put(R.layout.friend_list_fragment, 24);
        sparseIntArray.put(R.layout.gift_box_fragment, 25);
        sparseIntArray.put(R.layout.inquiry_fragment, 26);
        sparseIntArray.put(R.layout.inquiry_list_fragment, 27);
        sparseIntArray.put(R.layout.inquiry_result_fragment, 28);
        sparseIntArray.put(R.layout.item_alarm, 29);
        sparseIntArray.put(R.layout.item_alarm_setting, 30);
        sparseIntArray.put(R.layout.item_base_dialog, 31);
        sparseIntArray.put(R.layout.item_bottom_sheet, 32);
        sparseIntArray.put(R.layout.item_channel_chart, 33);
        sparseIntArray.put(R.layout.item_channel_community, 34);
        // Entry 35 is the only entry in the first block whose binding links included layouts: the
        // items numbered 33, 34, 36, 37, 38 and 39 appear inside it as include slots.
        sparseIntArray.put(R.layout.item_channel_header, 35);
        sparseIntArray.put(R.layout.item_channel_info, 36);
        sparseIntArray.put(R.layout.item_channel_member, 37);
        sparseIntArray.put(R.layout.item_channel_reward, 38);
        sparseIntArray.put(R.layout.item_channel_sns, 39);
        sparseIntArray.put(R.layout.item_community, 40);
        sparseIntArray.put(R.layout.item_community_comment, 41);
        sparseIntArray.put(R.layout.item_community_comment_dep2, 42);
        sparseIntArray.put(R.layout.item_community_home_photo, 43);
        sparseIntArray.put(R.layout.item_community_intro_tag, 44);
        sparseIntArray.put(R.layout.item_community_join, 45);
        sparseIntArray.put(R.layout.item_community_member, 46);
        sparseIntArray.put(R.layout.item_community_my_comment, 47);
        sparseIntArray.put(R.layout.item_community_notice, 48);
        sparseIntArray.put(R.layout.item_community_photo, 49);
        sparseIntArray.put(R.layout.item_community_post, 50);
        // From 51 on, entries are handled by the second switch inside getDataBinder: (51 - 1) / 50
        // is 1, while (50 - 1) / 50 is 0.
        sparseIntArray.put(R.layout.item_community_post_add_img, 51);
        sparseIntArray.put(R.layout.item_dialog_commu_reward, 52);
        sparseIntArray.put(R.layout.item_dialog_community_join, 53);
        sparseIntArray.put(R.layout.item_dialog_community_title, 54);
        sparseIntArray.put(R.layout.item_dialog_email_auth, 55);
        sparseIntArray.put(R.layout.item_dialog_help_email, 56);
        sparseIntArray.put(R.layout.item_dialog_loading, 57);
        sparseIntArray.put(R.layout.item_dialog_solroro_transferred, 58);
        sparseIntArray.put(R.layout.item_dialog_popup_end, 59);
        sparseIntArray.put(R.layout.item_dialog_popup_start, 60);
        sparseIntArray.put(R.layout.item_dialog_profile_card, 61);
        sparseIntArray.put(R.layout.item_dialog_report, 62);
        sparseIntArray.put(R.layout.item_friend, 63);
        sparseIntArray.put(R.layout.item_gift, 64);
        sparseIntArray.put(R.layout.item_inquiry, 65);
        sparseIntArray.put(R.layout.item_member, 66);
        sparseIntArray.put(R.layout.item_pending_pic, 67);
        sparseIntArray.put(R.layout.item_solroro_income, 68);
        sparseIntArray.put(R.layout.item_solroro_spend, 69);
        sparseIntArray.put(R.layout.item_post_category_select, 70);
        sparseIntArray.put(R.layout.item_post_detail_header, 71);
        sparseIntArray.put(R.layout.item_reward_history, 72);
        sparseIntArray.put(R.layout.item_withdrawal, 73);
        // Entries 74 through 79, and later 83, 85 and 86, build their binding from a slot array
        // and store it with view.setTag(R.id.dataBinding, ...). Entries 1, 22 and 35 use
        // setRootTag for that step instead.
        sparseIntArray.put(R.layout.layout_community_empty_post, 74);
        sparseIntArray.put(R.layout.layout_community_home_photo, 75);
        sparseIntArray.put(R.layout.layout_community_home_toolbar, 76);
        sparseIntArray.put(R.layout.layout_community_home_top, 77);
        sparseIntArray.put(R.layout.layout_title_app_bar, 78);
        sparseIntArray.put(R.layout.layout_title_badge_app_bar, 79);
        // Entry 75's include slot is cast to LineGrayBinding, the type built for this layout
        // number.
        sparseIntArray.put(R.layout.line_gray, 80);
        sparseIntArray.put(R.layout.login_fragment, 81);
        sparseIntArray.put(R.layout.login_info_fragment, 82);
        sparseIntArray.put(R.layout.my_community_history_comment_tab_fragment, 83);
        sparseIntArray.put(R.layout.my_community_history_fragment, 84);
        sparseIntArray.put(R.layout.my_community_history_post_tab_fragment, 85);
        sparseIntArray.put(R.layout.numpad_layout, 86);
        sparseIntArray.put(R.layout.solroro_fragment, 87);
        sparseIntArray.put(R.layout.solroro_log_list_fragment, 88);
        sparseIntArray.put(R.layout.profile_fragment, 89);
        sparseIntArray.put(R.layout.quit_community_fragment, 90);
        sparseIntArray.put(R.layout.tabitem_badge, 91);
        sparseIntArray.put(R.layout.terms_and_policy_fragment, 92);
        sparseIntArray.put(R.layout.transfer_fragment, 93);
        sparseIntArray.put(R.layout.web_view_fragment, 94);
        // Entry 95 is the highest number. Any value from 101 up would give a block index of 2 or
        // more in getDataBinder and return null instead of a binding.
        sparseIntArray.put(R.layout.withdrawal_fragment, 95);
    }

    /**
     * Builds the binding for internal numbers 1 to 50; getDataBinder calls it only after finding a
     * positive number and a non-null tag. Each case first compares the tag with the layout's
     * expected "layout/<name>_0" string and throws IllegalArgumentException on any other value.
     * Numbers outside 1-50 fall to the default and return null. Because the method is public
     * static it can also be called directly, and then a null tag fails the equals test and throws.
     */
    public static LayoutBinding getLayoutBinding(View view, int layoutId, Object tag) {
        switch (layoutId) {
            case 1:
                // With the literal first, equals cannot throw NullPointerException when tag is
                // null; a null or different tag falls through to the throw below.
                if ("layout/activity_main_0".equals(tag)) {
                    // Five slots are requested and indices 0 to 4 are read below, so the count and
                    // the indices change together if the layout gains or loses a mapped view. No
                    // includes table is passed here.
                    Object[] bindings = LayoutBinding.mapBindings(view, 5, null, ActivityMainBindingImpl.viewsWithIds);
                    // Slot 1 is cast but not handed to the constructor, so its only effect is the
                    // type check: a non-null view of another type in that slot throws
                    // ClassCastException.
                    FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
                    // Slot 0 is the root ConstraintLayout. Slots 3, 4 and 2 fill the navigation,
                    // compose and frame arguments, so the argument order follows the constructor's
                    // parameter list, not slot order. The first argument is passed as null.
                    ActivityMainBindingImpl binding = new ActivityMainBindingImpl(null, view, (BottomNavigationView) bindings[3], (ConstraintLayout) bindings[0], (ComposeView) bindings[4], (FrameLayout) bindings[2]);
                    // -1 sets every bit of the flag word, so every tracked field starts marked as
                    // changed before the first bind.
                    binding.dirtyFlags = -1;
                    // Clears the tag on the root-layout field, which holds slot 0; the tag was
                    // only needed to pick this case.
                    binding.rootLayout.setTag(null);
                    // Attaches the new binding to the root view through the base class. The
                    // slot-based cases in getDataBinder use view.setTag(R.id.dataBinding, binding)
                    // at this step instead.
                    binding.setRootTag(view);
                    // Invalidation is requested last, once the fields, the cleared tag and the
                    // root attachment are in place.
                    binding.invalidateAll();
                    return binding;
                }
                // The layout number matched but the tag named a different layout or variant.
                // StringUtils.concat appends the received tag to a message naming the expected
                // layout.
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_main is invalid. Received: ", tag));
            case 2:
                if ("layout/alarm_fragment_0".equals(tag)) {
                    // Layouts like this need no slot work here: the whole binding comes from the
                    // one-argument constructor given the root view.
                    return new AlarmFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for alarm_fragment is invalid. Received: ", tag));
            case 3:
                if ("layout/alarm_list_fragment_0".equals(tag)) {
                    return new AlarmListFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for alarm_list_fragment is invalid. Received: ", tag));
            case 4:
                if ("layout/alarm_setting_fragment_0".equals(tag)) {
                    return new AlarmSettingFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for alarm_setting_fragment is invalid. Received: ", tag));
            case 5:
                if ("layout/channel_fragment_0".equals(tag)) {
                    return new ChannelFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for channel_fragment is invalid. Received: ", tag));
            case 6:
                if ("layout/channel_reward_fragment_0".equals(tag)) {
                    return new ChannelRewardFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for channel_reward_fragment is invalid. Received: ", tag));
            case 7:
                if ("layout/close_community_fragment_0".equals(tag)) {
                    return new CloseCommunityFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for close_community_fragment is invalid. Received: ", tag));
            case 8:
                if ("layout/community_comment_dep2_fragment_0".equals(tag)) {
                    return new CommunityCommentDep2FragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for community_comment_dep2_fragment is invalid. Received: ", tag));
            case 9:
                if ("layout/community_comment_fragment_0".equals(tag)) {
                    return new CommunityCommentFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for community_comment_fragment is invalid. Received: ", tag));
            case 10:
                if ("layout/community_home_fragment_0".equals(tag)) {
                    return new CommunityHomeFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for community_home_fragment is invalid. Received: ", tag));
            case 11:
                if ("layout/community_info_edit_fragment_0".equals(tag)) {
                    return new CommunityInfoEditFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for community_info_edit_fragment is invalid. Received: ", tag));
            case 12:
                if ("layout/community_info_fragment_0".equals(tag)) {
                    return new CommunityInfoFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for community_info_fragment is invalid. Received: ", tag));
            case 13:
                if ("layout/community_join_fragment_0".equals(tag)) {
                    return new CommunityJoinFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for community_join_fragment is invalid. Received: ", tag));
            case 14:
                if ("layout/community_member_fragment_0".equals(tag)) {
                    return new CommunityMemberFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for community_member_fragment is invalid. Received: ", tag));
            case 15:
                if ("layout/community_modify_post_fragment_0".equals(tag)) {
                    return new CommunityModifyPostFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for community_modify_post_fragment is invalid. Received: ", tag));
            case 16:
                if ("layout/community_photo_posts_fragment_0".equals(tag)) {
                    return new CommunityPhotoPostsFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for community_photo_posts_fragment is invalid. Received: ", tag));
            case 17:
                if ("layout/community_posts_detail_fragment_0".equals(tag)) {
                    return new CommunityPostsDetailFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for community_posts_detail_fragment is invalid. Received: ", tag));
            case 18:
                if ("layout/community_posts_search_fragment_0".equals(tag)) {
                    return new CommunityPostsSearchFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for community_posts_search_fragment is invalid. Received: ", tag));
            case 19:
                if ("layout/community_search_fragment_0".equals(tag)) {
                    return new CommunitySearchFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for community_search_fragment is invalid. Received: ", tag));
            case 20:
                if ("layout/community_write_post_fragment_0".equals(tag)) {
                    return new CommunityWritePostFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for community_write_post_fragment is invalid. Received: ", tag));
            case 21:
                if ("layout/create_community_fragment_0".equals(tag)) {
                    return new CreateCommunityFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for create_community_fragment is invalid. Received: ", tag));
            case 22:
                if ("layout/dialog_galnenor_filter_0".equals(tag)) {
                    // Five slots, indices 0 to 4. Slot 4 is cast to TextView only as a type check,
                    // and the constructor takes slots 0, 2, 3 and 1 in that order.
                    Object[] bindings = LayoutBinding.mapBindings(view, 5, null, DialogFandingFilterBindingImpl.viewsWithIds);
                    TextView textView = (TextView) bindings[4];
                    DialogFandingFilterBindingImpl binding = new DialogFandingFilterBindingImpl(null, view, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
                    binding.dirtyFlags = -1;
                    // As in case 1, only slot 0's tag is cleared before the binding is attached
                    // with setRootTag and invalidated.
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_galnenor_filter is invalid. Received: ", tag));
            case 23:
                if ("layout/dialog_post_category_select_0".equals(tag)) {
                    return new DialogPostCategorySelectBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_post_category_select is invalid. Received: ", tag));
            case 24:
                if ("layout/friend_list_fragment_0".equals(tag)) {
                    return new FriendListFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for friend_list_fragment is invalid. Received: ", tag));
            case 25:
                if ("layout/gift_box_fragment_0".equals(tag)) {
                    return new GiftBoxFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for gift_box_fragment is invalid. Received: ", tag));
            case 26:
                if ("layout/inquiry_fragment_0".equals(tag)) {
                    return new InquiryFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for inquiry_fragment is invalid. Received: ", tag));
            case 27:
                if ("layout/inquiry_list_fragment_0".equals(tag)) {
                    return new InquiryListFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for inquiry_list_fragment is invalid. Received: ", tag));
            case 28:
                if ("layout/inquiry_result_fragment_0".equals(tag)) {
                    return new InquiryResultFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for inquiry_result_fragment is invalid. Received: ", tag));
            case 29:
                if ("layout/item_alarm_0".equals(tag)) {
                    return new ItemAlarmBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_alarm is invalid. Received: ", tag));
            case 30:
                if ("layout/item_alarm_setting_0".equals(tag)) {
                    return new ItemAlarmSettingBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_alarm_setting is invalid. Received: ", tag));
            case 31:
                if ("layout/item_base_dialog_0".equals(tag)) {
                    return new ItemBaseDialogBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_base_dialog is invalid. Received: ", tag));
            case 32:
                if ("layout/item_bottom_sheet_0".equals(tag)) {
                    return new ItemBottomSheetBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_bottom_sheet is invalid. Received: ", tag));
            case 33:
                if ("layout/item_channel_chart_0".equals(tag)) {
                    return new ItemChannelChartBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_channel_chart is invalid. Received: ", tag));
            case 34:
                if ("layout/item_channel_community_0".equals(tag)) {
                    return new ItemChannelCommunityBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_channel_community is invalid. Received: ", tag));
            case 35:
                if ("layout/item_channel_header_0".equals(tag)) {
                    // Unlike the other slot-based cases, an includes table is passed, so six slots
                    // hold bindings of included layouts, not views. Slots 2, 3, 4, 5, 6 and 7 are
                    // cast to the chart, reward, info, member, sns and community item bindings.
                    // Twelve slots cover indices 0 to 11.
                    Object[] bindings = LayoutBinding.mapBindings(view, 12, ItemChannelHeaderBindingImpl.includes, ItemChannelHeaderBindingImpl.viewsWithIds);
                    ItemChannelHeaderBindingImpl binding = new ItemChannelHeaderBindingImpl(null, view, (ItemChannelChartBinding) bindings[2], (ConstraintLayout) bindings[0], (ItemChannelCommunityBinding) bindings[7], (ItemChannelInfoBinding) bindings[4], (ImageView) bindings[9], (ImageView) bindings[10], (LinearLayout) bindings[1], (ItemChannelMemberBinding) bindings[5], (ItemChannelRewardBinding) bindings[3], (ItemChannelSnsBinding) bindings[6], (TextView) bindings[11], (TextView) bindings[8]);
                    // Every flag bit is set before the include links below, the same as in the
                    // other slot-based cases.
                    binding.dirtyFlags = -1;
                    // Included layouts report their changes to this header binding
                    LayoutBinding channelChart = binding.channelChart;
                    // The null check lets the header bind even when this include slot holds
                    // nothing; only non-null includes get the parent link.
                    if (channelChart != null) {
                        channelChart.containingBinding = binding;
                    }
                    // Slot 0's tag is cleared here, as in the other slot-based cases.
                    binding.rootLayout.setTag(null);
                    LayoutBinding channelCommunity = binding.channelCommunity;
                    if (channelCommunity != null) {
                        channelCommunity.containingBinding = binding;
                    }
                    LayoutBinding channelInfo = binding.channelInfo;
                    if (channelInfo != null) {
                        channelInfo.containingBinding = binding;
                    }
                    // Slot 1's LinearLayout also has its tag cleared, so this case clears two tags
                    // where the others clear one.
                    binding.linearContainer.setTag(null);
                    LayoutBinding channelMember = binding.channelMember;
                    if (channelMember != null) {
                        channelMember.containingBinding = binding;
                    }
                    LayoutBinding channelReward = binding.channelReward;
                    if (channelReward != null) {
                        channelReward.containingBinding = binding;
                    }
                    LayoutBinding channelSns = binding.channelSns;
                    if (channelSns != null) {
                        channelSns.containingBinding = binding;
                    }
                    // Root attachment and invalidation come only after all six include links have
                    // been tried.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // Same failure shape as the other cases: the number is known here, but the tag
                // named something else.
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_channel_header is invalid. Received: ", tag));
            case 36:
                if ("layout/item_channel_info_0".equals(tag)) {
                    return new ItemChannelInfoBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_channel_info is invalid. Received: ", tag));
            case 37:
                if ("layout/item_channel_member_0".equals(tag)) {
                    return new ItemChannelMemberBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_channel_member is invalid. Received: ", tag));
            case 38:
                if ("layout/item_channel_reward_0".equals(tag)) {
                    return new ItemChannelRewardBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_channel_reward is invalid. Received: ", tag));
            case 39:
                if ("layout/item_channel_sns_0".equals(tag)) {
                    return new ItemChannelSnsBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_channel_sns is invalid. Received: ", tag));
            case 40:
                if ("layout/item_community_0".equals(tag)) {
                    return new ItemCommunityBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community is invalid. Received: ", tag));
            case 41:
                if ("layout/item_community_comment_0".equals(tag)) {
                    return new ItemCommunityCommentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_comment is invalid. Received: ", tag));
            case 42:
                if ("layout/item_community_comment_dep2_0".equals(tag)) {
                    return new ItemCommunityCommentDep2BindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_comment_dep2 is invalid. Received: ", tag));
            case 43:
                if ("layout/item_community_home_photo_0".equals(tag)) {
                    return new ItemCommunityHomePhotoBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_home_photo is invalid. Received: ", tag));
            case 44:
                if ("layout/item_community_intro_tag_0".equals(tag)) {
                    return new ItemCommunityIntroTagBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_intro_tag is invalid. Received: ", tag));
            case 45:
                if ("layout/item_community_join_0".equals(tag)) {
                    return new ItemCommunityJoinBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_join is invalid. Received: ", tag));
            case 46:
                if ("layout/item_community_member_0".equals(tag)) {
                    return new ItemCommunityMemberBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_member is invalid. Received: ", tag));
            case 47:
                if ("layout/item_community_my_comment_0".equals(tag)) {
                    return new ItemCommunityMyCommentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_my_comment is invalid. Received: ", tag));
            case 48:
                if ("layout/item_community_notice_0".equals(tag)) {
                    return new ItemCommunityNoticeBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_notice is invalid. Received: ", tag));
            case 49:
                if ("layout/item_community_photo_0".equals(tag)) {
                    return new ItemCommunityPhotoBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_photo is invalid. Received: ", tag));
            case 50:
                if ("layout/item_community_post_0".equals(tag)) {
                    return new ItemCommunityPostBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_post is invalid. Received: ", tag));
            // Every number from 1 to 50 has a case, so this default is reached only when the
            // method is called directly with another number.
            default:
                return null;
        }
    }

    /**
     * Lists the mappers this one depends on: the data binding library's base adapters mapper and
     * the mapper of the datepicker package. The capacity of 2 matches the two entries.
     */
    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        // A new instance of each dependency mapper is created on every call; nothing is cached.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new kr.landebex.solroro.core.ui.datepicker.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Entry point for a single root view. It turns the resource id into an internal number and
     * returns null for ids this module lacks. It then requires a non-null view tag and picks a
     * builder by block: 1-50 go to getLayoutBinding and 51-95 to the switch below. A tag that does
     * not equal the expected string throws IllegalArgumentException.
     */
    @Override
    public final LayoutBinding getDataBinder(View view, int layoutId) {
        // SparseIntArray.get returns 0 for absent keys, and the table stores only 1 or more, so a
        // 0 here means this mapper does not know the layout.
        int i = layoutIds.get(layoutId);
        // Unknown ids return before the tag is read, so views of other layouts are not required to
        // carry a tag for this mapper.
        if (i <= 0) {
            return null;
        }
        // The tag is read only once the layout is known to belong to this table.
        Object tag = view.getTag();
        // A known layout with no tag cannot be matched against its expected string, so it fails
        // with RuntimeException instead of returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Internal ids are handled in blocks of 50: 1-50 in getLayoutBinding, 51-95 below
        int i2 = (i - 1) / 50;
        // Example: i = 37 gives 36 / 50 = 0 and goes to getLayoutBinding; i = 74 gives 73 / 50 = 1
        // and falls through to the switch below.
        if (i2 == 0) {
            return getLayoutBinding(view, i, tag);
        }
        // Only block 1 is handled here, so a block index of 2 or more returns null.
        if (i2 != 1) {
            return null;
        }
        // Same pattern as getLayoutBinding for numbers 51 to 95: compare the tag string, then
        // build the binding or throw.
        switch (i) {
            case 51:
                if ("layout/item_community_post_add_img_0".equals(tag)) {
                    return new ItemCommunityPostAddImgBindingImpl(view);
                }
                // On a mismatch the message names the expected layout and appends the tag actually
                // received.
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_post_add_img is invalid. Received: ", tag));
            case 52:
                if ("layout/item_dialog_commu_reward_0".equals(tag)) {
                    return new ItemDialogCommuRewardBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_dialog_commu_reward is invalid. Received: ", tag));
            case 53:
                if ("layout/item_dialog_community_join_0".equals(tag)) {
                    return new ItemDialogCommunityJoinBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_dialog_community_join is invalid. Received: ", tag));
            case 54:
                if ("layout/item_dialog_community_title_0".equals(tag)) {
                    return new ItemDialogCommunityTitleBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_dialog_community_title is invalid. Received: ", tag));
            case 55:
                if ("layout/item_dialog_email_auth_0".equals(tag)) {
                    return new ItemDialogEmailAuthBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_dialog_email_auth is invalid. Received: ", tag));
            case 56:
                if ("layout/item_dialog_help_email_0".equals(tag)) {
                    return new ItemDialogHelpEmailBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_dialog_help_email is invalid. Received: ", tag));
            case 57:
                if ("layout/item_dialog_loading_0".equals(tag)) {
                    return new ItemDialogLoadingBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_dialog_loading is invalid. Received: ", tag));
            case 58:
                if ("layout/item_dialog_solroro_transferred_0".equals(tag)) {
                    return new ItemDialogPodoalTransferredBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_dialog_solroro_transferred is invalid. Received: ", tag));
            case 59:
                if ("layout/item_dialog_popup_end_0".equals(tag)) {
                    return new ItemDialogPopupEndBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_dialog_popup_end is invalid. Received: ", tag));
            case 60:
                if ("layout/item_dialog_popup_start_0".equals(tag)) {
                    return new ItemDialogPopupStartBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_dialog_popup_start is invalid. Received: ", tag));
            case 61:
                if ("layout/item_dialog_profile_card_0".equals(tag)) {
                    return new ItemDialogProfileCardBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_dialog_profile_card is invalid. Received: ", tag));
            case 62:
                if ("layout/item_dialog_report_0".equals(tag)) {
                    return new ItemDialogReportBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_dialog_report is invalid. Received: ", tag));
            case 63:
                if ("layout/item_friend_0".equals(tag)) {
                    return new ItemFriendBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_friend is invalid. Received: ", tag));
            case 64:
                if ("layout/item_gift_0".equals(tag)) {
                    return new ItemGiftBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_gift is invalid. Received: ", tag));
            case 65:
                if ("layout/item_inquiry_0".equals(tag)) {
                    return new ItemInquiryBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_inquiry is invalid. Received: ", tag));
            case 66:
                if ("layout/item_member_0".equals(tag)) {
                    return new ItemMemberBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_member is invalid. Received: ", tag));
            case 67:
                if ("layout/item_pending_pic_0".equals(tag)) {
                    return new ItemPendingPicBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_pending_pic is invalid. Received: ", tag));
            case 68:
                if ("layout/item_solroro_income_0".equals(tag)) {
                    return new ItemPodoalIncomeBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_solroro_income is invalid. Received: ", tag));
            case 69:
                if ("layout/item_solroro_spend_0".equals(tag)) {
                    return new ItemPodoalSpendBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_solroro_spend is invalid. Received: ", tag));
            case 70:
                if ("layout/item_post_category_select_0".equals(tag)) {
                    return new ItemPostCategorySelectBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_post_category_select is invalid. Received: ", tag));
            case 71:
                if ("layout/item_post_detail_header_0".equals(tag)) {
                    return new ItemPostDetailHeaderBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_post_detail_header is invalid. Received: ", tag));
            case 72:
                if ("layout/item_reward_history_0".equals(tag)) {
                    return new ItemRewardHistoryBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_reward_history is invalid. Received: ", tag));
            case 73:
                if ("layout/item_withdrawal_0".equals(tag)) {
                    return new ItemWithdrawalBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_withdrawal is invalid. Received: ", tag));
            case 74:
                if ("layout/layout_community_empty_post_0".equals(tag)) {
                    // Four slots, indices 0 to 3. Only slot 0, the root ConstraintLayout, goes to
                    // the constructor; slots 1 to 3 are cast only as type checks.
                    Object[] bindings = LayoutBinding.mapBindings(view, 4, null, LayoutCommunityEmptyPostBindingImpl.viewsWithIds);
                    ImageView imageView = (ImageView) bindings[1];
                    TextView firstTextView = (TextView) bindings[2];
                    TextView secondTextView = (TextView) bindings[3];
                    LayoutCommunityEmptyPostBindingImpl binding = new LayoutCommunityEmptyPostBindingImpl(null, view, (ConstraintLayout) bindings[0]);
                    // Every flag bit is set, as in the cases of getLayoutBinding.
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    // Stores the binding on the view under the R.id.dataBinding key. A keyed tag
                    // sits alongside the view's plain tag and does not replace it.
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                // Thrown when number 74 matched but the tag named another layout or variant.
                throw new IllegalArgumentException(StringUtils.concat("The tag for layout_community_empty_post is invalid. Received: ", tag));
            case 75:
                if ("layout/layout_community_home_photo_0".equals(tag)) {
                    // An includes table is passed, so slot 1 holds the included line_gray binding,
                    // cast to LineGrayBinding, not a view. Six slots cover indices 0 to 5.
                    Object[] bindings = LayoutBinding.mapBindings(view, 6, LayoutCommunityHomePhotoBindingImpl.includes, LayoutCommunityHomePhotoBindingImpl.viewsWithIds);
                    ConstraintLayout innerLayout = (ConstraintLayout) bindings[2];
                    TextView textView = (TextView) bindings[3];
                    // The constructor takes the root slot 0, include slot 1, the RecyclerView in
                    // slot 5 and the image button in slot 4. Slots 2 and 3 are only cast above as
                    // type checks.
                    LayoutCommunityHomePhotoBindingImpl binding = new LayoutCommunityHomePhotoBindingImpl(null, view, (ConstraintLayout) bindings[0], (LineGrayBinding) bindings[1], (RecyclerView) bindings[5], (AppCompatImageButton) bindings[4]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    // The included binding gets this binding as its container when present; a null
                    // include slot is skipped.
                    LayoutBinding lineGray = binding.lineGray;
                    if (lineGray != null) {
                        lineGray.containingBinding = binding;
                    }
                    // The binding is stored on the view only after the include link, then
                    // invalidated.
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for layout_community_home_photo is invalid. Received: ", tag));
            case 76:
                if ("layout/layout_community_home_toolbar_0".equals(tag)) {
                    // Eleven slots, indices 0 to 10. Here slot 0 is a MaterialToolbar, not a
                    // ConstraintLayout, so the tag cleared below is on the toolbar field.
                    Object[] bindings = LayoutBinding.mapBindings(view, 11, null, LayoutCommunityHomeToolbarBindingImpl.viewsWithIds);
                    ConstraintLayout innerLayout = (ConstraintLayout) bindings[1];
                    // The constructor takes ten slots in its own order, starting with slot 8; slot
                    // 1 is the only slot cast but not passed.
                    LayoutCommunityHomeToolbarBindingImpl binding = new LayoutCommunityHomeToolbarBindingImpl(null, view, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[6], (ImageView) bindings[3], (ConstraintLayout) bindings[2], (ImageView) bindings[9], (ImageView) bindings[7], (View) bindings[4], (MaterialToolbar) bindings[0], (View) bindings[10], (TextView) bindings[5]);
                    binding.dirtyFlags = -1;
                    binding.toolbar.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for layout_community_home_toolbar is invalid. Received: ", tag));
            case 77:
                if ("layout/layout_community_home_top_0".equals(tag)) {
                    // Twenty-three slots, indices 0 to 22, the largest slot array in this mapper.
                    // Slots 17, 14, 2 and 16 are cast above the constructor only as type checks.
                    Object[] bindings = LayoutBinding.mapBindings(view, 23, null, LayoutCommunityHomeTopBindingImpl.viewsWithIds);
                    ConstraintLayout firstInnerLayout = (ConstraintLayout) bindings[17];
                    TextView textView = (TextView) bindings[14];
                    ImageView imageView = (ImageView) bindings[2];
                    ConstraintLayout secondInnerLayout = (ConstraintLayout) bindings[16];
                    // The remaining 19 slots go in constructor order, with slot 0, the root
                    // ConstraintLayout, as the twelfth slot argument. If the layout's views are
                    // renumbered, these indices have to change with it.
                    LayoutCommunityHomeTopBindingImpl binding = new LayoutCommunityHomeTopBindingImpl(null, view, (View) bindings[21], (ConstraintLayout) bindings[7], (MaterialCardView) bindings[3], (MaterialCardView) bindings[13], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[1], (ImageView) bindings[9], (ImageView) bindings[15], (ImageView) bindings[18], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (MotionLayout) bindings[12], (FrameLayout) bindings[11], (TextView) bindings[22], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[20], (TextView) bindings[19]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for layout_community_home_top is invalid. Received: ", tag));
            case 78:
                if ("layout/layout_title_app_bar_0".equals(tag)) {
                    // Four slots, all passed to the constructor: the root at 0, text at 2, image
                    // at 1 and a plain View at 3.
                    Object[] bindings = LayoutBinding.mapBindings(view, 4, null, LayoutTitleAppBarBindingImpl.viewsWithIds);
                    LayoutTitleAppBarBindingImpl binding = new LayoutTitleAppBarBindingImpl(null, view, (ConstraintLayout) bindings[0], (TextView) bindings[2], (ImageView) bindings[1], (View) bindings[3]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for layout_title_app_bar is invalid. Received: ", tag));
            case 79:
                if ("layout/layout_title_badge_app_bar_0".equals(tag)) {
                    // Five slots, all passed. Compared with entry 78, this adds a second ImageView
                    // at slot 3 and moves the plain View to slot 4.
                    Object[] bindings = LayoutBinding.mapBindings(view, 5, null, LayoutTitleBadgeAppBarBindingImpl.viewsWithIds);
                    LayoutTitleBadgeAppBarBindingImpl binding = new LayoutTitleBadgeAppBarBindingImpl(null, view, (ConstraintLayout) bindings[0], (TextView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (View) bindings[4]);
                    binding.dirtyFlags = -1;
                    binding.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for layout_title_badge_app_bar is invalid. Received: ", tag));
            case 80:
                if ("layout/line_gray_0".equals(tag)) {
                    return new LineGrayBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for line_gray is invalid. Received: ", tag));
            case 81:
                if ("layout/login_fragment_0".equals(tag)) {
                    return new LoginFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for login_fragment is invalid. Received: ", tag));
            case 82:
                if ("layout/login_info_fragment_0".equals(tag)) {
                    return new LoginInfoFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for login_info_fragment is invalid. Received: ", tag));
            case 83:
                if ("layout/my_community_history_comment_tab_fragment_0".equals(tag)) {
                    // Slot 0 is a SwipeRefreshLayout and is the view whose tag is cleared below.
                    // Slots 2 and 3 are cast only, while slots 1 and 4 go to the constructor.
                    Object[] bindings = LayoutBinding.mapBindings(view, 5, null, MyCommunityHistoryCommentTabFragmentBindingImpl.viewsWithIds);
                    ImageView imageView = (ImageView) bindings[2];
                    TextView textView = (TextView) bindings[3];
                    MyCommunityHistoryCommentTabFragmentBindingImpl binding = new MyCommunityHistoryCommentTabFragmentBindingImpl(null, view, (ConstraintLayout) bindings[1], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[0]);
                    binding.dirtyFlags = -1;
                    binding.swipeRefreshLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for my_community_history_comment_tab_fragment is invalid. Received: ", tag));
            case 84:
                if ("layout/my_community_history_fragment_0".equals(tag)) {
                    return new MyCommunityHistoryFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for my_community_history_fragment is invalid. Received: ", tag));
            case 85:
                if ("layout/my_community_history_post_tab_fragment_0".equals(tag)) {
                    // Same slot shape as entry 83: five slots with the SwipeRefreshLayout at 0,
                    // the ConstraintLayout at 1 and the RecyclerView at 4.
                    Object[] bindings = LayoutBinding.mapBindings(view, 5, null, MyCommunityHistoryPostTabFragmentBindingImpl.viewsWithIds);
                    ImageView imageView = (ImageView) bindings[2];
                    TextView textView = (TextView) bindings[3];
                    MyCommunityHistoryPostTabFragmentBindingImpl binding = new MyCommunityHistoryPostTabFragmentBindingImpl(null, view, (ConstraintLayout) bindings[1], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[0]);
                    binding.dirtyFlags = -1;
                    binding.swipeRefreshLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for my_community_history_post_tab_fragment is invalid. Received: ", tag));
            case 86:
                if ("layout/numpad_layout_0".equals(tag)) {
                    // Thirteen slots, indices 0 to 12: slot 0 is the TableLayout root, slots 1 to
                    // 11 are Buttons and slot 12 is a FrameLayout.
                    Object[] bindings = LayoutBinding.mapBindings(view, 13, null, NumpadLayoutBindingImpl.viewsWithIds);
                    // The eleven Button casts serve only as type checks; the constructor receives
                    // just slots 12 and 0.
                    Button keyButton11 = (Button) bindings[11];
                    Button keyButton1 = (Button) bindings[1];
                    Button keyButton2 = (Button) bindings[2];
                    Button keyButton3 = (Button) bindings[3];
                    Button keyButton4 = (Button) bindings[4];
                    Button keyButton5 = (Button) bindings[5];
                    Button keyButton6 = (Button) bindings[6];
                    Button keyButton7 = (Button) bindings[7];
                    Button keyButton8 = (Button) bindings[8];
                    Button keyButton9 = (Button) bindings[9];
                    Button keyButton10 = (Button) bindings[10];
                    NumpadLayoutBindingImpl binding = new NumpadLayoutBindingImpl(null, view, (FrameLayout) bindings[12], (TableLayout) bindings[0]);
                    binding.dirtyFlags = -1;
                    // The numpadTable field holds slot 0, the TableLayout, so this clears the
                    // root's tag.
                    binding.numpadTable.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for numpad_layout is invalid. Received: ", tag));
            case 87:
                if ("layout/solroro_fragment_0".equals(tag)) {
                    // The class built for each number is fixed by this case, not derived from the
                    // layout name.
                    return new PodoalFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for solroro_fragment is invalid. Received: ", tag));
            case 88:
                if ("layout/solroro_log_list_fragment_0".equals(tag)) {
                    return new PodoalLogListFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for solroro_log_list_fragment is invalid. Received: ", tag));
            case 89:
                if ("layout/profile_fragment_0".equals(tag)) {
                    return new ProfileFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for profile_fragment is invalid. Received: ", tag));
            case 90:
                if ("layout/quit_community_fragment_0".equals(tag)) {
                    return new QuitCommunityFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for quit_community_fragment is invalid. Received: ", tag));
            case 91:
                if ("layout/tabitem_badge_0".equals(tag)) {
                    return new TabitemBadgeBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for tabitem_badge is invalid. Received: ", tag));
            case 92:
                if ("layout/terms_and_policy_fragment_0".equals(tag)) {
                    return new TermsAndPolicyFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for terms_and_policy_fragment is invalid. Received: ", tag));
            case 93:
                if ("layout/transfer_fragment_0".equals(tag)) {
                    return new TransferFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for transfer_fragment is invalid. Received: ", tag));
            case 94:
                if ("layout/web_view_fragment_0".equals(tag)) {
                    return new WebViewFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for web_view_fragment is invalid. Received: ", tag));
            case 95:
                if ("layout/withdrawal_fragment_0".equals(tag)) {
                    return new WithdrawalFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for withdrawal_fragment is invalid. Received: ", tag));
            // Every number from 51 to 95 has a case. Block 1 spans 51 to 100, so only 96 to 100
            // could land here, and the table holds none of them.
            default:
                return null;
        }
    }

    /**
     * Overload for a layout with several root views. An empty array returns null at once.
     * Otherwise only the first view's tag is checked, and only for ids this module knows; after
     * that, every path returns null.
     */
    @Override
    public final LayoutBinding getDataBinder(View[] viewArr, int layoutId) {
        // Tested first so that viewArr[0] below cannot go out of bounds. A null array throws
        // NullPointerException when length is read.
        if (viewArr.length == 0) {
            return null;
        }
        // No known layout binds several root views; only the tag is validated
        if (layoutIds.get(layoutId) > 0 && viewArr[0].getTag() == null) {
            // A known layout whose first root has no tag fails the same way as in the single-view
            // overload; the other elements are not inspected. Because && short-circuits, unknown
            // ids never read a tag.
            throw new RuntimeException("view must have a tag");
        }
        // Known and unknown layouts both end here with null once the tag check has passed.
        return null;
    }
}
