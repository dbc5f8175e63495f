/*
 * Joins Build.BRAND, MODEL, TAGS and TYPE with single spaces once at class load; limit -1 means no
 * truncation.
 */
package app.device;

import android.os.Build;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;

public abstract class DeviceInfo {
	public static final String deviceSummary = CollectionsKt.joinToString(Arrays.asList(new String[]{Build.BRAND, Build.MODEL, Build.TAGS, Build.TYPE}), " ", "", "", -1, "...", null);
}
