/*
 * An Android view that draws one GalnenorCertificateDetail through Compose. Content unpacks seven
 * fields of the detail and passes them to CheckoutUiKt.historyItemCard inside a restart group. The
 * detail is fixed at construction, so every recomposition shows the same data.
 */
package app.galnenor.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.model.GalnenorCertificateDetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlinx.datetime.Instant;

import app.checkout.ui.CheckoutUiKt;


public final class DetailView extends androidx.compose.ui.platform.AbstractComposeView {
   public final GalnenorCertificateDetail detail;

   public DetailView(Context context, GalnenorCertificateDetail detail) {
      super(context, null, 0);
      // A null detail throws here, so Content can read from detail without checking it.
      Intrinsics.checkNotNullParameter(detail, "detail");
      this.detail = detail;
   }

   @Override
   public final void Content(Composer composer, int changed) {
      // startRestartGroup and endRestartGroup must stay paired around the card call, or the
      // composer's groups go out of balance.
      Composer composerImpl = composer.startRestartGroup(183549881);
      GalnenorCertificateDetail detail = this.detail;
      app.model.ChannelViewModel type = detail.type;
      String profileThumbnailUrl = detail.profileThumbnailUrl;
      String nickName = detail.nickName;
      String title = detail.title;
      String artistName = detail.artistName;
      String groupName = detail.groupName;
      Instant createDateTime = detail.createDateTime;
      // historyItemCard takes the seven values by position in this order, so swapping two of them
      // still compiles but mislabels the card.
      CheckoutUiKt.historyItemCard(type, profileThumbnailUrl, nickName, title, artistName, groupName, createDateTime, composerImpl, 0);
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // recompose this view with the same changed flags
         scope.updateScope((c, i) -> {
            Content(c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }

   }
}
