/*
 * Collects member data from a flow and fills the profile dialog's views with it. The type chosen
 * at construction decides the input. With 0, it expects a CommunityMemberProfile and also shows
 * the first community's post, reply and like totals. With any other value, it expects a bare
 * CommunityMember and hides the community block. A null value changes no views. Both paths attach
 * a UserNickClickListener to the report icon, built from the member's report flag, nickname and an
 * id.
 */
package app.community.ui;

import android.view.View;

import app.binding.NetworkGoodsInquiryResponseSerializer;
import kotlinx.datetime.Instant;

import app.community2.CommunityMember;
import app.community2.CommunityMemberActivity;
import app.community2.CommunityMemberProfile;


import app.ui5.ComponentsKt;

import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kr.landebex.solroro.dialog.community.MemberProfileDialog;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.R;

public final class MemberProfileBinder implements FlowCollector {
   public final int type;
   public final MemberProfileDialog dialog;
   /**
    * The dialog's view binding; every view touched below comes from it.
    */
   public final NetworkGoodsInquiryResponseSerializer binding;

   public MemberProfileBinder(MemberProfileDialog dialog, NetworkGoodsInquiryResponseSerializer binding, int type) {
      this.type = type;
      this.dialog = dialog;
      this.binding = binding;
   }

   // Type 0 receives a full profile with community stats, otherwise a bare member.
   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      int type = this.type;
      NetworkGoodsInquiryResponseSerializer binding = this.binding;
      MemberProfileDialog dialog = this.dialog;
      switch(type) {
      case 0: {
         CommunityMemberProfile profile = (CommunityMemberProfile)value;
         // A null profile skips all binding and still completes with Unit.
         if (profile != null) {
            CommunityMember member = profile.member;
            // The placeholder and the error image are the same drawable, so a missing or failed
            // thumbnail shows the default avatar.
            Glide.with(dialog).load(member.thumbnailUrl).placeholder(R.drawable.img_profile_placeholder).error(R.drawable.img_profile_placeholder).centerCrop().into(binding.ivProfile);
            Glide.with(dialog).load(member.levelImage).into(binding.ivLevel);
            binding.tvNickname.setText(member.nickName);
            binding.tvCountry.setText(member.countryName);
            binding.tvCeleb.setText(member.celebName);
            // The count is formatted first and then substituted into a localized template.
            String galnenorCount = dialog.getString(R.string.member_profile_vote_count, UiExtensionsKt.formatCount(Long.valueOf(member.galnenorCount)));
            binding.tvGalnenorCount.setText(galnenorCount);
            View ivBlock = binding.ivBlock;
            boolean mine = member.mine;
            boolean notMine = !mine;
            // The block icon shows only on other members' profiles.
            ivBlock.setVisibility(notMine ? View.VISIBLE : View.GONE);
            View ivProfileSetting = binding.ivProfileSetting;
            // The settings icon depends on beManager alone, whoever owns the profile.
            ivProfileSetting.setVisibility(member.beManager ? View.VISIBLE : View.GONE);
            Instant joinTime = member.joinTime;
            String joinDate;
            if (joinTime != null) {
               String pattern = binding.root.getContext().getString(R.string.member_profile_join_date_pattern);
               // Uses a localized pattern and the time zone setting from the dialog's view model.
               // A missing join time shows a dash instead.
               joinDate = ComponentsKt.formatDateTime(joinTime, pattern, dialog.getViewModel().timeZoneProvider.loadSettings());
            } else {
               joinDate = "-";
            }

            binding.tvJoinDate.setText(joinDate);
            View ivReport = binding.ivReport;
            // Report is offered only for other members who have not dropped out. For example, mine
            // false with isDrop true hides it.
            ivReport.setVisibility(!mine && !member.isDrop ? View.VISIBLE : View.GONE);
            View tvGivingSolroro = binding.tvGivingSolroro;
            tvGivingSolroro.setVisibility(notMine ? View.VISIBLE : View.GONE);
            boolean hasReport = member.hasReport;
            String nickName = member.nickName;
            long memberId = member.memberId;
            // This path passes memberId with listener type 0.
            ivReport.setOnClickListener(new UserNickClickListener(hasReport, this.dialog, nickName, memberId, 0));
            List communities = profile.communities;
            View clCommunity = binding.clCommunity;
            // Only the first community entry is shown. An empty list hides the whole stats block
            // rather than showing zeros.
            if (communities.isEmpty()) {
               clCommunity.setVisibility(View.GONE);
            } else {
               clCommunity.setVisibility(View.VISIBLE);
               CommunityMemberActivity activity = (CommunityMemberActivity)communities.get(0);
               String postCount = UiExtensionsKt.formatCount(Long.valueOf(activity.postTotalCount));
               binding.tvPostCount.setText(postCount);
               String replyCount = UiExtensionsKt.formatCount(Long.valueOf(activity.replyTotalCount));
               binding.tvReplyCount.setText(replyCount);
               String likeCount = UiExtensionsKt.formatCount(Long.valueOf(activity.likeTotalCount));
               binding.tvLikeCount.setText(likeCount);
            }
         }

         return unit;
      }
      default: {
         // Here the value must be a bare CommunityMember; a profile on this path would fail the
         // cast.
         CommunityMember member = (CommunityMember)value;
         if (member != null) {
            Glide.with(dialog).load(member.thumbnailUrl).centerCrop().placeholder(R.drawable.img_profile_placeholder).error(R.drawable.img_profile_placeholder).into(binding.ivProfile);
            Glide.with(dialog).load(member.levelImage).into(binding.ivLevel);
            binding.tvNickname.setText(member.nickName);
            binding.tvCountry.setText(member.countryName);
            binding.tvCeleb.setText(member.celebName);
            String galnenorCount = dialog.getString(R.string.member_profile_vote_count, UiExtensionsKt.formatCount(Long.valueOf(member.galnenorCount)));
            binding.tvGalnenorCount.setText(galnenorCount);
            View ivBlock = binding.ivBlock;
            boolean mine = member.mine;
            boolean notMine = !mine;
            ivBlock.setVisibility(notMine ? View.VISIBLE : View.GONE);
            View ivProfileSetting = binding.ivProfileSetting;
            // No manager flag is read on this path, so the settings icon is always hidden.
            ivProfileSetting.setVisibility(View.GONE);
            Instant joinTime = member.joinTime;
            String joinDate;
            if (joinTime != null) {
               String pattern = binding.root.getContext().getString(R.string.member_profile_join_date_pattern);
               joinDate = ComponentsKt.formatDateTime(joinTime, pattern, dialog.getViewModel().timeZoneProvider.loadSettings());
            } else {
               // Without a join time the view is given null, which a TextView shows as empty text.
               joinDate = null;
            }

            binding.tvJoinDate.setText(joinDate);
            View ivReport = binding.ivReport;
            ivReport.setVisibility(!mine && !member.isDrop ? View.VISIBLE : View.GONE);
            View tvGivingSolroro = binding.tvGivingSolroro;
            // Same rule as the block icon, written the other way round: visible only when the
            // member is not the viewer.
            tvGivingSolroro.setVisibility(!notMine ? View.GONE : View.VISIBLE);
            boolean hasReport = member.hasReport;
            String nickName = member.nickName;
            long userId = member.userId;
            // This path uses userId with listener type 1, where the profile path uses memberId
            // with 0.
            ivReport.setOnClickListener(new UserNickClickListener(hasReport, this.dialog, nickName, userId, 1));
            View clCommunity = binding.clCommunity;
            // A bare member brings no community stats, so the block stays hidden.
            clCommunity.setVisibility(View.GONE);
         }

         return unit;
      }
      }
   }
}
