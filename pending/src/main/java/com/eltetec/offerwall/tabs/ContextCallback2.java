/*
 * Forwards a request's success and error results to OfferManager's static handlers, along with the
 * OfferManager and Context captured at construction.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;

public final class ContextCallback2 implements ProjectRewardsCompanion.Callback, ProjectRewardsCompanion.ErrorCallback {

  public final OfferManager callbackTarget;

  public final Context context;

  public ContextCallback2(OfferManager callbackTarget, Context context) {
    this.callbackTarget = callbackTarget;
    this.context = context;
  }

  @Override
  public void onError(NetworkError error) {
    OfferManager.handleError(this.callbackTarget, this.context, error);
  }

  @Override
  public void onResponse(Object response) {
    // Unchecked cast: a response that is not a String throws ClassCastException before the handler
    // runs.
    String message = (String) response;
    OfferManager.handleResponse(this.callbackTarget, this.context, message);
  }
}
