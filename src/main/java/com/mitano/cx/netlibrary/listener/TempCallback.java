/*
 * Callback that hands one String value to its implementer.
 */
package com.mitano.cx.netlibrary.listener;

public interface TempCallback {
	void getTemp(String temp);
}
