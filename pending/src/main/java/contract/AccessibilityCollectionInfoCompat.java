/*
 * Holds an arbitrary info object in mInfo and returns it through getNodeInfo. obtain wraps a
 * framework collection info, and the no-argument constructor fills mInfo with a version-specific
 * implementation. The contracts in this package use the one-argument constructor to carry a result
 * map.
 */
package contract;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import accessibility.CollectionInfoCompatImplBase;
import accessibility.CollectionInfoCompatImplV26;
import accessibility.CollectionItemInfo;
import holders.InfoHolder;

public class AccessibilityCollectionInfoCompat implements InfoHolder {
  public Object mInfo;

  public AccessibilityCollectionInfoCompat(Object info) {
    this.mInfo = info;
  }

  /**
   * Wraps a framework collection info obtained with the given counts and flags.
   */
  public static AccessibilityCollectionInfoCompat obtain(int rowCount, int columnCount,
                                                         int selectionMode, boolean hierarchical) {
    // The framework call takes hierarchical before selectionMode, the reverse of this method's
    // parameter order.
    AccessibilityNodeInfo.CollectionInfo jdkCollectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(
            rowCount, columnCount, hierarchical,
            selectionMode);
    return new AccessibilityCollectionInfoCompat(jdkCollectionInfo);
  }

  @Override
  public Object getNodeInfo() {
    return mInfo;
  }

  /**
   * Returns {@code null} by default.
   */
  public CollectionItemInfo getItemInfo(int id) {
    return null;
  }

  /**
   * Returns {@code null} by default.
   */
  public CollectionItemInfo getColumnInfo(int id) {
      return null;
  }

  /**
   * Returns {@code false} by default.
   */
  public boolean performAction(int id, int action, Bundle args) {
    return false;
  }

  public AccessibilityCollectionInfoCompat() {
    // From API 26 on, the V26 implementation is used, and earlier versions get the base one; both
    // receive this instance.
    if (Build.VERSION.SDK_INT >= 26) {
      mInfo = new CollectionInfoCompatImplV26(this);
    } else {
      mInfo = new CollectionInfoCompatImplBase(this);
    }
  }
}
