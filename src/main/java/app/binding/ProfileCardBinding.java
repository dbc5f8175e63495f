/*
 * View binding for a card layout whose bind() looks up eleven children of a ConstraintLayout root
 * in a fixed order. It turns the newsHeader child into an ItemHeaderBinding and passes everything
 * to the constructor. The first lookup that returns null ends the search, and a
 * NullPointerException names that view's resource.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kr.landebex.solroro.R;

public final class ProfileCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Built by ItemHeaderBinding.bind from the newsHeader view rather than stored as a plain view.
   */
  public final ItemHeaderBinding includedHeader;

  public final ConstraintLayout body;

  public final MaterialCardView card;

  public final FrameLayout frame;

  public final ImageView icon;

  public final RoundedImageView imageAvatar;

  public final TextView nameReceiver;

  public final TextView noticeText;

  public final TextView numberPhone;

  public final TextView placeOrder;

  public final TextView timeEmail;

  public ProfileCardBinding(ConstraintLayout rootView, ItemHeaderBinding includedHeader,
      ConstraintLayout body, MaterialCardView card, FrameLayout frame, ImageView icon,
      RoundedImageView imageAvatar, TextView nameReceiver, TextView noticeText,
      TextView numberPhone, TextView placeOrder, TextView timeEmail) {
    this.rootView = rootView;
    this.includedHeader = includedHeader;
    this.body = body;
    this.card = card;
    this.frame = frame;
    this.icon = icon;
    this.imageAvatar = imageAvatar;
    this.nameReceiver = nameReceiver;
    this.noticeText = noticeText;
    this.numberPhone = numberPhone;
    this.placeOrder = placeOrder;
    this.timeEmail = timeEmail;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProfileCardBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below with id still set to that lookup's ID.
    missingId: {
      id = R.id.newsHeader;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the other ten lookups run.
      ItemHeaderBinding includedHeader = ItemHeaderBinding.bind(headerView);

      id = R.id.clContent;
      ConstraintLayout body = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      // Some lookups use numeric IDs instead of R.id names; they are checked the same way.
      id = 2131362496;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      id = 2131362637;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }
      id = R.id.mealImage;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.iv_thumb;
      RoundedImageView imageAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }
      id = 2131363874;
      TextView nameReceiver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameReceiver == null) {
        break missingId;
      }
      id = 2131363973;
      TextView noticeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }
      id = 2131363998;
      TextView numberPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberPhone == null) {
        break missingId;
      }
      id = R.id.secondaryText;
      TextView placeOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeOrder == null) {
        break missingId;
      }
      id = 2131364110;
      TextView timeEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeEmail == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only here, after all eleven lookups succeed; any
      // other root type throws ClassCastException.
      return new ProfileCardBinding((ConstraintLayout) rootView, includedHeader, body, card,
              frame, icon, imageAvatar, nameReceiver, noticeText, numberPhone, placeOrder,
              timeEmail);
    }
    // Worked case: if numberPhone's lookup returns null, id is 2131363998 here, so the message
    // carries that resource's name; an ID unknown to the resources throws NotFoundException
    // instead.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
