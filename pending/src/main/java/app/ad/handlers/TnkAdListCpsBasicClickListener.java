/*
 * Routes a click to TnkAdListCpsBasic's static a when the type fixed at construction is 0, or to b
 * for any other type, passing the captured instance and the clicked view.
 */
package app.ad.handlers;

import android.view.View;

import androidx.annotation.NonNull;

import com.tnkfactory.ad.basic.TnkAdListCpsBasic;

public final class TnkAdListCpsBasicClickListener implements View.OnClickListener
{
    public final TnkAdListCpsBasic basic;
    public final int type;

    public TnkAdListCpsBasicClickListener(@NonNull TnkAdListCpsBasic basic1, int index)
    {
        this.type = index;
        this.basic = basic1;
    }

    @Override
    public void onClick(@NonNull View view)
    {
        switch (type)
        {
            case 0:
                TnkAdListCpsBasic.a(basic, view);
                break;
            default:
                TnkAdListCpsBasic.b(basic, view);
                break;
        }
    }
}
