package com.renletor.cam.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_report_4; the layout binds no variables.
 */
public class FragmentReport4BindingImpl extends ViewDataBinding {
    public FragmentReport4BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
