/*
 * Reads the weight adjustment from the context's current resource configuration through a shared
 * singleton; the platform reports Integer.MAX_VALUE when no adjustment is set.
 */
package app.async;

import android.content.Context;
import android.content.res.Configuration;

import org.jetbrains.annotations.NotNull;

public final class FontWeightAdjustmentReader {

    public static final FontWeightAdjustmentReader instance = new FontWeightAdjustmentReader();

    public final int getFontWeightAdjustment(@NotNull Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.fontWeightAdjustment;
    }
}
