package com.mitano.cx.netlibrary.file;

import com.mitano.cx.netlibrary.util.MyLog;

import java.io.File;

public class UploadFile {

    /**
     * Renames a downloaded face photo to name + its extension in the same folder, so that the
     * import names the user name. The card id is only logged.
     */
    public static void changeFileName(String filePath, String name, String idCard) {
        File file = new File(filePath);
        String fileName = file.getName();
        int dot = fileName.lastIndexOf('.');
        File target = new File(file.getParentFile(), name + (dot >= 0 ? fileName.substring(dot) : ".jpg"));
        if (!file.equals(target) && !file.renameTo(target)) {
            MyLog.print("重命名失败:" + filePath + " -> " + target + ",idCard=" + idCard);
        }
    }
}
