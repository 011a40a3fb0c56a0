package com.dalsator.video_yygs.MVP;

/**
 * A screen that PublicPersenter answers, on the main thread.
 */
public interface PublicView {
    /**
     * @param where which request answers: 0 update check, 1 home config, 5 info config
     */
    void onSuccess(String s, int where);

    void onError(Throwable throwable);

    void showLoading();

    void hideLoading();
}
