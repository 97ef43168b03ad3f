package app.ecommerce.callback;

import ecommerce.adapters.SearchKeywordAdapter;

import com.zalririx.vcec.activities.ecommerce.EcommerceSearch;
import com.zalririx.vcec.model.ecommerce.SearchKeyword;
import com.zalririx.vcec.model.ecommerce.SearchKeywordItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the search screen's keyword list.
 */
public final class SearchKeywordCallback implements Callback<SearchKeyword> {
    public final EcommerceSearch search;

    @Override
    public void onResponse(Call<SearchKeyword> call, Response<SearchKeyword> response) {
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<SearchKeywordItem> data = response.body().getData();
                // The search screen's keywords list is refilled in place and is the list passed to
                // the adapter.
                search.keywords.clear();
                search.keywords.addAll(data);
                // The adapter is built only from the list. With no results, an empty adapter is
                // attached.
                if (search.keywords != null) {
                    SearchKeywordAdapter adapter = new SearchKeywordAdapter(search.keywords);
                    search.keywordList.setAdapter(adapter);
                }
            }
        }
    }

    public SearchKeywordCallback(EcommerceSearch search) {
        this.search = search;
    }

    @Override
    public void onFailure(Call<SearchKeyword> call, Throwable t) {
    }
}
