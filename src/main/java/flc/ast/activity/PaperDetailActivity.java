/*
 * Shows one wallpaper picked on a list screen and sets it as the device wallpaper when the set
 * button is tapped. The list screens pass the item through the static wallpaperBean before
 * starting this activity, and initData loads its URL into the image view. A bean whose extra
 * equals the paper_dynamic resource id goes through a notice dialog, a GIF download, a
 * still-wallpaper set and then a GIF-to-MP4 transcode for the live wallpaper picker. Any other
 * bean is downloaded as a JPG and set as a still wallpaper, with a progress dialog around each
 * long step.
 */
package flc.ast.activity;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.stark.callshow.service.VideoWallpaperService;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;
import com.fenberen.bzko.R;

import extras.DefaultProcessor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPaperDetailBinding;

import java.util.ArrayList;
import java.util.List;

import resize.SizeSpec;

import sink.FilePathSink;

import source.MediaSource;
import source.UriMediaSource;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;
import stark.common.bean.StkResBean;

import strategy.VideoStrategy;

import transcode.TranscodeListener;
import transcode.TranscodeOptions;
import transcode.TranscodeTask;
import transcode.VideoTranscoder;

import wallpaper.SetWallpaperTask;
import wallpaper.WallpaperCallback;

public class PaperDetailActivity extends BaseAc<ActivityPaperDetailBinding> {
    /**
     * Set by the calling screen before this activity starts, then read by initData,
     * onClickCallback and both download paths; being static, it holds the last item tapped on any
     * list screen.
     */
    public static StkResBean wallpaperBean;

    /**
     * Converts the downloaded GIF at uri into an MP4 on a background executor and, once done,
     * opens the system live wallpaper picker with VideoWallpaperService preselected. The method
     * returns as soon as the task is queued; the dialog shown here is closed by the completed or
     * failed callback.
     */
    private void applyGifWall(Uri uri) {
        showDialog(getString(R.string.setting_dynamic));
        // A new output path is generated on each call, so repeated sets write separate files
        // instead of overwriting one.
        final String filePath = FileUtil.generateFilePath("/temp", ".mp4");
        List<MediaSource> sources = new ArrayList<>();
        FilePathSink sink = new FilePathSink(filePath);
        sources.add(new UriMediaSource(mContext, uri));
        TranscodeListener transcodeListener = new TranscodeListener() {
            @Override
            public void onTranscodeProgress(double progress) {
            }

            @Override
            public void onTranscodeCompleted() {
                dismissDialog();
                // The finished file path becomes a video content URI, and that URI string is what
                // gets stored in the preferences below.
                Uri dynamicUri = UriUtil.getVideoUri(mContext, filePath);
                try {
                    Intent intent = new Intent();
                    intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            new ComponentName(Utils.getApp().getPackageName(), VideoWallpaperService.class.getCanonicalName()));
                    String videoUri = dynamicUri.toString();
                    // The video URI and a mute flag are written to the callShow preferences before
                    // the picker opens, so they are already stored when the user confirms the live
                    // wallpaper.
                    SPUtils.getInstance("callShow").put("wallpaper_video", videoUri);
                    SPUtils.getInstance("callShow").put("is_mute", true);
                    startActivityForResult(intent, 100);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(R.string.set_dynamic_defeat);
                }
            }

            @Override
            public void onTranscodeFailed(@NonNull Throwable e) {
                // A failed transcode only closes the dialog; no message is shown to the user.
                dismissDialog();
            }

            @Override
            public void onTranscodeCanceled() {

            }
        };
        // The shared VideoTranscoder is created lazily, and the second check under the class lock
        // stops a thread that waited for the lock from building another one.
        if (VideoTranscoder.instance == null) {
            synchronized (VideoTranscoder.class) {
                if (VideoTranscoder.instance == null) {
                    VideoTranscoder.instance = new VideoTranscoder();
                }
            }
        }
        VideoTranscoder transcoder = VideoTranscoder.instance;
        // sources holds the single UriMediaSource added above, so this guard does not throw on
        // this path.
        if (sources.isEmpty()) {
            throw new IllegalStateException("we need at least one data source");
        }
        // Listener callbacks are posted to the calling thread's looper, or to the main looper when
        // that thread has none, so dismissDialog and startActivityForResult run there rather than
        // on the transcoding thread.
        Looper looper = Looper.myLooper();
        Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
        // Encode the GIF as 720x1280 H.264 video at 30 fps
        SizeSpec exactSize = new SizeSpec(720, 1280);
        SizeSpec sizeSpec = new SizeSpec();
        sizeSpec.specs.add(exactSize);
        VideoStrategy.Options strategyOptions = new VideoStrategy.Options(null);
        strategyOptions.sizeSpec = sizeSpec;
        strategyOptions.frameRate = 30;
        strategyOptions.bitRate = 2000000L;
        strategyOptions.keyFrameInterval = 3.0F;
        strategyOptions.mimeType = MediaFormat.MIMETYPE_VIDEO_AVC;
        VideoStrategy videoStrategy = new VideoStrategy(strategyOptions);
        DefaultProcessor processor = new DefaultProcessor();
        TranscodeOptions options = new TranscodeOptions(null);
        options.listener = transcodeListener;
        options.sources = sources;
        options.sink = sink;
        options.listenerHandler = handler;
        options.videoStrategy = videoStrategy;
        options.rotation = 0;
        options.processor = processor;
        // The wrapper carries the handler and listener into the task; submitting it to the
        // transcoder's executor runs the transcode off the calling thread.
        VideoTranscoder.CallbackWrapper callbackWrapper =
                new VideoTranscoder.CallbackWrapper(options.listenerHandler, options.listener, null);
        transcoder.executor.submit(new TranscodeTask(transcoder, callbackWrapper, options));
    }

    /**
     * Shows a notice before a dynamic wallpaper is set; only the OK button continues to
     * setDynamicPaper, and closing the dialog any other way sets nothing.
     */
    private void showPermissionHint() {
        new AlertDialog.Builder(mContext)
            .setTitle(R.string.polite_notice)
            .setMessage(R.string.check_setting)
            .setPositiveButton(R.string.alert_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    setDynamicPaper();
                }
            }).show();
    }

    /**
     * Downloads the wallpaper URL to public storage under a millisecond-timestamp name ending in
     * .jpg, then hands the saved file to SetWallpaperTask through RxUtil. No dialog is open during
     * the download, so a download failure only shows a toast.
     */
    private void setStillPaper() {
        Downloader.newTask(mContext)
            .url(wallpaperBean.getUrl())
            .saveToPublic(true)
            .fileName(System.currentTimeMillis() + ".jpg")
            .start(new Downloader.ICallback() {
                @Override
                public void onStart(int totalOfBlock) {
                }

                @Override
                public void onComplete(@NonNull Uri fileUri) {
                    WallpaperCallback wallpaperCallback = new WallpaperCallback() {
                        @Override
                        public void onResult(boolean suc) {
                            dismissDialog();
                            if (suc) {
                                ToastUtils.showShort(getString(R.string.setting_suc));
                            } else {
                                ToastUtils.showShort(R.string.setting_failure);
                            }
                        }

                        @Override
                        public void onPrepare() {
                            showDialog(getString(R.string.setting_wallpaper));
                        }
                    };
                    // onPrepare is called by hand to open the progress dialog before the task is
                    // created; onResult closes it.
                    wallpaperCallback.onPrepare();
                    RxUtil.create(new SetWallpaperTask(fileUri, wallpaperCallback));
                }

                @Override
                public void onProgress(long loadedSize, long totalSize, int progress) {
                }

                @Override
                public void onFail(FailCause failCause) {
                    ToastUtils.showShort(R.string.setting_failure);
                }
            });
    }

    /**
     * Follows the same download-then-set steps as setStillPaper but saves a .gif, which is first
     * set as a still wallpaper. Only if that succeeds is the file passed to applyGifWall for the
     * live wallpaper; a failed still set ends the chain with the dynamic-failure toast.
     */
    private void setDynamicPaper() {
        Downloader.newTask(mContext)
                .url(wallpaperBean.getUrl())
                .saveToPublic(true)
                .fileName(System.currentTimeMillis() + ".gif")
                .start(new Downloader.ICallback() {
                    @Override
                    public void onStart(int totalOfBlock) {
                    }

                    @Override
                    public void onComplete(@NonNull Uri fileUri) {
                        WallpaperCallback wallpaperCallback = new WallpaperCallback() {
                            @Override
                            public void onResult(boolean suc) {
                                dismissDialog();
                                if (suc) {
                                    ToastUtils.showShort(getString(R.string.setting_wallpaper));
                                    // The dialog closed just above is reopened by applyGifWall
                                    // with the dynamic-setting message.
                                    applyGifWall(fileUri);
                                } else {
                                    ToastUtils.showShort(R.string.set_dynamic_defeat);
                                }
                            }

                            @Override
                            public void onPrepare() {
                                showDialog(getString(R.string.setting_dynamic));
                            }
                        };
                        wallpaperCallback.onPrepare();
                        RxUtil.create(new SetWallpaperTask(fileUri, wallpaperCallback));
                    }

                    @Override
                    public void onProgress(long loadedSize, long totalSize, int progress) {
                    }

                    @Override
                    public void onFail(FailCause failCause) {
                        ToastUtils.showShort(R.string.setting_failure);
                    }
                });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_paper_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivWallpaperDetailBack.setOnClickListener(view -> onBackPressed());
        // The set button is routed through this activity's onClickCallback rather than a lambda.
        mDataBinding.btSet.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.btSet) {
            // The dynamic path is taken when the bean's extra equals the paper_dynamic resource
            // id, which PaperDynamicActivity sets on the items it opens; PaperScenaryActivity
            // leaves the extra as received.
            if (wallpaperBean.getExtra().equals(R.string.paper_dynamic)) {
                showPermissionHint();
            } else {
                setStillPaper();
            }
        }
    }

    @Override
    public void initData() {
        // Only previews the image; the file is downloaded when the set button is pressed.
        Glide.with(mContext).load(wallpaperBean.getUrl()).into(mDataBinding.ivWallpaperImg);
    }

}
