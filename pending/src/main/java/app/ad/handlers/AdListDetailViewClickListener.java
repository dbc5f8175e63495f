/*
 * Sends a click to one of three static AdListDetailView handlers together with the view captured
 * at construction: type 0 goes to a, type 1 to b, and every other type to c.
 */
package app.ad.handlers;

import android.view.View;

import androidx.annotation.NonNull;

import com.tnkfactory.ad.basic.AdListDetailView;

public final class AdListDetailViewClickListener implements View.OnClickListener
{
    public final int type;
    public final AdListDetailView view;

    public AdListDetailViewClickListener(@NonNull AdListDetailView view, int index)
    {
        this.type = index;
        this.view = view;
    }

    @Override
    public void onClick(@NonNull View view)
    {
        switch (type)
        {
            case 0:
                // this.view is the captured AdListDetailView, while the bare view is the clicked
                // one, because the parameter shadows the field.
                AdListDetailView.a(this.view, view);
                break;

            case 1:
                AdListDetailView.b(this.view, view);
                break;
            default:
                AdListDetailView.c(this.view, view);
                break;
        }
    }
}
