package base;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base screen of the app: the AppCompat activity that the screens, and the adapters that take
 * their screen as a context, share. It gives the screens their network check and its message,
 * under the names each screen calls.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * True when the device has a connected network.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void showNetworkError() {
        Toast.makeText(getApplicationContext(), "Your connection is lost.", Toast.LENGTH_LONG).show();
    }

    public boolean isReady() {
        return isNetworkAvailable();
    }

    public void showNotReady() {
        showNetworkError();
    }

    public boolean isAvailable() {
        return isNetworkAvailable();
    }

    public void showUnavailable() {
        showNetworkError();
    }
}
