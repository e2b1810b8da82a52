package com.syrolio.user.view;

/**
 * 视频播放暂停
 */
public interface Playable {
}
