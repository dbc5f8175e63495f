/*
 * Navigation arguments that hold one non-null MyQualaNiaTabs value. fromBundle reads the value
 * from a Bundle, and equality, hash and text form depend on that value alone.
 */
package app.nav.qualania;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaTabs;

import java.io.Serializable;

public final class MyQualaNiaFragmentArgs implements NavArgs {
    public final MyQualaNiaTabs tab;

    public MyQualaNiaFragmentArgs(MyQualaNiaTabs myQualaNiaTabs) {
        Intrinsics.checkNotNullParameter(myQualaNiaTabs, "tab");
        this.tab = myQualaNiaTabs;
    }

    public static final MyQualaNiaFragmentArgs fromBundle(Bundle bundle) {
        // Used when the bundle has no "tab" key, so an empty bundle yields
        // MY_OPEN_GALNENOR_HISTORY.
        MyQualaNiaTabs myQualaNiaTabs = MyQualaNiaTabs.MY_OPEN_GALNENOR_HISTORY;
        if (bundle.containsKey("tab")) {
            // Runs only when the key is present, and throws UnsupportedOperationException if
            // MyQualaNiaTabs is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(MyQualaNiaTabs.class) && !Serializable.class.isAssignableFrom(MyQualaNiaTabs.class)) {
                throw new UnsupportedOperationException(MyQualaNiaTabs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A stored null fails just below with IllegalArgumentException; a value of another
            // type fails this cast with ClassCastException.
            myQualaNiaTabs = (MyQualaNiaTabs) bundle.get("tab");
            if (myQualaNiaTabs == null) {
                throw new IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.");
            }
        }
        return new MyQualaNiaFragmentArgs(myQualaNiaTabs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyQualaNiaFragmentArgs)) {
            return false;
        }
        // Compares tab by reference, which agrees with hashCode using tab alone.
        return this.tab == ((MyQualaNiaFragmentArgs) obj).tab;
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode();
    }

    @Override
    public final String toString() {
        return "MyQualaNiaFragmentArgs(tab=" + this.tab + ')';
    }
}
