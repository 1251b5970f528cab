/* STAND-IN for the Aliyun video player SDK (see com.aliyun.player.IPlayer): a video's address. */
package com.aliyun.player.source;

public class UrlSource {

    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }
}
