/*
 * Binding with no observed fields, so it only holds the root view and the binding component and
 * never refreshes bound values.
 */
package com.renletor.cam.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_logo; the layout binds no variables.
 */
public class ActivityLogoBindingImpl extends ViewDataBinding {
    public ActivityLogoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
