/*
 * Plays a video from the address that the starting Intent carries, and keeps yygPlayer in step
 * with the screen's lifecycle: it pauses in onPause, resumes in onResume and is released in
 * onDestroy. The StateListener added in initView reacts to each play state, so it must be added
 * before initData calls start if it is to see the earliest states. The nested listeners and tasks
 * do all their work through arm.Dispatcher, which names each value or action by a number and takes
 * the object it applies to. Many of them fetch the same numbered entry again at each use instead
 * of keeping it, so each use gets whatever that entry gives at that moment.
 */
package com.dalsator.video_yygs.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import arm.Dispatcher;

import com.dalsator.video_yygs.Base.BaseActivity;
import com.dalsator.video_yygs.Interface.OnStrInterCallBack;
import com.dalsator.video_yygs.R;
import com.dalsator.video_yygs.View.AdItemView;

import xyz.doikki.videocontroller.Interface.OnNextListener;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Plays the address that the starting Intent carries as its data. The views are bound by
 * PlayActivity_ViewBinding; the player's callbacks are StateListener and the other classes nested
 * here.
 */
public class PlayActivity extends BaseActivity {
    TextView danmTxt;
    ImageView danmNo;
    LinearLayout dmLayout;
    RelativeLayout n;
    View a;
    TextView name;
    LinearLayout c;
    RelativeLayout d;
    RelativeLayout e;
    RecyclerView recycler;
    RecyclerView recyclerNum;
    TextView ru;
    TextView text;
    LinearLayout rus;
    TextView itd;
    LinearLayout download;
    LinearLayout screen;
    LinearLayout collect;
    LinearLayout route;
    LinearLayout share;
    /**
     * All playback in this class goes through this view, and the lifecycle methods below pass each
     * screen change on to it.
     */
    VideoView yygPlayer;
    AdItemView ad;
    TextView player;
    TextView selectNum;

    @Override
    public int intiLayout() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        // Play states reach the activity's code only through this listener, and the listener holds
        // the activity for as long as the player keeps it.
        yygPlayer.addOnStateChangeListener(new StateListener(this));
    }

    @Override
    public void initData() {
        // getDataString gives the Intent's data URI as text. setUrl has to come before start,
        // which plays the address that was set last.
        yygPlayer.setUrl(getIntent().getDataString());
        yygPlayer.start();
    }

    /**
     * Every bound view's click. What each one does lies in the packed part of the app.
     */
    public void onClick(View view) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paused here and resumed in onResume, so playback does not carry on while the screen is
        // hidden.
        yygPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        yygPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        // Before super, which unbinds and clears yygPlayer.
        yygPlayer.release();
        super.onDestroy();
    }

    // 播放状态回调经 Dispatcher 按索引分派执行
    public static class StateListener implements BaseVideoView.OnStateChangeListener {
        /**
         * Set once by the constructor. The methods below reach their objects through Dispatcher
         * entries that are given this listener.
         */
        public final PlayActivity activity;

        public StateListener(PlayActivity playActivity) {
            this.activity = playActivity;
        }

        public static void callRefresh(StateListener listener) {
            // A static entry point that hands the listener to Dispatcher entry 47.
            Dispatcher.invoke(47, listener);
        }

        /**
         * Screen-mode changes reported here are ignored; only the play-state changes handled below
         * are acted on.
         */
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        public final void refresh() {
            // Entry 51 also runs from the last branch of onPlayStateChanged, where the flag is
            // false. Here the flag is true only when entry 50 is nonzero.
            Dispatcher.invokeWithFlag(51, Dispatcher.getObjectFrom(49, Dispatcher.getObjectFrom(48, this)), Dispatcher.getInt(50) != 0);
        }

        @Override
        public void onPlayStateChanged(int playState) {
            // Entries 52, 53, 54, 56 and 60 form one pattern that this method uses twice: 52 gives
            // a fresh object, 53 prepares it, 54 adds an int and 56 adds an object, and 60 reads
            // the result out. Here the result starts with playState and is passed to entry 62 with
            // the object from entry 61 for every state, before any branch runs.
            Object builder = Dispatcher.getObject(52);
            Dispatcher.invoke(53, builder);
            Dispatcher.applyInt(54, builder, playState);
            Dispatcher.applyObject(56, builder, Dispatcher.getObject(55));
            Dispatcher.invokeWithArg(59, builder, Dispatcher.convertObject(58, Dispatcher.getObjectFrom(57, Dispatcher.getObjectFrom(48, this))));
            Object text = Dispatcher.getObjectFrom(60, builder);
            Object label = Dispatcher.getObject(61);
            Dispatcher.invokeWithArg(62, label, text);
            // The four branches are tried in order and at most one runs. A state that equals none
            // of entries 63, 76, 77 or 78 gets only the step above.
            if (playState == Dispatcher.getInt(63)) {
                Object owner = Dispatcher.getObjectFrom(48, this);
                long seconds = Dispatcher.getLongFrom(64, owner);
                // A value of 0 skips the call. Any other value is multiplied by 1000 before entry
                // 66 converts it, so 90 is passed on as 90000, and the target must also be
                // non-null and pass entry 65.
                if (seconds != 0L) {
                    Object target = Dispatcher.getObjectFrom(2, owner);
                    if (target != null && Dispatcher.getBooleanFrom(65, target)) {
                        Dispatcher.invokeWithObject(67, target, Dispatcher.convertLong(66, seconds * 1000L));
                    }
                }
                Object receiver = Dispatcher.getObjectFrom(68, Dispatcher.getObjectFrom(48, this));
                Object detail = Dispatcher.getObject(52);
                Dispatcher.invoke(53, detail);
                Dispatcher.applyObject(70, detail, Dispatcher.getObjectFrom(69, Dispatcher.getObjectFrom(68, Dispatcher.getObjectFrom(48, this))));
                Dispatcher.applyObject(56, detail, Dispatcher.getObject(71));
                // Both the first element and the element at the index from entry 74 are read. That
                // index must lie inside the array from entry 72, or an
                // ArrayIndexOutOfBoundsException is thrown; with entry 74 at 0, the same element
                // is added twice.
                Dispatcher.applyInt(54, detail, Dispatcher.getIntArrayFrom(72, Dispatcher.getObjectFrom(57, Dispatcher.getObjectFrom(48, this)))[0]);
                Dispatcher.applyObject(56, detail, Dispatcher.getObject(73));
                Dispatcher.applyInt(54, detail, Dispatcher.getIntArrayFrom(72, Dispatcher.getObjectFrom(57, Dispatcher.getObjectFrom(48, this)))[Dispatcher.getInt(74)]);
                Dispatcher.invokeWithObject(75, receiver, Dispatcher.getObjectFrom(60, detail));
            } else if (playState == Dispatcher.getInt(76)) {
                // NextListener.a runs the same entry 1, but on the object that its entry 0 gives.
                Dispatcher.invoke(1, Dispatcher.getObjectFrom(48, this));
            } else if (playState == Dispatcher.getInt(77)) {
                Object owner = Dispatcher.getObjectFrom(48, this);
                // NextListener.d also uses entry 45, as its last step, to hand a value to the
                // object from entry 2.
                Dispatcher.invokeWithValue(45, Dispatcher.getObjectFrom(2, owner), Dispatcher.convertObject(58, Dispatcher.getObjectFrom(57, owner)));
            } else if (playState == Dispatcher.getInt(78)) {
                // label still holds the object from entry 61, so what was passed to it above is
                // followed here by the value from entry 79.
                Dispatcher.invokeWithArg(62, label, Dispatcher.getObject(79));
                Dispatcher.invokeWithFlag(51, Dispatcher.getObjectFrom(49, Dispatcher.getObjectFrom(48, this)), false);
                Object scheduler = Dispatcher.getObject(80);
                Dispatcher.invoke(81, scheduler);
                Object task = Dispatcher.getObject(82);
                Dispatcher.invokeWithObject(83, task, this);
                // The object from entry 82, which was given this listener through entry 83, is
                // passed with the number 10000 to entry 84 on the object from entries 80 and 81.
                Dispatcher.invokeWithLong(84, scheduler, task, 10000L);
                Object source = Dispatcher.getObjectFrom(57, Dispatcher.getObjectFrom(48, this));
                Object listener = Dispatcher.getObject(85);
                Dispatcher.invoke(86, listener);
                Dispatcher.invokeWithObject(87, source, listener);
                // Entries 88 and 89 run last, each on a freshly fetched object from entry 48.
                Dispatcher.invoke(88, Dispatcher.getObjectFrom(48, this));
                Dispatcher.invoke(89, Dispatcher.getObjectFrom(48, this));
            }
        }
    }

    // 各回调均经 Dispatcher 按索引分派执行
    public static class NextListener implements OnNextListener {
        public final PlayActivity activity;

        public NextListener(PlayActivity playActivity) {
            this.activity = playActivity;
        }

        @Override
        public void a() {
            Dispatcher.invoke(1, Dispatcher.getObjectFrom(0, this));
        }

        @Override
        public void b(ImageView imageView, TextView textView) {
            // checked chooses between two opposite settings of imageView and textView. Both
            // branches write under the same key from entry 4 into the object that entry 10 gives,
            // with the value from entry 11 or entry 15, and d later reads that object through
            // entry 35.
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

        @Override
        public void c(View view) {
            // The view's int from entry 16 is read again for each comparison, and a view that
            // matches none of entries 17, 20 or 30 does nothing.
            if (Dispatcher.getIntFrom(16, view) == Dispatcher.getInt(17)) {
                Dispatcher.invokeWithInt(19, Dispatcher.getObjectFrom(0, this), Dispatcher.getInt(18));
            } else if (Dispatcher.getIntFrom(16, view) == Dispatcher.getInt(20)) {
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

        @Override
        public void d() {
            Object owner = Dispatcher.getObjectFrom(0, this);
            Object target = Dispatcher.getObjectFrom(2, owner);
            Object store = Dispatcher.getObjectFrom(10, owner);
            Object fallback = Dispatcher.getObjectForInt(33, Dispatcher.getInt(32));
            // Entry 35 reads a key from the object that entry 10 gives, using a fallback from
            // entry 33. The cast throws ClassCastException if the answer is anything but an
            // Integer.
            Dispatcher.invokeWithInt(37, target, Dispatcher.getIntFrom(36, (Integer) Dispatcher.getObjectWith(35, store, Dispatcher.getObject(34), fallback)));
            Object nextOwner = Dispatcher.getObjectFrom(0, this);
            Object nextTarget = Dispatcher.getObjectFrom(2, nextOwner);
            Object nextStore = Dispatcher.getObjectFrom(10, nextOwner);
            Object nextFallback = Dispatcher.getObjectForInt(33, Dispatcher.getInt(38));
            // This is the second of three reads with the same shape. Its key comes from entry 39
            // instead of 34, and its result goes to entry 40 instead of 37 on the same target.
            Dispatcher.invokeWithInt(40, nextTarget, Dispatcher.getIntFrom(36, (Integer) Dispatcher.getObjectWith(35, nextStore, Dispatcher.getObject(39), nextFallback)));
            Object lastOwner = Dispatcher.getObjectFrom(0, this);
            Object lastTarget = Dispatcher.getObjectFrom(2, lastOwner);
            Object lastStore = Dispatcher.getObjectFrom(10, lastOwner);
            // The third read expects a Float, so its fallback comes from entries 41 and 42 instead
            // of entry 33. A value of any other type throws ClassCastException at the cast.
            Object lastFallback = Dispatcher.convertObject(42, Dispatcher.getValue(41));
            Dispatcher.invokeWithValue(45, lastTarget, Dispatcher.convertFloat(44, (Float) Dispatcher.getObjectWith(35, lastStore, Dispatcher.getObject(43), lastFallback)));
        }

        @Override
        public void e() {
            Dispatcher.invoke(46, Dispatcher.getObjectFrom(0, this));
        }
    }

    public static class StrCallBack implements OnStrInterCallBack {
        public final PlayActivity activity;

        public StrCallBack(PlayActivity playActivity) {
            this.activity = playActivity;
        }

        @Override
        public void onCallBack(String s, int position) {
            // position is not used. Only s and a flag that is true when getInt(129) is nonzero are
            // passed on.
            Dispatcher.invokeWithText(130, Dispatcher.getObjectFrom(2, Dispatcher.getObjectFrom(128, this)), s, Dispatcher.getInt(129) != 0);

        }
    }

    /**
     * Owner of the Task below; made and used only by the packed part of the app (arm.Dispatcher).
     */
    public static class DelayedAction {
        public static class Task implements Runnable {
            public final DelayedAction action;

            public Task(DelayedAction delayedAction) {
                this.action = delayedAction;
            }

            @Override
            public void run() {
                // Runs entry 93, as PendingAction.Task does, on the object reached through entries
                // 90 and 91. The flag is true only when entry 92 is nonzero.
                Dispatcher.invokeWithFlag(93, Dispatcher.getObjectFrom(91, Dispatcher.getObjectFrom(90, this)), Dispatcher.getInt(92) != 0);
            }
        }
    }

    /**
     * Owner of the Task below; made and used only by the packed part of the app (arm.Dispatcher).
     */
    public static class PendingAction {
        public static class Task implements Runnable {
            public final PendingAction action;

            public Task(PendingAction pendingAction) {
                this.action = pendingAction;
            }

            @Override
            public void run() {
                // Differs from DelayedAction.Task.run only in entries 131, 132 and 133.
                Dispatcher.invokeWithFlag(93, Dispatcher.getObjectFrom(132, Dispatcher.getObjectFrom(131, this)), Dispatcher.getInt(133) != 0);
            }
        }
    }
}
