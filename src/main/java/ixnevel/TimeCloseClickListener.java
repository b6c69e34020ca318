package ixnevel;

import android.view.View;

public class TimeCloseClickListener implements View.OnClickListener {
    public final TimeIxneVel timeWidget;

    public TimeCloseClickListener(TimeIxneVel timeIxneVel) {
        this.timeWidget = timeIxneVel;
    }

    @Override
    public void onClick(View view) {
        // windowManager must hold view, or removeView throws, as on a second close.
        this.timeWidget.windowManager.removeView(timeWidget.view);
    }
}
