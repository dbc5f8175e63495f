/*
 * Requests a set of permissions through an Intent that carries their names, and turns the returned
 * names and grant codes into a map from permission to granted. Before launching,
 * getSynchronousResult can answer without a request when nothing is asked or every permission is
 * already held.
 */
package contract;

import android.content.Intent;

import androidx.activity.m_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;
import collections.ArraysKt;
import collections.CollectionUtils;
import collections.EmptyMap;
import collections.MapsKt;
import compat.ContextCompat;

public final class PermissionRequestContract extends ActivityResultContract {

    @Override
    public final Intent createIntent(m_2 context, Object o) {
      String[] input = (String[]) o;
      AddressFormKt.checkParameterNotNull(context, "context");
      AddressFormKt.checkParameterNotNull(input, "input");

      // The permission names travel as a string array extra under the same key that parseResult
      // reads back.
      Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra(
              "androidx.activity.result.contract.extra.PERMISSIONS", input);
      AddressFormKt.checkNotNullMessage(intent, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
      return intent;
   }

    /**
     * Returns an empty map for empty input, a map of all permissions to {@code true} when
     * every permission is already granted, otherwise {@code null}.
     */
    @Override
    public final AccessibilityCollectionInfoCompat getSynchronousResult(m_2 context, Object o) {
        String[] input = (String[]) o;
        AddressFormKt.checkParameterNotNull(context, "context");
        AddressFormKt.checkParameterNotNull(input, "input");
        if (input.length == 0) {
            return new AccessibilityCollectionInfoCompat(EmptyMap.INSTANCE);
        }

        boolean allGranted = true;
        for (String permission : input) {
            // A check result of 0 means granted. The loop stops at the first permission that is
            // not granted, so a single missing grant forces the request.
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            int capacity = CoroutineLauncher.mapCapacity(input.length);
            // The map always gets at least 16 slots; with three permissions the capacity is still
            // 16. LinkedHashMap keeps the input order, and a repeated name keeps one entry.
            Map<String, Boolean> permissionMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (String permission : input) {
                permissionMap.put(permission, Boolean.TRUE);
            }
            return new AccessibilityCollectionInfoCompat(permissionMap);
        } else {
            return null;
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
      Map result = EmptyMap.INSTANCE;
      // -1 is the activity's OK result. A cancelled request, a null Intent or a missing extra each
      // yield the empty map.
      if (resultCode == -1 && intent != null) {
         String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
         int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
         if (grantResults != null && permissions != null) {
            ArrayList<Boolean> granted = new ArrayList<>(grantResults.length);
            for (int grantResult : grantResults) {
               // A grant code becomes true only when it equals 0, so any other code turns into
               // false.
               granted.add(Boolean.valueOf(grantResult == 0));
            }
            // Names are paired with results by position: names A and B with codes 0 and -1 give A
            // mapped to true and B mapped to false.
            result = MapsKt.toMap(CollectionUtils.zip(ArraysKt.asList(permissions), granted));
         }
      }

      return result;
   }
}
