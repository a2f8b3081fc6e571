/*
 * Binds each SearchMapBean to an item_mapsearch row with its name, address and a check mark shown
 * only for selected beans.
 */
package uni.UNI6E20F6C.ui.upload.map;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import uni.UNI6E20F6C.R;

/**
 * List of search results; the check mark shows the selected entry.
 */
public class MapSearchAdapter extends BaseQuickAdapter<SearchMapBean, BaseViewHolder> {



    public MapSearchAdapter() {
        super(R.layout.item_mapsearch);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMapBean item) {

        // Selection lives in the beans, so changes show only after setList.
        helper
                .setText(R.id.addressTV, item.getAddress())
                .setText(R.id.nameTV,item.getName())
                .setVisible(R.id.gouIV, item.isSelect());

    }
}
