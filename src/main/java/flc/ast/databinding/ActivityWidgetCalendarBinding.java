/*
 * Typed view references for the calendar choice screen: the back image, an outer LinearLayout, and
 * ten included widget layouts, each with a LinearLayout wrapper. The included layouts are held as
 * their own binding objects, so a preview's text views are reached as includeCalendarN.<view>. The
 * numbers covered, 1 to 7 and 11 to 13, are the same widget_calendar layouts that
 * DataBinderMapperImpl has cases for. The constructor stores every reference once, as final.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The calendar screen: the back image, the tile list and ten tiles, each wrapping the widget
 * layout it previews (calendarLayoutN holds widget_calendarN, bound as includeCalendarN).
 */
public abstract class ActivityWidgetCalendarBinding extends ViewDataBinding {
    /**
     * Each include field is a nested binding of a different class, WidgetCalendarNBinding. Its
     * type fixes which widget layout the include must contain.
     */
    @NonNull
    public final WidgetCalendar1Binding includeCalendar1;

    @NonNull
    public final WidgetCalendar13Binding includeCalendar13;

    @NonNull
    public final WidgetCalendar2Binding includeCalendar2;

    @NonNull
    public final WidgetCalendar3Binding includeCalendar3;

    @NonNull
    public final WidgetCalendar4Binding includeCalendar4;

    @NonNull
    public final WidgetCalendar5Binding includeCalendar5;

    @NonNull
    public final WidgetCalendar6Binding includeCalendar6;

    @NonNull
    public final WidgetCalendar7Binding includeCalendar7;

    @NonNull
    public final WidgetCalendar11Binding includeCalendar11;

    @NonNull
    public final WidgetCalendar12Binding includeCalendar12;

    /**
     * This is a plain ImageView reference. Its click handling is not part of this class.
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * llIncludeCalendar0 has no include binding paired with it, unlike the calendarLayoutN fields.
     */
    @NonNull
    public final LinearLayout llIncludeCalendar0;

    /**
     * Each wrapper is a separate reference from the root of its include, so the two can be given
     * listeners or styling independently.
     */
    @NonNull
    public final LinearLayout calendarLayout1;

    @NonNull
    public final LinearLayout calendarLayout13;

    @NonNull
    public final LinearLayout calendarLayout2;

    @NonNull
    public final LinearLayout calendarLayout3;

    @NonNull
    public final LinearLayout calendarLayout4;

    @NonNull
    public final LinearLayout calendarLayout5;

    @NonNull
    public final LinearLayout calendarLayout6;

    @NonNull
    public final LinearLayout calendarLayout7;

    @NonNull
    public final LinearLayout calendarLayout11;

    @NonNull
    public final LinearLayout calendarLayout12;

    /**
     * Twenty-two references are passed by position. Ten share the LinearLayout type, so passing
     * two of them in swapped order would compile and swap the fields without any error.
     */
    public ActivityWidgetCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WidgetCalendar1Binding includeCalendar1
        , WidgetCalendar13Binding includeCalendar13
        , WidgetCalendar2Binding includeCalendar2
        , WidgetCalendar3Binding includeCalendar3
        , WidgetCalendar4Binding includeCalendar4
        , WidgetCalendar5Binding includeCalendar5
        , WidgetCalendar6Binding includeCalendar6
        , WidgetCalendar7Binding includeCalendar7
        , WidgetCalendar11Binding includeCalendar11
        , WidgetCalendar12Binding includeCalendar12
        , ImageView ivBack
        , LinearLayout llIncludeCalendar0
        , LinearLayout calendarLayout1
        , LinearLayout calendarLayout13
        , LinearLayout calendarLayout2
        , LinearLayout calendarLayout3
        , LinearLayout calendarLayout4
        , LinearLayout calendarLayout5
        , LinearLayout calendarLayout6
        , LinearLayout calendarLayout7
        , LinearLayout calendarLayout11
        , LinearLayout calendarLayout12
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeCalendar1 = includeCalendar1;
        this.includeCalendar13 = includeCalendar13;
        this.includeCalendar2 = includeCalendar2;
        this.includeCalendar3 = includeCalendar3;
        this.includeCalendar4 = includeCalendar4;
        this.includeCalendar5 = includeCalendar5;
        this.includeCalendar6 = includeCalendar6;
        this.includeCalendar7 = includeCalendar7;
        this.includeCalendar11 = includeCalendar11;
        this.includeCalendar12 = includeCalendar12;
        this.ivBack = ivBack;
        this.llIncludeCalendar0 = llIncludeCalendar0;
        this.calendarLayout1 = calendarLayout1;
        this.calendarLayout13 = calendarLayout13;
        this.calendarLayout2 = calendarLayout2;
        this.calendarLayout3 = calendarLayout3;
        this.calendarLayout4 = calendarLayout4;
        this.calendarLayout5 = calendarLayout5;
        this.calendarLayout6 = calendarLayout6;
        this.calendarLayout7 = calendarLayout7;
        this.calendarLayout11 = calendarLayout11;
        this.calendarLayout12 = calendarLayout12;
    }
}
