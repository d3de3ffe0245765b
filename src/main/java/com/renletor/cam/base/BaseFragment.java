/*
 * Template for fragments. onAttach stores the context, onCreateView inflates setLayout() and keeps
 * the root, and onViewCreated runs the hooks, so fvbi already works inside them.
 */
package com.renletor.cam.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Inflates setLayout(), then runs initView, initData and initClick once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    private View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        rootView = inflater.inflate(setLayout(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initClick();
    }

    protected abstract int setLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initClick();

    public <T extends View> T fvbi(int id) {
        // Searches only this fragment's view; before onCreateView, rootView is null and this
        // throws.
        return rootView.findViewById(id);
    }

    protected void toClass(Class<?> cls) {
        toClass(cls, null);
    }

    protected void toClass(Class<?> cls, Bundle bundle) {
        // Uses the attached context, so call it only while the fragment is attached.
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starts the screen without a request code, so no result comes back to this fragment.
        startActivity(intent);
    }

    /**
     * The container that shows this page's native ad; pages without one keep null.
     */
    public FrameLayout getNativeView() {
        return null;
    }
}
