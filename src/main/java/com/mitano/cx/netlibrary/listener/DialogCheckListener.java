/*
 * Callback handed an integer id after a choice is clicked.
 */
package com.mitano.cx.netlibrary.listener;

public interface DialogCheckListener {
	public void onCheck(int id); // 点击选择后操作
}
