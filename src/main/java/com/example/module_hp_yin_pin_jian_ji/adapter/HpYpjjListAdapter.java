/*
 * Binds FwAudioFileModel rows with name, date, size and duration to item_hp_ypjj_list_list. Unlike
 * the two other file-list adapters here, it registers no child click views, so its rows have no
 * tappable remove view.
 */
package com.example.module_hp_yin_pin_jian_ji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.entity.FwAudioFileModel;

public class HpYpjjListAdapter extends BaseQuickAdapter<FwAudioFileModel, BaseViewHolder> {

    public HpYpjjListAdapter() {
        super(R.layout.item_hp_ypjj_list_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, FwAudioFileModel item) {
        baseViewHolder.setText(R.id.name,item.getFileName());
        baseViewHolder.setText(R.id.dateTime,item.getDateTime());
        baseViewHolder.setText(R.id.fileSize,item.getFileSize());
        baseViewHolder.setText(R.id.audioDuration,item.getAudioDuration());
    }
}
