/*
 * Stand-in for XXPermissions' result callback (see XXPermissions).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** granted: the permissions the user granted; all: every asked permission is granted. */
    void hasPermission(List<String> granted, boolean all);

    /** denied: the permissions the user refused; quick: at least one of them is refused for good. */
    void noPermission(List<String> denied, boolean quick);
}
