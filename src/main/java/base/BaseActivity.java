package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base screen of the app: the AppCompat activity that the screens, and the adapters that take
 * their screen as a context, share.
 */
public class BaseActivity extends AppCompatActivity {
}
