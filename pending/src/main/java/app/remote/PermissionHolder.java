/*
 * Works out which permission names to request on this device and builds two flows from them.
 * permissionGate joins the permission list with the preference data store, and notificationGate
 * joins the permissionCheckFlow preference with permissionGate. Both flows are built once in the
 * constructor and kept in final fields.
 */
package app.remote;

import android.content.Context;
import android.os.Build;
import app.community.TransformingFlow;
import app.community.mapping.ForwardingFlow;
import app.login.LoginComposablesKt;
import app.preferences.AppPreferences;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.i0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.k_2;
import database.WrappedFlow;
import java.util.List;
import kotlin.collections.EmptyList;
import sources.PermissionSource;

public final class PermissionHolder implements PermissionSource {
    public final Context context;
    public final AppPreferences settings;
    public final List permissions;
    public final WrappedFlow notificationGate;
    public final WrappedFlow permissionGate;

    public PermissionHolder(Context context, AppPreferences prefs) {
        this.context = context;
        this.settings = prefs;
        // Examples: SDK 34 gets POST_NOTIFICATIONS, SDK 28 gets WRITE_EXTERNAL_STORAGE, and SDK 29
        // to 32 get an empty list.
        int sdkVersion = Build.VERSION.SDK_INT;
        // API 33+ asks for notifications, below API 29 for external storage, otherwise nothing
        this.permissions = sdkVersion >= 33 ? LoginComposablesKt.singletonListOf("android.permission.POST_NOTIFICATIONS")
                : sdkVersion < 29 ? LoginComposablesKt.singletonListOf("android.permission.WRITE_EXTERNAL_STORAGE") : EmptyList.INSTANCE;
        ForwardingFlow forwardingFlow = new ForwardingFlow(prefs.dataStore.getData(), 4);
        TransformingFlow transformingFlow = new TransformingFlow(this.permissions, 11);
        k_2 permissionCombiner = new k_2(this, null, 3);
        this.permissionGate = new WrappedFlow(transformingFlow, forwardingFlow, permissionCombiner, 1);
        i0_2 gateCombiner = new i0_2(3, null, 3);
        // notificationGate is built on top of permissionGate, so permissionGate has to be assigned
        // first.
        this.notificationGate = new WrappedFlow(prefs.permissionCheckFlow, this.permissionGate, gateCombiner, 1);
    }

}
