/*
 * Binding with no observed fields, so it wraps only the root view and the binding component and
 * never refreshes bound values.
 */
package com.renletor.cam.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_report; the layout binds no variables.
 */
public class ActivityReportBindingImpl extends ViewDataBinding {
    public ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
