/*
 * Handles the live-search reply started by SearchTextWatcher and reaches the activity, list view
 * and adapter through that watcher. A reply counts only when the HTTP call succeeded and the
 * body's success field equals "1", ignoring case. Any other reply, and every failure, leaves the
 * current results as they are.
 */
package com.zalririx.vcec.activities;

import com.zalririx.vcec.model.SearchResultData;
import com.zalririx.vcec.model.SearchResultDataModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SearchResultCallback implements Callback<SearchResultData> {
    public final SearchTextWatcher watcher;

    public SearchResultCallback(SearchTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public final void onResponse(Call<SearchResultData> call, Response<SearchResultData> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<SearchResultDataModel> result = response.body().getData();

            // Clearing before adding replaces the results rather than appending, so only the
            // latest reply's entries show.
            watcher.mainActivity.searchResults.clear();
            watcher.mainActivity.searchResults.addAll(result);
            // The adapter is attached once at least one result exists; an empty result only
            // tells it the list is now empty.
            if (watcher.mainActivity.searchResults!=null && watcher.mainActivity.searchResults.size()>0){
                watcher.mainActivity.searchResultsList.setAdapter(watcher.adapter);
            } else {
                watcher.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onFailure(Call<SearchResultData> call, Throwable t) {
    }
}
