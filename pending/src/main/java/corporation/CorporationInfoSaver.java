/*
 * A two-argument suspend lambda that takes the stored CompanyInfo and returns a new CompanyInfo
 * holding the seven values of the captured CorporationInfoData. invoke calls create, which makes a
 * fresh instance and stores the incoming CompanyInfo in scope, then runs invokeSuspend on that
 * instance with Unit. invokeSuspend has no suspension point, so the rebuilt CompanyInfo is
 * returned directly as the result.
 */
package corporation;

import core.Unit;

import app.obritec.ui2.AddressFormKt;

import suspension.SuspendLambda;

import functions.Function2;

import app.user.CompanyInfo;

import app.user.CompanyInfoBuilder;

import app.coroutines2.Continuation2;

import app.galnenor.ui.ArtistSelectionScreenKt;

import states.CoroutineSingletons;

public final class CorporationInfoSaver extends SuspendLambda implements Function2 {
    /**
     * This is the CompanyInfo being updated. It is set only by create and read by invokeSuspend,
     * so invokeSuspend needs create to have run first on the same instance.
     */
    public Object scope;
    public final CorporationInfoData corporationInfo;

    public CorporationInfoSaver(final CorporationInfoData corporationInfo, final Continuation2 continuation) {
        this.corporationInfo = corporationInfo;
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object scope, final Continuation2 continuation) {
        // A new instance per call gives each invocation its own scope, so concurrent updates never
        // share one.
        final CorporationInfoSaver corporationInfoSaver = new CorporationInfoSaver(this.corporationInfo, continuation);
        corporationInfoSaver.scope = scope;
        return corporationInfoSaver;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Both arguments are cast, so a scope that is not a CompanyInfo fails here with a
        // ClassCastException.
        return ((CorporationInfoSaver) this.create((CompanyInfo) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Copies every field of the corporation info into a rebuilt copy of the stored company info.
    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This check runs before the builder is touched, so nothing is built when it stops the
        // call.
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        // Starting from the stored info means any CompanyInfo fields other than the seven set
        // below keep their stored values.
        final CompanyInfoBuilder companyInfoBuilder = (CompanyInfoBuilder) ((CompanyInfo) this.scope).toBuilder();
        final CorporationInfoData corporationInfo = this.corporationInfo;
        final String companyName = corporationInfo.companyName;
        AddressFormKt.checkParameterNotNull(companyName, "value");
        companyInfoBuilder.setCompanyName(companyName);
        final String ceoName = corporationInfo.ceoName;
        AddressFormKt.checkParameterNotNull(ceoName, "value");
        companyInfoBuilder.setCeoName(ceoName);
        final String number = corporationInfo.number;
        AddressFormKt.checkParameterNotNull(number, "value");
        companyInfoBuilder.setNumber(number);
        final String mailOrderNumber = corporationInfo.mailOrderNumber;
        AddressFormKt.checkParameterNotNull(mailOrderNumber, "value");
        companyInfoBuilder.setMailOrderNumber(mailOrderNumber);
        final String address = corporationInfo.address;
        AddressFormKt.checkParameterNotNull(address, "value");
        companyInfoBuilder.setAddress(address);
        final String email = corporationInfo.email;
        AddressFormKt.checkParameterNotNull(email, "value");
        companyInfoBuilder.setEmail(email);
        final String contact = corporationInfo.contact;
        AddressFormKt.checkParameterNotNull(contact, "value");
        companyInfoBuilder.setContact(contact);
        // The built object is the lambda's return value, which is the updated CompanyInfo.
        return (CompanyInfo) companyInfoBuilder.build();
    }
}
