/*
 * Holds one row's label text, which the adapters read through getIndex. toString reports only that
 * label, not the two public text fields.
 */
package com.obrerix.jh_camera.mine;

public class ListDataBean {
    private String Index;
    public String versionText;
    public String leverText;

    public String getIndex() {
        return Index;
    }

    public void setIndex(String index) {
        Index = index;
    }
    public ListDataBean(String index){ Index = index;}

    public ListDataBean() {

    }


    @Override
    public String toString() {
        return "RecyclerDataBean{" + "Index='" + Index + '\'' +  '}';
    }
}
