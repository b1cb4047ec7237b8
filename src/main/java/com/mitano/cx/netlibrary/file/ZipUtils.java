/*
 * Builds ZIP archives from files and folders, extracts all or selected entries into a directory,
 * renames a folder inside an archive, and reads entry names and comments. Compression passes each
 * given file to the recursive zipFile, which turns folders into path prefixes of their files'
 * entry names. Both extract methods rebuild each target path with the same charset round trip and
 * check it with ensureInsideDir before writing. They then copy bytes through a 1 MB buffer. reZip
 * instead edits the archive in place through a ZIP file system, and all methods are static,
 * sharing only the buffer size constant.
 */
package com.mitano.cx.netlibrary.file;

import com.mitano.cx.netlibrary.util.MyLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
	// 缓冲区大小
	private static final int BUFF_SIZE = 1024 * 1024; // 1M Byte

	/**
	 * 批量压缩文件
	 *
	 * @param resFileList 要压缩的文件集合
	 * @param zipFile     压缩包文件
	 * @throws IOException 当压缩过程出错时抛出
	 */
	public static void zipFiles(Collection<File> resFileList, File zipFile) throws IOException {
		ZipOutputStream zipout = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile), BUFF_SIZE));
		File tempFile = null;
		for (Iterator iter = resFileList.iterator(); iter.hasNext(); ) {
			tempFile = (File) iter.next();
			// An empty dir prefix puts each collection item at the archive root, so a folder item
			// keeps its own name as the top level of its entries.
			zipFile(tempFile, zipout, "");
		}
		zipout.close();
	}

	/**
	 * 压缩文件
	 *
	 * @param resFileList 要压缩的文件集合
	 * @param zipFile     压缩包文件
	 * @param comment     压缩包的备注信息
	 * @throws IOException 当压缩过程出错时抛出
	 */
	public static void zipFiles(Collection<File> resFileList, File zipFile, String comment) throws IOException {
		ZipOutputStream zipout = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile), BUFF_SIZE));
		File tempFile = null;
		for (Iterator iter = resFileList.iterator(); iter.hasNext(); ) {
			tempFile = (File) iter.next();
			zipFile(tempFile, zipout, "");
		}
		// The comment is set before close because ZipOutputStream writes it into the archive's end
		// record when the stream finishes.
		zipout.setComment(comment);
		zipout.close();
	}

	/**
	 * <p>
	 * 解压缩ZIP文件，将ZIP文件里的内容解压到folderPath目录下
	 * </p>
	 *
	 * @param zipFileString
	 *            待解压缩的ZIP文件名
	 * @param folderPath
	 *            目标文件夹
	 */
	public static void upZipFile(String zipFileString, String folderPath) {
		// Any exception, including the one from ensureInsideDir, ends the whole loop and is only
		// printed. Entries written before it stay on disk, and the method returns normally.
		try {
			MyLog.print("zipFilePath=" + zipFileString);
			MyLog.print("folderPath=" + folderPath);
			File zipFile = new File(zipFileString);
			File desDir = new File(folderPath);
			if (!desDir.exists()) {
				desDir.mkdirs();
			}
			@SuppressWarnings("resource")
			ZipFile zf = new ZipFile(zipFile);
			for (Enumeration<?> entries = zf.entries(); entries.hasMoreElements();) {
				ZipEntry entry = ((ZipEntry) entries.nextElement());// 循环读出文件夹包括子文件夹
				InputStream in = zf.getInputStream(entry);
				String str = folderPath + File.separator + entry.getName();
				// The whole path, folderPath included, is re-encoded: its characters become
				// ISO-8859-1 bytes that are then decoded as GB2312. ASCII characters come through
				// unchanged.
				str = new String(str.getBytes("8859_1"), "GB2312");
				File desFile = new File(str);
				// Checked before any folder or file is made, so an entry such as ../x that
				// resolves outside folderPath is never created.
				ensureInsideDir(folderPath, desFile);
				// A directory entry ("dir/") is made as a folder; files under it follow.
				if (entry.isDirectory()) {
					desFile.mkdirs();
					continue;
				}
				if (!desFile.exists()) {
					// Missing parents are made here because a file entry can come before, or
					// without, an entry for its folder.
					File fileParentDir = desFile.getParentFile();
					if (!fileParentDir.exists()) {
						fileParentDir.mkdirs();
					}
					desFile.createNewFile();
				}
				// FileOutputStream truncates an existing file, so an entry whose file already
				// exists overwrites it.
				OutputStream out = new FileOutputStream(desFile);
				byte buffer[] = new byte[BUFF_SIZE];
				int realLength;
				while ((realLength = in.read(buffer)) > 0) {
					out.write(buffer, 0, realLength);
				}
				in.close();
				out.close();
			}
			zf.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	//修改压缩文件内的文件名
	public static void reZip(String zipFilename,String oldDir,String newDir) {
		MyLog.print("修改压缩文件内的文件名");
		// Opening the archive as a FileSystem makes its entries into paths; the moves and deletes
		// below are written back into the ZIP file when the file system is closed.
		final Path path = Paths.get(zipFilename);
		try (FileSystem fs = FileSystems.newFileSystem(path, (ClassLoader) null)) {
			final Path oldRoot = fs.getPath(oldDir);
			// newDir is created even when oldRoot is missing, and createDirectory needs newDir's
			// parent to exist already inside the archive.
			if (!Files.exists(fs.getPath(newDir))) {
				Files.createDirectory(fs.getPath(newDir));
			}
			// Without oldRoot nothing is walked, so the archive at most gains an empty newDir.
			if (Files.exists(oldRoot, java.nio.file.LinkOption.NOFOLLOW_LINKS)) {
				Files.walkFileTree(oldRoot, new SimpleFileVisitor<Path>() {
					@Override
					public FileVisitResult visitFile(final Path file, final BasicFileAttributes attrs)
							throws IOException {
						MyLog.print("getFileName0="+file.getFileName());
						// For example, oldDir "/a" and newDir "/b" move "/a/x/y.txt" to
						// "/b/x/y.txt", creating "/b/x" first.
						if (file.toString().indexOf(oldDir)>-1){
							// Only the first occurrence, the walked folder itself, is replaced,
							// with oldDir and newDir taken literally.
							String newPath = file.toString().replaceFirst(java.util.regex.Pattern.quote(oldDir), java.util.regex.Matcher.quoteReplacement(newDir));
							final Path to =fs.getPath(newPath);
							MyLog.print("getFileName1="+to.getFileName());
							// Subfolders are recreated under newDir only as their first file
							// arrives; a subfolder holding no files is deleted in
							// postVisitDirectory and not recreated.
							if (!Files.exists(to.getParent())) {
								Files.createDirectories(to.getParent());
							}
							Files.move(file, to, java.nio.file.LinkOption.NOFOLLOW_LINKS);
							MyLog.print("getFileName2="+to.getFileName());
						}

						return FileVisitResult.CONTINUE;
					}

					@Override
					public FileVisitResult postVisitDirectory(final Path dir, final IOException e)
							throws IOException {
						// A failure while listing a folder is rethrown, which stops the walk
						// before that folder is deleted.
						if (e != null) throw e;
						// Directories are visited after their contents, so each one is already
						// empty when deleted, oldRoot included.
						Files.delete(dir);
						return FileVisitResult.CONTINUE;
					}
				});
			}
			fs.close();
		} catch (Exception e) {
			// Any failure is only printed and does not reach the caller.
			e.printStackTrace();
		}
	}

	/**
	 * <p>
	 * 解压缩ZIP文件，将ZIP文件里名称包含templet的条目解压到targetDir目录下
	 * </p>
	 *
	 * @param zipFile
	 *            待解压缩的ZIP文件
	 * @param targetDir
	 *            目标目录
	 * @param templet
	 *            条目名称需包含的字符串
	 */
	@SuppressWarnings("resource")
	public static ArrayList<File> upZipSelectedFile(File zipFile,
													String targetDir, String templet) throws ZipException,
			IOException {
		// Collects every created folder and written file, in the archive's entry order, and
		// returns them.
		ArrayList<File> listFiles = new ArrayList<File>();
		// 目录不存在则创建一个
		File dir = new File(targetDir);
		// Only the last level is made here with mkdir; deeper folders of entries are made later
		// with mkdirs.
		if (!dir.exists())
			dir.mkdir();

		ZipFile zf = new ZipFile(zipFile);
		for (Enumeration<?> entries = zf.entries(); entries.hasMoreElements();) {
			ZipEntry entry = ((ZipEntry) entries.nextElement());// 循环读出文件夹包括子文件夹
			// This is a plain substring test on the raw entry name, made before the charset
			// conversion, so templet "img" picks both "img/" and "a/img1.png".
			if (entry.getName().contains(templet)) {
				InputStream in = zf.getInputStream(entry);
				String str = targetDir + File.separator + entry.getName();
				str = new String(str.getBytes("8859_1"), "GB2312");
				File desFile = new File(str);
				// Unlike in upZipFile, the IOException from this check reaches the caller, and
				// files already written stay on disk.
				ensureInsideDir(targetDir, desFile);
				if (entry.isDirectory()) {
					desFile.mkdirs();
					// Directory entries are returned as well as files.
					listFiles.add(desFile);
					continue;
				}
				if (!desFile.exists()) {
					File fileParentDir = desFile.getParentFile();
					if (!fileParentDir.exists()) {
						fileParentDir.mkdirs();
					}
					desFile.createNewFile();
				}
				OutputStream out = new FileOutputStream(desFile);
				byte buffer[] = new byte[BUFF_SIZE];
				int realLength;
				while ((realLength = in.read(buffer)) > 0) {
					out.write(buffer, 0, realLength);
				}
				in.close();
				out.close();
				listFiles.add(desFile);
			}
		}
		zf.close();
		return listFiles;
	}

	/**
	 * 确认解压目标位于目标目录之内
	 */
	private static void ensureInsideDir(String dirPath, File target) throws IOException {
		// dirPath gets the same ISO-8859-1 to GB2312 conversion as the target path, so both sides
		// are compared in one form. Canonical paths resolve ".." and links.
		String basePath = new File(new String(dirPath.getBytes("8859_1"), "GB2312")).getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		// The separator suffix stops a sibling from passing: with base /data/out, /data/out/a/b
		// passes, /data/out itself passes the equals test, and /data/out2/f or /data/x from ../x
		// throws.
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
			throw new IOException("Entry is outside of the target dir: " + target.getPath());
		}
	}

	/**
	 * 获取zip文件中的文件列表(包括文件夹)
	 *
	 * @param zipFile
	 * @throws ZipException
	 * @throws IOException
	 */
	public static ArrayList<String> getEntriesNames(File zipFile)
			throws ZipException, IOException {
		ArrayList<String> entryNames = new ArrayList<String>();
		Enumeration<?> entries = getEntriesEnumeration(zipFile);
		while (entries.hasMoreElements()) {
			ZipEntry entry = ((ZipEntry) entries.nextElement());
			// Each name goes through getEntryName, whose conversion runs the other way from the
			// extract methods' one.
			entryNames.add(getEntryName(entry));
		}
		return entryNames;
	}

	/**
	 * 获取zip文件中的所有文件
	 *
	 * @throws ZipException
	 * @throws IOException
	 */
	public static Enumeration<?> getEntriesEnumeration(File zipFile)
			throws ZipException, IOException {
		ZipFile zf = new ZipFile(zipFile);
		// Entries come in the archive's own order.
		return zf.entries();
	}

	/**
	 * 取得压缩包中 各个文件的注释
	 */
	public static String getEntryComment(ZipEntry entry)
			throws UnsupportedEncodingException {
		// Encodes the comment as GB2312 and decodes those bytes as ISO-8859-1, so each byte
		// becomes one char.
		return new String(entry.getComment().getBytes("GB2312"), "8859_1");
	}

	/**
	 * 取得压缩包中 各个文件的名字
	 *
	 * @throws UnsupportedEncodingException
	 */
	public static String getEntryName(ZipEntry entry)
			throws UnsupportedEncodingException {
		// Same conversion as getEntryComment, applied to the entry name.
		return new String(entry.getName().getBytes("GB2312"), "8859_1");
	}

	/**
	 * 递归压缩文件
	 *
	 * @param file
	 *            当前递归压缩的文件或目录对象
	 * @param zos
	 *            压缩文件存储对象
	 * @param dir
	 *            压缩包内的父目录路径
	 * @throws IOException
	 *             当压缩过程出错时抛出
	 */
	private static void zipFile(File file, ZipOutputStream zos, String dir)
			throws FileNotFoundException, IOException {
		/**
		 * 压缩包内文件名定义
		 *
		 * <pre>
		 * 如果有多级目录，那么这里就需要给出包含目录的文件名
		 * </pre>
		 */
		String entryName = dir
				+ (dir.trim().length() == 0 ? "" : File.separator)
				+ file.getName();
		entryName = new String(entryName.getBytes("utf-8"), "utf-8");
		// Example: zipping folder docs that holds a.txt gives the entry docs + File.separator +
		// a.txt, while a top-level file with dir "" gets just its name.
		if (!file.isDirectory()) {
			/** 文件 */
			byte[] buffer = new byte[BUFF_SIZE];
			int bytes_read;
			BufferedInputStream bis = new BufferedInputStream(
					new FileInputStream(file), BUFF_SIZE);
			// 赋予实体名称
			zos.putNextEntry(new ZipEntry(entryName));
			while ((bytes_read = bis.read(buffer)) != -1) {
				zos.write(buffer, 0, bytes_read);
			}
			bis.close();
			zos.flush();
			// closeEntry finishes this entry so that the next putNextEntry starts a fresh one.
			zos.closeEntry();
		} else {
			/** 文件夹 */
			// 列出文件夹，递归压缩每个子文件
			File[] files = file.listFiles();
			// A folder adds no entry of its own; only its files do, so an empty folder leaves
			// nothing in the archive.
			for (File f : files) {
				zipFile(f, zos, entryName);// 加上目录
			}
		}
	}
}
