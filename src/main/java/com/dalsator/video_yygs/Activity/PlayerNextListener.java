/*
 * Implements the player controller's OnNextListener callbacks a to e. Every callback first
 * resolves an owner object from this listener with Dispatcher key 493, then reads further objects
 * from it, mainly key 495 and key 498, and acts on them through Dispatcher. b toggles between two
 * states based on a boolean read from the 495 object. c branches on an int read from the clicked
 * view. d reads three stored values, each with a fallback, and applies them to the 495 object in a
 * fixed order.
 */
package com.dalsator.video_yygs.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import arm.Dispatcher;

import xyz.doikki.videocontroller.Interface.OnNextListener;

public class PlayerNextListener implements OnNextListener {
    /**
     * Not read directly in this class. Every callback reaches its owner through getObjectFrom(493,
     * this) instead.
     */
    public final PlayerFragment fragment;

    public PlayerNextListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // Each callback begins from the object reached from this listener via getObjectFrom(493, this).
        Dispatcher.invoke(494, Dispatcher.getObjectFrom(493, this));
    }

    @Override
    public void b(ImageView imageView, TextView textView) {
        // The result of key 3 on the 495 object selects the branch. Both branches write key 4 into
        // the 498 object but with different values (object 11 or object 15), so the stored entry
        // records which way the toggle went.
        boolean playing = Dispatcher.getBooleanFrom(3, Dispatcher.getObjectFrom(495, Dispatcher.getObjectFrom(493, this)));
        Object key = Dispatcher.getObject(4);
        if (playing) {
            Dispatcher.invoke(5, Dispatcher.getObjectFrom(495, Dispatcher.getObjectFrom(493, this)));
            // The two branches differ in what they apply to the text view through key 7: the int
            // under key 496 here, and a literal 0 in the other branch.
            Dispatcher.invokeWithInt(7, textView, Dispatcher.getInt(496));
            Dispatcher.invokeWithInt(9, imageView, Dispatcher.getInt(497));
            Dispatcher.invokeWithTwo(12, Dispatcher.getObjectFrom(498, Dispatcher.getObjectFrom(493, this)), key, Dispatcher.getObject(11));
        } else {
            Dispatcher.invoke(13, Dispatcher.getObjectFrom(495, Dispatcher.getObjectFrom(493, this)));
            Dispatcher.invokeWithInt(9, imageView, Dispatcher.getInt(499));
            Dispatcher.invokeWithInt(7, textView, 0);
            Dispatcher.invokeWithTwo(12, Dispatcher.getObjectFrom(498, Dispatcher.getObjectFrom(493, this)), key, Dispatcher.getObject(15));
        }
    }

    @Override
    public void c(View view) {
        // Key 16 is re-read from the view for each comparison against the ints under keys 500, 503
        // and 507. A view matching none of the three does nothing.
        if (Dispatcher.getIntFrom(16, view) == Dispatcher.getInt(500)) {
            Dispatcher.invokeWithInt(502, Dispatcher.getObjectFrom(493, this), Dispatcher.getInt(501));
        } else if (Dispatcher.getIntFrom(16, view) == Dispatcher.getInt(503)) {
            // cb comes from key 21 and is initialised by key 22 before three owner values (keys
            // 504, 505, 506) are applied to it, and the last of these is applied together with
            // object 28.
            Object cb = Dispatcher.getObject(21);
            Dispatcher.invoke(22, cb);
            Object owner = Dispatcher.getObjectFrom(493, this);
            Dispatcher.invokeWithObject(24, cb, Dispatcher.getObjectFrom(504, owner));
            Dispatcher.invokeWithObject(26, cb, Dispatcher.getObjectFrom(505, owner));
            Dispatcher.applyWithTwo(29, cb, Dispatcher.getObjectFrom(506, owner), Dispatcher.getObject(28));
        } else if (Dispatcher.getIntFrom(16, view) == Dispatcher.getInt(507)) {
            Dispatcher.invoke(508, Dispatcher.getObjectFrom(493, this));
        }
    }

    @Override
    public void d() {
        {
            Object owner = Dispatcher.getObjectFrom(493, this);
            Object player = Dispatcher.getObjectFrom(495, owner);
            Object store = Dispatcher.getObjectFrom(498, owner);
            // Each block builds a fallback from an int and looks up a key in the 498 store with
            // that fallback, then applies the result to the player. The order of application is
            // key 37, then 40, then 45.
            Object fallback = Dispatcher.getObjectForInt(33, Dispatcher.getInt(509));
            // The (Integer) cast throws ClassCastException if the store returns a value of another
            // type for key 34. The same holds for key 39 below.
            Dispatcher.invokeWithInt(37, player, Dispatcher.getIntFrom(36, (Integer) Dispatcher.getObjectWith(35, store, Dispatcher.getObject(34), fallback)));
        }
        {
            Object owner = Dispatcher.getObjectFrom(493, this);
            Object player = Dispatcher.getObjectFrom(495, owner);
            Object store = Dispatcher.getObjectFrom(498, owner);
            Object fallback = Dispatcher.getObjectForInt(33, Dispatcher.getInt(510));
            Dispatcher.invokeWithInt(40, player, Dispatcher.getIntFrom(36, (Integer) Dispatcher.getObjectWith(35, store, Dispatcher.getObject(39), fallback)));
        }
        {
            Object owner = Dispatcher.getObjectFrom(493, this);
            Object player = Dispatcher.getObjectFrom(495, owner);
            Object store = Dispatcher.getObjectFrom(498, owner);
            Object fallback = Dispatcher.convertObject(42, Dispatcher.getValue(511));
            // This third value goes through a Float cast and convertFloat, unlike the two Integer
            // lookups above, so its stored entry must be a Float.
            Dispatcher.invokeWithValue(45, player, Dispatcher.convertFloat(44, (Float) Dispatcher.getObjectWith(35, store, Dispatcher.getObject(43), fallback)));
        }
    }

    @Override
    public void e() {
        Dispatcher.invoke(512, Dispatcher.getObjectFrom(493, this));
    }
}
