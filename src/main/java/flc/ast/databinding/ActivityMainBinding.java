/*
 * Holds typed references to the eight id-bearing views of activity_main, so MainActivity reaches
 * them through mDataBinding. ActivityMainBindingImpl fills them from its mapped bindings array.
 * Each field is final and assigned once, in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The launcher: the five wallpaper entries, the tab container and the two tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvAllAnimation;

    @NonNull
    public final TextView tvAnimation;

    @NonNull
    public final TextView tvCartoon;

    @NonNull
    public final TextView tvDynamic;

    @NonNull
    public final TextView tvScenary;

    @NonNull
    public final TextView tvTabAvatar;

    @NonNull
    public final TextView tvTabWidget;

    /**
     * Views are passed by position. A subclass must give them in this exact order, because
     * swapping two TextViews would compile and silently wire the wrong views.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
        , TextView tvAllAnimation
        , TextView tvAnimation
        , TextView tvCartoon
        , TextView tvDynamic
        , TextView tvScenary
        , TextView tvTabAvatar
        , TextView tvTabWidget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tvAllAnimation = tvAllAnimation;
        this.tvAnimation = tvAnimation;
        this.tvCartoon = tvCartoon;
        this.tvDynamic = tvDynamic;
        this.tvScenary = tvScenary;
        this.tvTabAvatar = tvTabAvatar;
        this.tvTabWidget = tvTabWidget;
    }
}
