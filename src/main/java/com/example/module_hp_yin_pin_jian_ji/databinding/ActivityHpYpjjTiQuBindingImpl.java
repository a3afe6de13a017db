/*
 * Builds this layout's binding from one scan of the root view into twelve slots, one per view with
 * an id plus the root at slot 0, and passes each cast view up to the base constructor. With no
 * variables, invalidateAll sets the lone dirty bit 0x1 and requests a pass. executeBindings clears
 * that bit and touches no view.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_yin_pin_jian_ji.R;

public class ActivityHpYpjjTiQuBindingImpl extends ActivityHpYpjjTiQuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the size passed to mapBindings, 12, is the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 1);
        sViewsWithIds.put(R.id.customs_tb_title, 2);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_play_img, 3);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_name, 4);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_size, 5);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_seekBar, 6);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_time1, 7);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_time2, 8);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_play, 9);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_save, 10);
        sViewsWithIds.put(R.id.bannerContainer, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHpYpjjTiQuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11, with the banner container at the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHpYpjjTiQuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base's parameter order: slot 11 first as the FrameLayout, then slots
        // 2, 4, 9, 3, 10, 6, 5, 7 and 8, and finally slot 1 as the Toolbar.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The layout's root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is requested once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only bit; it stays set until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so callers never see a rejection.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the word to zero under the lock is the pass's only work.
            mDirtyFlags = 0;
        }
    }
}
