/*
 * Moves the image files of one external-storage folder into the face database. batchImport lists
 * the folder and hands each plain file to importFace, which decodes it, detects a face with the
 * SDK, extracts that face's feature and stores it as a user. The outcome decides which of two
 * folders under the same root the file moves to, and which listener callback fires. The listener
 * is held by the eagerly built singleton, so it must be set before batchImport for any result to
 * be heard.
 */
package com.baidu.idl.main.facesdk.registerlibrary.user.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.baidu.idl.face.main.attribute.manager.FaceSDKManager;
import com.baidu.idl.main.facesdk.FaceDetect;
import com.baidu.idl.main.facesdk.FaceInfo;
import com.baidu.idl.main.facesdk.model.BDFaceDetectListConf;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;
import com.example.datalibrary.db.DBManager;
import com.example.datalibrary.listener.FaceListener;
import com.mitano.cx.netlibrary.app.MyApp;
import com.mitano.cx.netlibrary.util.Constant;

import java.io.File;

/**
 * Imports the photos of the import folder (Constant.faceFileName on external storage) into the
 * face database.
 */
public class ImportFileManager {

    /**
     * Created when the class loads; every getInstance caller shares this object and therefore its
     * listener.
     */
    private static final ImportFileManager instance = new ImportFileManager();
    private FaceListener faceListener;

    public static ImportFileManager getInstance() {
        return instance;
    }

    /**
     * Replaces any earlier listener; passing null silences all callbacks.
     */
    public void setFaceListener(FaceListener faceListener) {
        this.faceListener = faceListener;
    }

    /**
     * Each photo with a face becomes a user named after the file (less its extension) and moves to
     * the success folder; any other file moves to the fail folder. The listener hears one
     * addFaceSuccess or addFaceFail per file, or initModelFail, with nothing imported, while the
     * face models are not loaded.
     */
    public void batchImport() {
        // Checked before any file is touched, because importFace relies on the SDK's detector and
        // feature extractor.
        if (FaceSDKManager.initStatus != FaceSDKManager.SDK_MODEL_LOAD_SUCCESS) {
            if (faceListener != null) {
                faceListener.initModelFail();
            }
            return;
        }
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Constant.faceFileName is appended to the root path as is, with no separator added;
        // listFiles returns entries in no set order.
        File[] files = new File(root + Constant.faceFileName).listFiles();
        // listFiles gives null when the folder is absent or unreadable; the method then returns
        // without any callback, not even a failure.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Subfolders are skipped and produce no callback.
            if (!file.isFile()) {
                continue;
            }
            boolean added = importFace(file);
            File folder = new File(root + (added ? Constant.successFileName : Constant.faceFailFileName));
            folder.mkdirs();
            // The boolean from renameTo is not checked, so a file that cannot be moved stays in
            // the import folder and is listed again on the next run.
            file.renameTo(new File(folder, file.getName()));
            if (faceListener != null) {
                if (added) {
                    faceListener.addFaceSuccess();
                } else {
                    faceListener.addFaceFail();
                }
            }
        }
    }

    private boolean importFace(File file) {
        // decodeFile gives null for anything that is not a decodable image, which counts as a
        // failure.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            return false;
        }
        BDFaceImageInstance image = new BDFaceImageInstance(bitmap);
        FaceDetect faceDetect = FaceSDKManager.getInstance().getFaceDetect();
        // The fast track pass runs first and its result is passed as input to the accurate detect
        // pass on the same image.
        FaceInfo[] faceInfos = faceDetect.detect(BDFaceSDKCommon.DetectType.DETECT_VIS, BDFaceSDKCommon.AlignType.BDFACE_ALIGN_TYPE_RGB_ACCURATE, image,
                faceDetect.track(BDFaceSDKCommon.DetectType.DETECT_VIS, BDFaceSDKCommon.AlignType.BDFACE_ALIGN_TYPE_RGB_FAST, image), new BDFaceDetectListConf());
        if (faceInfos == null || faceInfos.length == 0) {
            return false;
        }
        // Only the first detected face is used; other faces in the same photo are ignored.
        byte[] feature = FaceSDKManager.getInstance().getFaceFeature().feature(BDFaceSDKCommon.FeatureType.BDFACE_FEATURE_TYPE_LIVE_PHOTO, image, faceInfos[0].landmarks);
        String name = file.getName();
        // dot > 0 keeps names starting with a dot whole: "a.b.jpg" gives user "a.b", ".jpg" stays
        // ".jpg", and "photo" stays "photo".
        int dot = name.lastIndexOf('.');
        // A new DBManager is created for each file, and addUser's result is not checked, so the
        // file counts as added once a feature was extracted.
        new DBManager(MyApp.getContext()).addUser(dot > 0 ? name.substring(0, dot) : name, feature);
        return true;
    }
}
