/*
 * Member lookup over one class model. The constructor walks the class's methods, properties and
 * fields once, keeps those that pass a filter, and stores them in insertion-ordered maps keyed by
 * Name. Methods are filtered through the MultiLambda built over this scope, while properties and
 * fields use the filter passed in. Methods are grouped into lists because several can share a
 * name, whereas a repeated property or field name keeps only the last entry seen.
 */
package app.scope2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.functions2.MultiLambda;
import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;

import collections.CollectionSizes;
import collections.CollectionUtils;
import collections.EmptyList;

import functions.Function1;

import iterators.FilteringIterator;
import iterators.FilteringSequence;
import iterators.Sequences;

import javamodel.JavaClass;

import javastructure.JavaClassModel;
import javastructure.JavaFieldMember;
import javastructure.JavaMethodMember;
import javastructure.JavaPropertyMember;

import names.Name;

public final class ClassMemberScope implements MemberScope {
	
	public final JavaClass ownerClass;
	public final Function1 filter;
	
	public final MultiLambda cache;
	
	public final LinkedHashMap functionsByName;
	public final LinkedHashMap propertiesByName;
	public final LinkedHashMap fieldsByName;
	
	public ClassMemberScope (final JavaClass jClass, final Function1 filter){
		AddressFormKt.checkParameterNotNull(jClass, "jClass");
		this.ownerClass = jClass;
		this.filter = filter;
		
		// Created first because the method grouping right below filters through it.
		cache = new MultiLambda(this, 25);
		
		//functions, grouped by name
		FilteringSequence functions = Sequences.filter(CollectionUtils.asSequence((Iterable)((JavaClassModel) jClass).getMethods()), cache);
		LinkedHashMap result = new LinkedHashMap();
		FilteringIterator iterator = new FilteringIterator(functions);
		while(iterator.hasNext()){
			Object element = iterator.next();
			Name key = ((JavaMethodMember) element).getName();
			Object value = result.get(key);
			// The first method with a name opens a new list, and later ones with the same name
			// append to it, so overloads stay together in encounter order.
			if(value == null){
				value = new ArrayList();
				result.put(key, value);
			}
			((List) value).add(element);
		} this.functionsByName = result;
		
		//properties
		final FilteringSequence properties = Sequences.filter(CollectionUtils.asSequence((Iterable)((JavaClassModel) this.ownerClass).getProperties()), this.filter);
		result = new LinkedHashMap();
		iterator = new FilteringIterator(properties);
		while(iterator.hasNext()){
			Object elm = iterator.next();
			// put replaces an earlier property with the same name.
			result.put(((JavaPropertyMember) elm).getName(), elm);
		}this.propertiesByName = result;
		
		//fields
		ArrayList fields = ((JavaClassModel) this.ownerClass).getFields();
		final Function1 filterFn = this.filter;
		ArrayList output = new ArrayList();
		for(Object elm : fields){
			if(((Boolean)filterFn.invoke(elm)).booleanValue()) output.add(elm);
		}
		// Sizes the map from the filtered field count and never goes below 16, so a class with 3
		// fields still gets capacity 16.
		int capacity = CoroutineLauncher.mapCapacity(CollectionSizes.collectionSizeOrDefault(output, 10));
		if(capacity < 16) capacity = 16;
		result = new LinkedHashMap(capacity);
		for(Object elm : output){
			result.put(((JavaFieldMember) elm).getName(), elm);
		} this.fieldsByName = result;
	}
	
	@Override
	public Set getFunctionNames(){
		// Re-reads the class's methods and filters them again on every call instead of using
		// functionsByName.
		FilteringSequence functions = Sequences.filter(CollectionUtils.asSequence((Iterable)((JavaClassModel) ownerClass).getMethods()), cache);
		LinkedHashSet result = new LinkedHashSet();
		FilteringIterator iterator = new FilteringIterator(functions);
		while(iterator.hasNext()){
			result.add(((JavaMethodMember) iterator.next()).getName());
		}return result;
	}
	@Override
	public Set getFieldNames() {
		// Returns the map's live key set view, not a copy, so removing from it would drop fields
		// from this scope.
		return this.fieldsByName.keySet();
	}
	@Override
	public Set getPropertyNames(){
		FilteringSequence properties = Sequences.filter(CollectionUtils.asSequence((Iterable)((JavaClassModel) this.ownerClass).getProperties()), this.filter);
		LinkedHashSet result = new LinkedHashSet();
		FilteringIterator iterator = new FilteringIterator(properties);
		while(iterator.hasNext()){
			result.add(((JavaPropertyMember) iterator.next()).getName());
		}return result;
	}
	
	@Override
	public JavaPropertyMember getProperty(final Name name) {
		AddressFormKt.checkParameterNotNull(name, "name");
		return (JavaPropertyMember) this.propertiesByName.get(name);
	}
	@Override
	public JavaFieldMember getField(final Name name){
		AddressFormKt.checkParameterNotNull(name, "name");
		return (JavaFieldMember) this.fieldsByName.get(name);
	}
	@Override
	public Collection getFunctions(final Name name){
		AddressFormKt.checkParameterNotNull(name, "name");
		Collection result = (Collection) this.functionsByName.get(name);
		// An unknown name yields the shared empty list rather than null, so callers can iterate
		// the result without a check.
		if(result==null) result = (Collection) EmptyList.INSTANCE;
		return result;
	}
}
