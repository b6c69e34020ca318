/**
 * Stand-in for SmartRefreshLayout: a frame around one scrolling list. A pull down (from the list's
 * top) calls onRefresh, a pull up (from its end) onLoadMore; the header / footer show until
 * finishRefresh(ms) / finishLoadMore(ms) ends them.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;
    private View header, footer;
    private float downY;
    private boolean atTop, atEnd;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the refresh / load-more listener. */
    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    /** Takes the header view. */
    public void setRefreshHeader(ClassicsHeader header) {
        this.header = add(header, Gravity.TOP);
    }

    /** Takes the footer view. */
    public void setRefreshFooter(ClassicsFooter footer) {
        this.footer = add(footer, Gravity.BOTTOM);
    }

    /** Ends load more after ms. */
    public void finishLoadMore(int ms) {
        hideLater(footer, ms);
    }

    /** Ends refresh after ms. */
    public void finishRefresh(int ms) {
        hideLater(header, ms);
    }

    private View add(View v, int gravity) {
        v.setVisibility(GONE);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (48 * getResources().getDisplayMetrics().density), gravity));
        return v;
    }

    private void hideLater(View v, int ms) {
        if (v != null) {
            postDelayed(() -> v.setVisibility(GONE), ms);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View list = getChildAt(0); // the list; header and footer are added after it
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            atTop = list == null || !list.canScrollVertically(-1);
            atEnd = list == null || !list.canScrollVertically(1);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            float dy = ev.getY() - downY;
            float pull = 4 * ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dy > pull && atTop) {
                show(header);
                listener.onRefresh(this);
            } else if (-dy > pull && atEnd) {
                show(footer);
                listener.onLoadMore(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private static void show(View v) {
        if (v != null) {
            v.setVisibility(VISIBLE);
        }
    }
}
