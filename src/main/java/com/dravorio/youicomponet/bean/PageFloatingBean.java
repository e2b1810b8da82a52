/*
 * Plain data holder for one floating-page entry: a long time value, a list of text segments, the
 * user it concerns and an svga string, with nested types for the user and for each segment. Every
 * class here only stores and returns what its setters receive, with no validation, copying or
 * defaults, so object fields stay null and time stays 0 until set. All three classes implement
 * IYOKeep.
 */
package com.dravorio.youicomponet.bean;

import com.callaro.fsutils.IYOKeep;

import java.util.List;

public class PageFloatingBean implements IYOKeep {
    /**
     * Defaults to 0 until setTime runs; nothing in this class reads or converts its unit.
     */
    private long time;
    /**
     * getMsg returns the very list reference passed to setMsg, so later edits through either
     * reference are visible to both.
     */
    private List<MsgBean> msg;

    private UserBean user;
    private String svga;

    public List<MsgBean> getMsg() {
        return msg;
    }

    public String getSvga() {
        return svga;
    }

    public long getTime() {
        return time;
    }

    public UserBean getUser() {
        return user;
    }

    public void setMsg(List<MsgBean> msg) {
        this.msg = msg;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean implements IYOKeep {

        private String id;
        private String nickname;
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

    }

    public static class MsgBean implements IYOKeep {

        /**
         * Each segment carries its own text, color and link strings; all stay null unless their
         * setter is called.
         */
        private String text;
        private String color;
        private String link;

        public String getColor() {
            return color;
        }

        public String getLink() {
            return link;
        }

        public String getText() {
            return text;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setText(String text) {
            this.text = text;
        }

    }
}
