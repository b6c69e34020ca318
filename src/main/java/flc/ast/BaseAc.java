/*
 * Base activity for data-bound screens. onCreate(Bundle) asks the subclass's onCreate() for a
 * layout id and binds it with DataBindingUtil. It then calls initView and initData, in that order.
 * Views a subclass registers with this activity as listener reach onClickCallback or
 * onItemClickCallback, which do nothing unless overridden. One progress dialog is created on first
 * use and reused by later show and dismiss calls.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the app's screens: binds the layout that onCreate() names, then runs initView and
 * initData. Clicks and list item clicks of the views it is set on arrive in the two callbacks.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends ComponentActivity
        implements View.OnClickListener, OnItemClickListener {
    protected T mDataBinding;
    protected Context mContext;
    private ProgressDialog dialog;

    /** The layout of the screen. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // mContext and mDataBinding must be set before initView runs, because subclasses reach
        // their views through mDataBinding there.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Does nothing by default. Subclasses override it to react to the views they passed this
     * activity to as click listener.
     */
    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void showDialog(String message) {
        // The dialog is built once and cannot be cancelled by the user. Later calls only change
        // the message and show it again, so repeated calls never stack dialogs.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCancelable(false);
        }
        dialog.setMessage(message);
        dialog.show();
    }

    public void dismissDialog() {
        // Calling this before any showDialog does nothing, because no dialog exists yet.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
