package com.torvato.lib_jtkj_common.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model shared by the screens: the bound click callbacks post a type, and the screen
 * observes it to decide what to do.
 */
public class BaseViewModel extends ViewModel {

    private final MutableLiveData<Integer> currentType = new MutableLiveData<>();

    public LiveData<Integer> getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int type) {
        currentType.setValue(type);
    }
}
