/*
 * Shows Video items with two row layouts, chosen by whether the position is even or odd. Each row
 * shows the title, an image loaded with Glide, and a one-character tag that cycles through four
 * values by position.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.Video;
import com.spsmyzjuus.eyzrrtqqhv.zjgvle.R;

public class Tab2Adapter2 extends BaseMultiItemQuickAdapter<Video, BaseViewHolder> {
    public Tab2Adapter2() {
        addItemType(Video.TYPE1, R.layout.tab2_item);
        addItemType(Video.TYPE2, R.layout.tab2_item2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Video item) {
        helper.setText(R.id.tv1, item.getTitle());
        Glide.with(getContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.iv1));
        String type = "";
        // Position 5 gives 5 % 4 = 1, so the tag is "学". A negative position gives a negative
        // remainder, which falls to default, so tv2 keeps whatever text the recycled view had.
        switch (getItemPosition(item) % 4) {
            case 0:
                type = "科";
                break;
            case 1:
                type = "学";
                break;
            case 2:
                type = "知";
                break;
            case 3:
                type = "识";
                break;
            default:
                return;
        }
        helper.setText(R.id.tv2, type);

    }

    @Override
    protected int getDefItemViewType(int position) {
        // Even positions give 0 and odd positions give 1; for example, position 3 uses the layout
        // registered under 1.
        return position % 2;
    }
}
