/*
 * Passes a click on to onSmClick only when at least 1000 ms have passed since the last accepted
 * click. The static timestamp is shared by every instance, so all of them share one window.
 */
package com.mitano.cx.netlibrary.listener;

import android.view.View;

public abstract class OnOneOffClickListener implements View.OnClickListener{
	private static final int MIN_CLICK_DELAY_TIME = 1000;
	private static long lastClickTime;

	public abstract void onSmClick(View v);

	@Override
	public void onClick(View v) {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
			lastClickTime = currentTime;
			onSmClick(v);
		}
	}
}
