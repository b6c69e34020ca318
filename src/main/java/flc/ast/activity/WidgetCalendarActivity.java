/*
 * Shows a set of calendar widget previews. Tapping one loads the matching widget layout into a
 * CalendarWidgetWindow and attaches that window's view to the screen through WindowManager. When
 * the window later reports an add through its listener, the tapped view id chooses the widget
 * layout and provider class. The app then asks for the draw-over-other-apps permission, and the
 * widget is passed to AppWidgetAdder only once that permission is granted; a denial only shows a
 * toast. A single viewPop is created in initView and reused, so every tap replaces its listener
 * and content.
 */
package flc.ast.activity;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.stark.appwidget.lib.AppWidgetAdder;
import com.fenberen.bzko.R;

import ixnevel.CalendarWidgetWindow;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWidgetCalendarBinding;
import flc.ast.utils.MyWidgetLong;
import flc.ast.utils.MyWidgetShort;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class WidgetCalendarActivity extends BaseAc<ActivityWidgetCalendarBinding> {

    /**
     * The one popup used for every tap. It is built in initView, so onClickCallback depends on
     * initView having run first.
     */
    private CalendarWidgetWindow viewPop;

    @Override
    public int onCreate() {
        return R.layout.activity_widget_calendar;
    }

    @Override
    public void initView() {
        // The back arrow has its own listener, while the ten calendar rows register the activity
        // itself as their click listener.
        mDataBinding.ivBack.setOnClickListener(new BackClickListener());
        mDataBinding.calendarLayout1.setOnClickListener(this);
        mDataBinding.calendarLayout2.setOnClickListener(this);
        mDataBinding.calendarLayout3.setOnClickListener(this);
        mDataBinding.calendarLayout4.setOnClickListener(this);
        mDataBinding.calendarLayout5.setOnClickListener(this);
        mDataBinding.calendarLayout6.setOnClickListener(this);
        mDataBinding.calendarLayout7.setOnClickListener(this);
        mDataBinding.calendarLayout11.setOnClickListener(this);
        mDataBinding.calendarLayout12.setOnClickListener(this);
        mDataBinding.calendarLayout13.setOnClickListener(this);
        // The popup is created once here and never rebuilt; later taps only change its listener
        // and content.
        viewPop = new CalendarWidgetWindow(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Taps that FastClickUtil judges to be too close together are dropped before any listener
        // or window work, so a double tap does not add the popup twice.
        if (FastClickUtil.isFastClick()) return;
        // viewId is final so the anonymous listener below captures it. onAdd runs later and sees
        // the id from the tap that last set the listener.
        final int viewId = view.getId();
        viewPop.setListener(new CalendarWidgetWindow.WidgetListener() {
            @Override
            public void onAdd() {
                switch (viewId) {
                    // Ids 1 to 7 use MyWidgetLong with the layout of the same number. Ids 8, 9 and
                    // 10 use MyWidgetShort with widget_calendar11, 12 and 13; for example,
                    // llIncludeCalendar9 gives widget_calendar12. An id not listed here adds
                    // nothing.
                    case R.id.llIncludeCalendar1:
                        createWidget(R.layout.widget_calendar1, MyWidgetLong.class, viewId);
                        break;
                    case R.id.llIncludeCalendar2:
                        createWidget(R.layout.widget_calendar2, MyWidgetLong.class, viewId);
                        break;
                    case R.id.llIncludeCalendar3:
                        createWidget(R.layout.widget_calendar3, MyWidgetLong.class, viewId);
                        break;
                    case R.id.llIncludeCalendar4:
                        createWidget(R.layout.widget_calendar4, MyWidgetLong.class, viewId);
                        break;
                    case R.id.llIncludeCalendar5:
                        createWidget(R.layout.widget_calendar5, MyWidgetLong.class, viewId);
                        break;
                    case R.id.llIncludeCalendar6:
                        createWidget(R.layout.widget_calendar6, MyWidgetLong.class, viewId);
                        break;
                    case R.id.llIncludeCalendar7:
                        createWidget(R.layout.widget_calendar7, MyWidgetLong.class, viewId);
                        break;
                    case R.id.llIncludeCalendar8:
                        createWidget(R.layout.widget_calendar11, MyWidgetShort.class, viewId);
                        break;
                    case R.id.llIncludeCalendar9:
                        createWidget(R.layout.widget_calendar12, MyWidgetShort.class, viewId);
                        break;
                    case R.id.llIncludeCalendar10:
                        createWidget(R.layout.widget_calendar13, MyWidgetShort.class, viewId);
                        break;
                }
            }
        });
        // This is the same id-to-layout table as in onAdd, used here only to preview the layout in
        // the popup. Change both switches together, or the preview and the added widget will
        // differ.
        switch (viewId) {
            case R.id.llIncludeCalendar1:
                viewPop.setContentLayout(R.layout.widget_calendar1);
                break;
            case R.id.llIncludeCalendar2:
                viewPop.setContentLayout(R.layout.widget_calendar2);
                break;
            case R.id.llIncludeCalendar3:
                viewPop.setContentLayout(R.layout.widget_calendar3);
                break;
            case R.id.llIncludeCalendar4:
                viewPop.setContentLayout(R.layout.widget_calendar4);
                break;
            case R.id.llIncludeCalendar5:
                viewPop.setContentLayout(R.layout.widget_calendar5);
                break;
            case R.id.llIncludeCalendar6:
                viewPop.setContentLayout(R.layout.widget_calendar6);
                break;
            case R.id.llIncludeCalendar7:
                viewPop.setContentLayout(R.layout.widget_calendar7);
                break;
            case R.id.llIncludeCalendar8:
                viewPop.setContentLayout(R.layout.widget_calendar11);
                break;
            case R.id.llIncludeCalendar9:
                viewPop.setContentLayout(R.layout.widget_calendar12);
                break;
            case R.id.llIncludeCalendar10:
                viewPop.setContentLayout(R.layout.widget_calendar13);
                break;
        }
        //window类型弹窗
        viewPop.windowManager = (WindowManager) viewPop.context.getSystemService(Context.WINDOW_SERVICE);
        // The window service comes from the popup's own context and is stored on the popup by
        // setting its field directly. The default LayoutParams give a full-size TYPE_APPLICATION
        // window with MATCH_PARENT width and height; only the flags, format and gravity change.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN; // 不可获取焦点 | 布局铺满屏幕
        params.format = PixelFormat.TRANSLUCENT; // 半透明
        params.gravity = Gravity.CENTER; // 居中
        // This runs even when no case above matched, in which case the popup is shown without new
        // content being set.
        viewPop.windowManager.addView(viewPop.view, params);
    }

    /**
     * 创建小部件
     * @param layoutId   布局
     * @param mClass     Widget class
     * @param viewId     视图id
     */
    private void createWidget(final int layoutId, final Class<? extends AppWidgetProvider> mClass,final int viewId) {
        // The overlay permission request starts first, and the battery-optimization request
        // follows at once, without waiting for the permission result.
        getPermission(layoutId, mClass, viewId);
        BatteryUtil.reqIgnoreBatteryOptimizations(this);
    }

    private void getPermission(final int layoutId, final Class<? extends AppWidgetProvider> mClass, final int viewId) {
        // The widget is added only from onGranted. viewId is carried along, but the add uses only
        // layoutId and mClass.
        PermissionUtils.requestDrawOverlays(
                new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        RxUtil.create(new RxUtil.Callback<Boolean>() {
                            @Override
                            public void doBackground(ObservableEmitter<Boolean> emitter) {
                                // One true value is emitted only to trigger accept; accept ignores
                                // the value.
                                emitter.onNext(true);
                            }

                            @Override
                            public void accept(Boolean aBoolean) {
                                ToastUtils.showShort(R.string.create_ing);
                                // The chosen layout and provider class go to AppWidgetAdder, for
                                // example widget_calendar1 with MyWidgetLong.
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
