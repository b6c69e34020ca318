/*
 * Holds typed final references to the avatar detail screen's add button and its two image views,
 * so callers reach them without findViewById. ActivityAvatarDetailBindingImpl supplies these
 * views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAvatarDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btAdd;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivAvatarDetailBack;

    /**
     * _localFieldCount is the number of observed fields and is passed straight to ViewDataBinding;
     * the Impl class passes 0.
     */
    public ActivityAvatarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btAdd
        , ImageView ivAvatar
        , ImageView ivAvatarDetailBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdd = btAdd;
        this.ivAvatar = ivAvatar;
        this.ivAvatarDetailBack = ivAvatarDetailBack;
    }

}
