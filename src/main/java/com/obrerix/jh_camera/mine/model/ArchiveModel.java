/*
 * Holds one archive record as plain fields with a getter and setter each. Each setter stores its
 * value as given, and each getter returns it unchanged, with no parsing or checks.
 */
package com.obrerix.jh_camera.mine.model;

/**
 * One detection record of the hair care archive, as user/getDetectionRecordList sends it; the
 * scores are numbers in text.
 */
public class ArchiveModel {

    /**
     * Stays 0 until setRecordId runs.
     */
    private int recordId = 0;
    /**
     * The text fields start as "" rather than null, so a fresh record can be read before any
     * setter runs.
     */
    private String userId = "";
    private String avatar = "";
    private String name = "";
    private String createTime = "";
    /**
     * The four scores start as the text "0" and hold that until a setter replaces them.
     */
    private String scalp = "0";
    private String follicle = "0";
    private String hair = "0";
    private String scalpScore = "0";

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getScalp() {
        return scalp;
    }

    public void setScalp(String scalp) {
        this.scalp = scalp;
    }

    public String getFollicle() {
        return follicle;
    }

    public void setFollicle(String follicle) {
        this.follicle = follicle;
    }

    public String getHair() {
        return hair;
    }

    public void setHair(String hair) {
        this.hair = hair;
    }

    /**
     * Returned as the stored text; turning it into a number is left to the caller.
     */
    public String getScalpScore() {
        return scalpScore;
    }

    public void setScalpScore(String scalpScore) {
        this.scalpScore = scalpScore;
    }
}
