/*
 * Action names for broadcasts about the device. CommunicationService sends five of them, limited
 * to this app's package, with extras keyed in IConstant.
 */
package com.jieli.stream.dv.running2.util;

/**
 * Broadcasts about the device, sent within the app (extras: {@link IConstant}).
 */
public interface IActions {
    String ACTION_TF_STATUS = "com.jieli.dv.running2_tf_status";
    String ACTION_CONNECTION_TIMEOUT = "com.jieli.dv.running2_connection_timeout";
    String ACTION_CTP_CONNECTED = "com.jieli.dv.running2_ctp_connected";
    String ACTION_DEV_ACCESS = "com.jieli.dv.running2_dev_access";
    String ACTION_DEVICE_FILE_UPDATED = "com.jieli.dv.running2_device_file_updated";
    String ACTION_DEVICE_FILE_JSON_UPDATED = "com.jieli.dv.running2_device_file_json_updated";
}
