/*
 * Value object for the sign-up navigation event, holding one flag; equality, hash code and text
 * form all depend only on needUserAuth.
 */
package app.signin;


public final class NavigateToSignUp {
    public final boolean needUserAuth;

    public NavigateToSignUp(boolean needUserAuth) {
        this.needUserAuth = needUserAuth;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal
        // instances always hash equally.
        return needUserAuth ? 1231 : 1237;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NavigateToSignUp) {
                NavigateToSignUp navigateToSignUp = (NavigateToSignUp) other;
                if (needUserAuth == navigateToSignUp.needUserAuth) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Example: new NavigateToSignUp(true) gives NavigateToSignUp(needUserAuth=true).
        return new StringBuilder("NavigateToSignUp(needUserAuth=").append(needUserAuth).append(")").toString();
    }
}
