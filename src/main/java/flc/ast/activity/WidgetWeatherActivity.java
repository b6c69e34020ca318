/*
 * Shows eight weather widget tiles. Tapping a tile previews its widget layout in a
 * WeatherWidgetWindow popup. When the popup's add action fires, the activity requests the
 * draw-overlays permission and creates an app widget for that layout. Each tap replaces the popup
 * listener, sets the matching content layout and then attaches the popup view to the window
 * manager. Creation then continues in WidgetCreateCallback and WidgetCreateTask.
 */
package flc.ast.activity;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.IdRes;

import com.blankj.utilcode.util.PermissionUtils;
import com.fenberen.bzko.R;

import ixnevel.CalendarWidgetWindow;
import ixnevel.WeatherWidgetWindow;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWidgetWeatherBinding;
import flc.ast.utils.MyWidgetLong;
import flc.ast.utils.MyWidgetShort;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.utils.FastClickUtil;

public class WidgetWeatherActivity extends BaseAc<ActivityWidgetWeatherBinding> {

    /**
     * A single preview popup, built once in initView and reconfigured on every tap, so initView
     * must run before any click arrives.
     */
    private WeatherWidgetWindow viewPop;

    @Override
    public int onCreate() {
        return R.layout.activity_widget_weather;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // The activity itself is the click listener for all eight tiles.
        mDataBinding.weatherLayout1.setOnClickListener(this);
        mDataBinding.weatherLayout2.setOnClickListener(this);
        mDataBinding.weatherLayout3.setOnClickListener(this);
        mDataBinding.weatherLayout4.setOnClickListener(this);
        mDataBinding.weatherLayout5.setOnClickListener(this);
        mDataBinding.weatherLayout7.setOnClickListener(this);
        mDataBinding.weatherLayout8.setOnClickListener(this);
        mDataBinding.weatherLayout9.setOnClickListener(this);
        viewPop = new WeatherWidgetWindow(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Taps that FastClickUtil flags as too quick return here, before the listener swap or
        // addView, so the second tap of a quick pair changes nothing.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        // The anonymous listener captures the tapped id. Each tap overwrites the previous
        // listener, so pressing add creates the widget for the tile tapped last.
        viewPop.setListener(new CalendarWidgetWindow.WidgetListener() {
            @Override
            public void onAdd() {
                // Layouts 1, 4, 5 and 8 use MyWidgetLong; layouts 2, 3, 7 and 9 use MyWidgetShort.
                // For example, tile 2 calls createWidget(widget_weather2, MyWidgetShort, id). Any
                // other id does nothing.
                switch (id) {
                    case R.id.llIncludeWeather1:
                        createWidget(R.layout.widget_weather1, MyWidgetLong.class, id);
                        break;
                    case R.id.llIncludeWeather2:
                        createWidget(R.layout.widget_weather2, MyWidgetShort.class, id);
                        break;
                    case R.id.llIncludeWeather3:
                        createWidget(R.layout.widget_weather3, MyWidgetShort.class, id);
                        break;
                    case R.id.llIncludeWeather4:
                        createWidget(R.layout.widget_weather4, MyWidgetLong.class, id);
                        break;
                    case R.id.llIncludeWeather5:
                        createWidget(R.layout.widget_weather5, MyWidgetLong.class, id);
                        break;
                    case R.id.llIncludeWeather7:
                        createWidget(R.layout.widget_weather7, MyWidgetShort.class, id);
                        break;
                    case R.id.llIncludeWeather8:
                        createWidget(R.layout.widget_weather8, MyWidgetLong.class, id);
                        break;
                    case R.id.llIncludeWeather9:
                        createWidget(R.layout.widget_weather9, MyWidgetShort.class, id);
                        break;
                }
            }
        });
        // Chooses the preview from the same id as the listener above. An unmatched id makes no
        // setContentLayout call.
        switch (id) {
            case R.id.llIncludeWeather1:
                viewPop.setContentLayout(R.layout.widget_weather1);
                break;
            case R.id.llIncludeWeather2:
                viewPop.setContentLayout(R.layout.widget_weather2);
                break;
            case R.id.llIncludeWeather3:
                viewPop.setContentLayout(R.layout.widget_weather3);
                break;
            case R.id.llIncludeWeather4:
                viewPop.setContentLayout(R.layout.widget_weather4);
                break;
            case R.id.llIncludeWeather5:
                viewPop.setContentLayout(R.layout.widget_weather5);
                break;
            case R.id.llIncludeWeather7:
                viewPop.setContentLayout(R.layout.widget_weather7);
                break;
            case R.id.llIncludeWeather8:
                viewPop.setContentLayout(R.layout.widget_weather8);
                break;
            case R.id.llIncludeWeather9:
                viewPop.setContentLayout(R.layout.widget_weather9);
                break;
        }
        // show the preview popup as a centered, non-focusable, translucent window
        viewPop.windowManager = (WindowManager) viewPop.context.getSystemService(Context.WINDOW_SERVICE);
        // The no-argument constructor leaves width and height at MATCH_PARENT and the type at
        // TYPE_APPLICATION; only the flags, format and gravity are changed below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        // WindowManager rejects a view that is already attached, so viewPop.view must be detached
        // from the window before the next accepted tap reaches this line.
        viewPop.windowManager.addView(viewPop.view, params);
    }

    /**
     * Asks for the overlay permission, whose result arrives later through WidgetCreateCallback. It
     * then calls the battery-optimization request right away, whatever the permission outcome.
     */
    private void createWidget(int layoutId, Class<? extends AppWidgetProvider> providerClass, @IdRes int layoutSelectId) {
        getPermission(layoutId, providerClass, layoutSelectId);
        BatteryUtil.reqIgnoreBatteryOptimizations(this);
    }

    private void getPermission(int layoutId, Class<? extends AppWidgetProvider> providerClass, @IdRes int layoutSelectId) {
        // The callback carries the layout id and provider class through to WidgetCreateTask once
        // the permission is granted.
        PermissionUtils.requestDrawOverlays(new WidgetCreateCallback(this, layoutId, providerClass));
    }
}
