package com.jieli.stream.dv.running2.interfaces;

/**
 * Handed to a dialog that asks about stopping the local recording.
 */
public interface OnClickStateListener {
}
