/*
 * Shows one avatar image and saves it to the device when the add button is pressed. The image
 * comes from the static avatarBean, which the opening screen must set before starting this
 * activity because initData reads its URL. A save shows a progress dialog and downloads the URL to
 * public storage under a time-based name. It then closes the dialog and shows a success or failure
 * toast.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;
import com.fenberen.bzko.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAvatarDetailBinding;

import stark.common.bean.StkResBean;

/**
 * 详情.
 */
public class AvatarDetailActivity extends BaseAc<ActivityAvatarDetailBinding> {

    /**
     * Static, so it outlives the activity and holds whichever bean was set last.
     */
    public static StkResBean avatarBean;

    @Override
    public int onCreate() {
        return R.layout.activity_avatar_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivAvatarDetailBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.btAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(avatarBean.getUrl()).into(mDataBinding.ivAvatar);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.btAdd) {
            showDialog(getString(R.string.download_ing));
            // Milliseconds since the epoch give the name, such as 1234567890123.jpg, so successive
            // saves get different names unless two fall in the same millisecond.
            String fileName = System.currentTimeMillis() + ".jpg";
            Downloader.newTask(mContext).url(avatarBean.getUrl())
                    .saveToPublic(true)
                    .fileName(fileName)
                    .start(new Downloader.ICallback() {
                        @Override
                        public void onStart(int taskId) {

                        }

                        @Override
                        public void onProgress(long done, long total, int percent) {

                        }

                        @Override
                        public void onComplete(@NonNull Uri path) {
                            dismissDialog();
                            ToastUtils.showShort(getString(R.string.save_to_album));
                        }

                        @Override
                        public void onFail(FailCause cause) {
                            dismissDialog();
                            ToastUtils.showShort(R.string.save_failure);
                        }
                    });
        }
    }
}
