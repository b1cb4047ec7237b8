package com.mitano.cx.netlibrary.listener;

/**
 * The result arrives as one String; there is no separate failure callback.
 */
public interface ScanListener {
	/**
	 * 通过此方法回调扫描的结果
	 *
	 * @param result
	 */
	void onScanResult(String result);
}
