package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spsmyzjuus.eyzrrtqqhv.zjgvle.R;

import util.DataProvider;

/**
 * Fixed list of strings taken from DataProvider.getTitles() when the adapter is built, each shown in an item_box
 * row.
 */
public class Tab2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Tab2Adapter() {
        super(R.layout.item_box, DataProvider.getTitles());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv1, item);
    }
}
