package com.jieli.lib.dv.control.json.bean;

/**
 * Stand-in for the JieLi DV SDK: a setting the app puts on the device (topic, operation, params).
 */
public class SettingCmd extends CmdInfo {
}
