/*
 * Visitor over class descriptors that gathers static members into the set it was given. For each
 * class other than the starting one whose static scope is a StaticMemberScope, it passes that
 * scope to the filter and adds the returned collection to the set. result yields only Unit, so
 * callers read the collected set afterwards.
 */
package app.scope2;

import java.util.Collection;
import java.util.Set;

import app.obritec.ui2.AddressFormKt;
import descriptors.ClassDescriptor;
import functions.Function1;
import scopes.DescriptorScope;
import stdlib.Unit;
import traversal.DataBindingUtils;

public final class StaticScopeCollector extends DataBindingUtils {
	
	public final ClassDescriptor outerScope;
	public final Set collected;
	public final Function1 filter;
	
	public StaticScopeCollector(
		NetworkAlarm kdClass,
		Set staticMembers,
		Function1 statics_) {
		
		super();
		
		this.outerScope	= kdClass;
		this.collected	= (Set) staticMembers;
		this.filter		= (Function1) statics_;
	}
	
	// collects the members of other classes' static scopes and does not descend below them
	@Override
	public final boolean visit(final Object v){
		final ClassDescriptor current = (ClassDescriptor) v;
		AddressFormKt.checkParameterNotNull(current, "current");
		// The starting class is skipped even when its scope matches, and it returns true like
		// classes whose static scope is another kind.
		if(current != outerScope){

			DescriptorScope memberScope = current.getStaticScope();
			AddressFormKt.checkNotNullMessage(memberScope, "current.staticScope");
			
			if((memberScope instanceof StaticMemberScope)){
				
				final Collection descriptors = (Collection) this.filter.invoke(memberScope);
				collected.addAll(descriptors);
				
				return false;
			}
		}return true;
	}
	
	@Override
	public final Object result(){
		return Unit.INSTANCE;
	}
}
