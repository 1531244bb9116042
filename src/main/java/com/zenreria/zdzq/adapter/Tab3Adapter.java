/*
 * Fills a tab3_item1 row from a ClModel health record, using its type code: 1 heart rate, 2 blood
 * pressure, 3 blood oxygen, 4 vision, 5 lung capacity. Types 2 and 4 show two values with the tip
 * labels visible and return early. Types 1, 3 and 5 show a single value and fall through to hide
 * the tips. Any other type returns after setting only tv1 and tv5.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.ClModel;
import com.spsmyzjuus.eyzrrtqqhv.zjgvle.R;

public class Tab3Adapter extends BaseQuickAdapter<ClModel, BaseViewHolder> {
    public Tab3Adapter() {
        super(R.layout.tab3_item1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClModel item) {
        helper.setText(R.id.tv1, item.time1);
        helper.setText(R.id.tv5, "记录时间：" + item.time2);
        switch (item.type) {
            case 1: {
                helper.setText(R.id.tv2, "心率");
                helper.setText(R.id.tv3, "平均心率");
                // Joining with "" passes a string, which keeps the call on the text overload of
                // setText; an int argument would pick the overload that takes a string resource
                // id.
                helper.setText(R.id.tv4, item.xlaverage + "");
            }
            break;
            case 2: {
                helper.setText(R.id.tv2, "血压");
                helper.setText(R.id.tv3, "" + item.minxy);
                helper.setText(R.id.tv4, "" + item.maxxy);
                helper.setText(R.id.tvtip1, "舒张压:");
                helper.setText(R.id.tvtip2, "收缩压:");
                helper.setVisible(R.id.tvtip1, true);
                helper.setVisible(R.id.tvtip2, true);
                // Returning here skips the hiding at the end, so the two tip labels stay visible.
                return;
            }
            case 3: {
                helper.setText(R.id.tv2, "血氧");
                helper.setText(R.id.tv3, "血氧饱和度：");
                helper.setText(R.id.tv4, item.xy + "%");
            }
            break;
            case 4: {
                helper.setText(R.id.tv2, "视力");
                helper.setText(R.id.tv3, "" + item.leftsl);
                helper.setText(R.id.tv4, "" + item.rightsl);
                helper.setText(R.id.tvtip1, "左眼:");
                helper.setText(R.id.tvtip2, "右眼:");
                helper.setVisible(R.id.tvtip1, true);
                helper.setVisible(R.id.tvtip2, true);
                return;
            }
            case 5: {
                helper.setText(R.id.tv2, "肺活量");
                helper.setText(R.id.tv3, "肺活量:");
                helper.setText(R.id.tv4, item.fhl + "");
            }
            break;
            default:
                // An unknown type leaves tv2 to tv4 and the tips as the recycled view left them.
                return;
        }

        // Rows are recycled, so a view that last showed blood pressure or vision would keep its
        // tip labels visible unless they are hidden here.
        helper.setGone(R.id.tvtip1, true);
        helper.setGone(R.id.tvtip2, true);
    }
}
