/*
 * Holds one shared ComposableLambda that wraps LanguageSettingScreen.INSTANCE under a fixed key.
 */
package app.language;

import app.compose.util.ComposableLambda;

public abstract class LanguageSettingComposables {

    public static final ComposableLambda languageSettingContent = new ComposableLambda(1196002663, LanguageSettingScreen.INSTANCE, false);
}
