/*
 * Handles the overlay-permission result and keeps the layout id and provider class of the widget
 * to add. When permission is granted it starts WidgetAddCallback through RxUtil, which reads those
 * two fields; when it is denied it shows a toast.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenberen.bzko.R;

import stark.common.basic.utils.RxUtil;

public class WidgetPermissionCallback implements PermissionUtils.SimpleCallback {

    public final int layoutId;
    public final Class providerClass;

    public WidgetPermissionCallback(WidgetFragment fragment, int layoutId, Class providerCls) {
        this.layoutId = layoutId;
        this.providerClass = providerCls;
    }

    @Override
    public void onGranted() {
        RxUtil.create(new WidgetAddCallback(this));
    }
    @Override
    public void onDenied() {
        ToastUtils.showShort(R.string.permission_no_tips);
    }
}
