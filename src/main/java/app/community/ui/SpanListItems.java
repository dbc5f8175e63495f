/*
 * A bottom-sheet menu that lists each MemberSortType with a localized title under a styled header.
 * The header is written straight into the binding's text view once the base class has bound its
 * views.
 */
package app.community.ui;

import android.text.SpannableStringBuilder;

import kotlin.NoWhenBranchMatchedException;

import app.databinding.DialogGalnenorFilterBinding;

import app.community.member.MemberFragmentObserver;

import app.community2.MemberSortType;

import app.ui3.BottomSheetItem;

import app.ui3.FilterDialogFragment;

import java.util.ArrayList;
import kr.landebex.solroro.R;

public final class SpanListItems extends FilterDialogFragment {
   /**
    * Stored as a CharSequence so the spans from the builder are kept until it is shown.
    */
   public final CharSequence headerText;

   public SpanListItems(SpannableStringBuilder headerText, MemberFragmentObserver onItemSelected, BottomSheetItem selectedItem) {
      this.headerText = headerText;
      this.setSelectedItem(selectedItem);
      this.setOnItemSelected(onItemSelected);
   }

   @Override
   public final void bindViews() {
      MemberSortType[] types = MemberSortType.values();
      int length = types.length;
      ArrayList items = new ArrayList(length);

      for(int i = 0; i < length; ++i) {
         MemberSortType type = types[i];
         int ordinal = type.ordinal();
         int titleRes;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  // Three ordinals are mapped; a fourth constant would throw here when the views
                  // are bound.
                  throw new NoWhenBranchMatchedException();
               }

               // Ordinal 2 uses the same kick-out title as SortOptionList.
               titleRes = R.string.member_option_kick_out;
            } else {
               titleRes = R.string.member_option_delegate;
            }
         } else {
            titleRes = R.string.member_option_follower;
         }

         String title = this.getString(titleRes);
         items.add(new BottomSheetItem(title, type.name(), 6));
      }

      // Items are assigned before super.bindViews() runs. The header text is set after it
      // returns.
      this.setItems(items);
      // The binding is read only after this call, and the cast assumes the base inflated a
      // DialogGalnenorFilterBinding layout.
      super.bindViews();
      ((DialogGalnenorFilterBinding)this.getBinding()).textView.setText(this.headerText);
   }
}
