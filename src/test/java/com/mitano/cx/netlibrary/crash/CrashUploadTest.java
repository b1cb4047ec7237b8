/*
 * The tests write a crash log, upload it to the test server, cover the case where the upload
 * fails, and exercise the zip helpers used on the way. The handler writes logs into cxsylog on
 * external storage, and the upload zips them into cxsylogzip and sends the archive. On success
 * both folders are removed; on failure the log and the archive remain and an error is logged under
 * the tag CX. The ZipUtils tests build archives in temporary folders and check extraction,
 * selective extraction and renaming of entries.
 */
package com.mitano.cx.netlibrary.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.util.Log;

import com.mitano.cx.netlibrary.file.ZipUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import replacementserver.CrashAndUpdate;
import replacementserver.TestServer;

@RunWith(RobolectricTestRunner.class)
public class CrashUploadTest {

    private TestServer server;
    private File crashDir;
    private File zipDir;

    @Before
    public void setUp() throws Exception {
        server = new TestServer("{}");
        // The upload empties and removes both folders when it succeeds, so their absence is the
        // sign of success.
        crashDir = new File(Environment.getExternalStorageDirectory(), "cxsylog");
        zipDir = new File(Environment.getExternalStorageDirectory(), "cxsylogzip");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void crashLogReachesServerAndFoldersAreEmptied() throws Exception {
        File log = CrashHandler.getInstance().writeLog(Thread.currentThread(), new IllegalStateException("boom"));
        UploadCrashFile.upload();
        // The upload finishes after the call returns, so the test waits up to 200 × 50 ms, ten
        // seconds, for both folders to go.
        for (int i = 0; i < 200 && (crashDir.exists() || zipDir.exists()); i++) Thread.sleep(50);

        assertFalse(crashDir.exists() || zipDir.exists());
        List<CrashAndUpdate.CrashUpload> uploads = CrashAndUpdate.crashUploads(server.server);
        assertEquals(1, uploads.size());
        assertEquals("crashlog", uploads.get(0).crashlog);
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(uploads.get(0).zip))) {
            ZipEntry entry = zip.getNextEntry();
            // The archive keeps the log's folder name as the entry prefix.
            assertEquals("cxsylog/" + log.getName(), entry.getName());
            assertTrue(new String(zip.readAllBytes(), StandardCharsets.UTF_8).contains("IllegalStateException: boom"));
        }
    }

    @Test
    public void uploadThatFailsLeavesLogs() throws Exception {
        // With the server stopped before the upload, the send fails.
        server.stop();
        File log = CrashHandler.getInstance().writeLog(Thread.currentThread(), new IllegalStateException("boom"));
        UploadCrashFile.upload();
        // Waits up to ten seconds for the error message, which appears only after upload has
        // returned.
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag("CX").stream().noneMatch(l -> l.msg.startsWith("上传文件直接遇上了问题失败")); i++) Thread.sleep(50);

        assertTrue(ShadowLog.getLogsForTag("CX").stream().anyMatch(l -> l.type == Log.ERROR && l.msg.startsWith("上传文件直接遇上了问题失败")));
        assertTrue(log.exists());
        // The archive was made before the send failed and is left in place as new.zip.
        assertTrue(new File(zipDir, "new.zip").exists());
    }

    @Test
    public void upZipGivesBackZippedFiles() throws Exception {
        File dir = Files.createTempDirectory("zip").toFile();
        File logs = new File(dir, "logs");
        new File(logs, "sub").mkdirs();
        Files.write(new File(logs, "a.txt").toPath(), "first".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(logs, "sub/b.log").toPath(), "second".getBytes(StandardCharsets.UTF_8));
        File zip = new File(dir, "out.zip");
        // Zipping a folder keeps its name and its subfolders in the entry paths, so logs/a.txt and
        // logs/sub/b.log come back under out.
        ZipUtils.zipFiles(Arrays.asList(logs), zip);

        File out = new File(dir, "out");
        ZipUtils.upZipFile(zip.getPath(), out.getPath());
        assertEquals("first", new String(Files.readAllBytes(new File(out, "logs/a.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals("second", new String(Files.readAllBytes(new File(out, "logs/sub/b.log").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void folderEntriesExtractAsFoldersAndRenameInsideTheArchive() throws Exception {
        File dir = Files.createTempDirectory("zip").toFile();
        File zip = new File(dir, "dirs.zip");
        // As most zip tools write it: the folder's own entry, then the files in it.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // An entry ending in / is a folder entry, and extraction must create it as a folder,
            // not as a file.
            out.putNextEntry(new ZipEntry("logs/"));
            out.putNextEntry(new ZipEntry("logs/a.txt"));
            out.write("first".getBytes(StandardCharsets.UTF_8));
        }
        ZipUtils.upZipFile(zip.getPath(), new File(dir, "all").getPath());
        assertEquals("first", new String(Files.readAllBytes(new File(dir, "all/logs/a.txt").toPath()), StandardCharsets.UTF_8));
        ZipUtils.upZipSelectedFile(zip, new File(dir, "some").getPath(), "logs");
        assertEquals("first", new String(Files.readAllBytes(new File(dir, "some/logs/a.txt").toPath()), StandardCharsets.UTF_8));

        // Renaming happens inside the archive, so no folder called renamed appears in the working
        // directory and the entry becomes renamed/a.txt.
        ZipUtils.reZip(zip.getPath(), "logs", "renamed");
        assertFalse(new File("renamed").exists());
        try (ZipFile renamed = new ZipFile(zip)) {
            assertNotNull(renamed.getEntry("renamed/a.txt"));
        }
    }
}
