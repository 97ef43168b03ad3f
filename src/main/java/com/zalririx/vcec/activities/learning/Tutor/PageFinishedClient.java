/*
 * WebView client whose page-finished callback does nothing; all other events keep WebViewClient's
 * default handling.
 */
package com.zalririx.vcec.activities.learning.Tutor;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageFinishedClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
    }
}
