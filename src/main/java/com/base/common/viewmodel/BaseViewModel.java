package com.base.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.base.common.model.http.err.ApiException;
import com.base.common.netBeanPackage.LiveDataWrapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the screens' view models. send() runs a request off the main thread and delivers its
 * outcome on the main thread as a LiveDataWrapper. A request runs to its end even when the view
 * model is cleared first (a dialog saves its result after dismissing itself); only observers whose
 * owner is gone miss the outcome.
 */
public class BaseViewModel extends AndroidViewModel {

    private LifecycleOwner owner;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    /**
     * The lifecycle the results of this view model's requests are observed with.
     */
    public void setOwner(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * Subscribes to request at once; the returned LiveData receives its response, or the failure
     * as an ApiException.
     */
    public <T> MutableLiveData<LiveDataWrapper<T>> send(Observable<T> request) {
        // Each call gets a new LiveData, so only observers of the returned object see this
        // request's outcome. It keeps the last value, so a late observer still receives it.
        MutableLiveData<LiveDataWrapper<T>> liveData = new MutableLiveData<>();
        // The request runs on an io thread. Delivery switches to the main thread because setValue
        // may only be called there.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> liveData.setValue(LiveDataWrapper.success(data)),
                        throwable -> liveData.setValue(LiveDataWrapper.error(new ApiException(throwable))));
        return liveData;
    }
}
