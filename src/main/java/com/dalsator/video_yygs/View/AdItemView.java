package com.dalsator.video_yygs.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The ad slot of the play screen; it stays empty until an ad is put in it.
 */
public class AdItemView extends FrameLayout {
    public AdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
