/*
 * Inflates the pop_widget_weather layout, keeps its close and add buttons and the llWidget
 * container, and attaches the weather add and close listeners in the constructor. Those listeners
 * read windowManager and listener only when clicked. setContentLayout replaces what llWidget
 * shows.
 */
package ixnevel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenberen.bzko.R;

/**
 * 天气桌面组件窗口
 */
public class WeatherWidgetWindow extends View {

    /**
     * Not assigned in this class; WeatherCloseClickListener removes view through it, so it must be
     * set before close is clicked.
     */
    public WindowManager windowManager;
    public View view;
    public ImageView closeButton;
    public ImageView addButton;
    public LinearLayout contentLayout;
    public Context context;
    /**
     * Uses the callback type declared in CalendarWidgetWindow; a null value makes add clicks do
     * nothing.
     */
    public CalendarWidgetWindow.WidgetListener listener;

    public void setListener(CalendarWidgetWindow.WidgetListener listener) {
        this.listener = listener;
    }

    public WeatherWidgetWindow(Context context) {
        super(context);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.pop_widget_weather, null);
        closeButton = view.findViewById(R.id.ivClose);
        addButton = view.findViewById(R.id.ivAdd);
        contentLayout = view.findViewById(R.id.llWidget);

        addButton.setOnClickListener(new WeatherAddClickListener(this));
        closeButton.setOnClickListener(new WeatherCloseClickListener(this));
    }



    /**
     * 设置组件内容布局
     */
    public void setContentLayout(int layoutId) {
        // Inflates a new view from the layout resource on every call; removeAllViews before
        // addView means earlier content is dropped, not stacked.
        View v = LayoutInflater.from(context).inflate(layoutId, null);
        contentLayout.removeAllViews();
        contentLayout.addView(v);
    }

}
