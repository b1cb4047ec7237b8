package com.baidu.idl.main.facesdk.meetinglibrary.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Text files of the module configs.
 */
public class FileUtils {

    /**
     * The folder of the config files, made if missing: on external storage when it is mounted,
     * else in the app's own files.
     */
    public static String configFolder(Context context, boolean sdCard) {
        File root = sdCard ? Environment.getExternalStorageDirectory() : context.getFilesDir();
        File folder = new File(root, "faceConfig");
        folder.mkdirs();
        return folder.getAbsolutePath() + File.separator;
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).isFile();
    }

    /**
     * The file's text, or "" when it cannot be read.
     */
    public static String txt2String(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    public static boolean writeTxtFile(String content, String path) {
        try {
            Files.write(new File(path).toPath(), content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
