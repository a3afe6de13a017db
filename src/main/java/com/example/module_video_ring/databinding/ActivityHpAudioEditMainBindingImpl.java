/*
 * Fills the abstract binding for activity_hp_audio_edit_main and wires six click targets to the
 * view model. The constructor collects views into a 28-slot array, stores them in fields, and
 * creates six click callbacks numbered 1 to 6, all routed back to _internalCallbackOnClick. It
 * then calls invalidateAll. Pending work sits in mDirtyFlags: bit 0x1 marks a new model from
 * setData, and bit 0x2 marks a full rebind. executeBindings attaches the listeners only when 0x2
 * is set. Each click reads mData at that moment and calls setCurrentType with a fixed number, so
 * swapping the model needs no re-attachment.
 */
package com.example.module_video_ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_video_ring.BR;
import com.example.module_video_ring.R;

/**
 * Implementing Listener lets each callback object call back into _internalCallbackOnClick with its
 * own id.
 */
public class ActivityHpAudioEditMainBindingImpl extends ActivityHpAudioEditMainBinding implements com.example.module_video_ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 7 to 27. The
        // constructor reads slots 0 to 6 as the root, mboundView1 to mboundView5 and
        // hpYpjjPingJieSave.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 7);
        sViewsWithIds.put(R.id.customs_tb_title, 8);
        sViewsWithIds.put(R.id.audio_name, 9);
        sViewsWithIds.put(R.id.wavesfv, 10);
        sViewsWithIds.put(R.id.waveview, 11);
        sViewsWithIds.put(R.id.bar2, 12);
        sViewsWithIds.put(R.id.textView1, 13);
        sViewsWithIds.put(R.id.button1, 14);
        sViewsWithIds.put(R.id.button2, 15);
        sViewsWithIds.put(R.id.button3, 16);
        sViewsWithIds.put(R.id.sakker, 17);
        sViewsWithIds.put(R.id.itemtx, 18);
        sViewsWithIds.put(R.id.textView6, 19);
        sViewsWithIds.put(R.id.seekbar2, 20);
        sViewsWithIds.put(R.id.toed1, 21);
        sViewsWithIds.put(R.id.textView4, 22);
        sViewsWithIds.put(R.id.toed2, 23);
        sViewsWithIds.put(R.id.catere, 24);
        sViewsWithIds.put(R.id.bannerContainer, 25);
        sViewsWithIds.put(R.id.icon1_bt_iv, 26);
        sViewsWithIds.put(R.id.icon2_bt_iv, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHpAudioEditMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indices 0 to 27, matching the highest index, 27, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityHpAudioEditMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which fits
        // onFieldChange returning false. Each slot feeds its field, for example slot 9, registered
        // for R.id.audio_name, becomes audioName.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[25]
            , (com.example.module_audio_edit.view.RangeSeekBar2) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.SeekBar) bindings[17]
            , (com.jaygoo.widget.RangeSeekBar) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (com.example.module_audio_edit.view.WaveSurfaceView) bindings[10]
            , (com.example.module_audio_edit.view.WaveformView) bindings[11]
            );
        // Clears the tags these views carried in the layout, now that they have been placed in the
        // bindings array.
        this.LinearLayout1.setTag(null);
        this.hpYpjjPingJieSave.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so a later lookup or bind on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.example.module_video_ring.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.example.module_video_ring.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.example.module_video_ring.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.example.module_video_ring.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.example.module_video_ring.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.example.module_video_ring.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 and requests a rebind, so the first executeBindings pass attaches all six
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds the lock on this object.
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with 0x2, which alone covers all
                // work executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after setData and before executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and a null value still counts as set. Any other id returns
        // false without changing anything.
        if (BR.data == variableId) {
            setData((com.torvato.lib_jtkj_common.viewModel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torvato.lib_jtkj_common.viewModel.BaseViewModel Data) {
        // The model is assigned before the rebind request, so click handlers read the new value as
        // soon as it is stored.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings do nothing. The listeners stay attached from the
            // first pass and read mData only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to property observers registered for BR.data.
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings to run on a later pass rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set while bindings run stay
        // pending for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvato.lib_jtkj_common.viewModel.BaseViewModel data = mData;
        // After invalidateAll, dirtyFlags is 0x2 and the listeners are set. After only setData,
        // 0x1 & 0x2 is 0, so nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {
            this.hpYpjjPingJieSave.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps callback ids to current types as follows: 1, 5 and 6 give 4, 2 gives 1, 3 gives 2,
        // and 4 gives 3. For example, tapping mboundView3, which carries callback 3, calls
        // setCurrentType(2). mboundView1, mboundView5 and hpYpjjPingJieSave all pass 4.
        switch(sourceId) {
            case 1: {
                com.torvato.lib_jtkj_common.viewModel.BaseViewModel data = mData;
                // A click made before setData, or after setData(null), does nothing.
                if (data != null) {
                    data.setCurrentType(4);
                }
                break;
            }
            case 2: {
                com.torvato.lib_jtkj_common.viewModel.BaseViewModel data = mData;
                if (data != null) {
                    data.setCurrentType(1);
                }
                break;
            }
            case 3: {
                com.torvato.lib_jtkj_common.viewModel.BaseViewModel data = mData;
                if (data != null) {
                    data.setCurrentType(2);
                }
                break;
            }
            case 4: {
                com.torvato.lib_jtkj_common.viewModel.BaseViewModel data = mData;
                if (data != null) {
                    data.setCurrentType(3);
                }
                break;
            }
            case 5: {
                com.torvato.lib_jtkj_common.viewModel.BaseViewModel data = mData;
                if (data != null) {
                    data.setCurrentType(4);
                }
                break;
            }
            case 6: {
                com.torvato.lib_jtkj_common.viewModel.BaseViewModel data = mData;
                if (data != null) {
                    data.setCurrentType(4);
                }
                break;
            }
        }
    }
}
