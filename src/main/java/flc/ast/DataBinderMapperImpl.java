/*
 * Turns a layout resource id into its binding object. getDataBinder matches the id and builds the
 * matching Impl class over the given root view. androidx.databinding.DataBinderMapperImpl
 * registers this mapper through addMapper, so binding lookups for this app's layouts arrive here.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenberen.bzko.R;

import flc.ast.databinding.*;

/**
 * The app's binding mapper, as the data binding compiler generates it: a layout id gives its
 * binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // There are 23 layouts here: eleven activities, two fragments, and widget_calendar1 to 7
        // plus 11 to 13.
        switch (layoutId) {
            case R.layout.activity_avatar_detail:
                // Every case builds a new binding. The Impl constructors shown here map the child
                // views by id and request a first rebind.
                return new ActivityAvatarDetailBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_paper_all_animation:
                return new ActivityPaperAllAnimationBindingImpl(component, view);
            case R.layout.activity_paper_animation:
                return new ActivityPaperAnimationBindingImpl(component, view);
            case R.layout.activity_paper_cartoon:
                return new ActivityPaperCartoonBindingImpl(component, view);
            case R.layout.activity_paper_detail:
                return new ActivityPaperDetailBindingImpl(component, view);
            case R.layout.activity_paper_dynamic:
                return new ActivityPaperDynamicBindingImpl(component, view);
            case R.layout.activity_paper_scenary:
                return new ActivityPaperScenaryBindingImpl(component, view);
            case R.layout.activity_widget_calendar:
                return new ActivityWidgetCalendarBindingImpl(component, view);
            case R.layout.activity_widget_time:
                return new ActivityWidgetTimeBindingImpl(component, view);
            case R.layout.activity_widget_weather:
                return new ActivityWidgetWeatherBindingImpl(component, view);
            case R.layout.fragment_avatar:
                return new FragmentAvatarBindingImpl(component, view);
            case R.layout.fragment_widget:
                return new FragmentWidgetBindingImpl(component, view);
            case R.layout.widget_calendar1:
                return new WidgetCalendar1BindingImpl(component, view);
            case R.layout.widget_calendar2:
                return new WidgetCalendar2BindingImpl(component, view);
            case R.layout.widget_calendar3:
                return new WidgetCalendar3BindingImpl(component, view);
            case R.layout.widget_calendar4:
                return new WidgetCalendar4BindingImpl(component, view);
            case R.layout.widget_calendar5:
                return new WidgetCalendar5BindingImpl(component, view);
            case R.layout.widget_calendar6:
                return new WidgetCalendar6BindingImpl(component, view);
            case R.layout.widget_calendar7:
                return new WidgetCalendar7BindingImpl(component, view);
            case R.layout.widget_calendar11:
                return new WidgetCalendar11BindingImpl(component, view);
            case R.layout.widget_calendar12:
                return new WidgetCalendar12BindingImpl(component, view);
            case R.layout.widget_calendar13:
                return new WidgetCalendar13BindingImpl(component, view);
        }
        // Any id without a case, including widget_calendar8, 9 and 10, returns null instead of
        // throwing.
        return null;
    }
}
