/*
 * Holds who opened a red packet, by nickname and avatar, and when; every field is a string stored
 * as set.
 */
package com.obdelia.literature.bean;

/** An opened red packet: who opened it and when. */
public class RedPackageBean {
    private String nickname;
    private String avatar;
    /**
     * time is text as received, not a parsed timestamp.
     */
    private String time;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
