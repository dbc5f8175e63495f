package app.scope2;

import java.util.Collection;
import java.util.Set;

import javastructure.JavaFieldMember;
import javastructure.JavaPropertyMember;
import names.Name;

public interface MemberScope {
	
	public Set getFunctionNames();
	public Set getFieldNames();
	public Set getPropertyNames();
	
	// null when no member has this name
	public JavaPropertyMember getProperty(final Name name);
	// null when no member has this name
	public JavaFieldMember getField(final Name name);
	/**
	 * Both implementations here return an empty collection for an unknown name, never null.
	 */
	public Collection getFunctions(final Name name);
}
