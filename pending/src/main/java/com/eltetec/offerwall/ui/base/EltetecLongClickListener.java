/*
 * Long-press handler whose switching_field picks the action. 0 asks
 * ActivityController.isLongPressAllowed and 1 asks EltetecContactActivity.handleLongClick. Any
 * other value returns true, which tells Android the long press was consumed.
 */
package com.eltetec.offerwall.ui.base;

import android.view.View;

import app.webview.ConfiguredWebView;

import com.eltetec.offerwall.ui.contact.EltetecContactActivity;

public final class EltetecLongClickListener implements View.OnLongClickListener {
    public final int switching_field;

    public EltetecLongClickListener(int switching_field) {
        this.switching_field = switching_field;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (switching_field) {
            case 0: return ActivityController.isLongPressAllowed(view);
            case 1: return EltetecContactActivity.handleLongClick(view);
            default:
                int i = ConfiguredWebView.flags;
                return true;
        }
    }
}
