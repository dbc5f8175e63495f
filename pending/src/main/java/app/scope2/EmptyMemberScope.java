/*
 * Member scope with no members. Every name set is the shared empty set, single-member lookups
 * return null, and function lookups return the shared empty list. One shared INSTANCE is enough
 * because it holds no state, yet each lookup still rejects a null name.
 */
package app.scope2;

import java.util.Collection;
import java.util.Set;

import app.obritec.ui2.AddressFormKt;
import collections.EmptyList;
import collections.EmptySet;
import javastructure.JavaFieldMember;
import javastructure.JavaPropertyMember;
import names.Name;

public final class EmptyMemberScope implements MemberScope {
	public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();
	
	@Override
	public Set getFunctionNames(){
		return (Set) EmptySet.INSTANCE;
	}
	@Override
	public Set getFieldNames(){
		return (Set) EmptySet.INSTANCE;
	}
	@Override
	public Set getPropertyNames(){
		return (Set) EmptySet.INSTANCE;
	}
	@Override
	public JavaPropertyMember getProperty(final Name name) {
		AddressFormKt.checkParameterNotNull(name, "name");
		return null;
	}
	@Override
	public JavaFieldMember getField(final Name name) {
		AddressFormKt.checkParameterNotNull(name, "name");
		return null;
	}
	@Override
	public Collection getFunctions(final Name name) {
		AddressFormKt.checkParameterNotNull(name, "name");
		return EmptyList.INSTANCE;
	}
}
