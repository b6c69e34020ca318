/*
 * Binds the paper detail layout, whose root is a RelativeLayout. mapBindings fills four slots
 * using sViewsWithIds, and the private constructor reorders them into the base class's
 * button-first parameter list. The dirty-flag methods follow ViewDataBinding's rebind protocol,
 * but executeBindings only clears the flag because no variables or observed fields exist.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenberen.bzko.R;

public class ActivityPaperDetailBindingImpl extends ActivityPaperDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Here slot 1 holds the large image and slot 2 the back button, so the casts below read
        // bindings[3], [2] and [1] to match the base order.
        sViewsWithIds.put(R.id.ivWallpaperImg, 1);
        sViewsWithIds.put(R.id.ivWallpaperDetailBack, 2);
        sViewsWithIds.put(R.id.btSet, 3);
    }
    public long mDirtyFlags = -1L;

    public ActivityPaperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityPaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: btSet comes from slot 3 as a Button, ivWallpaperDetailBack from slot 2 and
        // ivWallpaperImg from slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag once the RelativeLayout's own tag has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags stays non-zero from construction until executeBindings runs, so this
            // returns true right after inflation.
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
