/*
 * Creates a fragment's view binding by reflection. It reads the binding class from the type
 * arguments of the fragment's generic superclass, then invokes that class's static
 * inflate(LayoutInflater, ViewGroup, boolean). The search climbs the class hierarchy until a
 * parameterized superclass yields a binding. A DataBinding result is also bound to the fragment's
 * view lifecycle owner, so that owner must already exist when this is called.
 */
package com.qs.kugou.tv.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import androidx.viewbinding.ViewBinding;

public class InflateBindingUtils {

    /**
     * 通过反射实例化 DataBinding
     * @param fragment   fragment
     * @param inflater   inflater
     * @param container  container
     * @param attachToParent 是否附加到 container
     * @param <VB>   返回的泛型
     * @return  DataBinding
     */
    public static <VB extends ViewBinding> VB inflateBindingWithGeneric(Fragment fragment,
                                                                            LayoutInflater inflater,
                                                                            ViewGroup container,
                                                                            boolean attachToParent) {
        // Uses index 0, so the binding must be the first type argument, e.g. a fragment extending
        // Base<FooBinding, FooViewModel>.
        return inflateBindingWithGeneric(0, fragment, inflater, container, attachToParent);
    }
    /**
     * 通过反射实例化 DataBinding
     * @param superTypeIndex  泛型的下标
     * @param fragment  fragment
     * @param inflater inflater
     * @param container container
     * @param attachToParent 是否附加到 container
     * @param <VB>  返回的泛型
     * @return  DataBinding
     */
    public static <VB extends ViewBinding> VB inflateBindingWithGeneric(int superTypeIndex,
                                                     Fragment fragment,
                                                     LayoutInflater inflater,
                                                     ViewGroup container,
                                                     boolean attachToParent) {
        Class<?> fragmentClass = fragment.getClass();
        Type type = fragmentClass.getGenericSuperclass();

        // type and superClass advance together: type is always the generic form of the class one
        // level below superClass.
        Class<?> superClass = fragmentClass.getSuperclass();
        while (superClass != null) {
            if (type instanceof ParameterizedType) {
                try {
                    ParameterizedType parameterizedType = (ParameterizedType) type;
                    // For HomeFragment extends BaseFragment<HomeBinding>, argument 0 is
                    // HomeBinding.class. An argument that is not a concrete class, or an index
                    // past the argument count, throws out of the method instead of moving up.
                    Class<VB> cls = (Class<VB>) parameterizedType.getActualTypeArguments()[superTypeIndex];
                    Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    VB vb = cls.cast(method.invoke(null, inflater, container, attachToParent));

                    if (vb instanceof ViewDataBinding) {
                        ((ViewDataBinding) vb).setLifecycleOwner(fragment.getViewLifecycleOwner());
                    }
                    return vb;
                }catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }catch (IllegalAccessException e) {
                    e.printStackTrace();
                }catch (InvocationTargetException e) {
                    e.printStackTrace();
                    // An exception thrown inside inflate itself stops the search and is rethrown
                    // unwrapped inside a RuntimeException.
                    throw new RuntimeException(e.getTargetException());
                }
            }
            type = superClass.getGenericSuperclass();
            superClass = superClass.getSuperclass();
        }
        // Reached when no superclass up to Object produced a binding.
        throw new IllegalArgumentException("There is no generic of ViewBinding.");
    }
}
