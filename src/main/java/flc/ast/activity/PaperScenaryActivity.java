/*
 * Lists scenery wallpapers in a three-column grid, reading the same child tag list as the dynamic
 * screen but loading the tag at index 1. initData fetches the tags into listPaper and requests
 * that tag's resources nine per page; pull-to-refresh reloads page 1 and load-more requests the
 * next page once the tag is known. Tapping an item hands it to PaperDetailActivity through its
 * static field without setting its extra.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import callback.TagListCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenberen.bzko.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeWallpaperAdapter;
import flc.ast.databinding.ActivityPaperScenaryBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class PaperScenaryActivity extends BaseAc<ActivityPaperScenaryBinding> {

    private HomeWallpaperAdapter wallpaperAdapter;
    private List<StkTagResBean> listPaper = new ArrayList<>();
    /**
     * Delay in milliseconds passed to finishRefresh and finishLoadMore before the indicator
     * closes.
     */
    private int refreshTime = 200;
    /**
     * Page number of the latest request, starting at 1; getData reads it to build the request and
     * again when the answer arrives.
     */
    private int page = 1;
    /**
     * Index 1 needs at least two child tags; a shorter answer is skipped.
     */
    private int type = 1;

    /**
     * Runs once from initData; listPaper is filled only when the answer has more than type
     * entries, and the first page of that tag's resources is then requested.
     */
    private void getScenaryData() {
        String url = "http://api.tagserver.example/api/tag/getChildTagList/XjSyz7LSdHw";
        Map<String, Object> param = StkResApi.createParamMap(0, 3);
        StkResApi.getChildTagList(this, url, param, true, new TagListCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object res) {
                List<StkTagResBean> list = (List<StkTagResBean>) res;
                if (success && list != null) {
                    if (list.size() > type) {
                        listPaper.addAll(list);
                        getData(listPaper.get(type).getHashid());
                    }
                }
            }
        });
    }

    private void getData(String hashId) {
        String url = "http://api.tagserver.example/api/tag/getTagResourceList/" + hashId;
        Map<String, Object> param = StkResApi.createParamMap(page, 9);
        StkResApi.getTagResourceList(this, url, param, false, new TagListCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object res) {
                // Because page is read here when the answer arrives, the replace-or-append choice
                // follows the current page value.
                List<StkResBean> list = (List<StkResBean>) res;
                if (success) {
                    // Page 1 replaces the grid, a later page appends; on failure the items stay.
                    if (page == 1) {
                        wallpaperAdapter.setList(list);
                    } else {
                        wallpaperAdapter.addData(list);
                    }
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_paper_scenary;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());

        wallpaperAdapter = new HomeWallpaperAdapter();
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.recyclerView.setAdapter(wallpaperAdapter);
        wallpaperAdapter.setOnItemClickListener(this);
        // Both handlers do nothing until listPaper holds the tag at index type.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances only when a request is sent, so pulling up before the tag list
                // arrives does not skip page 2.
                if (listPaper.size() > type) {
                    page++;
                    getData(listPaper.get(type).getHashid());
                }
                // The indicator closes after refreshTime regardless of whether getData was called
                // or has answered.
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                if (listPaper.size() > type) {
                    getData(listPaper.get(type).getHashid());
                }
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });

    }

    @Override
    public void initData() {
        getScenaryData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The extra is left as received, so PaperDetailActivity takes its still-image path unless
        // that extra already equals the paper_dynamic resource id.
        PaperDetailActivity.wallpaperBean = wallpaperAdapter.getItem(position);
        startActivity(PaperDetailActivity.class);
    }
}
