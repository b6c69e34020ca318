/*
 * Reacts to the result of the draw-overlays permission request for one pending widget. When the
 * permission is granted, it hands its layout id and provider class to a WidgetCreateTask that
 * RxUtil runs. When it is denied, it shows a short toast and no widget is created.
 */
package flc.ast.activity;

import android.appwidget.AppWidgetProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.fenberen.bzko.R;

import stark.common.basic.utils.RxUtil;

public class WidgetCreateCallback implements PermissionUtils.SimpleCallback {

    public final int layoutId;
    public final Class<? extends AppWidgetProvider> providerClass;

    public WidgetCreateCallback(WidgetWeatherActivity activity, int layoutId, Class<? extends AppWidgetProvider> providerClass) {
        this.layoutId = layoutId;
        this.providerClass = providerClass;
    }

    @Override
    public void onGranted() {
        RxUtil.create(new WidgetCreateTask(this));
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort(R.string.permission_no_tips);
    }
}
