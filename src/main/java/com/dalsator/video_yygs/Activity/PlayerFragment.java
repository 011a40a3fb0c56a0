package com.dalsator.video_yygs.Activity;

import androidx.fragment.app.Fragment;

/**
 * The player page that PlayerStateListener, PlayerNextListener and PlayerStrCallback serve. Its
 * own code, and all that the two tasks do, lies in the packed part of the app (arm.Dispatcher).
 */
public class PlayerFragment extends Fragment {
    public static class HideTask {
    }

    public static class StateTask {
    }
}
