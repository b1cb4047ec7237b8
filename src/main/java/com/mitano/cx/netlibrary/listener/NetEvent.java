/*
 * Callback handed an int value from onNetChange when the network changes.
 */
package com.mitano.cx.netlibrary.listener;

public interface NetEvent {
	public void onNetChange(int netMobile);
}
