package app.gtm.api;

import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;

public class StoragePaths {

    public final static String storageDir = Environment.getExternalStorageDirectory().getPath() + File.separator + AppUtils.getAppName() + File.separator;
}
