/*
 * Holds the app's internal files directory path, with a trailing separator, used to place stored
 * files.
 */
package app.gtm.api;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class StoragePaths {

    public final static String storageDir = Utils.getApp().getFilesDir().getPath() + File.separator;
}
