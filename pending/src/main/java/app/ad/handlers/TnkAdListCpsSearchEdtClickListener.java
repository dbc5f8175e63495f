/*
 * Routes a click to TnkAdListCpsSearchEdt's static a for type 0 or b for any other type, handing
 * over the instance captured at construction and the clicked view; the type is final, so the route
 * never changes.
 */
package app.ad.handlers;

import android.view.View;

import androidx.annotation.NonNull;

import com.tnkfactory.ad.basic.TnkAdListCpsSearchEdt;

public final class TnkAdListCpsSearchEdtClickListener implements View.OnClickListener
{
    public final TnkAdListCpsSearchEdt edt;
    public final int type;

    public TnkAdListCpsSearchEdtClickListener(@NonNull TnkAdListCpsSearchEdt edt1, int index)
    {
        this.type = index;
        this.edt = edt1;
    }

    @Override
    public void onClick(@NonNull View view)
    {
        switch (type)
        {
            case 0:
                TnkAdListCpsSearchEdt.a(edt, view);
                break;

            default:
                TnkAdListCpsSearchEdt.b(edt, view);
                break;
        }
    }
}
