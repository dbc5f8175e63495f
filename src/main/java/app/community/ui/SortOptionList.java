/*
 * A bottom-sheet menu that lists each MemberFilterType with a localized title. The constructor
 * passes the header html, the preselected item and the selection observer to the
 * FilterDialogFragment base.
 */
package app.community.ui;

import kotlin.NoWhenBranchMatchedException;

import app.community.member.MemberFragmentObserver;

import app.community2.MemberFilterType;

import app.ui3.BottomSheetItem;

import app.ui3.FilterDialogFragment;

import java.util.ArrayList;
import kr.landebex.solroro.R;

public final class SortOptionList extends FilterDialogFragment {
   public SortOptionList(String html, MemberFragmentObserver onItemSelected, BottomSheetItem selectedItem) {
      this.setHtml(html);
      this.setSelectedItem(selectedItem);
      this.setOnItemSelected(onItemSelected);
   }

   @Override
   public final void bindViews() {
      MemberFilterType[] types = MemberFilterType.values();
      int length = types.length;
      ArrayList items = new ArrayList(length);

      for(int i = 0; i < length; ++i) {
         MemberFilterType type = types[i];
         int ordinal = type.ordinal();
         int titleRes;
         if (ordinal != 0) {
            if (ordinal != 1) {
               // Only the first two constants have titles, so a third constant makes this throw
               // when the views are bound.
               throw new NoWhenBranchMatchedException();
            }

            titleRes = R.string.member_option_kick_out;
         } else {
            titleRes = R.string.member_option_appoint;
         }

         String title = this.getString(titleRes);
         items.add(new BottomSheetItem(title, type.name(), 6));
      }

      // The list replaces any earlier items each time views are bound, before the base binding
      // runs.
      this.setItems(items);
      super.bindViews();
   }
}
