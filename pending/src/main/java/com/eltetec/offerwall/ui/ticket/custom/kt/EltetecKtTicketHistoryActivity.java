/*
 * Shows KT usage history on top of the base history screen. It requires agreement, keeps the menu
 * visible, relabels the point header with KT text and builds the search dialog from KT strings.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketHistoryActivity;

/**
 * KT 이용내역 화면
 */
public class EltetecKtTicketHistoryActivity extends EltetecBaseTicketHistoryActivity {

    @Override
    public boolean requiresAgreement() {
        return true;
    }

    @Override
    public boolean isMenuVisible() { return true; }

    @Override
    public void setupHeader() {
        super.setupHeader();
        // The header label change is wrapped in beginUpdate and endUpdate, after the base header
        // setup.
        beginUpdate();
        pointLabel.setText(R.string.eltetec_offerwall_kt_ticket_my_point);
        endUpdate();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.eltetec_activity_ticket_history_kt;
    }

    @Override
    public Intent newIntent(Context context) {
        return createMainIntent();
    }

    @Override
    public Dialog createSearchDialog() {
        return createDialog(0, R.string.eltetec_offerwall_kt_ticket_history_search,
                R.string.eltetec_offerwall_kt_ticket_history_search_confirm);
    }
}
