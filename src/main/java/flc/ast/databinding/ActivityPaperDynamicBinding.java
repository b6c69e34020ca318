/*
 * Holds typed final references to the dynamic paper screen's back image, SmartRefreshLayout and
 * StkRecycleView. The constructor sets them once, and ViewDataBinding takes the remaining
 * arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPaperDynamicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StkRecycleView wallpaperList;

    public ActivityPaperDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , SmartRefreshLayout refreshLayout
        , StkRecycleView wallpaperList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.refreshLayout = refreshLayout;
        this.wallpaperList = wallpaperList;
    }

}
