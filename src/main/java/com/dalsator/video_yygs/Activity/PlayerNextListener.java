package com.dalsator.video_yygs.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import arm.Dispatcher;

import xyz.doikki.videocontroller.Interface.OnNextListener;

/**
 * Player-controller callbacks forwarded to the owning PlayerFragment through Dispatcher.
 */
public class PlayerNextListener implements OnNextListener {
    public final PlayerFragment fragment;

    public PlayerNextListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // Each callback begins from the object reached from this listener via e_10(493, this).
        Dispatcher.e_15(494, Dispatcher.e_10(493, PlayerNextListener.this));
    }

    @Override
    public void b(ImageView imageView, TextView textView) {
        // The flag is read once, before either branch changes anything, so only one branch runs
        // per call. Both branches update the same text view and image view.
        boolean playing = Dispatcher.e_22(3, Dispatcher.e_10(495, Dispatcher.e_10(493, PlayerNextListener.this)));
        // The same object is the second argument of the final call in both branches.
        Object _null = Dispatcher.e_8(4);
        if (playing) {
            Dispatcher.e_15(5, Dispatcher.e_10(495, Dispatcher.e_10(493, PlayerNextListener.this)));
            Dispatcher.e_17(7, textView, Dispatcher.e_4(496));
            Dispatcher.e_17(9, imageView, Dispatcher.e_4(497));
            Dispatcher.e_24(12, Dispatcher.e_10(498, Dispatcher.e_10(493, PlayerNextListener.this)), _null, Dispatcher.e_8(11));
        } else {
            Dispatcher.e_15(13, Dispatcher.e_10(495, Dispatcher.e_10(493, PlayerNextListener.this)));
            Dispatcher.e_17(9, imageView, Dispatcher.e_4(499));
            // This branch sets the text view from the literal 0 instead of a looked-up value.
            Dispatcher.e_17(7, textView, 0);
            Dispatcher.e_24(12, Dispatcher.e_10(498, Dispatcher.e_10(493, PlayerNextListener.this)), _null, Dispatcher.e_8(15));
        }
    }

    @Override
    public void c(View CastingPlayer) {
        // The check is re-evaluated for each comparison. A view that matches none of the three
        // values does nothing.
        if (Dispatcher.e_5(16, CastingPlayer) == Dispatcher.e_4(500)) {
            Dispatcher.e_17(502, Dispatcher.e_10(493, PlayerNextListener.this), Dispatcher.e_4(501));
        } else if (Dispatcher.e_5(16, CastingPlayer) == Dispatcher.e_4(503)) {
            Object cb = Dispatcher.e_8(21);
            Dispatcher.e_15(22, cb);
            Object owner = Dispatcher.e_10(493, PlayerNextListener.this);
            Dispatcher.e_19(24, cb, Dispatcher.e_10(504, owner));
            Dispatcher.e_19(26, cb, Dispatcher.e_10(505, owner));
            Dispatcher.e_20(29, cb, Dispatcher.e_10(506, owner), Dispatcher.e_8(28));
        } else if (Dispatcher.e_5(16, CastingPlayer) == Dispatcher.e_4(507)) {
            Dispatcher.e_15(508, Dispatcher.e_10(493, PlayerNextListener.this));
        }
    }

    @Override
    public void d() {
        {
            // Three separate reads from the same store, each with its own fallback. The first two
            // are cast to Integer and the third to Float, so a stored value of another type throws
            // ClassCastException.
            Object owner = Dispatcher.e_10(493, PlayerNextListener.this);
            Object player = Dispatcher.e_10(495, owner);
            Object store = Dispatcher.e_10(498, owner);
            Object fallback = Dispatcher.e_9(33, Dispatcher.e_4(509));
            Dispatcher.e_17(37, player, Dispatcher.e_5(36, (Integer) Dispatcher.e(35, store, Dispatcher.e_8(34), fallback)));
        }
        {
            Object owner = Dispatcher.e_10(493, PlayerNextListener.this);
            Object player = Dispatcher.e_10(495, owner);
            Object store = Dispatcher.e_10(498, owner);
            Object fallback = Dispatcher.e_9(33, Dispatcher.e_4(510));
            Dispatcher.e_17(40, player, Dispatcher.e_5(36, (Integer) Dispatcher.e(35, store, Dispatcher.e_8(39), fallback)));
        }
        {
            Object owner = Dispatcher.e_10(493, PlayerNextListener.this);
            Object player = Dispatcher.e_10(495, owner);
            Object store = Dispatcher.e_10(498, owner);
            Object fallback = Dispatcher.e(42, Dispatcher.e(511));
            Dispatcher.e_16(45, player, Dispatcher.e(44, (Float) Dispatcher.e(35, store, Dispatcher.e_8(43), fallback)));
        }
    }

    @Override
    public void e() {
        Dispatcher.e_15(512, Dispatcher.e_10(493, PlayerNextListener.this));
    }
}
