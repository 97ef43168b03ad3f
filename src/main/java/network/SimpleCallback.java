package network;

import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddProductTransfer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for a request whose answer is not used: both outcomes are ignored.
 */
public final class SimpleCallback implements Callback<TutorAddProductTransfer> {
    @Override
    public final void onResponse(Call<TutorAddProductTransfer> call, Response<TutorAddProductTransfer> response) {
    }

    @Override
    public final void onFailure(Call<TutorAddProductTransfer> call, Throwable t) {
    }
}
