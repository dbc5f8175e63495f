/*
 * Reacts to values collected from LoginViewModel flows on behalf of LoginFragment. The
 * constructor's kind fixes which flow a collector serves, and emit branches on it. Boolean flags
 * open the email-auth dialog, navigate to the auth screen or sign out of Google, and then clear
 * the flag through handleAuthState. Other kinds navigate with a pending email, build the clickable
 * terms text, or route an error to the main view model. Each handled value is then cleared in its
 * MutableStateFlow, so the same effect is consumed once rather than repeated.
 */
package app.login;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import app.coroutines2.Continuation2;

import app.obritec.ui2.AddressFormKt;

import app.model2.TermsLink;

import app.mypage.language.ActionDispatchLambda;

import app.ui.theme.ColorTokens;

import bh.AnimatorAttrs;
import bh.CommunityPostsDetailTab;

import e4.NavController2;

import ig.Unit;

import java.util.Iterator;
import java.util.List;

import jg.CollectionUtils;

import delimited.StringUtils;

import kr.landebex.solroro.R;
import kr.landebex.solroro.dialog.exception.DialogEmailAuthState;
import kr.landebex.solroro.feature.signin.LoginFragment;
import kr.landebex.solroro.feature.signin.LoginViewModel;
import kr.landebex.solroro.util.TextLinkSpan;

import oj.FlowCollector;
import oj.MutableStateFlow;

public final class LoginUiEffects implements FlowCollector {
    /**
     * Selects the branch in both emit and handleAuthState. Kinds 0 to 2 and any kind above 5 carry
     * Booleans, 3 a String, 4 a List of TermsLink, and 5 a Throwable.
     */
    public final int kind;
    public final LoginFragment fragment;

    public LoginUiEffects(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    // Handles a raised flag, then resets it to false
    public final Object handleAuthState(boolean z) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        LoginFragment loginFragment = this.fragment;
        // A false flag falls through every branch untouched, so only a raised flag triggers its
        // side effect.
        switch (i) {
            case 0:
                if (z) {
                    // Kind 0 shows the email-auth dialog on the fragment's child fragment manager
                    // and then clears isBusy.
                    new DialogEmailAuthState().show(loginFragment.getChildFragmentManager(), null);
                    CommunityPostsDetailTab[] communityPostsDetailTabArr = LoginFragment.delegatedProperties;
                    LoginViewModel loginViewModel = loginFragment.getLoginViewModel();
                    MutableStateFlow mutableStateFlow;
                    Object value;
                    // This is a compare-and-set retry: it reads the current value and swaps in
                    // FALSE, retrying if another writer changed the flow in between. After the
                    // loop the flag is false whatever it held.
                    do {
                        mutableStateFlow = loginViewModel.isBusy;
                        value = (Boolean) mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, Boolean.FALSE));
                }
                return unit;
            case 1:
                // Kinds 1 and 2 both open the auth fragment and differ only in the needUserAuth
                // argument (true or false) and in the flag they clear (isSigningIn or
                // isRegistering).
                if (z) {
                    NavController2 p = AnimatorAttrs.findNavController(loginFragment);
                    p.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("needUserAuth", true);
                    p.navigate(R.id.action_to_auth_fragment, bundle, null);
                    CommunityPostsDetailTab[] communityPostsDetailTabArr2 = LoginFragment.delegatedProperties;
                    LoginViewModel loginViewModel2 = loginFragment.getLoginViewModel();
                    MutableStateFlow mutableStateFlow2;
                    Object value2;
                    do {
                        mutableStateFlow2 = loginViewModel2.isSigningIn;
                        value2 = (Boolean) mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value2, Boolean.FALSE));
                }
                return unit;
            case 2:
                if (z) {
                    NavController2 p2 = AnimatorAttrs.findNavController(loginFragment);
                    p2.getClass();
                    Bundle bundle2 = new Bundle();
                    bundle2.putBoolean("needUserAuth", false);
                    p2.navigate(R.id.action_to_auth_fragment, bundle2, null);
                    CommunityPostsDetailTab[] communityPostsDetailTabArr3 = LoginFragment.delegatedProperties;
                    LoginViewModel loginViewModel3 = loginFragment.getLoginViewModel();
                    MutableStateFlow mutableStateFlow3;
                    Object value3;
                    do {
                        mutableStateFlow3 = loginViewModel3.isRegistering;
                        value3 = (Boolean) mutableStateFlow3.getValue();
                    } while (!mutableStateFlow3.compareAndSet(value3, Boolean.FALSE));
                }
                return unit;
            default:
                // Any kind other than 0 to 2 signs out of Google and then clears isProcessing.
                if (z) {
                    CommunityPostsDetailTab[] communityPostsDetailTabArr4 = LoginFragment.delegatedProperties;
                    loginFragment.signOutGoogle();
                    LoginViewModel loginViewModel4 = loginFragment.getLoginViewModel();
                    MutableStateFlow mutableStateFlow4;
                    Object value4;
                    do {
                        mutableStateFlow4 = loginViewModel4.isProcessing;
                        value4 = (Boolean) mutableStateFlow4.getValue();
                    } while (!mutableStateFlow4.compareAndSet(value4, Boolean.FALSE));
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj4 = null;
        LoginFragment loginFragment = this.fragment;
        // Kinds 0, 1, 2 and the default forward the Boolean to handleAuthState, which switches on
        // the same kind again. Kinds 3 to 5 are handled here and never reach it.
        switch (i) {
            case 0:
                handleAuthState(((Boolean) obj).booleanValue());
                break;
            case 1:
                handleAuthState(((Boolean) obj).booleanValue());
                break;
            case 2:
                handleAuthState(((Boolean) obj).booleanValue());
                break;
            case 3:
                String str = (String) obj;
                // A null email means there is nothing pending, so nothing happens and authError
                // keeps its null.
                if (str != null) {
                    NavController2 p = AnimatorAttrs.findNavController(loginFragment);
                    p.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("email", str);
                    // The email travels to the email-input screen under the "email" key. authError
                    // is then reset to null by the same compare-and-set loop.
                    p.navigate(R.id.action_to_email_input_fragment, bundle, null);
                    CommunityPostsDetailTab[] communityPostsDetailTabArr = LoginFragment.delegatedProperties;
                    LoginViewModel loginViewModel = loginFragment.getLoginViewModel();
                    MutableStateFlow mutableStateFlow;
                    Object obj2;
                    do {
                        mutableStateFlow = loginViewModel.authError;
                        obj2 = (String) mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(obj2, null));
                }
                return unit;
            case 4:
                List list = (List) obj;
                // An empty list leaves the terms text as it is.
                if (!list.isEmpty()) {
                    CommunityPostsDetailTab[] communityPostsDetailTabArr2 = LoginFragment.delegatedProperties;
                    loginFragment.getClass();
                    // Picks the first entry whose categoryId is 1 and, in the loop below, the
                    // first whose categoryId is 2. A missing entry or a null title becomes "", so
                    // the format string always gets two arguments.
                    Iterator it = list.iterator();
                    Object obj3;
                    while (true) {
                        if (!it.hasNext()) {
                            obj3 = null;
                            break;
                        }
                        obj3 = it.next();
                        if (((TermsLink) obj3).categoryId == 1) {
                            break;
                        }
                    }
                    TermsLink termsLink = (TermsLink) obj3;
                    Iterator it2 = list.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next = it2.next();
                        if (((TermsLink) next).categoryId == 2) {
                            obj4 = next;
                            break;
                        }
                    }
                    TermsLink termsLink2 = (TermsLink) obj4;
                    String str2 = "";
                    String str3;
                    if (termsLink == null || (str3 = termsLink.title) == null) {
                        str3 = "";
                    }
                    if (termsLink2 != null) {
                        String title = termsLink2.title;
                        if (title != null) {
                            str2 = title;
                        }
                    }
                    // login_terms_agree takes the category-1 title first and the category-2 title
                    // second. For example, entries "Privacy" (category 2) and "Terms" (category 1)
                    // fill it as "Terms", "Privacy".
                    String string = loginFragment.getString(R.string.login_terms_agree, str3, str2);
                    AddressFormKt.checkNotNullMessage(string, "getString(...)");
                    Spannable valueOf = SpannableString.valueOf(string);
                    int u = androidx.compose.ui.graphics.a_2.u(ColorTokens.linkColor);
                    // Turns the titles of the first two terms into clickable links
                    Iterator it3 = CollectionUtils.take(list, 2).iterator();
                    // Links go to the first two list entries by position, not by category. A title
                    // placed in the text from a third or later entry stays plain.
                    while (it3.hasNext()) {
                        TermsLink termsLink3 = (TermsLink) it3.next();
                        String str4 = termsLink3.title;
                        int start = StringUtils.indexOf(valueOf, str4, 0, false, 6);
                        // A title not found in the formatted text gets no span. Only its first
                        // occurrence is linked, covering start to start plus the title length.
                        if (start >= 0) {
                            int end = str4.length() + start;
                            // Each span carries the link colour and a click action bound to its
                            // own TermsLink and the fragment.
                            valueOf.setSpan(new TextLinkSpan(u, new ActionDispatchLambda(21, termsLink3, loginFragment)), start, end, 17);
                        }
                    }
                    loginFragment.getBinding17().termsTextView.setText(valueOf);
                    // LinkMovementMethod is what makes the TextView pass taps on to the clickable
                    // spans; without it the links would show but not respond.
                    loginFragment.getBinding17().termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
                }
                return unit;
            case 5:
                Throwable th2 = (Throwable) obj;
                // A null error means nothing is pending. Otherwise the main view model handles the
                // error and userProfile is cleared to null, so it is handled once.
                if (th2 != null) {
                    CommunityPostsDetailTab[] communityPostsDetailTabArr3 = LoginFragment.delegatedProperties;
                    loginFragment.getMainViewModel().handleError(th2);
                    LoginViewModel loginViewModel2 = loginFragment.getLoginViewModel();
                    MutableStateFlow mutableStateFlow2;
                    Object obj5;
                    do {
                        mutableStateFlow2 = loginViewModel2.userProfile;
                        obj5 = (Throwable) mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(obj5, null));
                }
                return unit;
            default:
                handleAuthState(((Boolean) obj).booleanValue());
                break;
        }
        return unit;
    }
}
