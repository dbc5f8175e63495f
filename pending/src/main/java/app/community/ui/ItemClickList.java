/*
 * Builds a bottom-sheet menu holding every CommunityReply option, each titled from a string
 * resource, and hands item clicks to the supplied callback through the FilterDialogFragment base.
 */
package app.community.ui;

import androidx.fragment.app.y_2;

import java.util.ArrayList;

import app.ui3.BottomSheetItem;

import app.ui3.FilterDialogFragment;

import kotlin.jvm.functions.Function1;

public final class ItemClickList extends FilterDialogFragment {
   public ItemClickList(Function1 onItemClick) {
      super();
      this.html = "";
      this.onItemSelected = onItemClick;
   }

   @Override
   public final void setupViews() {
      CommunityReply[] replies = CommunityReply.values();
      int length = replies.length;
      ArrayList items = new ArrayList(length);

      for(int i = 0; i < length; ++i) {
         CommunityReply reply = replies[i];
         int ordinal = reply.ordinal();
         BottomSheetItem item;
         if (ordinal != 0) {
            if (ordinal != 1) {
               // Only ordinals 0 and 1 are handled, so adding a CommunityReply constant makes this
               // throw when the views are set up.
               throw new y_2(0);
            }

            String title = this.getString(2132019116);
            // The constant's name goes into the item next to its localized title, which ties each
            // item back to its reply option.
            item = new BottomSheetItem(title, reply.name(), 6);
         } else {
            String title = this.getString(2132019115);
            item = new BottomSheetItem(title, reply.name(), 6);
         }

         items.add(item);
      }

      // The list is assigned before super.setupViews() runs, so the base setup sees these items.
      this.items = items;
      super.setupViews();
   }
}
