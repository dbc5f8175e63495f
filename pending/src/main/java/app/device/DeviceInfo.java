package app.device;

import android.os.Build;

import app.ui5.ArrayUtils;
import app.ui5.CollectionUtils;

public abstract class DeviceInfo {
	/**
	 * Brand, model, tags and type joined with spaces, computed once at class load.
	 */
	public static final String deviceSummary = CollectionUtils.joinToString$default(ArrayUtils.asList(new String[]{Build.BRAND, Build.MODEL, Build.TAGS, Build.TYPE}), " ", null, null, null, 62);
}
