/*
 * On a 2xx response whose success flag is "1", copies the returned products into the detail
 * screen's shared productItems. It then binds a new ProductAdapter, given the screen and that
 * list, to productList.
 */
package app.learning.callbacks;

import com.zalririx.vcec.activities.learning.CourseDetail;
import adapters.ProductAdapter;
import com.zalririx.vcec.model.Product;
import com.zalririx.vcec.model.ProductItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists products on the course detail screen, replacing detail.productItems on each successful
 * response.
 */
public final class CourseProductsCallback implements Callback<Product> {

    public final CourseDetail detail;

    public CourseProductsCallback(CourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(Call<Product> call, Response<Product> response) {
        if (response.isSuccessful()) {

            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<ProductItem> res = response.body().getData();

                // The list is replaced, not appended to, so each response shows only its own
                // products.
                detail.productItems.clear();
                detail.productItems.addAll(res);


                // An empty result hides nothing and sets no adapter, so productList keeps any
                // adapter it already had.
                if (detail.productItems != null && detail.productItems.size() > 0) {
                    ProductAdapter wca = new ProductAdapter(detail, detail.productItems);
                    detail.productList.setAdapter(wca);
                }

            }

        }
    }

    /**
     * Failed calls change no view.
     */
    @Override
    public void onFailure(Call<Product> call, Throwable t) {

    }
}
