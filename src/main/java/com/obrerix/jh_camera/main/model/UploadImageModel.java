package com.obrerix.jh_camera.main.model;

/**
 * One picture waiting to be uploaded for analysis: its head region's number (sent as the file
 * name, "3" as "3.png") and the file.
 */
public class UploadImageModel {

    public String pos;
    public String imagePath;
}
