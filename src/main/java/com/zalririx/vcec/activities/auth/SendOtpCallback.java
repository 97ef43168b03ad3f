/*
 * Takes the result of the send-OTP request from Verify.sendOtp; neither a response nor a failure
 * changes any app state.
 */
package com.zalririx.vcec.activities.auth;

import com.zalririx.vcec.model.authmodel.SendOTPModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SendOtpCallback implements Callback<SendOTPModel> {
    @Override
    public final void onResponse(Call<SendOTPModel> call, Response<SendOTPModel> response) {
        response.isSuccessful();
    }

    @Override
    public final void onFailure(Call<SendOTPModel> call, Throwable t) {
    }
}
