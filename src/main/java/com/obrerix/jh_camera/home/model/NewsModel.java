package com.obrerix.jh_camera.home.model;

/**
 * One news item of the home screen, as index/newsCnList and index/newsOverseasList send it.
 */
public class NewsModel {

    private String title = "";
    private String image = "";
    private String url = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
