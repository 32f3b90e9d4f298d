/*
 * An IntentService that downloads an APK and installs it; Android runs onHandleIntent on one
 * worker thread and handles one intent at a time. startDownload packs a DownloadRequest into an
 * ACTION_DOWNLOAD intent. onHandleIntent sends that intent to download and sends any other intent
 * to install, using EXTRA_PATH. download builds a DownloadTask for the URL and file name. It shows
 * a toast if the task is already running and installs right away if the file is already on disk.
 * Otherwise it runs the task with a listener that drives a progress notification and installs on a
 * full finish.
 */
package com.zalrilor.libary.download;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import downloader.ApkInstaller;
import downloader.DownloadListener;
import downloader.DownloadRequest;

import utils.ToastUtils;

public class TsDownIntentService extends IntentService {

    public static final String TAG = "DownIntentService";

    public static final String ACTION_INSTALL = "ACTION_INSTALL";
    public static final String ACTION_DOWNLOAD = "ACTION_DOWNLOAD";

    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_PATH = "EXTRA_PATH";
    public static final String EXTRA_FILE_NAME = "EXTRA_FILE_NAME";
    public static final String EXTRA_ICON_URL = "EXTRA_ICON_URL";

    /**
     * TAG is passed to IntentService as the name of its worker thread.
     */
    public TsDownIntentService() {
        super(TAG);
    }

    /**
     * Only the URL is always put in the intent. The file name and icon extras are added only when
     * they are not empty, so onHandleIntent reads null for them otherwise.
     */
    public static void startDownload(DownloadRequest request) {
        Intent intent = new Intent(request.getContext(), TsDownIntentService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_URL, request.getUrl());
        String filename = request.getFileName();
        if (!TextUtils.isEmpty(filename)) {
            intent.putExtra(EXTRA_FILE_NAME, filename);
        }
        String icon = request.getIconUrl();
        if (!TextUtils.isEmpty(icon)) {
            intent.putExtra(EXTRA_ICON_URL, icon);
        }
        request.getContext().startService(intent);
    }

    /**
     * An empty or null path is ignored. Otherwise the install is handed to the ApkInstaller
     * singleton.
     */
    public final void install(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        Log.d(TAG, "开始安装。。。");
        ApkInstaller.getInstance().install(context, filePath);
    }

    public final void download(final String url, String filename, String iconUrl) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.isEmpty(filename)) {
            // With no name given, a name is guessed from the URL with the APK MIME type. For
            // example, a URL ending in /app.apk gives app.apk.
            filename = URLUtil.guessFileName(url, "", "application/vnd.android.package-archive");
        }
        final DownloadTask task = new DownloadTask.Builder(this, url)
                .setFileName(filename)
                .build();
        if (task.isDownloading()) {
            Log.d(TAG, "下载中。。。");
            showToast(this, "" + filename);
            return;
        } else if (task.isDownloaded()) {
            Log.d(TAG, "");
            //直接安装
            install(getApplicationContext(), task.getFilePath());
            return;
        } else {
            //下载
            showToast(this, filename + "");
            final DownloadNotifier notifier = new DownloadNotifier.Builder(getApplication())
                    .setTitle(filename)
                    .build();
            // One id is taken before the task starts and passed to every update, complete and fail
            // call, so all of them act on the same notification.
            final int id = DownloadNotifier.nextId();
            task.execute(new DownloadListener() {
                @Override
                public void onStart() {
                    Log.d(TAG, "taskStart");
                }

                @Override
                public void onProgress(long currentOffset, long totalLength) {
                    Log.d(TAG, "progress，" + " currentOffset=" + currentOffset + ", totalLength=" + totalLength);

                    // Both lengths are cut to int for the notifier, so byte counts above
                    // 2,147,483,647 wrap around.
                    notifier.update(id, (int) totalLength, (int) currentOffset);
                }

                @Override
                public void onEnd(boolean realCompleted) {
                    Log.d(TAG, "taskEnd");
                    // The notification is marked complete only after install has been called. An
                    // end that is not a full finish marks the notification as failed with the URL.
                    if (realCompleted) {
                        //安装
                        install(getApplicationContext(), task.getFilePath());
                        notifier.complete(id, task.getFilePath());
                    } else {
                        notifier.fail(id, url);
                    }
                }
            });
        }
    }

    public final void showToast(final Context context, final String message) {
        // A Handler on the main Looper is used because this method is called from the worker
        // thread that runs onHandleIntent.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                ToastUtils.show(message);
            }
        });
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent is ignored, for example when the service is restarted without one.
        if (intent == null) {
            return;
        }
        if (ACTION_DOWNLOAD.equals(intent.getAction())) {
            String url = intent.getStringExtra(EXTRA_URL);
            String filename = intent.getStringExtra(EXTRA_FILE_NAME);
            String icon = intent.getStringExtra(EXTRA_ICON_URL);
            download(url, filename,icon);
        } else {
            String filePath = intent.getStringExtra(EXTRA_PATH);
            if (!TextUtils.isEmpty(filePath)) {
                install(this, filePath);
            }
        }
    }

}
