/*
 * Binds each coin purchase to a row: the book title and chapter on one line, the coins spent with
 * a minus sign, and the purchase time formatted to the minute.
 */
package com.obdelia.literature.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdelia.literature.R;
import com.obdelia.literature.bean.AudioCoinBuyRecordListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 购买记录列表: the audio book and chapter, the coins paid and when.
 */
public class AudioCoinBuyRecordAdapter extends BaseQuickAdapter<AudioCoinBuyRecordListBean, BaseViewHolder> {

    public AudioCoinBuyRecordAdapter(List<AudioCoinBuyRecordListBean> data) {
        super(R.layout.item_audio_buy_record, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AudioCoinBuyRecordListBean item) {
        // Title and subhead are joined by one space, e.g. "X" and "Y" give "X Y".
        holder.setText(R.id.tv_title_buy_record, item.getTitle() + " " + item.getSubhead());
        // The minus sign marks coins spent, e.g. price 30 shows as "-30听书币".
        holder.setText(R.id.tv_price_buy_record, "-" + item.getPrice() + "听书币");
        // create_time is treated as seconds and multiplied by 1000 into the milliseconds Date
        // expects, e.g. 90 becomes 90000. A new formatter is built for each row, and the output
        // drops seconds.
        holder.setText(R.id.tv_time_buy_record, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(item.getCreate_time() * 1000)));
    }
}
