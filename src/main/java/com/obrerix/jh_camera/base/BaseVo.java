package com.obrerix.jh_camera.base;

import java.io.Serializable;

/**
 * The base of the app's value objects.
 */
public class BaseVo implements Serializable {
}
