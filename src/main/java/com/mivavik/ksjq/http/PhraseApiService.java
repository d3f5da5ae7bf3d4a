/*
 * Declares one Retrofit DELETE that removes the account for the given uid.
 */
package com.mivavik.ksjq.http;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Query;

public interface PhraseApiService {
    @DELETE("/api/v1/wechat_user/delete")
    Observable<BaseApiResponse> deleteAccount(@Query("uid")int uid);
}
