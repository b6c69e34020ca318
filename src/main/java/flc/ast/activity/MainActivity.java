/*
 * Launcher screen with two tab fragments in one container and five entries that open the wallpaper
 * list activities. initView makes this activity the click listener of seven views, and BaseAc
 * routes their clicks to onClickCallback. initData adds both fragments once and hides the widget
 * tab. After that, showTab only changes which fragment is visible and recolours the two tab
 * labels, so neither fragment is recreated on a switch.
 */
package flc.ast.activity;

import android.app.Fragment;
import android.graphics.Color;
import android.view.View;

import com.fenberen.bzko.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.AvatarFragment;
import flc.ast.fragment.WidgetFragment;

/**
 * 首页: the avatar and widget tabs, and the entries of the five wallpaper lists.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {
    /**
     * Both fragments are created with the activity and reused on every switch. showTab compares
     * against these references by identity to decide the tab colours.
     */
    private final Fragment avatarFragment = new AvatarFragment();
    private final Fragment widgetFragment = new WidgetFragment();

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mDataBinding.tvTabAvatar.setOnClickListener(this);
        mDataBinding.tvTabWidget.setOnClickListener(this);
        mDataBinding.tvAllAnimation.setOnClickListener(this);
        mDataBinding.tvAnimation.setOnClickListener(this);
        mDataBinding.tvScenary.setOnClickListener(this);
        mDataBinding.tvDynamic.setOnClickListener(this);
        mDataBinding.tvCartoon.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Both tabs are created at once, so the widget tab starts refreshing the added widgets.
        getFragmentManager().beginTransaction()
                .add(R.id.flContainer, avatarFragment)
                .add(R.id.flContainer, widgetFragment)
                .hide(widgetFragment)
                .commit();
    }

    @Override
    public void onClickCallback(View v) {
        // Tab ids switch fragments and the other five ids open an activity. Ids not listed are
        // ignored.
        switch (v.getId()) {
            case R.id.tvTabAvatar:
                showTab(avatarFragment, widgetFragment);
                break;
            case R.id.tvTabWidget:
                showTab(widgetFragment, avatarFragment);
                break;
            case R.id.tvAllAnimation:
                startActivity(PaperAllAnimationActivity.class);
                break;
            case R.id.tvAnimation:
                startActivity(PaperAnimationActivity.class);
                break;
            case R.id.tvScenary:
                startActivity(PaperScenaryActivity.class);
                break;
            case R.id.tvDynamic:
                startActivity(PaperDynamicActivity.class);
                break;
            case R.id.tvCartoon:
                startActivity(PaperCartoonActivity.class);
                break;
        }
    }

    private void showTab(Fragment shown, Fragment hidden) {
        // show and hide keep both fragments attached, so a tab keeps its state across switches.
        // Example: tapping tvTabWidget shows widgetFragment, turns tvTabWidget black and turns
        // tvTabAvatar gray.
        getFragmentManager().beginTransaction().show(shown).hide(hidden).commit();
        mDataBinding.tvTabAvatar.setTextColor(shown == avatarFragment ? Color.BLACK : Color.GRAY);
        mDataBinding.tvTabWidget.setTextColor(shown == widgetFragment ? Color.BLACK : Color.GRAY);
    }
}
