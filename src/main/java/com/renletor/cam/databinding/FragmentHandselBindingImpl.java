/*
 * Binding with no observed fields; it keeps the root view and the binding component and never
 * refreshes bound values.
 */
package com.renletor.cam.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_handsel; the layout binds no variables.
 */
public class FragmentHandselBindingImpl extends ViewDataBinding {
    public FragmentHandselBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
