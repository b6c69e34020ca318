/*
 * Shows a set of clock widget previews. On opening, it sends the user to the system prompt for
 * ignoring battery optimizations if the app is not yet exempt. Tapping a preview loads the
 * matching layout into a TimeWidgetWindow and attaches that window through WindowManager. The
 * window's add callback then maps the tapped id to a layout and to MyWidgetShort or MyWidgetLong,
 * asks for the draw-over-other-apps permission, and adds the widget through AppWidgetAdder only if
 * the permission is granted. The single popup created in initView is reused, and every tap
 * replaces its listener.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.stark.appwidget.lib.AppWidgetAdder;
import com.fenberen.bzko.R;

import ixnevel.CalendarWidgetWindow;
import ixnevel.TimeWidgetWindow;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWidgetTimeBinding;
import flc.ast.utils.MyWidgetLong;
import flc.ast.utils.MyWidgetShort;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class WidgetTimeActivity extends BaseAc<ActivityWidgetTimeBinding> {

    /**
     * The one popup used for every tap. It is created in initView, which must run before
     * onClickCallback.
     */
    private TimeWidgetWindow viewPop;

    @Override
    public int onCreate() {
        return R.layout.activity_widget_time;
    }

    /**
     * The BatteryLife lint check is suppressed because the code below fires
     * ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS directly.
     */
    @SuppressLint("BatteryLife")
    @Override
    public void initView() {
        // getSystemService may return null. In that case the prompt is skipped, but the rest of
        // setup still runs.
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm != null){//申请忽略电池优化
            if (!pm.isIgnoringBatteryOptimizations(getPackageName())){ //判断是否已经加入
                Intent intent = new Intent( );
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                // The package: URI points the system dialog at this app only. The dialog is
                // started before the listeners are set, and the activity keeps setting up
                // underneath it.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        }
        mDataBinding.ivBack.setOnClickListener(new BackClickListener());
        // The ten time rows register the activity itself as their click listener; the back arrow
        // above uses its own listener.
        mDataBinding.timeLayout1.setOnClickListener(this);
        mDataBinding.timeLayout2.setOnClickListener(this);
        mDataBinding.timeLayout3.setOnClickListener(this);
        mDataBinding.timeLayout4.setOnClickListener(this);
        mDataBinding.timeLayout5.setOnClickListener(this);
        mDataBinding.timeLayout6.setOnClickListener(this);
        mDataBinding.timeLayout7.setOnClickListener(this);
        mDataBinding.timeLayout8.setOnClickListener(this);
        mDataBinding.timeLayout11.setOnClickListener(this);
        mDataBinding.timeLayout12.setOnClickListener(this);
        viewPop = new TimeWidgetWindow(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Taps that FastClickUtil judges to be too close together are dropped before the listener
        // is replaced or the popup is added again.
        if (FastClickUtil.isFastClick()) return;
        // The final id is captured by the listener, so onAdd later acts on the row whose tap set
        // this listener.
        final int viewId = view.getId();
        // TimeWidgetWindow takes the listener type declared in CalendarWidgetWindow.
        viewPop.setListener(new CalendarWidgetWindow.WidgetListener() {
            @Override
            public void onAdd() {
                switch (viewId) {
                    // Short and long providers are mixed here. Layouts 1, 4, 5, 8 and 12 use
                    // MyWidgetShort, and layouts 2, 3, 6, 7 and 11 use MyWidgetLong; for example,
                    // llIncludeTime6 adds widget_time6 with MyWidgetLong.
                    case R.id.llIncludeTime1:
                        createWidget(R.layout.widget_time1, MyWidgetShort.class, viewId);
                        break;
                    case R.id.llIncludeTime2:
                        createWidget(R.layout.widget_time2, MyWidgetLong.class, viewId);
                        break;
                    case R.id.llIncludeTime3:
                        createWidget(R.layout.widget_time3, MyWidgetLong.class, viewId);
                        break;
                    case R.id.llIncludeTime4:
                        createWidget(R.layout.widget_time4, MyWidgetShort.class, viewId);
                        break;
                    case R.id.llIncludeTime5:
                        createWidget(R.layout.widget_time5, MyWidgetShort.class, viewId);
                        break;
                    case R.id.llIncludeTime6:
                        createWidget(R.layout.widget_time6, MyWidgetLong.class, viewId);
                        break;
                    case R.id.llIncludeTime7:
                        createWidget(R.layout.widget_time7, MyWidgetLong.class, viewId);
                        break;
                    case R.id.llIncludeTime8:
                        createWidget(R.layout.widget_time8, MyWidgetShort.class, viewId);
                        break;
                    case R.id.llIncludeTime11:
                        createWidget(R.layout.widget_time11, MyWidgetLong.class, viewId);
                        break;
                    case R.id.llIncludeTime12:
                        createWidget(R.layout.widget_time12, MyWidgetShort.class, viewId);
                        break;
                }
            }
        });
        // This is the same id-to-layout table as in onAdd, used only for the preview, so both
        // switches must be kept in step.
        switch (viewId) {
            case R.id.llIncludeTime1:
                viewPop.setContentLayout(R.layout.widget_time1);
                break;
            case R.id.llIncludeTime2:
                viewPop.setContentLayout(R.layout.widget_time2);
                break;
            case R.id.llIncludeTime3:
                viewPop.setContentLayout(R.layout.widget_time3);
                break;
            case R.id.llIncludeTime4:
                viewPop.setContentLayout(R.layout.widget_time4);
                break;
            case R.id.llIncludeTime5:
                viewPop.setContentLayout(R.layout.widget_time5);
                break;
            case R.id.llIncludeTime6:
                viewPop.setContentLayout(R.layout.widget_time6);
                break;
            case R.id.llIncludeTime7:
                viewPop.setContentLayout(R.layout.widget_time7);
                break;
            case R.id.llIncludeTime8:
                viewPop.setContentLayout(R.layout.widget_time8);
                break;
            case R.id.llIncludeTime11:
                viewPop.setContentLayout(R.layout.widget_time11);
                break;
            case R.id.llIncludeTime12:
                viewPop.setContentLayout(R.layout.widget_time12);
                break;
        }
        //window类型弹窗
        viewPop.windowManager = (WindowManager) viewPop.context.getSystemService(Context.WINDOW_SERVICE);
        // The window service is read from the popup's context and stored on the popup. The default
        // LayoutParams give a full-size TYPE_APPLICATION window, and only the flags, format and
        // gravity are changed.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN; // 不可获取焦点 | 布局铺满屏幕
        params.format = PixelFormat.TRANSLUCENT; // 半透明
        params.gravity = Gravity.CENTER; // 居中
        // This is reached even for an id that matched no case, so the popup is attached without
        // new content being set.
        viewPop.windowManager.addView(viewPop.view, params);
    }

    /**
     * 创建小部件
     * @param layoutId   布局
     * @param mClass     Widget class
     * @param viewId     视图id
     */
    private void createWidget(final int layoutId, final Class<? extends AppWidgetProvider> mClass,final int viewId) {
        // The overlay permission request and a second battery-optimization request both start
        // here; the battery request does not wait for the permission result.
        getPermission(layoutId, mClass, viewId);
        BatteryUtil.reqIgnoreBatteryOptimizations(this);
    }

    private void getPermission(final int layoutId, final Class<? extends AppWidgetProvider> mClass, final int viewId) {
        // Only onGranted leads to a widget being added. viewId travels with the call, but only
        // layoutId and mClass are used.
        PermissionUtils.requestDrawOverlays(
                new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        RxUtil.create(new RxUtil.Callback<Boolean>() {
                            @Override
                            public void doBackground(ObservableEmitter<Boolean> emitter) {
                                // The single emitted value serves only to trigger accept, which
                                // ignores it.
                                emitter.onNext(true);
                            }

                            @Override
                            public void accept(Boolean aBoolean) {
                                ToastUtils.showShort(R.string.create_ing);
                                // The chosen layout and provider class go to AppWidgetAdder, for
                                // example widget_time1 with MyWidgetShort.
                                AppWidgetAdder.getInstance().addAppWidget(layoutId, mClass);
                            }
                        });
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort(R.string.permission_no_tips);
                    }
                });
    }

    private class BackClickListener implements View.OnClickListener {//返回

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
}
