/*
 * Runs a live search as the search box is edited. From three characters on, each change cancels
 * any outstanding request and sends the whole text to searchHomePageLive, with
 * SearchResultCallback handling the reply. Shorter text hides and empties the results list.
 */
package com.zalririx.vcec.activities;

import adapters.SearchResultAdapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.api.ApiClient;

import com.zalririx.vcec.model.SearchResultData;

import retrofit2.Call;

public final class SearchTextWatcher implements TextWatcher {

    public final MainActivity mainActivity;
    public final SearchResultAdapter adapter;
    /**
     * The request still in flight, if any, so the next edit can cancel it.
     */
    private Call<SearchResultData> pendingCall;

    public SearchTextWatcher(MainActivity mainActivity, SearchResultAdapter adapter) {
        this.mainActivity = mainActivity;
        this.adapter = adapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Cancelling keeps a slow reply for older text from overwriting newer results. Retrofit
        // reports a cancelled call through onFailure, which SearchResultCallback ignores.
        if (pendingCall != null) {
            pendingCall.cancel();
            pendingCall = null;
        }
        // For example, "ma" hides the list, while "mat" shows it and sends "mat".
        if (editable.length() >=3){
            mainActivity.searchResultsList.setVisibility(View.VISIBLE);
            Call<SearchResultData> call = ApiClient.getService().searchHomePageLive(editable.toString());
            pendingCall = call;
            call.enqueue(new SearchResultCallback(this));
        }else {
            mainActivity.searchResultsList.setVisibility(View.GONE);
            mainActivity.searchResults.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
