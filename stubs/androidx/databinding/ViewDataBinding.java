// Stand-in for the androidx data-binding runtime: base of the generated bindings.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    /**
     * Real ViewDataBinding also keeps the component and field observers; this stub ignores both.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
