package com.base.common.view.base;

import com.base.common.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the view model class a screen names as its VM type argument.
 */
final class ViewModelClass {

    private ViewModelClass() {
    }

    /**
     * The first BaseViewModel class among the type arguments of cls's generic superclasses,
     * nearest first; BaseViewModel itself when none is named.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> Class<VM> of(Class<?> cls) {
        // Walking up the superclasses lets a subclass of a screen that already fixed VM still find
        // that class.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                    // Only plain Class arguments count. A type variable or a parameterized type is
                    // skipped.
                    if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<VM>) arg;
                    }
                }
            }
        }
        return (Class<VM>) BaseViewModel.class;
    }
}
