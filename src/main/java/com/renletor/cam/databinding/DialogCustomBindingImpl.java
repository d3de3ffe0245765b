/*
 * Binding with no observed fields; it holds just the root view and the binding component, with no
 * values to refresh.
 */
package com.renletor.cam.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_custom; the layout binds no variables.
 */
public class DialogCustomBindingImpl extends ViewDataBinding {
    public DialogCustomBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
