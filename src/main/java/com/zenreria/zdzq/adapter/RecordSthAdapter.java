/*
 * Fills each item_sth row from an SthModel: the status label reads "未完成" when state is "0" and
 * "已完成" for any other value, and the title, month, day and content fields are copied as they are.
 */
package com.zenreria.zdzq.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.SthModel;
import com.spsmyzjuus.eyzrrtqqhv.zjgvle.R;

public class RecordSthAdapter extends BaseQuickAdapter<SthModel, BaseViewHolder> {
    public RecordSthAdapter() {
        super(R.layout.item_sth);
    }

    @Override
    protected void convert(BaseViewHolder helper, SthModel item) {
        ((TextView) helper.getView(R.id.finish)).setText(item.getState().equals("0") ? "未完成" : "已完成");
        // The label above is also a registered click target in RecordSthActivity, where tapping it
        // marks the entry done.
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.month, item.getMonth());
        helper.setText(R.id.day, item.getDay());
        helper.setText(R.id.content, item.getContent());
    }
}
