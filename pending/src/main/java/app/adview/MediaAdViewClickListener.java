/*
 * Routes a click on the captured MediaAdView to one of its static handlers by the type fixed at
 * construction; types 0 to 5 each map to their own handler, but not in name order (0 goes to i, 5
 * to h).
 */
package app.adview;

import android.view.View;

import com.kakao.adfit.ads.media.MediaAdView;

public final class MediaAdViewClickListener implements View.OnClickListener
{
    public final int type;
    public final MediaAdView adView;

    public MediaAdViewClickListener(MediaAdView adView, int index)
    {
        this.type = index;
        this.adView = adView;
    }

    @Override
    public void onClick(View view)
    {
        switch (type)
        {
            case 0:
                MediaAdView.i(adView, view);
                break;
            case 1:
                MediaAdView.j(adView, view);
                break;
            case 2:
                MediaAdView.o(adView, view);
                break;
            case 3:
                MediaAdView.n(adView, view);
                break;
            case 4:
                MediaAdView.m(adView, view);
                break;
            case 5:
                MediaAdView.h(adView, view);
                break;
            // Any type other than 0 through 5, negative ones included, lands here and calls l.
            default:
                MediaAdView.l(adView, view);
                break;
        }
    }
}
