/*
 * Routes a click on a CpsDetailWebDialog view to the dialog's static a for type 0 or b for any
 * other type, passing the dialog captured at construction and the clicked view.
 */
package app.ad.handlers;

import android.view.View;

import androidx.annotation.NonNull;

import com.tnkfactory.ad.basic.CpsDetailWebDialog;

public final class CpsDetailClickListener implements View.OnClickListener
{
    public final int type;
    public final CpsDetailWebDialog dialog;

    public CpsDetailClickListener(@NonNull CpsDetailWebDialog dialog, int index)
    {
        this.type = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        switch (type)
        {
            case 0:
                CpsDetailWebDialog.a(dialog, view);
                break;
            default:
                CpsDetailWebDialog.b(dialog, view);
                break;
        }
    }
}
