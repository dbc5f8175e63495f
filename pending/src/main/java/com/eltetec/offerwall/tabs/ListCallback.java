/*
 * Forwards a request's success and error results to InitPresenter's static handlers, along with
 * the InitPresenter and Context fixed at construction.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;

public final class ListCallback implements ProjectRewardsCompanion.Callback, ProjectRewardsCompanion.ErrorCallback {

  public final InitPresenter callbackTarget;

  public final Context context;

  public ListCallback(InitPresenter callbackTarget, Context context) {
    this.callbackTarget = callbackTarget;
    this.context = context;
  }

  @Override
  public void onError(NetworkError error) {
    InitPresenter.handleError(this.callbackTarget, this.context, error);
  }

  @Override
  public void onResponse(Object response) {
    // Unchecked cast: a response that is not a String throws ClassCastException before the handler
    // runs.
    String message = (String) response;
    InitPresenter.handleResponse(this.callbackTarget, this.context, message);
  }
}
