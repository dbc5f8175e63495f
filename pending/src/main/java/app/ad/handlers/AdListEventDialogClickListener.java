/*
 * Sends a click to one of three static AdListEventDialog handlers along with the dialog captured
 * at construction: type 0 to a, type 1 to b, any other type to c.
 */
package app.ad.handlers;

import android.view.View;

import androidx.annotation.NonNull;

import com.tnkfactory.ad.basic.AdListEventDialog;

public final class AdListEventDialogClickListener implements View.OnClickListener
{
    public final int type;
    public final AdListEventDialog dialog;

    public AdListEventDialogClickListener(@NonNull AdListEventDialog dialog1, int index)
    {
        this.type = index;
        this.dialog = dialog1;
    }

    public void onClick(@NonNull View view)
    {
        switch (type)
        {
            case 0:
                AdListEventDialog.a(this.dialog, view);
                break;
            case 1:
                AdListEventDialog.b(this.dialog, view);
                break;
            default:
                AdListEventDialog.c(this.dialog, view);
                break;
        }
    }
}
