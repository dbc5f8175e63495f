package app.auth3;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzaf;

import app.community.CommunityPostScreensKt;

public final class CurrentUserIds {
    /**
     * Never returns null: an empty string means there is no signed-in user or no id.
     */
    public static String getUserId() {
        FirebaseUser user = CommunityPostScreensKt.getFirebaseAuth().f;
        if (user != null) {
            String string = ((zzaf) user).b.a;
            if (string != null) {
                return string;
            }
        }
        return "";
    }
}
