/*
 * Carries a bitmap and a file name, both non-null, as a certificate event. Two events are equal
 * when their bitmaps and names are equal. The hash combines them as bitmapHash*31 + nameHash.
 */
package app.galnenor.certificate;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;



public final class SaveCertImageEvent extends CertificateEvent {
    public final Bitmap bitmap;
    public final String fileName;

    public SaveCertImageEvent(Bitmap bitmap, String fileName) {
        super();
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.bitmap = bitmap;
        this.fileName = fileName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveCertImageEvent)) {
            return false;
        }
        SaveCertImageEvent saveCertImageEvent = (SaveCertImageEvent) other;
        // Bitmap does not override equals, so two events match only when they hold the same Bitmap
        // object.
        return Intrinsics.areEqual(this.bitmap, saveCertImageEvent.bitmap) && Intrinsics.areEqual(this.fileName, saveCertImageEvent.fileName);
    }

    @Override
    public final int hashCode() {
        return this.fileName.hashCode() + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SaveCertImage(bitmap=" + this.bitmap + ", fileName=" + this.fileName + ")";
    }
}
