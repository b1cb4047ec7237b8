package com.mitano.cx.netlibrary.listener;

//上传进度条
public interface UploadProgressListener {

	// currentBytes : 当前上传了多少字节
	// bytesTotal：：文件总字节数
	void onProgress(long currentBytes, long bytesTotal);
}
