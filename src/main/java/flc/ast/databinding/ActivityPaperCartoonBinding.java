/*
 * Holds typed final references to the cartoon paper screen's back image, SmartRefreshLayout and
 * StkRecycleView. ActivityPaperCartoonBindingImpl finds these views and passes them to the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPaperCartoonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCCartoonPaperBack;
    @NonNull
    public final SmartRefreshLayout refreshWallpaperItem;
    @NonNull
    public final StkRecycleView rvCartoonPaperList;

    /**
     * Arguments arrive in slot order from the Impl class: back image from slot 1, refresh layout
     * from slot 2, list from slot 3.
     */
    public ActivityPaperCartoonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCCartoonPaperBack
        , SmartRefreshLayout refreshWallpaperItem
        , StkRecycleView rvCartoonPaperList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCCartoonPaperBack = ivCCartoonPaperBack;
        this.refreshWallpaperItem = refreshWallpaperItem;
        this.rvCartoonPaperList = rvCartoonPaperList;
    }

}
