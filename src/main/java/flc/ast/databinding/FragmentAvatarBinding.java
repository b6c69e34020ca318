/*
 * Typed references to the fifteen id-bearing views of the avatar tab. FragmentAvatarBindingImpl
 * fills them from its mapped bindings array, and each is final after the constructor. The six
 * tvTypeN labels and six indicatorN views share their numbers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The avatar tab: the ad slot, six type tabs with their indicators and the refreshable grid.
 */
public abstract class FragmentAvatarBinding extends ViewDataBinding {
    /**
     * The indicators are typed as plain View, so only View methods such as visibility are
     * reachable without a cast.
     */
    @NonNull
    public final View indicator1;

    @NonNull
    public final View indicator2;

    @NonNull
    public final View indicator3;

    @NonNull
    public final View indicator4;

    @NonNull
    public final View indicator5;

    @NonNull
    public final View indicator6;

    /**
     * These come from the SmartRefresh library and a project library: SmartRefreshLayout for pull
     * to refresh and StkRecycleView for the grid.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StkRecycleView rvAvatar;

    @NonNull
    public final FrameLayout statContainer;

    @NonNull
    public final TextView tvType1;

    @NonNull
    public final TextView tvType2;

    @NonNull
    public final TextView tvType3;

    @NonNull
    public final TextView tvType4;

    @NonNull
    public final TextView tvType5;

    @NonNull
    public final TextView tvType6;

    /**
     * Arguments are positional. The six View and six TextView parameters could be reordered
     * without any compile error, wiring the wrong views.
     */
    public FragmentAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View indicator1
        , View indicator2
        , View indicator3
        , View indicator4
        , View indicator5
        , View indicator6
        , SmartRefreshLayout refreshLayout
        , StkRecycleView rvAvatar
        , FrameLayout statContainer
        , TextView tvType1
        , TextView tvType2
        , TextView tvType3
        , TextView tvType4
        , TextView tvType5
        , TextView tvType6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.indicator4 = indicator4;
        this.indicator5 = indicator5;
        this.indicator6 = indicator6;
        this.refreshLayout = refreshLayout;
        this.rvAvatar = rvAvatar;
        this.statContainer = statContainer;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
        this.tvType4 = tvType4;
        this.tvType5 = tvType5;
        this.tvType6 = tvType6;
    }
}
