/**
 * Stand-in for the stark downloader: fetches a URL over HTTP into the public (or the app's own)
 * pictures folder on a worker thread and reports start, progress and the result on the main thread.
 */
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {
    private static final AtomicInteger TASK_IDS = new AtomicInteger();

    public interface ICallback {
        void onStart(int taskId);

        void onProgress(long done, long total, int percent);

        void onComplete(@NonNull Uri path);

        void onFail(FailCause cause);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String url;
    private boolean toPublic;
    private String fileName;

    private Downloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Downloader newTask(Context context) {
        return new Downloader(context);
    }

    public Downloader url(String url) {
        this.url = url;
        return this;
    }

    public Downloader saveToPublic(boolean toPublic) {
        this.toPublic = toPublic;
        return this;
    }

    public Downloader fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public void start(ICallback callback) {
        int taskId = TASK_IDS.incrementAndGet();
        File dir = toPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, fileName);
        new Thread(() -> {
            main.post(() -> callback.onStart(taskId));
            File part = new File(file.getPath() + ".part");
            try {
                download(part, callback);
                if (!part.renameTo(file)) {
                    throw new IOException("cannot move the download to " + file);
                }
                main.post(() -> callback.onComplete(Uri.fromFile(file)));
            } catch (IOException | RuntimeException e) {
                part.delete();
                main.post(() -> callback.onFail(new FailCause(e)));
            }
        }, "download-" + taskId).start();
    }

    private void download(File part, ICallback callback) throws IOException {
        File dir = part.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            long total = conn.getContentLengthLong();
            long done = 0;
            int lastPercent = -1;
            byte[] buf = new byte[8192];
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        long d = done;
                        main.post(() -> callback.onProgress(d, total, percent));
                    }
                }
            }
        } finally {
            conn.disconnect();
        }
    }
}
