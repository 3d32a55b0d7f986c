package com.jieli.lib.dv.control.json.bean;

/**
 * Stand-in for the JieLi DV SDK: what goes between the app and the device, named by a topic and
 * an operation (PUT from the app, NOTIFY from the device). A non-zero error type marks a refusal.
 */
public class NotifyInfo {
    private String topic;
    private String operation;
    private int errorType;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }
}
