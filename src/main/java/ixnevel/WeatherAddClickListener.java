/*
 * Forwards clicks on a WeatherWidgetWindow's add button to its listener, read at click time.
 */
package ixnevel;

import android.view.View;

public class WeatherAddClickListener implements View.OnClickListener {
    public final WeatherWidgetWindow weatherWidget;

    public WeatherAddClickListener(WeatherWidgetWindow weatherWidget) {
        this.weatherWidget = weatherWidget;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the click is ignored.
        if (weatherWidget.listener != null) {
            weatherWidget.listener.onAdd();
        }
    }
}
