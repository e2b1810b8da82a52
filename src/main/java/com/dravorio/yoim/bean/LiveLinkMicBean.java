/*
 * Public-field data holder for a link-mic request exchanged between two users, carrying mic and
 * camera states, channel, token, stream id, a count and a wait flag.
 */
package com.dravorio.yoim.bean;

import com.callaro.fsutils.IYOKeep;

public class LiveLinkMicBean implements IYOKeep {

    /**
     * toUserId : anchor
     * fromUserId : player1@test-userId
     * micStatus : 1
     * cameraStatus : 0
     * token : ""
     * channelName : test
     * msg : 申请上麦
     */

    public String toUserId;
    public String fromUserId;
    public int micStatus;
    public int cameraStatus;
    public String token;
    public String channelName;
    public String msg;
    public int count;
    public String streamId;
    /**
     * Starts at -1, so an instance never given a sequence can be told apart from one with sequence
     * 0.
     */
    public int stateSeq = -1;
    public boolean waitAccept;
}
