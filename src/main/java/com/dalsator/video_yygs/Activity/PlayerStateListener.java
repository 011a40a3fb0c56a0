package com.dalsator.video_yygs.Activity;

import arm.Dispatcher;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * Handles player state changes for PlayerFragment.
 */
public class PlayerStateListener implements BaseVideoView.OnStateChangeListener {
    public final PlayerFragment fragment;

    public PlayerStateListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Static entry point so code outside this class can trigger the private restoreFlag().
     */
    public static void callRestoreFlag(PlayerStateListener listener) {
        Dispatcher.e_15(513, listener);
    }

    private void restoreFlag() {
        Dispatcher.e(51, Dispatcher.e_10(515, Dispatcher.e_10(514, PlayerStateListener.this)), Dispatcher.e_4(516) != 0);
    }

    @Override
    public void onPlayerStateChanged(int state) {
    }

    @Override
    public void onPlayStateChanged(int state) {
        // The detail object is built for every state, including states that none of the branches
        // below handle.
        Object detail = Dispatcher.e_8(52);
        Dispatcher.e_15(53, detail);
        Dispatcher.e_11(54, detail, state);

        Dispatcher.e_12(56, detail, Dispatcher.e_8(55));

        Dispatcher.e(59,
                detail,
                Dispatcher.e(58,
                        Dispatcher.e_10(517, Dispatcher.e_10(514, PlayerStateListener.this))));

        Object _info = Dispatcher.e_10(60, detail);

        Object _closed = Dispatcher.e_8(61);
        Dispatcher.e(62, _closed, _info);

        if (state == Dispatcher.e_4(518)) {
            {
                Object owner = Dispatcher.e_10(514, PlayerStateListener.this);
                long seconds = Dispatcher.e_7(519, owner);
                // 0 is skipped. Otherwise the value is multiplied by 1000 before the call, so 90
                // is passed as 90000.
                if (seconds != 0) {
                    Object player = Dispatcher.e_10(495, owner);
                    // player may be null here and is checked before use.
                    if (player != null) {
                        if (Dispatcher.e_22(65, player)) {
                            Dispatcher.e_19(67, player,
                                    Dispatcher.e(66, seconds * 1000));
                        }
                    }
                }
            }

            {
                Object notifier = Dispatcher.e_10(520, Dispatcher.e_10(514, PlayerStateListener.this));
                {
                    Object message = Dispatcher.e_8(52);
                    Dispatcher.e_15(53, message);
                    Dispatcher.e_12(70, message, Dispatcher.e_10(69, Dispatcher.e_10(520, Dispatcher.e_10(514, PlayerStateListener.this))));
                    Dispatcher.e_12(56, message, Dispatcher.e_8(71));
                    // Element 0 and the element at a looked-up index are read from the same array,
                    // so the array must be long enough for that index.
                    Dispatcher.e_11(54, message,
                            Dispatcher.e_26(72,
                                    Dispatcher.e_10(517, Dispatcher.e_10(514, PlayerStateListener.this)))
                                    [0]);

                    Dispatcher.e_12(56, message, Dispatcher.e_8(73));
                    Dispatcher.e_11(54, message,
                            Dispatcher.e_26(72, Dispatcher.e_10(517, Dispatcher.e_10(514, PlayerStateListener.this)))
                                    [Dispatcher.e_4(521)]);
                    Dispatcher.e_19(75, notifier, Dispatcher.e_10(60, message));
                }
            }


        } else if (state == Dispatcher.e_4(522)) {
            Dispatcher.e_15(494, Dispatcher.e_10(514, PlayerStateListener.this));
        } else if (state == Dispatcher.e_4(523)) {
            Dispatcher.e_16(45,
                    Dispatcher.e_10(495, Dispatcher.e_10(514, PlayerStateListener.this)),
                    Dispatcher.e(58,
                            Dispatcher.e_10(517, Dispatcher.e_10(514, PlayerStateListener.this))));
        } else if (state == Dispatcher.e_4(524)) {
            Dispatcher.e(62, _closed,
                    Dispatcher.e_8(79));
            Dispatcher.e(51,
                    Dispatcher.e_10(515, Dispatcher.e_10(514, PlayerStateListener.this)),
                    false);
            Object handler = Dispatcher.e_8(80);
            Dispatcher.e_15(81, handler);
            Object mHidden = Dispatcher.e_8(525);
            Dispatcher.e_19(526, mHidden, this);
            // mHidden holds this listener and is passed to the handler with 10000L.
            Dispatcher.e(84, handler, mHidden, 10000L);

            Object ad = Dispatcher.e_10(517, Dispatcher.e_10(514, PlayerStateListener.this));
            Object _mainHandle = Dispatcher.e_8(85);
            Dispatcher.e_15(86, _mainHandle);
            Dispatcher.e_19(87, ad, _mainHandle);

            Dispatcher.e_15(527, Dispatcher.e_10(514, PlayerStateListener.this));
            Dispatcher.e_15(528, Dispatcher.e_10(514, PlayerStateListener.this));
        }
    }
}
