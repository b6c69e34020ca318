/*
 * Shows avatar images from a remote resource API in a three-column grid with six tabs. initData
 * fetches a list of tags once. The selected tab index, type, picks one tag, and that tag's hashid
 * names the resource list to page through. Tab taps, pull-to-refresh and load-more all reset or
 * advance the shared page counter and then call getData, whose reply either replaces or appends
 * grid items. Tapping an item hands it to AvatarDetailActivity through a static field and then
 * starts that activity.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import callback.TagListCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenberen.bzko.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.activity.AvatarDetailActivity;
import flc.ast.adapter.AvatarAdapter;
import flc.ast.databinding.FragmentAvatarBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class AvatarFragment extends BaseNoModelFragment<FragmentAvatarBinding> {

    /**
     * Created in initView; every getData reply writes into it, so initView must run before any
     * reply arrives.
     */
    private AvatarAdapter avatarAdapter;
    /**
     * Index of the selected tab, 0 to 5. It starts at 0, so the first tag loads before any tab is
     * tapped.
     */
    private int type;
    /**
     * One-based page number used by every load. The same field is read when a request is built and
     * again when its reply arrives.
     */
    private int page = 1;

    /**
     * Filled once by getAvatarData; type indexes into it, so tabs and pull actions load nothing
     * until it holds type + 1 tags.
     */
    private List<StkTagResBean> listAvatar = new ArrayList<>();
    /**
     * Delay in milliseconds passed to finishLoadMore and finishRefresh, so the spinner closes
     * after it whether or not the request has answered.
     */
    private int refreshTime = 200;

    /**
     * Puts all six tab labels in the unselected colour and hides their indicators; each tab case
     * then highlights its own pair.
     */
    private void clearSelection() {
        mDataBinding.tvType1.setTextColor(Color.parseColor("#80181818"));
        mDataBinding.indicator1.setVisibility(View.GONE);
        mDataBinding.tvType2.setTextColor(Color.parseColor("#80181818"));
        mDataBinding.indicator2.setVisibility(View.GONE);
        mDataBinding.tvType3.setTextColor(Color.parseColor("#80181818"));
        mDataBinding.indicator3.setVisibility(View.GONE);
        mDataBinding.tvType4.setTextColor(Color.parseColor("#80181818"));
        mDataBinding.indicator4.setVisibility(View.GONE);
        mDataBinding.tvType5.setTextColor(Color.parseColor("#80181818"));
        mDataBinding.indicator5.setVisibility(View.GONE);
        mDataBinding.tvType6.setTextColor(Color.parseColor("#80181818"));
        mDataBinding.indicator6.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        getAvatarData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance()
            .statEvent1(getActivity(), mDataBinding.statContainer);
        // All six tabs go to onClickCallback, which tells them apart by view id.
        mDataBinding.tvType1.setOnClickListener(this);
        mDataBinding.tvType2.setOnClickListener(this);
        mDataBinding.tvType3.setOnClickListener(this);
        mDataBinding.tvType4.setOnClickListener(this);
        mDataBinding.tvType5.setOnClickListener(this);
        mDataBinding.tvType6.setOnClickListener(this);

        mDataBinding.rvAvatar.setLayoutManager(new GridLayoutManager(mContext, 3));
        avatarAdapter = new AvatarAdapter();
        mDataBinding.rvAvatar.setAdapter(avatarAdapter);
        // Item taps go to onItemClickCallback.
        avatarAdapter.setOnItemClickListener(this);

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // page is the page getData asks for; its callback replaces the grid items for page 1 and
        // appends them for any other.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Until the tag list has arrived, or when it holds fewer than type + 1 tags,
                // nothing is requested and page is left as is. For example, with 4 tags and type
                // 5, the check 4 > 5 fails.
                if (listAvatar.size() > type) {
                    // Advances before the request so the next page is fetched and appended, e.g.
                    // page 1 becomes 2.
                    page ++;
                    getData(listAvatar.get(type).getHashid());
                }
                // Called whether or not a request was made, so the footer always closes.
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            // refresh
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so the reply replaces the grid instead of appending to
                // it.
                page = 1;
                if (listAvatar.size() > type) {
                    getData(listAvatar.get(type).getHashid());
                }
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    /**
     * Loads the tag list, then the resources of the tab's tag (the first until a tab is tapped); on
     * failure or an empty result the list stays empty and nothing else is requested.
     */
    private void getAvatarData() {
        StkResApi.getChildTagList(this,"http://resapi.example/api/tag/getChildTagList/VyTqi9lpAqV",
        StkResApi.createParamMap(0, 3), true, new TagListCallback() {
            @Override
            public void onResult(boolean success, String errStr, @Nullable Object obj) {
                // obj is cast to a tag list without a check.
                List<StkTagResBean> data = (List<StkTagResBean>) obj;
                // On failure or an empty list, listAvatar stays empty and no resource request
                // follows.
                if (success && data != null && data.size() > 0) {
                    // Server order decides which tag each tab index maps to.
                    listAvatar.addAll(data);
                    // Uses the current type, so a tab tapped before this reply arrived is the one
                    // that loads.
                    if (listAvatar.size() > type) {
                        getData(listAvatar.get(type).getHashid());
                    }
                }
            }
        });
    }

    /**
     * Asks for 12 items of the current page. The callback reads page again at reply time to choose
     * between replacing and appending.
     */
    private void getData(String hashid) {
        StkResApi.getTagResourceList(this,"http://resapi.example/api/tag/getTagResourceList/" + hashid,
        StkResApi.createParamMap(page, 12), false, new TagListCallback() {
            @Override
            public void onResult(boolean success, String errStr, @Nullable Object obj) {
                List data = (List) obj;
                // A failed or empty page leaves the grid as it is.
                if (success && data != null && data.size() > 0) {
                    if(page == 1) {
                        // setList swaps out the whole list; addData below appends after the
                        // existing items.
                        avatarAdapter.setList(data);
                    }else {
                        avatarAdapter.addData(data);
                    }
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        // Each case follows the same steps: highlight its tab, reset page, set type, then load
        // that tag if it exists.
        switch (v.getId()) {
            case R.id.tvType1:
                clearSelection();
                mDataBinding.tvType1.setTextColor(Color.BLACK);
                mDataBinding.indicator1.setVisibility(View.VISIBLE);
                // Reset before getData so the new tab's first page replaces the previous tab's
                // items.
                page = 1;
                type = 0;
                if (listAvatar.size() > type) {
                    getData(listAvatar.get(type).getHashid());
                }
                break;
            case R.id.tvType2:
                clearSelection();
                mDataBinding.tvType2.setTextColor(Color.BLACK);
                mDataBinding.indicator2.setVisibility(View.VISIBLE);
                page = 1;
                type = 1;
                if (listAvatar.size() > type) {
                    getData(listAvatar.get(type).getHashid());
                }
                break;
            case R.id.tvType3:
                clearSelection();
                mDataBinding.tvType3.setTextColor(Color.BLACK);
                mDataBinding.indicator3.setVisibility(View.VISIBLE);
                page = 1;
                type = 2;
                if (listAvatar.size() > type) {
                    getData(listAvatar.get(type).getHashid());
                }
                break;
            case R.id.tvType4:
                clearSelection();
                mDataBinding.tvType4.setTextColor(Color.BLACK);
                mDataBinding.indicator4.setVisibility(View.VISIBLE);
                page = 1;
                type = 3;
                if (listAvatar.size() > type) {
                    getData(listAvatar.get(type).getHashid());
                }
                break;
            case R.id.tvType5:
                clearSelection();
                mDataBinding.tvType5.setTextColor(Color.BLACK);
                mDataBinding.indicator5.setVisibility(View.VISIBLE);
                page = 1;
                type = 4;
                if (listAvatar.size() > type) {
                    getData(listAvatar.get(type).getHashid());
                }
                break;
            case R.id.tvType6:
                clearSelection();
                mDataBinding.tvType6.setTextColor(Color.BLACK);
                mDataBinding.indicator6.setVisibility(View.VISIBLE);
                page = 1;
                type = 5;
                if (listAvatar.size() > type) {
                    getData(listAvatar.get(type).getHashid());
                }
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_avatar;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The static field is how the tapped item reaches the detail screen, so it must be set
        // before the activity starts.
        AvatarDetailActivity.avatarBean = avatarAdapter.getItem(position);
        startActivity(AvatarDetailActivity.class);
    }

}
