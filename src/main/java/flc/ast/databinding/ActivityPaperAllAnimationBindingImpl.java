/*
 * Connects the all-animation paper layout to its binding. The static map places the back image,
 * refresh layout and list in slots 1, 2 and 3, and mapBindings fills a four-slot array from the
 * root. The private constructor casts each slot and tags the root with this binding. The
 * dirty-flag methods keep ViewDataBinding's rebind protocol but write no view values.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenberen.bzko.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPaperAllAnimationBindingImpl extends ActivityPaperAllAnimationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAllAnimationPaperBack, 1);
        sViewsWithIds.put(R.id.refreshWallpaperItem, 2);
        sViewsWithIds.put(R.id.rvAllAnimationPaperList, 3);
    }
    public long mDirtyFlags = -1L;

    public ActivityPaperAllAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: slot 0 for the root LinearLayout plus the three mapped ids. Adding
        // an id to the map means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityPaperAllAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (StkRecycleView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just above; setRootTag then stores this binding on the root
        // view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit. requestRebind schedules executeBindings, which resets
                // the value to 0 so that hasPendingBindings turns false.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
