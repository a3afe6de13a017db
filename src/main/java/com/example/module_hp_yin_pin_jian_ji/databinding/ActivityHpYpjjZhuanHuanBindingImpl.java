/*
 * Turns one scan of the root view into eight slots, casts them into the base fields and tracks a
 * BaseViewModel with two dirty bits. setData stores the model, ORs in 0x1, notifies BR.data
 * listeners and requests a rebind. invalidateAll replaces the word with 0x2. executeBindings
 * clears the word under the lock without updating any view, so the model is held only for getData
 * and property listeners.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_yin_pin_jian_ji.BR;
import com.example.module_hp_yin_pin_jian_ji.R;

public class ActivityHpYpjjZhuanHuanBindingImpl extends ActivityHpYpjjZhuanHuanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the size passed to mapBindings, 8, is the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 1);
        sViewsWithIds.put(R.id.customs_tb_title, 2);
        sViewsWithIds.put(R.id.hp_ypjj_ping_jie_rv, 3);
        sViewsWithIds.put(R.id.hp_ypjj_ping_jie_bt, 4);
        sViewsWithIds.put(R.id.hp_ypjj_ping_jie_save, 5);
        sViewsWithIds.put(R.id.bannerContainer, 6);
        sViewsWithIds.put(R.id.hp_ypjj_ge_shi_rv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHpYpjjZhuanHuanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven id'd views at 1 to 7, with the second list
        // last.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHpYpjjZhuanHuanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is passed third, as hpYpjjGeShiRv, and slot 3 fifth, as hpYpjjPingJieRv; both are
        // RecyclerViews, so mixing them up here would not fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 is dropped; the nonzero word still reports
                // pending bindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is known; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.data == variableId) {
            // A non-BaseViewModel passed under BR.data throws ClassCastException at this cast.
            setData((com.torvato.lib_jtkj_common.viewModel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torvato.lib_jtkj_common.viewModel.BaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a setData right after construction
            // does not drop that bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.data run with mData already updated.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock means a setData during the pass re-flags the word and causes
            // another pass.
            mDirtyFlags = 0;
        }
    }
}
