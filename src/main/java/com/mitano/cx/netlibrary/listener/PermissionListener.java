/*
 * Callback handed a boolean flag when a permission mark changes.
 */
package com.mitano.cx.netlibrary.listener;

public interface PermissionListener {
	public void setPermissionChange(boolean permissionMark);
}
