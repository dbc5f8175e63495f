package app.galnenor.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.model.GalnenorCertificateDetail;

import app.sets.j_2;
import app.sets.v1_2;
import app.sets.y_2;

import app.checkout.ui.CheckoutUiKt;


import app.lambda.m0_2;

/**
 * Shows one certificate detail through historyItemCard. The detail is fixed at construction, so
 * showing another detail needs a new view.
 */
public final class DetailView extends androidx.compose.ui.platform.a_2 {
   public final GalnenorCertificateDetail detail;

   public DetailView(Context context, GalnenorCertificateDetail detail) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(detail, "detail");
      super(context, null, 0);
      this.detail = detail;
   }

   @Override
   public final void a(j_2 composer, int changed) {
      y_2 composerImpl = (y_2) composer;
      composerImpl.j0(183549881);
      GalnenorCertificateDetail detail = this.detail;
      String type = detail.type;
      String profileThumbnailUrl = detail.profileThumbnailUrl;
      String nickName = detail.nickName;
      String title = detail.title;
      String artistName = detail.artistName;
      String groupName = detail.groupName;
      String createDateTime = detail.createDateTime;
      // historyItemCard takes the seven strings by position in this order, so swapping two of them
      // still compiles but mislabels the card.
      CheckoutUiKt.historyItemCard(type, profileThumbnailUrl, nickName, title, artistName, groupName, createDateTime, composerImpl, 2097160);
      v1_2 scope = composerImpl.y();
      if (scope != null) {
         // recompose this view with the same changed flags
         scope.d = new m0_2(changed, 13, this);
      }

   }
}
