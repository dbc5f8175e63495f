package app.ad.handlers;

// The rest of PageControlClickListener (app/ad/handlers): the kinds of the TnK ad list's page
// control, whose SDK screen stays out of the build. Verbatim lines of the first commit.

import android.widget.TextView;

import com.tnkfactory.ad.basic.TnkAdListPageControlCps;

class PageControlClickListener {
    public void onClick(View view)
    {
        switch (type)
        {
            case 0:
                TnkAdListPageControlCps.a(
                        (TnkAdListPageControlCps)target,
                        (TextView)first,
                        (TextView)second,
                        view
                );
                break;

            case 1:
                TnkAdListPageControlCps.b(
                        (TnkAdListPageControlCps)target,
                        (TextView)first,
                        (TextView)second,
                        view
                );
                break;

        }
    }
}
