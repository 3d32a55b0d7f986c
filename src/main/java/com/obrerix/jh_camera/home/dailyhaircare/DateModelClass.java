/*
 * Holds a single day number, fixed by the constructor.
 */
package com.obrerix.jh_camera.home.dailyhaircare;

public class DateModelClass {
    private int day;

    public DateModelClass(int day) {
        this.day = day;
    }

    public int getDay() {
        return day;
    }
}
