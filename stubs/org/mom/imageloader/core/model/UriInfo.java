package org.mom.imageloader.core.model;

/**
 * Stand-in for the JieLi-bundled image loader (not served by any registry): what to load, the URL
 * of a picture or its JPEG bytes, and the key it is cached under.
 */
public class UriInfo {
    private String key;
    private String url;
    private byte[] jpeg;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public byte[] getJpeg() {
        return jpeg;
    }

    public void setJpeg(byte[] jpeg) {
        this.jpeg = jpeg;
    }
}
