/*
 * Applies a stored setting when a Compose disposable effect ends: dispose writes the saved soft
 * input mode onto the activity's window.
 */
package app.ui6;

import android.app.Activity;

import androidx.compose.runtime.DisposableEffectResult;

public final class SoftInputMode implements DisposableEffectResult {

  public final Activity activity;
  public final int softInputMode;

  public SoftInputMode(Activity activity, int softInputMode) {
    this.activity = activity;
    this.softInputMode = softInputMode;
  }

  @Override
  public final void dispose() {
    activity.getWindow().setSoftInputMode(softInputMode);
  }
}
