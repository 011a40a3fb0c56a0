package com.dalsator.video_yygs.Base;

import com.dalsator.video_yygs.R;

/**
 * A page with no content of its own yet.
 */
public abstract class PlainFragment extends BaseFrgment {
    @Override
    public int intiLayout() {
        return R.layout.plain;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
