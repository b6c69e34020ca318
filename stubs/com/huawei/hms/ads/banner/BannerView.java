/**
 * Stand-in for the Huawei Ads SDK's banner view: loadAd succeeds for a non-empty ad id (the view
 * takes its size as a grey placeholder) and fails (error code 1) otherwise, later on the main thread.
 */
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends FrameLayout {
    private String adId;
    private BannerAdSize size = BannerAdSize.BANNER_SIZE_360_57;
    private AdListener listener = new AdListener();

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdSize(BannerAdSize size) {
        this.size = size;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adId)) {
                listener.onAdFailed(1);
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            setMinimumWidth((int) (size.width * density));
            setMinimumHeight((int) (size.height * density));
            setBackgroundColor(Color.LTGRAY);
            listener.onAdLoaded();
        });
    }
}
