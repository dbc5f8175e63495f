/*
 * Runs as a coroutine body that, once the referral code is marked checked, copies the current
 * terms choices and referral code into the sign-up form state. It then clears the checked flag on
 * the terms screen state and calls the submitted callback. create builds a new instance holding
 * the same four captured values, and invoke does that and runs invokeSuspend at once with z_2.a.
 * Each state write loops, re-reading and recomputing, until j accepts the old and new pair.
 */
package app.signup;

import ig.z_2;

import java.util.ArrayList;
import java.util.List;

import jg.o_2;

import app.sets.j3_2;

import kr.landebex.solroro.feature.signup.SignUpViewModel;
import kr.landebex.solroro.feature.signup.terms.TermsViewModel;

import app.payment.ui.d0_2;

import app.obritec.ui2.j0_2;

import app.coroutines2.d_2;

import app.model2.RegisterInfo;
import app.model2.TermsAgreement;
import app.model2.UserTerms;

import og.h_2;

import oj.z1_2;

import ug.n_2;

public final class SubmitTermsAction extends h_2 implements n_2 {
    public final ug.a_2 $onSubmitted;
    public final SignUpViewModel $signUpViewModel;
    public final j3_2 $termsState;
    public final TermsViewModel $termsViewModel;
    
    public SubmitTermsAction(SignUpViewModel signUpViewModel, TermsViewModel termsViewModel, ug.a_2 onSubmitted, j3_2 termsState, d_2 completion) {
        super(2, completion);
        $signUpViewModel = signUpViewModel;
        $termsViewModel = termsViewModel;
        $onSubmitted = onSubmitted;
        $termsState = termsState;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new SubmitTermsAction($signUpViewModel, $termsViewModel, $onSubmitted, $termsState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SubmitTermsAction)create((d0_2)p1, (d_2)p2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ng.a_2 i = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1($result);
        TermsUiState state = (TermsUiState)$termsState.getValue();
        // When the code is not yet marked checked, nothing is written and the callback is not
        // called.
        if(state.isReferralCodeChecked) {
            List<UserTerms> terms = ((TermsUiState)$termsState.getValue()).termsList;
            String referralCode = ((TermsUiState)$termsState.getValue()).referralCode;
            SignUpViewModel vm = $signUpViewModel;
            vm.getClass();
            j0_2.W(terms, "terms");
            j0_2.W(referralCode, "code");
            Iterable<UserTerms> termsIter = terms;
            // One TermsAgreement per UserTerms, in list order, pairing its checked flag with its
            // id.
            ArrayList<TermsAgreement> termAgreements = new ArrayList<>(o_2.e1(termsIter, 10));
            for(UserTerms t: termsIter) {
                termAgreements.add(new TermsAgreement(t.checked, t.id));
            }

            z1_2 stateFlow = vm.formState;
            Object oldState;
            Object newState;
            do {
                oldState = stateFlow.getValue();
                newState = RegisterInfo.copy((RegisterInfo)oldState, null, null, referralCode, termAgreements,  3);
            }
            while(!stateFlow.j(oldState, newState));

            stateFlow = $termsViewModel.mutableState;
            do {
                oldState = stateFlow.getValue();
                // Mask 95 sets bits 1, 2, 4, 8, 16 and 64 and leaves 32 clear, so only
                // isReferralCodeChecked takes the passed false and every other field keeps its old
                // value. Another submit therefore needs the code to be checked again.
                newState = TermsUiState.copy((TermsUiState)oldState, null, false, null, false, false, false, null,  95);
            }
            while(!stateFlow.j(oldState, newState));
            // Runs only after both state writes, so both states already hold the new values when
            // it is called.
            $onSubmitted.invoke();
        }
        return z_2.a;
    }
}
