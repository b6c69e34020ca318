/*
 * Gives typed access to the paper detail screen's set button, back image and main image through
 * final fields filled by ActivityPaperDetailBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaperDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btSet;
    @NonNull
    public final ImageView ivWallpaperDetailBack;
    @NonNull
    public final ImageView ivWallpaperImg;

    /**
     * The constructor order is button first, which differs from the Impl's slot numbers: the
     * button is slot 3.
     */
    public ActivityPaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btSet
        , ImageView ivWallpaperDetailBack
        , ImageView ivWallpaperImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSet = btSet;
        this.ivWallpaperDetailBack = ivWallpaperDetailBack;
        this.ivWallpaperImg = ivWallpaperImg;
    }

}
