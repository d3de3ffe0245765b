/*
 * Binding with no observed fields, so it only carries the root view and the binding component and
 * updates nothing.
 */
package com.renletor.cam.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_report; the layout binds no variables.
 */
public class DialogReportBindingImpl extends ViewDataBinding {
    public DialogReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
