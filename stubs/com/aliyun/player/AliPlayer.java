/* STAND-IN for the Aliyun video player SDK (see IPlayer): the player the factory makes. */
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
}
