/*
 * A page that keeps PlainFragment's plain layout and empty setup hooks unchanged.
 */
package com.dalsator.video_yygs.Activity;

import com.dalsator.video_yygs.Base.PlainFragment;

public class FindFragment extends PlainFragment {
}
