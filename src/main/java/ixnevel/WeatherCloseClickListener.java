/*
 * Closes a WeatherWidgetWindow by removing its inflated view from its WindowManager.
 */
package ixnevel;

import android.view.View;

public class WeatherCloseClickListener implements View.OnClickListener {
    public final WeatherWidgetWindow weatherWidget;

    public WeatherCloseClickListener(WeatherWidgetWindow weatherWidget) {
        this.weatherWidget = weatherWidget;
    }

    @Override
    public void onClick(View view) {
        // Throws unless windowManager is set and currently holds view.
        this.weatherWidget.windowManager.removeView(weatherWidget.view);
    }
}
