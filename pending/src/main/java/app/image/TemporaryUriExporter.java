/*
 * Re-encodes the image behind a Uri as a PNG in a subdirectory of the app cache and returns a
 * FileProvider content Uri for the copy, or null if any step throws. The directory, file name and
 * provider authority all come from the ShareManager. create builds a fresh instance with the same
 * manager and Uri and keeps the scope in L$0; invoke calls create and runs invokeSuspend at once.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.FileProvider;

import ig.k_2;
import ig.l_2;
import ig.z_2;

import java.io.File;
import java.io.FileOutputStream;

import app.payment.ui.d0_2;

import ug.n_2;

public final class TemporaryUriExporter extends og.h_2 implements n_2 {
    public Object L$0;
    public final ShareManager imageSource;
    public final Uri uri;

    public TemporaryUriExporter(ShareManager manager, Uri uri, mg.d_2 continuation) {
        this.imageSource = manager;
        this.uri = uri;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TemporaryUriExporter)this.create(((d0_2)scope), ((mg.d_2)continuation))).invokeSuspend(z_2.a);
    }

    @Override
    public final mg.d_2 create(Object scope, mg.d_2 continuation) {
        TemporaryUriExporter imageShareHelper$getTemporaryGrantedUri$1 = new TemporaryUriExporter(this.imageSource, this.uri, continuation);
        imageShareHelper$getTemporaryGrantedUri$1.L$0 = scope;
        return imageShareHelper$getTemporaryGrantedUri$1;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object uriResult;
        Uri uri = this.uri;
        ng.a_2 result = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1($result);
        d0_2 $this$coroutineScope = (d0_2)this.L$0;
        ShareManager imageSource = this.imageSource;
        try {
            Context context = imageSource.context;
            String fileName = imageSource.thumbnailFileName;
            File dir = new File(context.getApplicationContext().getCacheDir(), imageSource.sharedImagesDir);
            // mkdirs returns false when the directory already exists, and that result is ignored;
            // a real failure surfaces as an exception from FileOutputStream.
            dir.mkdirs();
            String imagePath = dir + "/" + fileName;
            // Re-encode the source image as PNG into the shared cache directory
            try (FileOutputStream fos = new FileOutputStream(imagePath)) {
                // The name comes from the manager's thumbnailFileName, so exports under the same
                // name overwrite one another.
                File inputFile = ju.a_2.M2(uri);
                // decodeFile returns null for an unreadable image, which makes compress throw; the
                // catch below turns that into the null path. PNG is lossless, so quality 100 has
                // no effect.
                BitmapFactory.decodeFile(inputFile.getPath()).compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            uriResult = FileProvider.getUriForFile(imageSource.context, imageSource.fileProviderAuthority, new File(dir, fileName));
        }
        catch(Throwable e) {
            uriResult = eu.a_2.N0(e);
        }
        Throwable throwable = l_2.a(uriResult);
        if(throwable != null) {
            jw.d_2.a.a("getTemporaryGrantedUri 실패, uri: " + uri + ", error: " + throwable);
        }
        // A k_2 result is returned as null, so the caller gets either the content Uri or null.
        return uriResult instanceof k_2 ? null : uriResult;
    }
}
