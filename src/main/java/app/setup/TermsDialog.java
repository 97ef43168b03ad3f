/*
 * Shows a consent dialog, built from a custom layout, whenever the Permissions preferences lack a
 * true TERMS_ACCEPTED flag. Both text links open the same web page through the caller's context.
 * Agree stores the flag and then asks MainActivity for storage permission; Decline stores nothing,
 * so the dialog returns on the next call.
 */
package app.setup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.MainActivity;

public final class TermsDialog {
    // Shows the data-use consent dialog until the user has agreed once.
    public static void showTermsIfNeeded(final Context context) {
        // Kept in the Permissions file rather than AccountSetupPref, so
        // AccountStore.clearAccountSetup leaves acceptance in place.
        final SharedPreferences sharedPreferences = context.getSharedPreferences("Permissions", Context.MODE_PRIVATE);
        // A missing key defaults to false, so a first run shows the dialog.
        if (!sharedPreferences.getBoolean("TERMS_ACCEPTED", false)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            LayoutInflater inflater = LayoutInflater.from(context);
            // With no parent given, the view is attached only through builder.setView.
            View customView = inflater.inflate(R.layout.custom_popup_layout, null);
            builder.setView(customView);

            TextView contentTextView = customView.findViewById(R.id.contentTextView);
            TextView privacyPolicyTextView = customView.findViewById(R.id.privacyPolicyTextView);
            TextView termsTextView = customView.findViewById(R.id.termsTextView);

            // Set styles
            contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            contentTextView.setText("[Example App] collects/transmits/syncs/stores photos, camera captures, and profile pictures to enable personalized profile creation, content analysis, and enhanced features. Your data may also be transmitted, synced, and stored to improve app performance and provide you with relevant ads from Google Analytics, Google Ads, and Facebook Ads.");

            privacyPolicyTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/public/privacy"));
                    context.startActivity(browserIntent);
                }
            });
            // The terms link opens the same address as the privacy link above.
            termsTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/public/privacy"));
                    context.startActivity(browserIntent);
                }
            });

            builder.setPositiveButton("Agree", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("TERMS_ACCEPTED", true);
                    // apply writes in the background, but the in-memory value changes at once, so
                    // a call right after this already sees true.
                    editor.apply();
                    // Reached only after the flag is stored; declining never requests storage
                    // permission.
                    MainActivity.requestStoragePermission(context);
                }
            });
            builder.setNegativeButton("Decline", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Nothing is saved here, so the next showTermsIfNeeded call builds the dialog
                    // again.
                    dialog.dismiss();
                }
            });

            // Show the dialog
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }
}
