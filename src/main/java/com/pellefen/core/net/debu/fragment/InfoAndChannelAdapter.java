/*
 * Binds each Pair row from DebugAndChannelInfoFragment into the item layout. A first value of
 * "DEBUG-HEADER" shows only infoTitle, on gray; any other pair shows startText and contentText, on
 * white. Every bind sets both the visibility and the background because item views are recycled.
 */
package com.pellefen.core.net.debu.fragment;

import android.graphics.Color;
import android.util.Pair;
import android.view.View;

import com.pellefen.core.R;
import com.pellefen.core.databinding.InfoAndChannelItemLayoutBinding;
import com.pellefen.core.ext.BaseBindingQuickAdapter;

class InfoAndChannelAdapter extends BaseBindingQuickAdapter<Pair<String, String>, InfoAndChannelItemLayoutBinding> {

    public InfoAndChannelAdapter() {
        super(InfoAndChannelItemLayoutBinding::inflate, R.layout.info_and_channel_item_layout);
    }

    @Override
    public void viewBindingConvert(BaseBindingQuickAdapter.BaseBindingHolder holder, InfoAndChannelItemLayoutBinding vb, Pair<String, String> item) {
        int visibility = "DEBUG-HEADER".equals(item.first) ? View.GONE : View.VISIBLE;
        vb.startText.setVisibility(visibility);
        vb.contentText.setVisibility(visibility);
        // infoTitle always takes the opposite visibility to the label/value texts, so only one
        // style is ever visible.
        vb.infoTitle.setVisibility(visibility != View.GONE ? View.GONE : View.VISIBLE);
        if ("DEBUG-HEADER".equals(item.first)) {
            vb.getRoot().setBackgroundColor(Color.GRAY);
            vb.infoTitle.setText(item.second);
        } else {
            vb.getRoot().setBackgroundColor(Color.WHITE);
            vb.startText.setText(item.first);
            vb.contentText.setText(item.second);
        }
    }
}
