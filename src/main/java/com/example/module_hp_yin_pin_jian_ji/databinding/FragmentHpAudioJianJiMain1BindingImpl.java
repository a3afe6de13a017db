/*
 * Wires seven clickable LinearLayouts to one view model. Each entry gets a listener built with
 * this binding and a fixed number from 1 to 7, and _internalCallbackOnClick passes its sourceId to
 * the model's setCurrentType. The listeners are attached in the first binding pass, which
 * invalidateAll at the end of the constructor schedules through dirty bit 0x2. setData sets only
 * 0x1, so replacing the model never reattaches them, yet taps reach the new model because the
 * handler reads mData when the tap happens.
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

public class FragmentHpAudioJianJiMain1BindingImpl extends FragmentHpAudioJianJiMain1Binding  implements com.example.module_hp_yin_pin_jian_ji.generated.callback.OnClickListener.Listener{

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the size passed to mapBindings, 8, is the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The entries sit at slots 1 and 3 to 7; slot 2 is held by the base class as wlBtn.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener is numbered to match the slot of the entry it goes on in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHpAudioJianJiMain1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With an empty id table, all eight slots are found by mapBindings without id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHpAudioJianJiMain1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the only view passed up, becoming wlBtn; the 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each setTag(null) clears the tag mapBindings matched on, leaving the entries untagged
        // afterwards.
        this.wlBtn.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.module_hp_yin_pin_jian_ji.generated.callback.OnClickListener(this, 1);
        // Each wraps this binding as its Listener, so every tap ends in _internalCallbackOnClick
        // with that listener's number.
        mCallback2 = new com.example.module_hp_yin_pin_jian_ji.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.example.module_hp_yin_pin_jian_ji.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.example.module_hp_yin_pin_jian_ji.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.example.module_hp_yin_pin_jian_ji.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.example.module_hp_yin_pin_jian_ji.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.example.module_hp_yin_pin_jian_ji.generated.callback.OnClickListener(this, 7);
        // Comes after all seven listeners exist, so the pass it requests attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that makes executeBindings attach the listeners; assigning it
                // also drops any pending 0x1.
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
            // A non-BaseViewModel under BR.data throws ClassCastException here.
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
            // Sets only 0x1, which executeBindings does not act on, so the attached listeners stay
            // as they are.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.data are notified after mData is already replaced.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapped under the lock so that a concurrent setData re-flags the word for another
            // pass.
            mDirtyFlags = 0;
        }
        // Listeners are set only on the first bind or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // Slot order is kept here: wlBtn, at slot 2, gets the listener built with 2, and the
            // entry at slot n gets the one built with n.
            this.mboundView1.setOnClickListener(mCallback1);
            this.wlBtn.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each entry posts its own type; a click with null data does nothing.
        com.torvato.lib_jtkj_common.viewModel.BaseViewModel data = mData;
        // mData is read once into a local, so a setData(null) between the check and the call
        // cannot make the call dereference null.
        if (data != null) {
            // The view argument is unused. For example, a tap on the slot 5 entry, whose listener
            // was built with 5, calls setCurrentType(5) on the current model.
            data.setCurrentType(sourceId);
        }
    }
}
