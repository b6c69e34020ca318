/*
 * Typed references to the eleven id-bearing views of the widget tab. FragmentWidgetBindingImpl
 * fills them from its mapped bindings array, and each is final after the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The widget tab: the three category cards, the six photo tiles and two ad slots.
 */
public abstract class FragmentWidgetBinding extends ViewDataBinding {
    /**
     * cvCalendar, cvTime and cvWeather are typed as LinearLayout, so only LinearLayout methods are
     * reachable without a cast.
     */
    @NonNull
    public final LinearLayout cvCalendar;

    @NonNull
    public final LinearLayout cvTime;

    @NonNull
    public final LinearLayout cvWeather;

    /**
     * Only event1Container and event5Container exist. The numbers in their names do not count up
     * from 1.
     */
    @NonNull
    public final FrameLayout event1Container;

    @NonNull
    public final FrameLayout event5Container;

    @NonNull
    public final ImageView ivPhoto1;

    @NonNull
    public final ImageView ivPhoto2;

    @NonNull
    public final ImageView ivPhoto3;

    @NonNull
    public final ImageView ivPhoto4;

    @NonNull
    public final ImageView ivPhoto5;

    @NonNull
    public final ImageView ivPhoto6;

    /**
     * Views are passed by position. The six ImageViews could be given in the wrong order without a
     * compile error, swapping which photo field points where.
     */
    public FragmentWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cvCalendar
        , LinearLayout cvTime
        , LinearLayout cvWeather
        , FrameLayout event1Container
        , FrameLayout event5Container
        , ImageView ivPhoto1
        , ImageView ivPhoto2
        , ImageView ivPhoto3
        , ImageView ivPhoto4
        , ImageView ivPhoto5
        , ImageView ivPhoto6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCalendar = cvCalendar;
        this.cvTime = cvTime;
        this.cvWeather = cvWeather;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivPhoto1 = ivPhoto1;
        this.ivPhoto2 = ivPhoto2;
        this.ivPhoto3 = ivPhoto3;
        this.ivPhoto4 = ivPhoto4;
        this.ivPhoto5 = ivPhoto5;
        this.ivPhoto6 = ivPhoto6;
    }
}
