package com.dalsator.video_yygs.Bean;

/**
 * The saved user. Nothing reads its fields yet.
 */
public class UserBean {
}
