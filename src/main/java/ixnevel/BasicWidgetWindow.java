/*
 * Inflates the pop_widget layout, keeps its close, add and icon image views in public fields, and
 * attaches click listeners to the two buttons during construction; setImage later changes the
 * icon.
 */
package ixnevel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.fenberen.bzko.R;

/**
 * 基础桌面组件窗口
 */
public class BasicWidgetWindow extends View {

    /**
     * Not assigned in this class.
     */
    public WindowManager windowManager;
    /**
     * Root of the inflated layout, built with a null parent; it, not this View subclass, holds the
     * buttons and icon.
     */
    public View view;
    public ImageView closeButton;
    public ImageView addButton;
    public ImageView widgetIcon;
    public Context context;

    public CalendarWidgetWindow.WidgetListener listener;

    public void setListener(CalendarWidgetWindow.WidgetListener listener) {
        this.listener = listener;
    }

    public BasicWidgetWindow(Context context) {
        super(context);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.pop_widget, null);
        closeButton = view.findViewById(R.id.ivClose);
        addButton = view.findViewById(R.id.ivAdd);
        widgetIcon = view.findViewById(R.id.ivWidget);

        addButton.setOnClickListener(new BasicAddClickListener(this));
        closeButton.setOnClickListener(new BasicCloseClickListener(this));
        // A view keeps only one click listener, so this replaces the BasicAddClickListener set
        // above.
        addButton.setOnClickListener(new BasicAddClickListener2(this));
    }


    /**
     * 设置组件图片
     */
    public void setImage(int imageId) {
        // imageId is a drawable resource id; each call replaces the icon shown before.
        widgetIcon.setImageResource(imageId);
    }

}
