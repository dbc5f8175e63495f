/*
 * Function0 bound to a Context whose kind selects what invoke returns: the result of cr.d_2.r,
 * Unit after showing a save-failure toast, the cache directory, the result of one of two library
 * factory calls, or the result of f00.d_2.j for one of nine fixed file names.
 */
package app.di;

import android.content.Context;
import android.graphics.Bitmap;

import app.community.screen.CommunityComposables;

import com.tnkfactory.ad.TnkSession;
import com.tnkfactory.ad.basic.TnkAdMyMenu;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kr.landebex.solroro.R;

public final class ProviderInitializer implements Function0 {
    public final int kind;
    public final Context context;

    /**
     * Context comes first and kind second, the reverse of the field order.
     */
    public ProviderInitializer(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (this.kind) {
            case 0:
                return cr.d_2.r(context);
            case 1:
                CommunityComposables.showFormattedToast(context, R.string.certificate_save_fail);
                return Unit.INSTANCE;
            case 2:
                Bitmap.Config config = s8.f_2.a;
                File cacheDir = context.getCacheDir();
                // getCacheDir can return null; mkdirs creates missing directories and its boolean
                // result is ignored, so the File is returned even if creation fails.
                if (cacheDir != null) {
                    cacheDir.mkdirs();
                    return cacheDir;
                }
                // A null cache directory throws instead of returning null.
                throw new IllegalStateException("cacheDir == null");
            // Kinds 2 and 3 run identical code.
            case 3:
                Bitmap.Config config2 = s8.f_2.a;
                File cacheDir2 = context.getCacheDir();
                if (cacheDir2 != null) {
                    cacheDir2.mkdirs();
                    return cacheDir2;
                }
                throw new IllegalStateException("cacheDir == null");
            case 4:
                return TnkSession.b(context);
            case 5:
                return TnkAdMyMenu.a(context);
            case 6:
                return f00.d_2.j(context, "artist_themes.pb");
            case 7:
                return f00.d_2.j(context, "user_app_currencies.pb");
            case 8:
                return f00.d_2.j(context, "user_profile.pb");
            case 9:
                return f00.d_2.j(context, "corporation_info.pb");
            case 10:
                return f00.d_2.j(context, "user_status.pb");
            case 11:
                return f00.d_2.j(context, "punch_status.pb");
            case 12:
                return f00.d_2.j(context, "passtival_info.pb");
            case 13:
                return f00.d_2.j(context, "app_terms.pb");
            // Any kind outside 0 to 13, including negatives, reaches this default name.
            default:
                return f00.d_2.j(context, "ad_settings.pb");
        }
    }
}
