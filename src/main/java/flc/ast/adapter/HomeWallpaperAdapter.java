/*
 * Has the same shape as AvatarAdapter but uses the item_home_wallpaper layout. It combines a
 * StkSingleSpanProvider with a view-type-1 provider that loads each StkResBean's thumbnail URL
 * into the item image.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenberen.bzko.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class HomeWallpaperAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HomeWallpaperAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new WallpaperItemProvider());
    }

    public class WallpaperItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_wallpaper;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // The cast assumes every item routed to view type 1 is a StkResBean; any other type
            // throws ClassCastException.
            StkResBean bean = (StkResBean) data;
            // Glide.with(itemView) ties the load to the item view's lifecycle. into() on a
            // recycled view drops that view's earlier request, so a reused row does not show the
            // previous thumbnail.
            Glide.with(helper.itemView).load(bean.getThumbUrl()).into(helper.getView(R.id.ivHomeWallpaperItemImg));
        }
    }
}
