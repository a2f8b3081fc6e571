/*
 * Binds each SearchMapBean to an item_mapsearchpoi row with name, address and check mark, hiding
 * the address view when the address is null or empty.
 */
package uni.UNI6E20F6C.ui.upload.map;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import uni.UNI6E20F6C.R;

/**
 * Like MapSearchAdapter, but rows without an address collapse.
 */
public class MapSearchPoiAdapter extends BaseQuickAdapter<SearchMapBean, BaseViewHolder> {



    public MapSearchPoiAdapter() {
        super(R.layout.item_mapsearchpoi);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMapBean item) {

        // The false case restores visibility, so recycled rows show the next address.
        helper
                .setText(R.id.addressTV, item.getAddress())
                .setText(R.id.nameTV,item.getName())
                .setGone(R.id.addressTV, TextUtils.isEmpty(item.getAddress()))
                .setVisible(R.id.gouIV, item.isSelect());

    }
}
