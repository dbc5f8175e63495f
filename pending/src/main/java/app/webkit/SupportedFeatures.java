/*
 * Builds once, at class load, the set of feature names that FeatureFlag.isEnabled checks keys
 * against.
 */
package app.webkit;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedFeatures {
    public static final HashSet supportedFeatures = new HashSet(Arrays.asList(ComboSettingCompanion.features.featureNames()));
}
