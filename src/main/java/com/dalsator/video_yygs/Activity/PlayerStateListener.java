/*
 * Reacts to play-state changes of a BaseVideoView. Each change builds a text from the new state
 * and other values, shows it on a label object, and then runs one branch chosen by comparing the
 * state with the ints under keys 518, 522, 523 and 524. A state matching none of them only updates
 * the label. The owner is always reached from this listener through key 514, and the player
 * through key 495 of that owner. The 524 branch also schedules a task holding this listener and
 * attaches a listener to the object under key 517.
 */
package com.dalsator.video_yygs.Activity;

import arm.Dispatcher;

import xyz.doikki.videoplayer.player.BaseVideoView;

public class PlayerStateListener implements BaseVideoView.OnStateChangeListener {
    public final PlayerFragment fragment;

    public PlayerStateListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes the listener to Dispatcher key 513 as the only argument.
     */
    public static void callRestoreFlag(PlayerStateListener listener) {
        Dispatcher.invoke(513, listener);
    }

    private void restoreFlag() {
        // Applies key 51 to the 515 object of the owner with a flag that is true when int 516 is
        // non-zero. The 524 branch makes the same call with a literal false.
        Dispatcher.invokeWithFlag(51, Dispatcher.getObjectFrom(515, Dispatcher.getObjectFrom(514, this)), Dispatcher.getInt(516) != 0);
    }

    @Override
    public void onPlayerStateChanged(int state) {
    }

    @Override
    public void onPlayStateChanged(int state) {
        // detail is created from key 52 and initialised with key 53, then the state, object 55 and
        // a converted 517 value are applied to it in that order before its text is read with key
        // 60.
        Object detail = Dispatcher.getObject(52);
        Dispatcher.invoke(53, detail);
        Dispatcher.applyInt(54, detail, state);

        Dispatcher.applyObject(56, detail, Dispatcher.getObject(55));

        Dispatcher.invokeWithArg(59,
                detail,
                Dispatcher.convertObject(58,
                        Dispatcher.getObjectFrom(517, Dispatcher.getObjectFrom(514, this))));

        Object text = Dispatcher.getObjectFrom(60, detail);

        Object label = Dispatcher.getObject(61);
        Dispatcher.invokeWithArg(62, label, text);

        if (state == Dispatcher.getInt(518)) {
            {
                Object owner = Dispatcher.getObjectFrom(514, this);
                // A value of zero skips the seek. Otherwise it is multiplied by 1000 in long
                // arithmetic, so 90 becomes 90000 without int overflow. The call is made only when
                // the player exists and key 65 on it returns true.
                long seconds = Dispatcher.getLongFrom(519, owner);
                if (seconds != 0) {
                    Object player = Dispatcher.getObjectFrom(495, owner);
                    if (player != null) {
                        if (Dispatcher.getBooleanFrom(65, player)) {
                            Dispatcher.invokeWithObject(67, player,
                                    Dispatcher.convertLong(66, seconds * 1000));
                        }
                    }
                }
            }

            {
                Object notifier = Dispatcher.getObjectFrom(520, Dispatcher.getObjectFrom(514, this));
                {
                    Object message = Dispatcher.getObject(52);
                    Dispatcher.invoke(53, message);
                    Dispatcher.applyObject(70, message, Dispatcher.getObjectFrom(69, Dispatcher.getObjectFrom(520, Dispatcher.getObjectFrom(514, this))));
                    Dispatcher.applyObject(56, message, Dispatcher.getObject(71));
                    // Takes element 0 of the int array under key 72, and below the element at the
                    // index under key 521. An array shorter than that index throws
                    // ArrayIndexOutOfBoundsException.
                    Dispatcher.applyInt(54, message,
                            Dispatcher.getIntArrayFrom(72,
                                    Dispatcher.getObjectFrom(517, Dispatcher.getObjectFrom(514, this)))
                                    [0]);

                    Dispatcher.applyObject(56, message, Dispatcher.getObject(73));
                    Dispatcher.applyInt(54, message,
                            Dispatcher.getIntArrayFrom(72, Dispatcher.getObjectFrom(517, Dispatcher.getObjectFrom(514, this)))
                                    [Dispatcher.getInt(521)]);
                    // The finished message text goes to the notifier captured at the start of this
                    // block. That notifier is the same 520 object that supplied the message's
                    // first value.
                    Dispatcher.invokeWithObject(75, notifier, Dispatcher.getObjectFrom(60, message));
                }
            }


        } else if (state == Dispatcher.getInt(522)) {
            Dispatcher.invoke(494, Dispatcher.getObjectFrom(514, this));
        } else if (state == Dispatcher.getInt(523)) {
            Dispatcher.invokeWithValue(45,
                    Dispatcher.getObjectFrom(495, Dispatcher.getObjectFrom(514, this)),
                    Dispatcher.convertObject(58,
                            Dispatcher.getObjectFrom(517, Dispatcher.getObjectFrom(514, this))));
        } else if (state == Dispatcher.getInt(524)) {
            Dispatcher.invokeWithArg(62, label,
                    Dispatcher.getObject(79));
            Dispatcher.invokeWithFlag(51,
                    Dispatcher.getObjectFrom(515, Dispatcher.getObjectFrom(514, this)),
                    false);
            Object handler = Dispatcher.getObject(80);
            Dispatcher.invoke(81, handler);
            Object task = Dispatcher.getObject(525);
            Dispatcher.invokeWithObject(526, task, this);
            // task holds this listener and is passed to the handler with 10000L.
            Dispatcher.invokeWithLong(84, handler, task, 10000L);

            // A new listener from key 85, initialised by key 86, is attached to the 517 object
            // each time this state occurs.
            Object ad = Dispatcher.getObjectFrom(517, Dispatcher.getObjectFrom(514, this));
            Object listener = Dispatcher.getObject(85);
            Dispatcher.invoke(86, listener);
            Dispatcher.invokeWithObject(87, ad, listener);

            // Two owner calls run last, in this order: key 527, then key 528.
            Dispatcher.invoke(527, Dispatcher.getObjectFrom(514, this));
            Dispatcher.invoke(528, Dispatcher.getObjectFrom(514, this));
        }
    }
}
