package com.flyjingfish.openimagelib.enums;

/**
 * Stand-in for OpenImage's media kinds (the library is not served).
 */
public enum MediaType {
    IMAGE
}
