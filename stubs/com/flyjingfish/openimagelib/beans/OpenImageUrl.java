package com.flyjingfish.openimagelib.beans;

/**
 * Stand-in for OpenImage's picture entry (the library is not served): what the viewer shows.
 */
public interface OpenImageUrl {
}
