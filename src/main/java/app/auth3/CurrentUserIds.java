/*
 * Returns the signed-in Firebase user's uid, or an empty string when there is none.
 */
package app.auth3;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseAuth;

public final class CurrentUserIds {
    public static String getUserId() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            String string = user.getUid();
            if (string != null) {
                return string;
            }
        }
        // The empty string also covers a null uid.
        return "";
    }
}
