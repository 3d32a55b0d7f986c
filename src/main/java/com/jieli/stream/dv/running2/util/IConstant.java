package com.jieli.stream.dv.running2.util;

/**
 * Keys and values shared by the JieLi camera code.
 */
public interface IConstant {
    /** The camera's Wi-Fi hotspot names start with this. */
    String WIFI_PREFIX = "FlyScope_";

    /** CommunicationService: the command (service_command) and the device address for connecting. */
    String KEY_SERVICE_COMMAND = "service_command";
    String KEY_DEVICE_IP = "device_ip";
    int SERVICE_CMD_CONNECT = 1;
    /** Port of the device's control connection. */
    int CTP_PORT = 3333;

    /** Preferences: where the device was last reached. */
    String KEY_CURRENT_IP = "current_ip";
    String KEY_CURRENT_WIFI_SSID = "current_wifi_ssid";

    /** Extras of the broadcasts in {@link IActions}. */
    String KEY_TF_STATUS = "tf_status";
    String KEY_ALLOW_ACCESS = "allow_access";
    String KEY_DEVICE_FILE_UPDATED = "device_file_updated";
    String KEY_COMMAND_TOPIC = "command_topic";
    String KEY_DEVICE_FILE_JSON_UPDATED = "device_file_json_updated";
}
