/*
 * Gives fragments the same layout, bind and setup flow as BaseActivity, split between onCreateView
 * and onViewCreated, and ties the binding to the view's life rather than the fragment's. The
 * dialog and start helpers cast the host, so the host must be a BaseActivity or they throw
 * ClassCastException.
 */
package com.dalsator.video_yygs.Base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsator.video_yygs.Util.ToastUtils;

/**
 * The fragment side of BaseActivity: inflates intiLayout, binds it, then runs initView and
 * initData once the view exists. The loading dialog and screen starts go through the host
 * activity.
 */
public abstract class BaseFrgment extends Fragment {
    public Context mContext;
    private Unbinder unbinder;

    public abstract int intiLayout();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept from attach so showToast works without casting the host.
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(intiLayout(), container, false);
        // Binds against the inflated view, so the fields point into this fragment's layout rather
        // than the activity's.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, so a fragment coming back from the back stack runs
        // its setup again on fresh bindings.
        initView();
        initData();
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    public void show(String message) {
        ((BaseActivity) requireActivity()).show(message);
    }

    public void dismiss() {
        ((BaseActivity) requireActivity()).dismiss();
    }

    public void showToast(String message) {
        ToastUtils.show(mContext, message);
    }

    public void startActivity(Class<?> cls, boolean finish) {
        ((BaseActivity) requireActivity()).startActivity(cls, finish);
    }

    @Override
    public void onDestroyView() {
        // Unbound with the view, because the fragment object can outlive it.
        unbinder.unbind();
        super.onDestroyView();
    }
}
