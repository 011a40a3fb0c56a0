/*
 * Base for the app's screens: subclasses give a layout id and two setup hooks, and get a shared
 * loading dialog, toasts and a start helper that can also close the current screen. onDestroy
 * closes the dialog and drops the view bindings before the framework teardown runs.
 */
package com.dalsator.video_yygs.Base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsator.video_yygs.Util.ToastUtils;

/**
 * Sets the layout, binds the views, then runs initView and initData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Context mContext;
    private Unbinder unbinder;
    private ProgressDialog loading;

    public abstract int intiLayout();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the hooks called below can already use it.
        mContext = this;
        setContentView(intiLayout());
        // Must follow setContentView, since the binder looks views up in the layout just set;
        // initView then sees filled fields.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    public void show(String message) {
        // Made on first use and then reused, so later calls only change the message.
        if (loading == null) {
            loading = new ProgressDialog(this);
        }
        loading.setMessage(message);
        loading.show();
    }

    public void dismiss() {
        // Does nothing when show was never called.
        if (loading != null) {
            loading.dismiss();
        }
    }

    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    public void startActivity(Class<?> cls, boolean finish) {
        startActivity(new Intent(this, cls));
        if (finish) {
            // With finish true the new screen replaces this one, as SplashActivity does when it
            // opens MainActivity.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed while its window still exists; after unbind the bound fields are
        // cleared, so subclasses use them before calling super.
        dismiss();
        unbinder.unbind();
        super.onDestroy();
    }
}
