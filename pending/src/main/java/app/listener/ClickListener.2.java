// The kinds of app/listener/ClickListener.java whose screens stay in pending (0-5, 13, 26 and the default; 15, the post's delete, is built; 16 is built but for its null check), with the file's imports; move a kind back when its screen is built.
package app.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.v0_2;
import androidx.recyclerview.widget.s0_2;

import databinding.MyPageBinding;
import databinding.ItemCardBinding;
import databinding.RatingDialogBinding;
import app.binding.InviteFragmentBinding;
import app.binding.MainLayoutBinding;
import app.binding.MainContentBinding;

import app.community.CommunityViewModel;
import app.community.CommunityAdapter2;
import app.community.TagAdapter;
import community.DialogActions;

import com.skydoves.balloon.Balloon;
import com.tnkfactory.ad.basic.TnkBasicBannerItem;
import com.tnkfactory.ad.basic.TnkCurationPageControl;
import com.tnkfactory.ad.basic.TnkListBannerItem;

import e4.f0_2;

import app.model.Slide;
import app.model.EventBanner;

import app.community2.GalnenorRewardsHistory;
import app.community2.PostImage;
import app.community2.CommunityItem;
import app.community2.ChannelMemberInfo;
import app.community2.CommunityPhotos;
import app.community2.PostCategory;
import app.community2.CommunityPostItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.dialog.community.CommunityDialog;
import kr.landebex.solroro.extension.ui.ViewExtKt;
import kr.landebex.solroro.feature.channel.ChannelFragment;
import kr.landebex.solroro.feature.community.CommunityFragment;
import kr.landebex.solroro.feature.community.home.photo.CommunityPhotoPostsFragment;
import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchFragment;
import kr.landebex.solroro.feature.mypage.MyPageFragment;
import kr.landebex.solroro.feature.mypage.inquiry.InquiryFragment;
import kr.landebex.solroro.feature.mypage.inquiry.list.InquiryListFragment;
import kr.landebex.solroro.feature.mypage.invite.InviteFragment;
import kr.landebex.solroro.model.PostPics;
import kr.landebex.solroro.util.UtilsKt;

import app.model2.News;
import app.model2.Inquiry;

import app.home.NewsBannerAdapter;
import app.home.NewsAdapter;
import app.home.EventBannerAdapter;
import app.home.HomePopularPostsFragment;

import app.postdetail.ImageViewHolder;
import app.postdetail.PostMediaAdapter;


import posting.PhotoViewHolder;
import posting.PhotoAdapter;


import app.ui.solroro.RatingDialog;

import app.channel.ChannelAdapter;
import app.channel.ChannelFragmentArgs;
import channel.ChannelUpdateJob;
import channel.ChannelViewModel;

import callback.ChannelEditCallback;

import channelmembers.ChannelMemberAdapter;

import app.channel.reward.ReviewAdapter;

import torrevel.MediaAdapter;

import photo.PhotoPostsAdapter;
import photo.PhotoPostsClickJob;
import photo.PhotoPostsJoinCallback;
import photo.PhotoPostsViewModel;

import app.news.NewsViewData;

import newsaction.NewsActionType;

import hotpost.HotPostAdapter;

import galnenor.ui.GalnenorAdapter;

import app.comment.GalnenorHonor;

import inquiry.InquiryViewModel;
import app.inquiry.AlvaTraAdapter;

import app.alvatra.AlvaTra;

import app.inquiry2.InquiryListAdapter;

            /**
             * Forwards the tap to the view callback's onClick lambda with the clicked view, so a
             * non-null callback must be a LambdaViewCallback; with no callback the tap does
             * nothing.
             */
            case 0: {
                final ViewCallback theCallback = (ViewCallback) target;
                final Balloon balloon = (Balloon) arg;
                if (theCallback != null) {
                    ((LambdaViewCallback) theCallback).onClick.invoke(view);
                }
                return;
            }
            case 1: {
                final AlarmType theAlarmType = (AlarmType) target;
                final Balloon balloon = (Balloon) arg;

                // The alarm-type action runs before the balloon check, so it fires whether or not
                // the balloon's f is then called; a non-null AlarmType must be a LambdaAlarmType.
                if (theAlarmType != null) {
                    ((LambdaAlarmType) theAlarmType).action.invoke();
                }

                // The balloon's f runs only when its d.I flag is true; otherwise the balloon is
                // left as it is.
                if (balloon.d.I) {
                    balloon.f();
                }
                return;
            }
            case 2: {
                // Hands the banner item, its ad entry and the clicked view to the static a on
                // AdListItem.
                final TnkBasicBannerItem item = (TnkBasicBannerItem) target;
                final TnkBasicBannerItem.AdListItem dataList = (TnkBasicBannerItem.AdListItem) arg;
                TnkBasicBannerItem.AdListItem.a(item, dataList, view);
                break;
            }
            case 3: {
                TnkCurationPageControl.a((TnkCurationPageControl) target, (TextView) arg, view);
                break;
            }
            /**
             * Same shape as kind 2, for a horizontal list banner's ad entry.
             */
            case 4: {
                final TnkListBannerItem item = (TnkListBannerItem) target;
                final TnkListBannerItem.HorizontalHolder.AdListItem dataList = (TnkListBannerItem.HorizontalHolder.AdListItem) arg;
                TnkListBannerItem.HorizontalHolder.AdListItem.a(item, dataList, view);
                break;
            }
            case 5: {
                // Reads the rating bar at tap time and passes it to the listener when one is set;
                // the dialog is dismissed either way, so a missing listener just closes it.
                final RatingDialog dialog = (RatingDialog) target;
                final RatingDialogBinding binding = (RatingDialogBinding) arg;
                final ug.k_2 listener = dialog.listener;
                if (listener != null) {
                    listener.invoke(binding.ratingBar.getRating());
                }
                // Dismissed last, after the listener has been given the rating.
                dialog.dismiss();

                break;
            }
            // case 12 (the community tab header's add-tag row) is built in ClickListener.java.
            case 13: {
                final MediaAdapter adapter = (MediaAdapter) target;
                final CommunityPhotos data = (CommunityPhotos) arg;
                // The tapped photo item was stored in arg when this listener was built, so the
                // callback gets that item even if the list has changed since; with no callback
                // nothing happens.
                final ug.k_2 onItemClick = adapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(data);
                }
                break;
            }
            // case 14 (the photo board's tap) is built in ClickListener.java.
            case 16: {
                final ImageViewHolder holder = (ImageViewHolder) target;
                final PostMediaAdapter adapter = (PostMediaAdapter) arg;
                // The position is read at tap time, so it follows moves made since binding; a
                // holder that is no longer bound reports RecyclerView.NO_POSITION (-1), which
                // PostPics receives unchanged.
                final int bindingAdapterPosition = holder.getBindingAdapterPosition();
                final List images = adapter.i.f;
                // A null image list throws NullPointerException here, before any listener is
                // looked up.
                Objects.requireNonNull(images);
                // PostPics pairs the whole image list with the tapped position, so the receiver
                // gets both the list and where the tap fell.
                final PostPics list = new PostPics(images, bindingAdapterPosition);

                final ug.k_2 dispatchLambda = adapter.listener;
                if (dispatchLambda != null) {
                    dispatchLambda.invoke(list);
                }
                break;
            }
            // cases 22, 23, 25 (the home page's banners and hot posts) and 24 (the news tab's rows): ClickListener.java
            case 26: {
                // Here target is the fragment and arg its binding; the badge is reached through
                // the binding, not through the fragment.
                final MyPageFragment fragment = (MyPageFragment) target;
                final MyPageBinding binding = (MyPageBinding) arg;
                final Bundle bundle = new Bundle();
                // Navigates with an empty bundle through the controller found for the fragment,
                // then hides the gift badge; GONE also releases the badge's layout space.
                final e4.v_2 controller = bh.b0_2.p(fragment);
                controller.p(2131361884, bundle, null);
                final View badgeGift = binding.ivBadgeGift;
                badgeGift.setVisibility(View.GONE);
                break;
            }
            default: {
                // Any kind without its own case lands here, so target and arg must then be an
                // InviteFragment and its binding, or the casts throw.
                final InviteFragment fragment = (InviteFragment) target;
                final InviteFragmentBinding binding = (InviteFragmentBinding) arg;
                // The clipboard service may be absent; then nothing is copied but the toast below
                // is still shown. The invite code is taken from the view's text at the moment of
                // the tap.
                final ClipboardManager clipboard = t2.k_2.getSystemService(fragment.requireContext(), ClipboardManager.class);
                if (clipboard != null) {
                    ClipData p = ClipData.newPlainText("", binding.inviteCodeView.getText().toString());
                    clipboard.setPrimaryClip(p);
                }
                final Context context = fragment.requireContext();
                final String string = fragment.getString(2132018762);
                UtilsKt.showToast(context, string);
                break;
            }
