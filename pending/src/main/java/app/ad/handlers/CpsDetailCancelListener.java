/*
 * Relays a dialog cancel to a static handler tied to the captured CpsDetailWebDialog: type 0 calls
 * CpsDetailWebDialog.b, and any other type calls a on its nested WebChromeClientClass.
 */
package app.ad.handlers;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tnkfactory.ad.basic.CpsDetailWebDialog;

public final class CpsDetailCancelListener implements DialogInterface.OnCancelListener
{
    public final CpsDetailWebDialog dialog;
    public final int type;

    public CpsDetailCancelListener(@NonNull CpsDetailWebDialog dialog1, int index)
    {
        this.type = index;
        this.dialog = dialog1;
    }

    @Override
    public void onCancel(@Nullable DialogInterface dialogInterface)
    {
        // The DialogInterface may be null and is passed on unchecked, so both handlers must accept
        // null.
        switch (type)
        {
            case 0:
                CpsDetailWebDialog.b(this.dialog,dialogInterface);
                break;
            default:
                CpsDetailWebDialog.WebChromeClientClass.a(
                    this.dialog,
                    dialogInterface);
                break;
        }
    }
}
