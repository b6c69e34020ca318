/*
 * Holds typed references to the animation paper screen's back image, refresh container and list,
 * each set once through the constructor by ActivityPaperAnimationBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPaperAnimationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAnimationPaperBack;
    @NonNull
    public final SmartRefreshLayout refreshWallpaperItem;
    @NonNull
    public final StkRecycleView rvAnimationPaperList;

    /**
     * Parameters arrive as back image, refresh layout and list, which match slots 1, 2 and 3 of
     * the Impl's bindings array.
     */
    public ActivityPaperAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAnimationPaperBack
        , SmartRefreshLayout refreshWallpaperItem
        , StkRecycleView rvAnimationPaperList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnimationPaperBack = ivAnimationPaperBack;
        this.refreshWallpaperItem = refreshWallpaperItem;
        this.rvAnimationPaperList = rvAnimationPaperList;
    }

}
