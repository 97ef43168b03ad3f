/*
 * Lists the items a course includes, one title per row with a menu control. Rows are inflated from
 * a fixed layout and bound by position from a list shared with TutorCourseIncludeMenuListener.
 * Each bind gives the menu control a new such listener carrying this adapter, the holder, the item
 * and the position. That listener edits an item and reloads through the include screen, or deletes
 * an item by removing it from this list.
 */
package app.tutor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.learning.Tutor.TutorCourseInclude;
import com.zalririx.vcec.model.Learning.Tutor.Course.TutorAddCourseIncludeModelItem;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public final class TutorCourseIncludeAdapter extends RecyclerView.Adapter<TutorCourseIncludeAdapter.TutorCourseIncludeViewHolder> {

    public final Context context;
    /**
     * Shared by reference with the menu listener, which removes deleted items from it directly and
     * then notifies this adapter.
     */
    public final List<TutorAddCourseIncludeModelItem> includeItems;




    @Override
    public void onBindViewHolder(TutorCourseIncludeViewHolder holder, final int position) {


        TutorAddCourseIncludeModelItem modelItem = this.includeItems.get(position);

        String  title = String.valueOf(modelItem.getTitle());
        holder.titleView.setText(title);


        // A new listener per bind carries the item and position this recycled row currently shows.
        View.OnClickListener listener = new TutorCourseIncludeMenuListener(this,holder, modelItem, position);
                holder.menuView.setOnClickListener(listener);

    }

    @Override
    public TutorCourseIncludeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewUtils.inflate(parent, R.layout.layout_tutor_course_include, parent, false);
        return new TutorCourseIncludeAdapter.TutorCourseIncludeViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.includeItems.size();
    }

    /**
     * The include screen is the context. The menu listener casts it back to that screen to call
     * loadTopics, so a different context type would fail there.
     */
    public TutorCourseIncludeAdapter(TutorCourseInclude context, ArrayList includeItems){
        super();
        this.context = (Context)context;
        this.includeItems = includeItems;
    }


    /**
     * Finds the title and menu views once per created row, so binding only sets text and a
     * listener.
     */
    public final class TutorCourseIncludeViewHolder extends RecyclerView.ViewHolder {

            public final TextView titleView;
            public final TextView menuView;



            public TutorCourseIncludeViewHolder(View itemView) {
                super(itemView);
                this.titleView = (TextView)itemView.findViewById(R.id.tv_title);
                this.menuView = (TextView)itemView.findViewById(R.id.tv_menu);
            }

        }
    }
