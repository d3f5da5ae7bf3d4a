package com.base.common.viewmodel;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.base.common.model.http.err.ApiException;
import com.base.common.netBeanPackage.LiveDataWrapper;

/**
 * Observer of a LiveData filled by BaseViewModel.send: a response goes to onSuccess, a failure to
 * onError, which by default only logs it.
 */
public abstract class BaseViewObserver<T extends LiveDataWrapper<?>> implements Observer<T> {

    private static final String TAG = "BaseViewObserver";

    @Override
    public void onChanged(T wrapper) {
        // wrapper must not be null, because its status is read here. Statuses other than these
        // three are ignored.
        switch (wrapper.status) {
            case SUCCESS:
                onSuccess(wrapper);
                break;
            case ERROR:
            // APP_ERROR and ERROR are handled alike: both pass wrapper.error to onError.
            case APP_ERROR:
                onError(wrapper.error);
                break;
            default:
                break;
        }
    }

    public abstract void onSuccess(T data);

    public void onError(ApiException e) {
        Log.e(TAG, "onError: " + e);
    }
}
