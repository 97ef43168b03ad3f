/*
 * Setup reply that reads success, data and account_id through explicit @SerializedName keys, so
 * renaming a field leaves its JSON binding intact.
 */
package com.zalririx.vcec.model.authmodel;

import com.google.gson.annotations.SerializedName;

public class AccountSetupModel {
    @SerializedName("success")
    private String success;

    @SerializedName("data")
    private String data;

    @SerializedName("account_id")
    private String account_id;

    public String getSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }

    public String getAccount_id() {
        return account_id;
    }
}
