/*
 * Inflates the pop_widget_time layout, keeps its close and add buttons and the llWidget container,
 * and attaches the time close and add listeners in the constructor. Those listeners read
 * windowManager and listener only when clicked. setContentLayout replaces what llWidget shows.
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
 * 时间桌面组件窗口
 */
public class TimeWidgetWindow extends View {

    /**
     * Not assigned in this class; TimeCloseClickListener removes view through it, so it must be
     * set before close is clicked.
     */
    public WindowManager windowManager;
    public View view;
    public ImageView closeButton;
    public ImageView addButton;
    public LinearLayout contentLayout;
    public Context context;
    /**
     * Uses the callback type declared in CalendarWidgetWindow; TimeAddClickListener skips it while
     * null.
     */
    public CalendarWidgetWindow.WidgetListener listener;

    public void setListener(CalendarWidgetWindow.WidgetListener listener) {
        this.listener = listener;
    }

    public TimeWidgetWindow(Context context) {
        super(context);
        this.context = context;
        // Inflated with a null parent; this view, not the TimeWidgetWindow itself, holds the
        // buttons and container.
        view = LayoutInflater.from(context).inflate(R.layout.pop_widget_time, null);
        closeButton = view.findViewById(R.id.ivClose);
        addButton = view.findViewById(R.id.ivAdd);
        contentLayout = view.findViewById(R.id.llWidget);
        closeButton.setOnClickListener(new TimeCloseClickListener(this));
        addButton.setOnClickListener(new TimeAddClickListener(this));
    }



    /**
     * 设置组件内容布局
     */
    public void setContentLayout(int layoutId) {
        // layoutId names a layout, not a drawable. It is inflated anew on each call, and llWidget
        // is cleared first so it holds one child.
        View v = LayoutInflater.from(context).inflate(layoutId, null);
        contentLayout.removeAllViews();
        contentLayout.addView(v);
    }

}
