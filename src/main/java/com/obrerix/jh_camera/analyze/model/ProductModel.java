package com.obrerix.jh_camera.analyze.model;

/**
 * A product the report recommends, as analyse/getAllProduct sends it.
 */
public class ProductModel {

    private String title = "";
    private String image = "";
    private String price = "";
    private String tblink_short = "";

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /** the product's short shop link; "" when it has none */
    public String getTblink_short() {
        return tblink_short;
    }

    public void setTblink_short(String tblink_short) {
        this.tblink_short = tblink_short;
    }
}
