/*
 * Runnable that runs one of three static tasks on the search dialog, chosen by type: c for 0, a
 * for 1, and b for every other value. The letters do not follow the order of the case numbers.
 */
package app.ad.handlers;

import com.tnkfactory.ad.basic.TnkCpsSearchDialog;

public final class SearchDialogRunnable implements Runnable {
   // selects which search dialog task is run
   public final int type;
   public final TnkCpsSearchDialog dialog;

   public SearchDialogRunnable(TnkCpsSearchDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void run() {
      int type = this.type;
      TnkCpsSearchDialog dialog = this.dialog;
      switch (type) {
         case 0:
            TnkCpsSearchDialog.c(dialog);
            return;
         case 1:
            TnkCpsSearchDialog.a(dialog);
            return;
         default:
            TnkCpsSearchDialog.b(dialog);
      }
   }
}
