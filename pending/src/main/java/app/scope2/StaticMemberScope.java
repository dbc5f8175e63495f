/*
 * Base for scopes of static members, built on Grade with null as the second constructor argument.
 * It contributes no extra members by name and reports no dispatch receiver, and subclasses cannot
 * override the receiver or the signature method.
 */
package app.scope2;

import java.util.ArrayList;
import java.util.List;

import app.obritec.ui2.AddressFormKt;
import app.typesystem.TypeReceiver;
import collections.EmptyList;
import javastructure.JavaMethodMember;
import names.Name;
import receivers.ReceiverParameter;
import resolution.ResolutionContext;

public abstract class StaticMemberScope extends Grade {
	
	public StaticMemberScope(ResolutionContext mEnclosedInst){
		super(mEnclosedInst, null);
	}
	
	@Override
	public void addExtraMembers(ArrayList result, Name name) {
		AddressFormKt.checkParameterNotNull(name, "name");
	}
	
	// static members have no dispatch receiver
	@Override
	public final ReceiverParameter getDispatchReceiver() {
		return null;
	}

	@Override
	public final ChannelViewModel resolveMethodSignature(JavaMethodMember method, ArrayList methodDescriptors,

		TypeReceiver returnType,
		List valueParameters) {

		AddressFormKt.checkParameterNotNull(method, "method");
		AddressFormKt.checkParameterNotNull(returnType, "returnType");
		AddressFormKt.checkParameterNotNull(valueParameters, "valueParameters");

		// methodDescriptors is passed through as given without a null check, unlike the other
		// three arguments, and the third slot always gets the shared empty list.
		return new ChannelViewModel(valueParameters, methodDescriptors, (List) EmptyList.INSTANCE, returnType);
	}
}
