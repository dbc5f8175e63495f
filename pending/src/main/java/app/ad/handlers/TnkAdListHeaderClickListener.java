/*
 * Routes a click to TnkAdListHeader's static a for type 0 or b for any other type, with the header
 * captured at construction and the clicked view as arguments.
 */
package app.ad.handlers;

import android.view.View;

import androidx.annotation.NonNull;

import com.tnkfactory.ad.basic.TnkAdListHeader;

public final class TnkAdListHeaderClickListener implements View.OnClickListener
{
    public final int type;
    public final TnkAdListHeader header;

    public TnkAdListHeaderClickListener(@NonNull TnkAdListHeader header1, int index)
    {
        this.type = index;
        this.header = header1;
    }

    @Override
    public void onClick(@NonNull View view)
    {
        switch (type)
        {
            case 0:
                TnkAdListHeader.a(this.header, view);
                break;

            default:
                TnkAdListHeader.b(this.header, view);
                break;
        }
    }
}
