/*
 * Inflates the pop_widget_calendar layout, keeps its close and add buttons and the llWidget
 * container, and attaches the calendar close and add listeners in the constructor. Clicks then
 * reach windowManager and listener through those listeners, so both are read only when a button is
 * pressed. setContentLayout swaps what llWidget shows.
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
 * 日程桌面组件窗口
 */
public class CalendarWidgetWindow extends View {

    /**
     * Not assigned in this class; CalendarCloseClickListener calls removeView on it, so it must be
     * set before the close button is clicked.
     */
    public WindowManager windowManager;
    public View view;
    public ImageView closeButton;
    public ImageView addButton;
    public LinearLayout contentLayout;
    public Context context;
    /**
     * Read by CalendarAddClickListener on each click; while null, add clicks do nothing.
     */
    public WidgetListener listener;

    public void setListener(WidgetListener listener) {
        this.listener = listener;
    }

    public CalendarWidgetWindow(Context context) {
        super(context);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.pop_widget_calendar, null);
        closeButton = view.findViewById(R.id.ivClose);
        addButton = view.findViewById(R.id.ivAdd);
        contentLayout = view.findViewById(R.id.llWidget);

        closeButton.setOnClickListener(new CalendarCloseClickListener(this));
        addButton.setOnClickListener(new CalendarAddClickListener(this));
    }

    /**
     * Callback for the add button; the time, weather and basic windows reuse this same type.
     */
    public interface WidgetListener {
        void onAdd();
    }

    /**
     * 设置组件内容布局
     */
    public void setContentLayout(int layoutId) {
        // layoutId is a layout resource, inflated fresh on each call. Removing first keeps llWidget
        // at exactly one child.
        View v = LayoutInflater.from(context).inflate(layoutId, null);
        contentLayout.removeAllViews();
        contentLayout.addView(v);
    }

}
