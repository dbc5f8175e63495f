/*
 * Binds a section whose root layout is hidden for an empty list and whose RecyclerView receives
 * the list. The constructor resolves views from a six-slot array, tags the root with this binding
 * and marks everything dirty. setItems and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings consumes those bits to push the visibility and the items. Bit 1 means
 * the items changed and bit 2 means a full refresh, and either one triggers the push.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.obritec.ui2.AddressFormKt;
import itemheader.ItemHeaderBinding;

public final class ListSectionBinding extends ListHeaderBinding {
   /**
    * Maps four view ids to slots 2 to 5 of the bindings array the constructor reads. Slots 0 and 1
    * are read as the root layout and the list.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(2131362912, 2);
      viewsWithIds.put(2131363337, 3);
      viewsWithIds.put(2131364001, 4);
      viewsWithIds.put(2131363971, 5);
   }

   public ListSectionBinding(View root) {
      this(root, ViewDataBinding.m(root, 6, null, sViewsWithIds));
   }

   private ListSectionBinding(View root, Object[] bindings) {
      super((Object)null, root, (RecyclerView)bindings[1], (AppCompatImageButton)bindings[5]);
      this.mDirtyFlags = -1L;
      // Slot 2 is optional, so the header is bound only when that view exists. Slots 3 and 4 are
      // read into locals and not kept.
      Object headerView = bindings[2];
      if (headerView != null) {
         ItemHeaderBinding.bind((View)headerView);
      }

      ConstraintLayout contentLayout = (ConstraintLayout)bindings[3];
      TextView titleView = (TextView)bindings[4];
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.list.setTag((Object)null);
      root.setTag(2131362514, this);
      // Replaces the initial -1 with bit 2, so the first executeBindings pushes the current list.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reads and clears the flags under the lock. A setItems that arrives during this pass sets
      // fresh bits for the next pass instead of having them wiped.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      List items = this.items;
      long itemsChanged = dirtyFlags & 3L;
      boolean visible = false;
      if (itemsChanged != 0L) {
         boolean empty;
         // A null list counts as not empty, so visible becomes true and only a non-null empty list
         // hides the root. Example: items = [] gives empty = true and visible = false.
         if (items == null) {
            empty = false;
         } else {
            empty = items.isEmpty();
         }

         if (!empty) {
            visible = true;
         }
      }

      if (itemsChanged != 0L) {
         AddressFormKt.setVisible(this.rootLayout, visible);
         AddressFormKt.submitItems(this.list, items);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean n(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void setItems(List items) {
      // The field is written before the bit is set, so the rebind reads the new list.
      this.items = items;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(8);
      this.requestRebind();
   }
}
