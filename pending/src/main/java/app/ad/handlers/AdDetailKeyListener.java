/*
 * Forwards a dialog's key events to a static handler of the dialog it was built with, picked by
 * the fixed type; the handler's boolean becomes onKey's result, which Android reads as whether the
 * key was consumed.
 */
package app.ad.handlers;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.tnkfactory.ad.basic.AdDetailNewsDialog;
import com.tnkfactory.ad.basic.AdDetailWebView;

public final class AdDetailKeyListener implements DialogInterface.OnKeyListener
{
    public final int type;
    public final androidx.fragment.app.q_2 dialog;

    public AdDetailKeyListener(@NonNull androidx.fragment.app.q_2 dialog, int index)
    {
        this.type = index;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(@NonNull DialogInterface dialogInterface, int i, @NonNull KeyEvent keyEvent)
    {
        boolean b;

        switch (type)
        {
            // Only type 0 casts the dialog to AdDetailNewsDialog; every other type casts it to
            // AdDetailWebView, so a mismatched pair throws ClassCastException on the first key.
            case 0:
                b = AdDetailNewsDialog.a(
                    (AdDetailNewsDialog) dialog,
                    dialogInterface,
                    i, keyEvent);
                break;
            default:
                b = AdDetailWebView.a(
                    (AdDetailWebView) dialog,
                    dialogInterface,
                    i, keyEvent);
                break;
        }
        return b;
    }
}
