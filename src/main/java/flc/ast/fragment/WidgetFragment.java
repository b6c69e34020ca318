/*
 * Lists widget styles. Three cards open category screens, and six preview images each show a popup
 * window whose add action creates a home-screen widget. Each image tap sets the popup's add
 * listener for that image id and its preview drawable, then attaches the popup view to the window
 * manager. Adding goes from createWidget to the overlay-permission request, then
 * WidgetPermissionCallback, WidgetAddCallback and AppWidgetAdder. buildWidgetView, registered with
 * AppWidgetAdder in initData, maps a layout id to a widget view object.
 */
package flc.ast.fragment;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import calendarwidget.CalendarWidget;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.appwidget.lib.AppWidgetAdder;
import com.stark.appwidget.lib.BaseAppWidgetView;
import com.fenberen.bzko.R;

import flc.ast.activity.WidgetCalendarActivity;
import flc.ast.activity.WidgetTimeActivity;
import flc.ast.activity.WidgetWeatherActivity;
import flc.ast.databinding.FragmentWidgetBinding;
import flc.ast.utils.MyWidgetLong;
import flc.ast.utils.MyWidgetShort;

import ixnevel.BasicWidgetWindow;
import ixnevel.CalendarWidgetWindow;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.BatteryUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

import app.widget.ExactTimeWidget;
import app.widget.StyledTimeWidget;

import weatherwidget.Weather1Widget;
import weatherwidget.Weather2Widget;
import weatherwidget.Weather3Widget;
import app.widget.weather.Weather4Widget;
import app.widget.weather.Weather5Widget;
import app.widget.weather.Weather6Widget;
import app.widget.weather.Weather7Widget;
import app.widget.weather.Weather8Widget;
import app.widget.weather.Weather9Widget;

public class WidgetFragment extends BaseNoModelFragment<FragmentWidgetBinding> {

    /**
     * Built once in initView; every image tap reuses this instance and its view.
     */
    private BasicWidgetWindow viewPop;

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        int id = v.getId();
        // The listener is replaced on every tap, card taps included. It captures id, so onAdd
        // builds the widget for the most recently tapped image.
        viewPop.setListener(new CalendarWidgetWindow.WidgetListener() {
            @Override
            public void onAdd() {
                switch (id) {
                    case R.id.ivPhoto1:
                        // The layout id later selects the widget view in buildWidgetView; the
                        // provider class decides which widget provider is used.
                        createWidget(R.layout.widget_calendar8, MyWidgetShort.class, id);
                        break;
                    case R.id.ivPhoto2:
                        createWidget(R.layout.widget_time9, MyWidgetLong.class, id);
                        break;
                    case R.id.ivPhoto3:
                        createWidget(R.layout.widget_time10, MyWidgetLong.class, id);
                        break;
                    case R.id.ivPhoto4:
                        createWidget(R.layout.widget_calendar9, MyWidgetShort.class, id);
                        break;
                    case R.id.ivPhoto5:
                        createWidget(R.layout.widget_weather6, MyWidgetShort.class, id);
                        break;
                    case R.id.ivPhoto6:
                        createWidget(R.layout.widget_calendar10, MyWidgetShort.class, id);
                        break;
                }
            }
        });
        // Picks the preview drawable for the tapped image; card ids match no case here.
        switch (id) {
            case R.id.ivPhoto1:
                viewPop.setImage(R.drawable.zj_bqdl);
                break;
            case R.id.ivPhoto2:
                viewPop.setImage(R.drawable.zj_cqsj);
                break;
            case R.id.ivPhoto3:
                viewPop.setImage(R.drawable.zj_xmsj);
                break;
            case R.id.ivPhoto4:
                viewPop.setImage(R.drawable.zj_xmdl);
                break;
            case R.id.ivPhoto5:
                viewPop.setImage(R.drawable.zj_httq);
                break;
            case R.id.ivPhoto6:
                viewPop.setImage(R.drawable.zj_hmdl);
                break;
        }
        Class cls;
        // The three card ids start a screen; any other id, meaning the six images, falls to
        // default and shows the popup.
        switch (v.getId()) {
            case R.id.cvCalendar:
                cls = WidgetCalendarActivity.class;
                break;
            case R.id.cvWeather:
                cls = WidgetWeatherActivity.class;
                break;
            case R.id.cvTime:
                cls = WidgetTimeActivity.class;
                break;
            default:
                // show the widget preview popup as an overlay window
                viewPop.windowManager = (WindowManager) viewPop.context.getSystemService(Context.WINDOW_SERVICE);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
                params.format = PixelFormat.TRANSLUCENT;
                params.gravity = Gravity.CENTER;
                // A view can be attached to the window manager only once; view has to be
                // removed before it is added again, so a second tap too soon after the last one
                // is dropped.
                if (FastClickUtil.isFastClick()) return;
                // The popup view is attached with CENTER gravity and does not take focus.
                viewPop.windowManager.addView(viewPop.view, params);
                // Returns so startActivity below is skipped, since cls is only assigned for the
                // card ids.
                return;
        }
        startActivity(cls);
    }

    /**
     * Both requests are made right away; the battery-optimization request does not wait for the
     * overlay-permission result.
     */
    private void createWidget(int layoutId, Class<? extends AppWidgetProvider> providerCls, int viewId) {
        getPermission(layoutId, providerCls, viewId);
        BatteryUtil.reqIgnoreBatteryOptimizations(getActivity());
    }

    private void getPermission(int layoutId, Class<? extends AppWidgetProvider> providerCls, int viewId) {
        // The callback keeps the layout id and provider class until the permission result comes
        // in.
        PermissionUtils.requestDrawOverlays(new WidgetPermissionCallback(this, layoutId, providerCls));
    }


    /**
     * 根据布局id新建不同样式widget视图，注意：布局id需唯一
     */
    private static BaseAppWidgetView buildWidgetView(int layoutId, int widgetId) {
        // Shown each time a view is built, before the layout id is matched.
        ToastUtils.showShort(R.string.create_suc);
        // The second constructor argument does not follow the layout number; for example,
        // widget_calendar8 gives 11 and widget_calendar10 gives 0.
        switch (layoutId) {

            case R.layout.widget_calendar1:
                return new CalendarWidget(widgetId, 4);
            case R.layout.widget_calendar2:
                return new CalendarWidget(widgetId, 5);
            case R.layout.widget_calendar3:
                return new CalendarWidget(widgetId, 6);
            case R.layout.widget_calendar4:
                return new CalendarWidget(widgetId, 7);
            case R.layout.widget_calendar5:
                return new CalendarWidget(widgetId, 8);
            case R.layout.widget_calendar6:
                return new CalendarWidget(widgetId, 9);
            case R.layout.widget_calendar7:
                return new CalendarWidget(widgetId, 10);
            case R.layout.widget_calendar8:
                return new CalendarWidget(widgetId, 11);
            case R.layout.widget_calendar9:
                return new CalendarWidget(widgetId, 12);
            case R.layout.widget_calendar10:
                return new CalendarWidget(widgetId, 0);
            case R.layout.widget_calendar11:
                return new CalendarWidget(widgetId, 1);
            case R.layout.widget_calendar12:
                return new CalendarWidget(widgetId, 2);
            case R.layout.widget_calendar13:
                return new CalendarWidget(widgetId, 3);

            case R.layout.widget_time2:
                return new StyledTimeWidget(widgetId, 3);
            case R.layout.widget_time3:
                return new StyledTimeWidget(widgetId, 4);
            case R.layout.widget_time4:
                return new StyledTimeWidget(widgetId, 5);
            case R.layout.widget_time5:
                return new StyledTimeWidget(widgetId, 6);
            case R.layout.widget_time6:
                return new StyledTimeWidget(widgetId, 7);
            case R.layout.widget_time7:
                return new StyledTimeWidget(widgetId, 8);
            case R.layout.widget_time8:
                return new StyledTimeWidget(widgetId, 9);
            case R.layout.widget_time9:
                return new StyledTimeWidget(widgetId, 10);
            case R.layout.widget_time10:
                return new StyledTimeWidget(widgetId, 0);
            case R.layout.widget_time11:
                return new StyledTimeWidget(widgetId, 1);
            case R.layout.widget_time12:
                return new StyledTimeWidget(widgetId, 2);

            // Each weather layout maps to its own widget class with no extra argument.
            case R.layout.widget_weather1:
                return new Weather1Widget(widgetId);
            case R.layout.widget_weather2:
                return new Weather2Widget(widgetId);
            case R.layout.widget_weather3:
                return new Weather3Widget(widgetId);
            case R.layout.widget_weather4:
                return new Weather4Widget(widgetId);
            case R.layout.widget_weather5:
                return new Weather5Widget(widgetId);
            case R.layout.widget_weather6:
                return new Weather6Widget(widgetId);
            case R.layout.widget_weather7:
                return new Weather7Widget(widgetId);
            case R.layout.widget_weather8:
                return new Weather8Widget(widgetId);
            case R.layout.widget_weather9:
                return new Weather9Widget(widgetId);
        }
        // Any layout id not listed above gets an ExactTimeWidget.
        return new ExactTimeWidget(widgetId);
    }

    @Override
    public void initData() {
        // Initialises the adder before registering the view factory; both happen here, before any
        // widget can be added.
        AppWidgetAdder.getInstance().init();
        // A static method reference, so the registered factory holds no reference to this
        // fragment.
        AppWidgetAdder.getInstance().setCreateAppWidgetViewListener(WidgetFragment::buildWidgetView);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance()
            .statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance()
            .statEvent5(getActivity(), mDataBinding.event5Container);
        // All nine views go to onClickCallback, which routes them by id.
        mDataBinding.cvCalendar.setOnClickListener(this);
        mDataBinding.cvWeather.setOnClickListener(this);
        mDataBinding.cvTime.setOnClickListener(this);
        mDataBinding.ivPhoto1.setOnClickListener(this);
        mDataBinding.ivPhoto2.setOnClickListener(this);
        mDataBinding.ivPhoto3.setOnClickListener(this);
        mDataBinding.ivPhoto4.setOnClickListener(this);
        mDataBinding.ivPhoto5.setOnClickListener(this);
        mDataBinding.ivPhoto6.setOnClickListener(this);

        // Must exist before any click, because onClickCallback uses viewPop on every tap.
        viewPop = new BasicWidgetWindow(getActivity());
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_widget;
    }
}
