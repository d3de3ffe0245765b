/*
 * Binding with no observed fields, holding only the root view and the binding component, with
 * nothing to update.
 */
package com.renletor.cam.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_report_1; the layout binds no variables.
 */
public class FragmentReport1BindingImpl extends ViewDataBinding {
    public FragmentReport1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
