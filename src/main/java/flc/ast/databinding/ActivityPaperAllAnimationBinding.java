/*
 * Exposes the all-animation paper screen's back image, SmartRefreshLayout and StkRecycleView as
 * final typed fields, each set once by the constructor. ActivityPaperAllAnimationBindingImpl
 * locates these views in the inflated layout and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPaperAllAnimationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAllAnimationPaperBack;
    @NonNull
    public final SmartRefreshLayout refreshWallpaperItem;
    @NonNull
    public final StkRecycleView rvAllAnimationPaperList;

    public ActivityPaperAllAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAllAnimationPaperBack
        , SmartRefreshLayout refreshWallpaperItem
        , StkRecycleView rvAllAnimationPaperList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAllAnimationPaperBack = ivAllAnimationPaperBack;
        this.refreshWallpaperItem = refreshWallpaperItem;
        this.rvAllAnimationPaperList = rvAllAnimationPaperList;
    }

}
