package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize's marker (the library is not served): an activity implementing it
 * keeps the system's own density instead of an adapted one. Nothing adapts densities here.
 */
public interface CancelAdapt {
}
