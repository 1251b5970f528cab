/* STAND-IN for the Aliyun video player SDK (see com.aliyun.player.IPlayer): an error report. */
package com.aliyun.player.bean;

public class ErrorInfo {
}
