/*
 * Shows a fixed web page in a WebView, with a progress bar that is hidden once the page finishes
 * loading. onCreateView configures the WebView settings, starts loading the address and installs a
 * WebViewClient whose onPageFinished hides the bar.
 */
package app.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.zalririx.vcec.R;

public class EnterpriseFragment extends Fragment {

    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_enterprice, container, false);

        webView = v.findViewById(R.id.webView);
        progressBar = v.findViewById(R.id.progressBar);

        WebSettings webSettings = webView.getSettings();

        // JavaScript, geolocation, multiple windows and plugins are switched on before loadUrl is
        // called; media autoplay without a user gesture is allowed a few lines later.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        webView.loadUrl("https://forms.example/to/enterprise");


        webView.setVerticalScrollBarEnabled(true);

        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageFinished(WebView view, String url) {
                // Runs again for each later page load in this WebView; nothing here shows the bar
                // again, so it simply stays hidden.
                progressBar.setVisibility(View.GONE);
            }
        });

        return v;

    }
}
