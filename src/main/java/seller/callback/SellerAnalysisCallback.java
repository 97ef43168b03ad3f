/*
 * Fills the order bar chart on the SellerAnalysis screen from the order report. On a reply whose
 * success is "1", the report rows replace analysisList and rebuild xLabels, yLabels and
 * analysisItems, one bar per row. A failed request is logged and shown as a short toast. A reply
 * with another success value, or with no rows, gives the chart no new data.
 */
package seller.callback;

import android.util.Log;
import android.widget.Toast;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerAnalysis;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderReport;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderReportData;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SellerAnalysisCallback implements Callback<SellerOrderReport> {
    public final SellerAnalysis analysis;

    public SellerAnalysisCallback(SellerAnalysis analysis) {
        this.analysis = analysis;
    }

    @Override
    public void onResponse(Call<SellerOrderReport> call, Response<SellerOrderReport> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<SellerOrderReportData> orderReportData = response.body().getData();
                // analysisList, xLabels, yLabels and analysisItems are all replaced on each
                // response.
                analysis.analysisList.clear();
                analysis.xLabels.clear();
                analysis.yLabels.clear();
                analysis.analysisItems.clear();
                analysis.analysisList.addAll(orderReportData);
                if (analysis.analysisList != null && analysis.analysisList.size() > 0) {
                    for (int i = 0; i < analysis.analysisList.size(); i++) {
                        String order = analysis.analysisList.get(i).getTotal_order();
                        String status = analysis.analysisList.get(i).getOrder_status();
                        Log.e("SellerHome", "order status" + status);
                        analysis.xLabels.add(order);
                        analysis.yLabels.add(status);
                        // Each row becomes a bar at x = its index, with height total_order parsed
                        // as an integer, so total_order must be a decimal integer string; for
                        // example, rows "3" and "5" give bars (0, 3) and (1, 5).
                        BarEntry chartEntry = new BarEntry(i, Integer.parseInt(order));
                        analysis.analysisItems.add(chartEntry);

                        // The data set is rebuilt from every entry collected so far on each pass,
                        // so the chart's data is replaced once per row and after the last pass
                        // holds all rows.
                        BarDataSet orderDataSet = new BarDataSet(analysis.analysisItems, "Total Order");
                        int color = analysis.getResources().getColor(R.color.colorPrimary);
                        orderDataSet.setColors(new ArrayList<Integer>());
                        // The single color in the list paints every bar in colorPrimary.
                        orderDataSet.getColors().add(color);
                        analysis.orderEntries = new ArrayList<>();
                        analysis.orderEntries.add(orderDataSet);
                        analysis.amountEntries = new ArrayList<>();
                        // orderEntries and amountEntries hold the same data set, and the chart is
                        // given the amount data.
                        analysis.amountEntries.add(orderDataSet);
                        final String[] xLables = analysis.xLabels.toArray(new String[analysis.xLabels.size()]);
                        final String[] yLables = analysis.xLabels.toArray(new String[analysis.xLabels.size()]);
                        BarData orderData = new BarData(analysis.orderEntries);
                        BarData amountData = new BarData(analysis.amountEntries);
                        analysis.orderChart.setData(amountData);
                        // An empty description text leaves no description label on the chart.
                        analysis.orderChart.getDescription().setText("");
                        analysis.orderChart.notifyDataSetChanged();
                        analysis.orderChart.invalidate();

                    }

                }
            }
        }
    }

    @Override
    public void onFailure(Call<SellerOrderReport> call, Throwable t) {
        Log.e("SellerHome", "order report request failed", t);
        Toast.makeText(analysis, "Unable to load order report", Toast.LENGTH_SHORT).show();
    }
}
