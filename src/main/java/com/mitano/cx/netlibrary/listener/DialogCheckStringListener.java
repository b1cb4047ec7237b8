/*
 * Callback handed a String id after a choice is clicked.
 */
package com.mitano.cx.netlibrary.listener;

public interface DialogCheckStringListener {
	public void onCheck(String id); // 点击选择后操作
}
