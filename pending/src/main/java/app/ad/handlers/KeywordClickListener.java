/*
 * Click listener for one keyword holder in the search dialog. It keeps the dialog and the holder
 * and passes both, with the clicked view, to one of two static KeywordHolder handlers: a for type
 * 0, and b for every other value, negatives included.
 */
package app.ad.handlers;

import android.view.View;

import com.tnkfactory.ad.basic.TnkCpsSearchDialog;

public final class KeywordClickListener implements View.OnClickListener {
   // selects which keyword handler the click is routed to
   public final int type;
   public final TnkCpsSearchDialog.KeywordHolder holder;
   public final TnkCpsSearchDialog dialog;

   public KeywordClickListener(TnkCpsSearchDialog dialog, TnkCpsSearchDialog.KeywordHolder holder, int type) {
      this.type = type;
      this.dialog = dialog;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      TnkCpsSearchDialog.KeywordHolder holder = this.holder;
      TnkCpsSearchDialog dialog = this.dialog;
      switch (type) {
         case 0:
            TnkCpsSearchDialog.KeywordHolder.a(dialog, holder, view);
            return;
         default:
            TnkCpsSearchDialog.KeywordHolder.b(dialog, holder, view);
      }
   }
}
