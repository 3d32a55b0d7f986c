/*
 * Declares a single no-argument callback that an implementing class supplies.
 */
package com.obrerix.jh_camera.main;

public interface FragmentListener {
    void dosomething();
}
