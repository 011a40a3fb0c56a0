package com.dalsator.video_yygs.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import arm.Dispatcher;

import xyz.doikki.videocontroller.Interface.OnNextListener;

// 各回调均经 Dispatcher 按索引分派执行
public class PlayActivity$NextListener implements OnNextListener {
    /**
     * Every callback reaches its owner through Dispatcher.getObjectFrom(0, this), not through this
     * field.
     */
    public final PlayActivity activity;

    public PlayActivity$NextListener(PlayActivity playActivity) {
        this.activity = playActivity;
    }

    @Override
    public void a() {
        Dispatcher.invoke(1, Dispatcher.getObjectFrom(0, this));
    }

    /**
     * The flag is read once, and the key is fetched once and shared by both branches. Both
     * branches write indices 7, 9 and 12 with different values. The unchecked branch sets the text
     * value to 0.
     */
    @Override
    public void b(ImageView imageView, TextView textView) {
        boolean checked = Dispatcher.getBooleanFrom(3, Dispatcher.getObjectFrom(2, Dispatcher.getObjectFrom(0, this)));
        Object key = Dispatcher.getObject(4);
        if (checked) {
            Dispatcher.invoke(5, Dispatcher.getObjectFrom(2, Dispatcher.getObjectFrom(0, this)));
            Dispatcher.invokeWithInt(7, textView, Dispatcher.getInt(6));
            Dispatcher.invokeWithInt(9, imageView, Dispatcher.getInt(8));
            Dispatcher.invokeWithTwo(12, Dispatcher.getObjectFrom(10, Dispatcher.getObjectFrom(0, this)), key, Dispatcher.getObject(11));
        } else {
            Dispatcher.invoke(13, Dispatcher.getObjectFrom(2, Dispatcher.getObjectFrom(0, this)));
            Dispatcher.invokeWithInt(9, imageView, Dispatcher.getInt(14));
            Dispatcher.invokeWithInt(7, textView, 0);
            Dispatcher.invokeWithTwo(12, Dispatcher.getObjectFrom(10, Dispatcher.getObjectFrom(0, this)), key, Dispatcher.getObject(15));
        }
    }

    /**
     * Compares one int read from the view against three values. When none match, nothing happens.
     */
    @Override
    public void c(View view) {
        if (Dispatcher.getIntFrom(16, view) == Dispatcher.getInt(17)) {
            Dispatcher.invokeWithInt(19, Dispatcher.getObjectFrom(0, this), Dispatcher.getInt(18));
        } else if (Dispatcher.getIntFrom(16, view) == Dispatcher.getInt(20)) {
            // The same created object receives the calls at 22, 24, 26 and 29, in that order.
            Object created = Dispatcher.getObject(21);
            Dispatcher.invoke(22, created);
            Dispatcher.invokeWithObject(24, created, Dispatcher.getObjectFrom(23, Dispatcher.getObjectFrom(0, this)));
            Object owner = Dispatcher.getObjectFrom(0, this);
            Dispatcher.invokeWithObject(26, created, Dispatcher.getObjectFrom(25, owner));
            Dispatcher.applyWithTwo(29, created, Dispatcher.getObjectFrom(27, owner), Dispatcher.getObject(28));
        } else if (Dispatcher.getIntFrom(16, view) == Dispatcher.getInt(30)) {
            Dispatcher.invoke(31, Dispatcher.getObjectFrom(0, this));
        }
    }

    /**
     * Reads three values from the same store with different keys and fallbacks. The first two must
     * be Integer and the third Float, or the casts throw ClassCastException.
     */
    @Override
    public void d() {
        Object owner = Dispatcher.getObjectFrom(0, this);
        Object target = Dispatcher.getObjectFrom(2, owner);
        Object store = Dispatcher.getObjectFrom(10, owner);
        Object fallback = Dispatcher.getObjectForInt(33, Dispatcher.getInt(32));
        Dispatcher.invokeWithInt(37, target, Dispatcher.getIntFrom(36, (Integer) Dispatcher.getObjectWith(35, store, Dispatcher.getObject(34), fallback)));
        Object nextOwner = Dispatcher.getObjectFrom(0, this);
        Object nextTarget = Dispatcher.getObjectFrom(2, nextOwner);
        Object nextStore = Dispatcher.getObjectFrom(10, nextOwner);
        Object nextFallback = Dispatcher.getObjectForInt(33, Dispatcher.getInt(38));
        Dispatcher.invokeWithInt(40, nextTarget, Dispatcher.getIntFrom(36, (Integer) Dispatcher.getObjectWith(35, nextStore, Dispatcher.getObject(39), nextFallback)));
        Object lastOwner = Dispatcher.getObjectFrom(0, this);
        Object lastTarget = Dispatcher.getObjectFrom(2, lastOwner);
        Object lastStore = Dispatcher.getObjectFrom(10, lastOwner);
        Object lastFallback = Dispatcher.convertObject(42, Dispatcher.getValue(41));
        Dispatcher.invokeWithValue(45, lastTarget, Dispatcher.convertFloat(44, (Float) Dispatcher.getObjectWith(35, lastStore, Dispatcher.getObject(43), lastFallback)));
    }

    @Override
    public void e() {
        Dispatcher.invoke(46, Dispatcher.getObjectFrom(0, this));
    }
}
