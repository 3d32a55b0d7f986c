package com.obrerix.jh_camera.home.discoverfragment;

/**
 * One article of the discover list: its title, type (the tab it is listed under), picture and
 * web page.
 */
public class DiscoverModelClass {

    private final String title;
    private final String type;
    private final String image;
    private final String url;

    public DiscoverModelClass(String title, String type, String image, String url) {
        this.title = title;
        this.type = type;
        this.image = image;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
