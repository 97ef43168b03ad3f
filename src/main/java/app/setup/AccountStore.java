/*
 * Reads saved account details from the private AccountSetupPref preferences file into an Account,
 * and can erase that file. getInstance returns one shared instance, but every constructor call,
 * through getInstance or directly, overwrites the static appContext that getAccount and
 * clearAccountSetup both use.
 */
package app.setup;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalririx.vcec.model.authmodel.Account;

public final class AccountStore {
    public static Context appContext;
    public static AccountStore instance;
    public SharedPreferences preferences;

    public AccountStore(Context context) {
        appContext = context;
    }

    public final Account getAccount() {
        // The preferences are fetched again on every call. Any key never written reads as an empty
        // string, so a fresh install yields an Account of ten empty values.
        this.preferences = appContext.getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE);
        return new Account(
                this.preferences.getString("name", ""),
                this.preferences.getString("email", ""),
                this.preferences.getString("contact", ""),
                this.preferences.getString("type", ""),
                this.preferences.getString("profile_verified", ""),
                this.preferences.getString("verification", ""),
                this.preferences.getString("verification_through", ""),
                this.preferences.getString("teacherID", ""),
                this.preferences.getString("studentID", ""),
                this.preferences.getString("referall_code", ""));
    }

    public static void clearAccountSetup() {
        SharedPreferences.Editor edit = appContext.getSharedPreferences("AccountSetupPref", Context.MODE_PRIVATE).edit();
        edit.clear();
        // commit writes synchronously, so the file is already empty when this returns.
        edit.commit();
    }

    public static synchronized AccountStore getInstance(Context context) {
        AccountStore accountStore;
        synchronized (AccountStore.class) {
            if (instance == null) {
                instance = new AccountStore(context);
            }
            accountStore = instance;
        }
        return accountStore;
    }
}
