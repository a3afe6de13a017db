/*
 * Shows the output formats as grid cells. Each item is an index into HpFileUtil.geShi, and the
 * cell whose layout position equals the public position field gets the hp_ypjj_yuanjiao_4
 * background while every other cell gets hp_ypjj_yuanjiao_3.
 */
package com.example.module_hp_yin_pin_jian_ji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.util.HpFileUtil;

public class HpYpjjGeShiAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Starts at 0, so the first format is selected before any tap.
     */
    public int position = 0;

    public HpYpjjGeShiAdapter() {
        super(R.layout.item_hp_ypjj_ge_shi_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Integer i) {
        baseViewHolder.setText(R.id.name, HpFileUtil.geShi[i]);
        if (position == baseViewHolder.getLayoutPosition()) {
            baseViewHolder.setBackgroundResource(R.id.item_ge_shi_ll, R.drawable.hp_ypjj_yuanjiao_4);
        }else{
            baseViewHolder.setBackgroundResource(R.id.item_ge_shi_ll, R.drawable.hp_ypjj_yuanjiao_3);
        }
    }
}
