/*
 * Response data for starting or joining a call, holding the channel name, rtc uid and token,
 * timing values such as free duration, countdown and call length, the other user's info, coin and
 * income figures, and a scene code matched against the SCENE_ constants.
 */
package com.dravorio.call.bean.common;

import com.callaro.fsutils.IYOKeep;

import crypto.StringDecoder;

public class CallRespYOData implements IYOKeep{

    /**
     * Scene codes are plain ints compared with the scene field, and 0 is the default a response
     * gets when no scene is set.
     */
    public static final int SCENE_NORMAL_CALL = 0;

    /**
     * 第一次通话
     */
    public static final int SCENE_FIRST_CALL = 1;

    /**
     * 虚拟视频通话
     */
    public static final int SCENE_VIRTUAL_CALL = 2;

    /**
     * 速配
     */
    public static final int SCENE_SPEED_MATCH_CALL = 3;

    /**
     * 直播场景
     */
    public static final int SCENE_FROM_LIVE = 4;

    /**
     * ai语音通话场景
     */
    public static final int SCENE_AI_AUDIO_CALL = 56;


    public static final String IN_CALLING = StringDecoder.decode("", "");

    public int code;

    public String channelName;

    public long rtcUid;
    public String token;

    public int freeDuration = 0;


    public int minKeepalive;


    public String chatRoomId;
    public int countdown = 0; //倒计时计时
    public boolean join;
    /**
     * Boxed Boolean, so it can be null as well as true or false, and unboxing a null value into a
     * boolean throws NullPointerException.
     */
    public Boolean canSetDisturb;
    public int disturbInterval;
    public String status;

    public int type;
    public int second; //通话时长
    public CallUserInfo other;
    /**
     * Starts at -1 rather than 0, so a value never assigned can be told apart from zero coins.
     */
    public int coin = -1;
    public boolean hasPayer=false;

    public String streamId;

    public int chatType;

    public String coinStatus;
    public int answerIncome=0; //接听方预估收益

    public boolean closeCameraAnswer = false;

    public int scene;//场景，是首次还是正常
    public boolean otherIsCalling = false;//对方是否在通话
    public boolean otherNewUser;

    public String speedDatingLogId;
    public String vipFirst;

    public int style;
    public int vendor;
}
